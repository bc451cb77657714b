package org.screen.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Fits sizes drawn for a 480 x 800 screen to the screen the activity runs on: x scales with the
 * screen's width, y with its height.
 */
public class ChangePubClass {
	Activity activity=null;
	float density=0;
	int screenWidth=0;
	int screenHeight=0;
	
	public ChangePubClass(Activity activity, float density)
	{
		this.activity=activity;
		this.density=density;
		DisplayMetrics dMetrics=new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		screenWidth=dMetrics.widthPixels;
		screenHeight=dMetrics.heightPixels;
	}
	
	//480宽的屏幕上的x像素换成本屏幕的像素
	public float changeOneDimensionForX(float x)
	{
		return x*screenWidth/480f;
	}
	
	//800高的屏幕上的y像素换成本屏幕的像素
	public float changeOneDimensionForY(float y)
	{
		return y*screenHeight/800f;
	}
	
	// The image is read at its own pixel size and scaled like any other length. Its density is
	// set to the screen's, so the drawable measures exactly the scaled pixels.
	public Drawable initDrawable(int resId)
	{
		BitmapFactory.Options options=new BitmapFactory.Options();
		options.inScaled=false;
		Bitmap bitmap=BitmapFactory.decodeResource(activity.getResources(), resId, options);
		Bitmap scaled=Bitmap.createScaledBitmap(bitmap, (int)changeOneDimensionForX(bitmap.getWidth()),
				(int)changeOneDimensionForY(bitmap.getHeight()), true);
		scaled.setDensity((int)(density*DisplayMetrics.DENSITY_DEFAULT));
		return new BitmapDrawable(activity.getResources(), scaled);
	}
}
