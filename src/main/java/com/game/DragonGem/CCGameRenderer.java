/*
 * Connects the framework's renderer callbacks to the game. The constructor builds the CCMain scene
 * and C_MessageManager into static fields, and the drawing, key and touch callbacks go on to that
 * CCMain, which onCreate initialises. Pause and resume set CCGlobal flags and stop or restart
 * CCTimer.
 */
package com.game.DragonGem;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Function.CCProgressBar;
import com.game.DragonGem.Scene.CCMain;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCDebug;
import com.rabbit.gbd.utils.CCTimer;

import javax.microedition.khronos.opengles.GL10;

public class CCGameRenderer implements CCUserRenderer{
	public static C_MessageManager cMSG;
	public static CCMain cMain = null;	
	
	public static boolean mClickMoreGames = false;
	
	public CCGameRenderer(){
		cMain = new CCMain();
		cMSG = new C_MessageManager();
		
		// Seeding from the nanosecond clock gives the shared MathUtils generator a different
		// sequence on each launch.
		MathUtils.random.setSeed(System.nanoTime());
	}

	@Override
	public void onDrawFrame() {
		cMain.onDrawFrame();
	}

	@Override
	public void onDestory() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return cMain.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		
		// Repeated key events are never forwarded to CCMain; returning false reports them as
		// unhandled.
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		return cMain.onKeyUp(keyCode, event);
	}

	@Override
	public void onPause() {
		CCGlobal.g_isonPause = true;
		CCTimer.onPause();
	}

	@Override
	public void onResume() {
		// Resume notifies CCProgressBar, raises the shared resume flag and restarts CCTimer, then
		// blocks the calling thread for 6 ms before returning.
		CCProgressBar.onSysResume();
		CCGlobal.g_isonResume = true;
		CCTimer.onResume();
		
		try {
			Thread.sleep(6);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Map raw touch coordinates into the game's screen space
		int x = Gbd.graphics.convertToScreenX(event.getX());
		int y = Gbd.graphics.convertToScreenY(event.getY());
		// setLocation rewrites this same MotionEvent in place, so CCMain receives the converted
		// screen coordinates instead of the raw ones.
		event.setLocation(x, y);
		
		return cMain.onTouchEvent(event);
	}

	@Override
	public void onCreate() {
		cMain.init();
		CCDebug.SetDebugEn(false);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		
	}
	
	public static final String AdId = "YOUR_AD_ID"; 
	
	public static final String InterstitialAd = "YOUR_INTERSTITIAL_AD_ID";
	
	public static void initAdView(Activity mainActive, Object o){
	}
	
	public static void showInterstialAdInGame(){
	}
	
	public static void moreGames(){
	}
	
	public static void setInterstitialVisible(boolean visible){
		
	}
}
