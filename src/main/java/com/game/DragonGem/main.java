package com.game.DragonGem;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

/**
 * This is the main activity.It will redirect the view with a user defined
 * renderer which implements interface {@link CCUserRenderer}, and then all the 
 * user defined behaviors are implemented in corresponding methods of this renderer 
 * according to game life cycle.
 *
 */
public class main extends CCAndroidApplication {
	/**
	 * Created in onCreate, so the input forwarders below assume onCreate has already run.
	 */
	private CCGameRenderer mUserRenderer; 
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserRenderer = new CCGameRenderer();
        
        // Starts the framework with a 480 by 800 design resolution, matching CCDEF.PIXEL_W and
        // PIXEL_H; touch mapping relies on this size.
        initialize(this, mUserRenderer, 
        		   480, 800, 
        		   2, 2048);
        
        // Audio and font cache are set up after initialize, once the framework is running.
        Gbd.audio.init(1, 8, 25);
        Gbd.fontCache.init(2000, 4, 50);        
    }

    /**
     * 
     * Forwards key presses to the renderer.
     */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Input goes straight to the renderer, which passes it to CCMain; the return value tells
		// Android whether the event was consumed.
		return mUserRenderer.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUserRenderer.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUserRenderer.onTouchEvent(event);
	}

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
