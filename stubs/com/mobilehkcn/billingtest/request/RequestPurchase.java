// Stands in for the old Market in-app billing (v1) client's RequestPurchase: a purchase request
// for one product. No store is reachable, so none is ever sent.
package com.mobilehkcn.billingtest.request;

public class RequestPurchase {
}
