// Stands in for the old Market in-app billing (v1) client's RestoreTransactions: a request to
// restore past purchases. No store is reachable, so none is ever sent.
package com.mobilehkcn.billingtest.request;

public class RestoreTransactions {
}
