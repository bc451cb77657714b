/*
 * Shows the image and text for the choice made on the selection screen. It reads the integer
 * "xingzuo" from the default shared preferences and picks one of twelve drawable and string pairs,
 * falling back to the first pair when the key is absent or holds any value outside 1 to 12. Like
 * the selection screen, it runs full-screen in portrait, takes padding and scroll-area sizes from
 * a ChangePubClass helper built from the screen density, and loads a banner ad. Its back button
 * finishes the activity on release.
 */
package com.oblevan.xingzuo_ad;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

public class neirong_activity extends Activity {
	float density=0;
	
	ChangePubClass cpc=null;
	/**
	 * Set only inside the switch and applied right after it; every branch, including default,
	 * assigns both dw and neirong.
	 */
	Drawable dw=null;
	
	/**
	 * 0 is the getInt fallback, so it also stands for a key that was never written.
	 */
	int xingzuo=0;
	String neirong=null;
	RelativeLayout neirong_background=null;
	RelativeLayout main_padding=null;
	TextView text_view=null;
	
	ScrollView scroll_view=null;

	
	Button back_btn02=null;

	LinearLayout back_padding02=null;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature request must precede setContentView, just as on the selection screen.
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
		getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
		density = dMetrics.density;
		//----------------------------------------------------------------------
		
        setContentView(R.layout.neirong_layout);
        
        cpc=new ChangePubClass(neirong_activity.this, density);
        
        neirong_background=(RelativeLayout)this.findViewById(R.id.nei_background);
        main_padding=(RelativeLayout)this.findViewById(R.id.main_padding);
        text_view=(TextView)this.findViewById(R.id.text_view);
        

        // Only a top inset is applied, converted from 170 on the Y axis.
        main_padding.setPadding(0, (int)cpc.changeOneDimensionForY(170), 0, 0);
        
        
        scroll_view=(ScrollView)this.findViewById(R.id.scroll_view);
        // The existing LayoutParams object is changed and set back, so the next layout pass uses a
        // fixed scroll area converted from 400 by 480, each truncated to int.
        ViewGroup.LayoutParams ll=scroll_view.getLayoutParams();
        ll.width=(int)cpc.changeOneDimensionForX(400);
        ll.height=(int)cpc.changeOneDimensionForY(480);
        scroll_view.setLayoutParams(ll);
        
        back_btn02=(Button)this.findViewById(R.id.back_btn02);
        
        back_padding02=(LinearLayout)this.findViewById(R.id.back_padding02);
        back_padding02.setPadding((int)cpc.changeOneDimensionForX(30), 0, 0, 0);
        
        //对保存的首选项进行初始化-----------------------------
        SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(neirong_activity.this);
        // Example: after button 5 is released on the selection screen, this returns 5; on a fresh
        // install with no stored key, it returns 0.
        xingzuo=sp.getInt("xingzuo", 0);
        //------------------------------------------------
        
        back_btn02.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
        
     // Create the adView
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.linear);
    
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

        // Add the adView to it
        layout.addView(adView);
        // Initiate a generic request to load it with an ad
        AdRequest request = new AdRequest();
        request.setTesting(false);
        adView.loadAd(request);
        
        
        // Cases 1 to 12 match the numbers written by the selection screen's twelve listeners.
        switch(xingzuo)
        {
        case 1:
        		dw=cpc.initDrawable(R.drawable.neirong_01);
        		neirong=this.getResources().getString(R.string.values01);
        		break;
        case 2:
        		dw=cpc.initDrawable(R.drawable.neirong_02);
        		neirong=this.getResources().getString(R.string.values02);
        		break;
        case 3:
        		dw=cpc.initDrawable(R.drawable.neirong_03);
        		neirong=this.getResources().getString(R.string.values03);
        		break;
        case 4:
        		dw=cpc.initDrawable(R.drawable.neirong_04);
        		neirong=this.getResources().getString(R.string.values04);
        		break;
        case 5:
        		dw=cpc.initDrawable(R.drawable.neirong_05);
        		neirong=this.getResources().getString(R.string.values05);
        		break;
        case 6:
        		dw=cpc.initDrawable(R.drawable.neirong_06);
        		neirong=this.getResources().getString(R.string.values06);
        		break;
        case 7:
        		dw=cpc.initDrawable(R.drawable.neirong_07);
        		neirong=this.getResources().getString(R.string.values07);
        		break;
        case 8:
        		dw=cpc.initDrawable(R.drawable.neirong_08);
        		neirong=this.getResources().getString(R.string.values08);
        		break;
        case 9:
        		dw=cpc.initDrawable(R.drawable.neirong_09);
        		neirong=this.getResources().getString(R.string.values9);
        		break;
        case 10:
        		dw=cpc.initDrawable(R.drawable.neirong_10);
        		neirong=this.getResources().getString(R.string.values10);
        		break;
        case 11:
        		dw=cpc.initDrawable(R.drawable.neirong_11);
        		neirong=this.getResources().getString(R.string.values011);
        		break;
        case 12:
        		dw=cpc.initDrawable(R.drawable.neirong_12);
        		neirong=this.getResources().getString(R.string.values12);
        		break;
        // Catches 0 and any unexpected stored value, showing the same content as case 1.
        default:
        		dw=cpc.initDrawable(R.drawable.neirong_01);
        		neirong=this.getResources().getString(R.string.values01);
        		break;
        }
        
        text_view.setText(neirong);
        neirong_background.setBackgroundDrawable(dw);
        // Same touch pattern as the selection screen's back button; finish() returns to the
        // selection screen left on the back stack.
        back_btn02.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
            	if(event.getAction()==MotionEvent.ACTION_DOWN)
            	{
            		back_btn02.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_hover));
            	}
            	else if(event.getAction()==MotionEvent.ACTION_UP)
            	{
            		back_btn02.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
            		finish();
            	}
				return false;
            }
        });
   
        
    }
    
}
