/*
 * Shows a full-screen, portrait-only screen of twelve selection buttons and a back button, with a
 * banner ad added to the layout in code. On touch down, each selection button switches to its
 * hover image. On release it restores its link image, stores its number (1 to 12) under the
 * "xingzuo" key in the default shared preferences and starts neirong_activity, which reads that
 * key. The back button finishes the activity instead. A ChangePubClass helper built in onCreate
 * from the screen density supplies every drawable and padding value, so it must exist before
 * initBackground or any touch handler runs.
 */
package com.oblevan.xingzuo_ad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

public class main_activity extends Activity {
	/**
	 * Read from the display metrics in onCreate before the helper is constructed; it stays 0 until
	 * then.
	 */
	float density=0;
	
	/**
	 * Created in onCreate after setContentView; every background drawable and padding value goes
	 * through it, so using it before onCreate would hit null.
	 */
	ChangePubClass cpc=null;
	
	/**
	 * Buttons 01 to 12 each pair with the same-numbered hover and link drawables and with the
	 * integer 1 to 12 written to preferences on release.
	 */
	Button xingzuo_01=null;
	Button xingzuo_02=null;
	Button xingzuo_03=null;
	Button xingzuo_04=null;
	Button xingzuo_05=null;
	Button xingzuo_06=null;
	Button xingzuo_07=null;
	Button xingzuo_08=null;
	Button xingzuo_09=null;
	Button xingzuo_10=null;
	Button xingzuo_11=null;
	Button xingzuo_12=null;
	Button back_btn=null;
	
	/**
	 * back_padding only gets a left inset, while all_padding gets left, top and right insets; both
	 * are set once in onCreate.
	 */
	LinearLayout back_padding=null;
	LinearLayout all_padding=null;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, because the framework rejects
        // feature requests once content has been added.
        super.onCreate(savedInstanceState);
        
        //定义Android无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //定义Android全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //定义Android横竖屏显示
    	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	
    	//去得屏幕实际分辨率-----------------------------------------------------
    	DisplayMetrics dMetrics = this.getApplicationContext().getResources().getDisplayMetrics();
		// Refills the same DisplayMetrics object with the default display's values; only density
		// is used afterwards, e.g. 1.5 on a 240 dpi screen.
		getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		density = dMetrics.density;
		//----------------------------------------------------------------------
		
        setContentView(R.layout.mainlayout);
        
        // Built after density is read, so the helper receives the real density rather than the
        // initial 0.
        cpc=new ChangePubClass(main_activity.this, density);
        
        // The casts assume mainlayout declares these ids with these view types; an id missing from
        // the layout yields null, and the later setPadding or setBackgroundDrawable calls would
        // throw NullPointerException.
        xingzuo_01=(Button)this.findViewById(R.id.xingzuo_01);
        xingzuo_02=(Button)this.findViewById(R.id.xingzuo_02);
        xingzuo_03=(Button)this.findViewById(R.id.xingzuo_03);
        xingzuo_04=(Button)this.findViewById(R.id.xingzuo_04);
        xingzuo_05=(Button)this.findViewById(R.id.xingzuo_05);
        xingzuo_06=(Button)this.findViewById(R.id.xingzuo_06);
        xingzuo_07=(Button)this.findViewById(R.id.xingzuo_07);
        xingzuo_08=(Button)this.findViewById(R.id.xingzuo_08);
        xingzuo_09=(Button)this.findViewById(R.id.xingzuo_09);
        xingzuo_10=(Button)this.findViewById(R.id.xingzuo_10);
        xingzuo_11=(Button)this.findViewById(R.id.xingzuo_11);
        xingzuo_12=(Button)this.findViewById(R.id.xingzuo_12);
        back_btn=(Button)this.findViewById(R.id.back_btn);
        back_padding=(LinearLayout)this.findViewById(R.id.back_padding);
        all_padding=(LinearLayout)this.findViewById(R.id.all_padding);
        
