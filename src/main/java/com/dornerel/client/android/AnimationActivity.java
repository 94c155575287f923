/*
 * Plays a one-shot fly-in animation of an image passed in the launching Intent, then closes itself
 * with RESULT_OK. onCreate reads start and finish coordinates and a Bitmap extra, and combines a
 * scale animation loaded from resources with a translation between the two points in one
 * AnimationSet. The activity registers itself as that set's listener, so onAnimationEnd is what
 * finishes it. Back presses are swallowed, so the screen closes only when the animation ends or
 * when no bitmap was supplied.
 */
package com.dornerel.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class AnimationActivity extends Activity implements Animation.AnimationListener {
	/**
	 * Extra keys a caller must use when building the launching Intent; any missing coordinate
	 * defaults to 0.
	 */
	public static final String START_POSITION_X_KEY = "start_position_x";
	public static final String START_POSITION_Y_KEY = "start_position_y";
	
	public static final String FINISH_POSITION_X_KEY = "finish_position_x";
	public static final String FINISH_POSITION_Y_KEY = "finish_position_y";
	
	/**
	 * The value is read with getParcelableExtra and cast, so it must be put in as a Bitmap.
	 */
	public static final String OFFER_IMAGE_KEY = "offer_image";
	
	private ImageView imageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	   
	    setContentView(R.layout.animation_activity);
	    
	    //	get data from intent: animation start and finish points
		Intent intent = getIntent();
		
		int startX = intent.getIntExtra(START_POSITION_X_KEY, 0);
		int startY = intent.getIntExtra(START_POSITION_Y_KEY, 0);
		
		int finishX = intent.getIntExtra(FINISH_POSITION_X_KEY, 0);
		int finishY = intent.getIntExtra(FINISH_POSITION_Y_KEY, 0);
		
		Bitmap bitmap = (Bitmap) intent.getParcelableExtra(OFFER_IMAGE_KEY);
		
		if(bitmap != null) {
			imageView = (ImageView)findViewById(R.id.offer_image);
			imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
			
			Animation scale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.image_offer_animation);
			// TranslateAnimation takes from-X, to-X, from-Y, to-Y deltas, hence this argument
			// order. With a scale lasting 1000 ms, the translation below lasts 1500 ms.
			Animation translate = new TranslateAnimation(startX, finishX, startY, finishY);
			
			//	translation lasts a bit longer than the scale animation
			translate.setDuration(scale.getDuration() + 500l);
			
			// Passing true makes both child animations share the set's interpolator.
			AnimationSet animationSet = new AnimationSet(true);
			animationSet.addAnimation(scale);
			animationSet.addAnimation(translate);
			animationSet.setAnimationListener(this);
			
			imageView.setAnimation(animationSet);
			
			animationSet.start();
		} else {
			//	we have no bitmap => nothing to show - close activity
			setResult(RESULT_OK);
			finish();
		}
	}
	
	@Override
	public void onBackPressed() {
		//	there should be no possibility to leave screen until animation is done
		return;
	}

	/**
	 * Reports success and closes; once an animation has started this is the only exit, since back
	 * is ignored.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	
}
