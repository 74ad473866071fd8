package com.rabbit.gbd.surfaceview;

import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: the game's side of the engine, called
 * by CCAndroidApplication.
 */
public interface CCUserRenderer {
	void onCreate();
	void onDrawFrame();
	void onDestory();
	void onPause();
	void onResume();
	void onSurfaceChanged(GL10 gl, int width, int height);
	boolean onKeyDown(int keyCode, KeyEvent event);
	boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);
	boolean onKeyUp(int keyCode, KeyEvent event);
	boolean onTouchEvent(MotionEvent event);
}
