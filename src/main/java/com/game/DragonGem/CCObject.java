/*
 * Contract for game objects that update each time step and take key and touch input.
 */
package com.game.DragonGem;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface CCObject {
	void onUpdate(float dt);
	boolean onKeyDown(int keyCode, KeyEvent event);
	boolean onKeyUp(int keyCode, KeyEvent event);
	boolean onTouchEvent(MotionEvent event);
}
