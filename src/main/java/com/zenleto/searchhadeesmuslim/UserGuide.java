/*
 * Shows a swipeable guide of six full-screen images in a ViewFlipper. Every touch goes to the
 * GestureDetector, whose onFling moves one page per swipe while count tracks the shown index so
 * neither end is passed; Back leaves for More.
 */
package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

public class UserGuide extends Activity implements GestureDetector.OnGestureListener {
	ViewFlipper vflp;
	/**
	 * count is the shown image's index, 0 for the first; onFling keeps it between 0 and 5.
	 */
	int count=0, vdcount=4,i;
	
	public GestureDetector gestureDetector;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userguide);
		
		
		int[] imageid =  {R.drawable.one,R.drawable.two,R.drawable.three,R.drawable.four,R.drawable.five,
				R.drawable.six};
		vflp = (ViewFlipper)findViewById(R.id.viewFlipper1);

		gestureDetector = new GestureDetector(this);
		for(i=0;i<imageid.length;i++)
		{
			ImageView image= new ImageView(this);
			image.setImageResource(imageid[i]);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			// FIT_XY with fill-parent params stretches each image over the whole flipper.
			vflp.addView(image,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT));
		}
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try{
			// A leftward drag of over 150 pixels moves forward unless the last image (count 5) is
			// up; this branch does not return, so the check below still runs but cannot match the
			// same drag.
			if(e1.getX()-e2.getX()>150 && count!=5){
				vflp.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.leftin));
				vflp.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.leftout));
				vflp.showNext();
				count++;
				vdcount++;
			}

		}catch(Exception e){
			return false;
		}



		try{
			// Going back also needs a horizontal speed over 200 and is refused on the first image.
			if(e2.getX()-e1.getX()>150 && Math.abs(velocityX) >200 && count!=0){
				vflp.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.rightin));
				vflp.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.rightout));
				vflp.showPrevious();
				count--;
				vdcount--;
				return true;
			}
		}catch(Exception e){

		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		return false;
	}

	public boolean onTouchEvent (MotionEvent event){
		// Passing every touch to the detector lets onFling see swipes anywhere on the screen.
		return gestureDetector.onTouchEvent(event);
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		// Back leaves the guide for More. Other keys get the default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			finish();
			Intent intent=new Intent(this,More.class);
			startActivity(intent);
		}
		// Returning true for Back keeps the default handling from running after finish.
		return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode,event);
	}
}
