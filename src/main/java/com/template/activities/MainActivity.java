/*
 * Shows a banner ad and preloads an interstitial, then puts the interstitial in front of two
 * actions: playing the video and sharing the store link. When the interstitial is loaded,
 * playVideo or share shows it and records the chosen action in isPlayClick. The listener's
 * onAdClosed then loads a new interstitial and starts VideoActivity or the share intent. If no ad
 * is loaded, the action runs at once. The rate and more-apps buttons open market links.
 */
package com.template.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.Jaldato.basicyogabreathing.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	private VideoView videoPlayer;
	private InterstitialAd interstitial;
	static final String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Set just before show() so onAdClosed knows which action to resume: true starts the video,
	 * false sends the share text.
	 */
	private boolean isPlayClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		prepareInterstitialAds();
		
		
	}

	public void playVideo(View v) {
		
		displayInterstitial();
	}
	
	public void displayInterstitial() {
		// If the interstitial is loaded, show it (the video starts when it is closed),
		// otherwise start the video right away.
		if (interstitial.isLoaded()) {
			isPlayClick=true;
			interstitial.show();
		} else {
			Intent intent = new Intent(MainActivity.this, VideoActivity.class);
			startActivity(intent);
			
		}
	}

	public void share(View v) {
		if (interstitial.isLoaded()) {
			isPlayClick=false;
			interstitial.show();
			
		} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"This app is very interesting\n http://play.google.com/store/apps/details?id=com.exampledev.basicyogabreathing");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
			
		}
	}

	public void rateApp(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.exampledev.basicyogabreathing"));
		// The empty catch makes the tap do nothing when no app can handle the market link.
		try { startActivity(intent); } catch (ActivityNotFoundException e) { }
		
	}

	public void moreApps(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:ExampleDev"));
		try { startActivity(intent); } catch (ActivityNotFoundException e) { }

	}
	
	/**
	 * Called from onCreate and again from onAdClosed, so each closed interstitial is replaced by a
	 * new instance and the banner is reloaded each time. Both loads use the same AdRequest.
	 */
	public void prepareInterstitialAds(){
		// Create the interstitial ad.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOB_ID);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		
		// Banner Ad
		AdView adview = findViewById(R.id.adView);
		
		// Load AdRequest into our ads.
		adview.loadAd(adRequest);
		
		// Start loading interstitial ad in the background. So when it's time to
		// display interstitial ad it will likely already be loaded
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				
				prepareInterstitialAds();
				
				if (isPlayClick) {
					Intent intent = new Intent(MainActivity.this,
							VideoActivity.class);
					startActivity(intent);
					
					
				}else{
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"This app is very interesting\n http://play.google.com/store/apps/details?id=com.exampledev.basicyogabreathing");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
				
			}



			@Override
			public void onAdLoaded() {
				// Makes the play image visible once an interstitial has loaded, and sets it
				// visible again after each reload.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
			
			
		});
	}

}
