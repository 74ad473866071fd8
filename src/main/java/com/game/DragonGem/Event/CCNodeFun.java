/*
 * Callback that a CCNode forwards its updates and touches to.
 */
package com.game.DragonGem.Event;

import android.view.MotionEvent;

public interface CCNodeFun {	
	public void onUpdate(float deltatime);
	public void onTouchEvent(MotionEvent event);
}
