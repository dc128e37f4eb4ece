/*
 * Robolectric tests click the main screen's root children by index and check the intent each click
 * starts: 0 opens VideoActivity, whose URI and playback the test then checks, 1 shares plain text,
 * and 2 and 3 open store pages. Each click is made twice so that a repeated press is tested too.
 */
package com.template.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.Jaldato.basicyogabreathing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance for each test, so every test starts with a freshly created and
	 * resumed MainActivity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Returns the intent from the next started activity after the click, or null if the click
	 * started none.
	 */
	private Intent click(int index) {
		((ViewGroup) shadowOf(activity).getContentView()).getChildAt(index).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void playImageShowsAndPlaysVideo() {
		assertTrue(activity.findViewById(R.id.imvPlay).isShown());
		for (Intent video : new Intent[] {click(0), click(0)}) {
			assertTrue(new Intent(activity, VideoActivity.class).filterEquals(video));
			VideoView view = (VideoView) shadowOf(Robolectric.buildActivity(VideoActivity.class, video).setup().get()).getContentView();
			assertEquals("android.resource://com.Jaldato.basicyogabreathing/" + R.raw.video, shadowOf(view).getVideoURIString());
			assertTrue(view.isPlaying());
		}
	}

	@Test
	public void shareSendsText() {
		for (Intent share : new Intent[] {click(1), click(1)}) {
			assertTrue(new Intent(Intent.ACTION_SEND).setType("text/plain").filterEquals(share));
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.exampledev.basicyogabreathing"));
		}
	}

	@Test
	public void rateAndMoreAppsOpenStore() {
		assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.exampledev.basicyogabreathing")).filterEquals(click(2)));
		assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleDev")).filterEquals(click(3)));
		// From here Robolectric throws when no activity resolves an intent, as happens with no
		// store installed, so these clicks pass only if MainActivity handles that.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(2);
		click(3);
	}
}