        // setPadding takes whole pixels, so the helper's float result is truncated toward zero by
        // the cast, e.g. 45.9 becomes 45.
        back_padding.setPadding((int)cpc.changeOneDimensionForX(30), 0, 0, 0);
        // Left and right insets use the X conversion and the top inset uses the Y conversion; the
        // bottom stays 0.
        all_padding.setPadding((int)cpc.changeOneDimensionForX(25), 
        		(int)cpc.changeOneDimensionForY(65), (int)cpc.changeOneDimensionForX(25), 0);
        
        
     // Create the adView
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.linear);
    
        // The ad view is created in code with banner size and appended to the LinearLayout with id
        // linear; this runs on every onCreate, so a recreated activity issues a fresh ad request.
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

        // Add the adView to it
        layout.addView(adView);
        // Initiate a generic request to load it with an ad
        AdRequest request = new AdRequest();
        // With testing off, the request asks for live ads rather than test ads.
        request.setTesting(false);
        adView.loadAd(request);
	
        
        // Must run after cpc exists and all buttons have been found, since it sets the link image
        // on each of them before any touch arrives.
        initBackground();
        
        // On ACTION_DOWN the hover image is shown. On ACTION_UP the link image returns, the choice
        // is stored and the content screen opens. Other actions such as ACTION_MOVE or
        // ACTION_CANCEL change nothing.
        xingzuo_01.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_01.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_01hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_01.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_01link));
            			// commit() writes synchronously before changeActivity, so the content
            			// screen's getInt already sees 1 when its onCreate runs.
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 1).commit();
            			changeActivity();
            	}
				// Returning false leaves the event to the Button's own touch handling, which
				// consumes ACTION_DOWN and so keeps the later ACTION_UP coming to this listener.
				return false;
            }
        });
        
        
        // Same down and up handling as the first listener; on release it stores 2.
        xingzuo_02.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_02.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_02hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_02.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_02link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 2).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 3.
        xingzuo_03.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_03.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_03hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_03.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_03link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 3).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 4.
        xingzuo_04.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_04.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_04hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_04.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_04link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 4).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 5.
        xingzuo_05.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_05.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_05hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_05.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_05link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 5).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 6.
        xingzuo_06.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_06.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_06hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_06.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_06link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 6).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 7.
        xingzuo_07.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_07.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_07hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_07.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_07link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 7).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 8.
        xingzuo_08.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_08.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_08hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_08.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_08link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 8).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 9.
        xingzuo_09.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_09.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_09hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_09.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_09link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 9).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 10.
        xingzuo_10.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_10.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_10hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_10.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_10link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 10).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 11.
        xingzuo_11.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_11.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_11hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_11.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_11link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 11).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // Same handling as above; on release it stores 12, the highest value the content screen
        // maps to its own case.
        xingzuo_12.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		xingzuo_12.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_12hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            			xingzuo_12.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_12link));
            			PreferenceManager.getDefaultSharedPreferences(main_activity.this).edit().putInt("xingzuo", 12).commit();
            			changeActivity();
            	}
				return false;
            }
        });
        
        
        // The back button writes no preference; on release it restores its link image and finish()
        // closes this screen.
        back_btn.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		back_btn.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            		back_btn.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
            		// finish() returns to whatever activity started this one, or leaves the app if
            		// this was the only one.
            		finish();
            	}
				return false;
            }
        });
      
    }
    
    //初始化前首页背景
    public void initBackground()
    {
    	
    	// Sets the idle (link) image on all twelve selection buttons and the back button; the
    	// touch listeners then switch between these and the hover images.
    	xingzuo_01.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_01link));
    	xingzuo_02.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_02link));
    	xingzuo_03.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_03link));
    	xingzuo_04.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_04link));
    	xingzuo_05.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_05link));
    	xingzuo_06.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_06link));
    	xingzuo_07.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_07link));
    	xingzuo_08.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_08link));
    	xingzuo_09.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_09link));
    	xingzuo_10.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_10link));
    	xingzuo_11.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_11link));
    	xingzuo_12.setBackgroundDrawable(cpc.initDrawable(R.drawable.xingzuo_12link));
    	back_btn.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
    }
    
    //弹出新Activity
    public void changeActivity()
    {
    			// Each release pushes a new content activity onto the back stack. The selection
    			// travels only through the preference written by the caller, never through Intent
    			// extras, so the write must happen before this call.
    			Intent i=new Intent(main_activity.this, neirong_activity.class);
    			startActivity(i);
    }
}
