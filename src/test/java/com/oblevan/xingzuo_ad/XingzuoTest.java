/*
 * Drives the app through Robolectric, starting each scenario from the activity that LaunchApp.open
 * reaches through the launch intent. A view's look is checked by comparing the top-left pixel of
 * its background bitmap with the same pixel decoded from a drawable resource. Expected paddings
 * and sizes are recomputed from the display metrics with the 480 x 800 reference ratios, using
 * integer arithmetic. pick carries the menu's recorded start intent into a newly built detail
 * activity, so detail tests see what the menu stored.
 */
package com.oblevan.xingzuo_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each thing the app does, from the menu opened by its launch intent. */
@RunWith(RobolectricTestRunner.class)
public class XingzuoTest {
	/**
	 * The twelve sign buttons on the menu, in the order of their ids.
	 */
	static final int[] BUTTONS = { R.id.xingzuo_01, R.id.xingzuo_02, R.id.xingzuo_03, R.id.xingzuo_04,
			R.id.xingzuo_05, R.id.xingzuo_06, R.id.xingzuo_07, R.id.xingzuo_08, R.id.xingzuo_09,
			R.id.xingzuo_10, R.id.xingzuo_11, R.id.xingzuo_12 };

	@Test
	public void menuOpensFittedWithLinkImagesAndBanner() throws Exception {
		Activity menu = LaunchApp.open();
		assertTrue(menu instanceof main_activity);
		assertTrue(menu.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
		DisplayMetrics screen = screen(menu);
		// Integer arithmetic truncates, so on a 720 x 1280 screen this expects 30 * 720 / 480 =
		// 45, and the top padding below expects 65 * 1280 / 800 = 104.
		assertEquals(30 * screen.widthPixels / 480, menu.findViewById(R.id.back_padding).getPaddingLeft());
		View all = menu.findViewById(R.id.all_padding);
		assertEquals(25 * screen.widthPixels / 480, all.getPaddingRight());
		assertEquals(65 * screen.heightPixels / 800, all.getPaddingTop());
		// Each button is compared with the first sign's link image, so this passes only while
		// every link image has the same top-left pixel.
		for (int button : BUTTONS) {
			assertEquals(colour(menu, R.drawable.xingzuo_01link), colour(menu.findViewById(button)));
		}
		assertEquals(colour(menu, R.drawable.back_link), colour(menu.findViewById(R.id.back_btn)));
		// The banner must be the last child added to the layout with id linear.
		assertTrue(lastChild(menu) instanceof AdView);
	}

	@Test
	public void pickingASignShowsHoverStoresItAndOpensTheDetail() throws Exception {
		Activity menu = LaunchApp.open();
		View button = menu.findViewById(R.id.xingzuo_05);
		// Pressing shows the hover image, and releasing restores the link image. Release also
		// stores 5 under "xingzuo" and records a start of neirong_activity.
		touch(button, MotionEvent.ACTION_DOWN);
		assertEquals(colour(menu, R.drawable.xingzuo_05hover), colour(button));
		touch(button, MotionEvent.ACTION_UP);
		assertEquals(colour(menu, R.drawable.xingzuo_05link), colour(button));
		assertEquals(5, PreferenceManager.getDefaultSharedPreferences(menu).getInt("xingzuo", 0));
		assertEquals(neirong_activity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void detailShowsThePickedSignFitted() throws Exception {
		// Sign 11 must bring string values011 and image neirong_11.
		Activity detail = pick(R.id.xingzuo_11);
		assertEquals(detail.getString(R.string.values011), text(detail));
		assertEquals(colour(detail, R.drawable.neirong_11), colour(detail.findViewById(R.id.nei_background)));
		DisplayMetrics screen = screen(detail);
		ViewGroup.LayoutParams scroll = detail.findViewById(R.id.scroll_view).getLayoutParams();
		assertEquals(400 * screen.widthPixels / 480, scroll.width);
		assertEquals(480 * screen.heightPixels / 800, scroll.height);
		assertEquals(170 * screen.heightPixels / 800, detail.findViewById(R.id.main_padding).getPaddingTop());
		assertTrue(lastChild(detail) instanceof AdView);
	}

	@Test
	public void detailShowsEntryOneWhenNothingIsStored() {
		// Built without an intent, and with nothing stored in this test's fresh preferences, so
		// entry one is the fallback.
		Activity detail = Robolectric.buildActivity(neirong_activity.class).setup().get();
		assertEquals(detail.getString(R.string.values01), text(detail));
		assertEquals(colour(detail, R.drawable.neirong_01), colour(detail.findViewById(R.id.nei_background)));
	}

	@Test
	public void backFromTheDetailFinishesIt() throws Exception {
		Activity detail = pick(R.id.xingzuo_01);
		// pressBack also checks that the activity is not finishing until the touch is released.
		pressBack(detail, R.id.back_btn02);
	}

	@Test
	public void backOnTheMenuFinishesIt() throws Exception {
		pressBack(LaunchApp.open(), R.id.back_btn);
	}

	/** Picks a sign on the menu and opens the detail screen with the intent that the menu started. */
	static Activity pick(int button) throws Exception {
		Activity menu = LaunchApp.open();
		touch(menu.findViewById(button), MotionEvent.ACTION_DOWN);
		touch(menu.findViewById(button), MotionEvent.ACTION_UP);
		Intent started = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(neirong_activity.class, started).setup().get();
	}

	/**
	 * Down must swap in back_hover without finishing. Up must restore back_link and leave the
	 * activity finishing.
	 */
	static void pressBack(Activity activity, int id) {
		View back = activity.findViewById(id);
		touch(back, MotionEvent.ACTION_DOWN);
		assertEquals(colour(activity, R.drawable.back_hover), colour(back));
		assertFalse(activity.isFinishing());
		touch(back, MotionEvent.ACTION_UP);
		assertEquals(colour(activity, R.drawable.back_link), colour(back));
		assertTrue(activity.isFinishing());
	}

	static void touch(View view, int action) {
		// Down and event time 0, at point (1, 1) inside the view, with no meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	static int colour(View view) {
		// Throws ClassCastException if the background is not a BitmapDrawable.
		return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
	}

	static int colour(Activity activity, int drawable) {
		return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
	}

	static String text(Activity activity) {
		return ((TextView) activity.findViewById(R.id.text_view)).getText().toString();
	}

	static View lastChild(Activity activity) {
		LinearLayout linear = activity.findViewById(R.id.linear);
		// With no children this is getChildAt(-1), which returns null, so the instanceof checks
		// fail instead of throwing.
		return linear.getChildAt(linear.getChildCount() - 1);
	}

	static DisplayMetrics screen(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		// Reads the same default-display metrics that ChangePubClass scales by.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}
}
