/*
 * Builds a VideoView in code as the whole screen, points it at the bundled raw video through an
 * android.resource URI made from the package name, and starts playback at once.
 */
package com.template.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.Jaldato.basicyogabreathing.R;

public class VideoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
		videoView.start();
	}
}
