// Stand-in for the AdMob SDK's AdRequest: no ad service is rebuilt here. It only keeps whether
// test ads were asked for.
package com.google.ads;

public class AdRequest {
	boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
