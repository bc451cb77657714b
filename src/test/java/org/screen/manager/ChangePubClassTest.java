package org.screen.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.oblevan.xingzuo_ad.R;
import com.oblevan.xingzuo_ad.main_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ChangePubClassTest {
	/** A 720 x 1280 screen at density 2: x scales by 1.5, y by 1.6. */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void scalesXByWidthAndYByHeight() {
		Activity activity = Robolectric.buildActivity(main_activity.class).setup().get();
		ChangePubClass cpc = new ChangePubClass(activity, 2);
		assertEquals(45f, cpc.changeOneDimensionForX(30), 0.001f);
		assertEquals(104f, cpc.changeOneDimensionForY(65), 0.001f);
		// The placeholder art is 16 x 16 pixels: the drawable measures 24 x 25 of this screen's.
		Drawable link = cpc.initDrawable(R.drawable.xingzuo_01link);
		assertEquals(24, link.getIntrinsicWidth());
		assertEquals(25, link.getIntrinsicHeight());
	}
}
