// Stands in for the old AdMob SDK's AdRequest, which is not served: it only carries the test flag.
package com.google.ads;

public class AdRequest {

	private boolean _testing;

	public void setTesting(boolean testing) {
		_testing = testing;
	}

	public boolean isTesting() {
		return _testing;
	}
}
