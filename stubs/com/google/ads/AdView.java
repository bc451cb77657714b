// Stand-in for the AdMob SDK's AdView: no ad service is rebuilt here. It is an empty view that
// measures to its AdSize, and loadAd keeps the request without fetching anything.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	final AdSize adSize;
	AdRequest request;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
				resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
	}
}
