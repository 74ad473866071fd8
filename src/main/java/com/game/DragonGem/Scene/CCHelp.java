/*
 * Runs the help screen and three stage tutorial overlays. Android touch events are written into
 * CCTouch under a lock on this instance and read back by Main. Each frame Main draws one button,
 * acts on its press, runs ads and media, then calls Exit. setEnterMode must be called first, since
 * its values pick the button shown and the mode the screen returns to. Exit fades to black once
 * the next mode differs from the current one, and switches the renderer's mode when the dark flag
 * is set.
 */
package com.game.DragonGem.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.CCObject;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Function.CCAd;
import com.game.DragonGem.Function.CCBTN;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCTouch;
import com.game.DragonGem.Sprite;
import com.game.DragonGem.Text;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

public class CCHelp implements CCObject{
	/*READ ONLY*/
	public static final int BTN_BACK  = 0;
	public static final int BTN_START = 1;
	
	private static final int HELP_X = 240;
	private static final int HELP_Y = 380;
	
	/*Date-Member*/
	public static int m_EnterMode;
	public static int m_ExitBTN;
	
	/*Constructor*/
	public CCHelp(){
	
	}
	
	/*Basic-Method*/
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
		boolean IsEventProcessed = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The hardware back key acts the same as pressing BTN_BACK.
			CCBTN.ExecBTN(CCDEF.BTN_BACK);
			IsEventProcessed = true;
			break;
		default:
			break;
		}
		return IsEventProcessed;
	}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event) {
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			final int x = (int) event.getX();
			final int y = (int) event.getY();
			// Uses the same monitor as Main's ReadTouch, so writing a touch and reading it never
			// overlap.
			synchronized (this) {
	    		CCTouch.TouchDown_W(x,y);
			}
	    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
	    	final int x = (int) event.getX();
			final int y = (int) event.getY();
	    	synchronized (this) {
	    		CCTouch.TouchMove_W(x,y);
			}
	    } else if (event.getAction() == MotionEvent.ACTION_UP) {
	    	final int x = (int) event.getX();
			final int y = (int) event.getY();
	    	synchronized (this) {
	    		CCTouch.TouchUp_W(x,y);
			}
	    }
		// Returns false for every action.
		return false;
	}
	
	@Override
	public void onUpdate(float deltaTime) {
		Main();
	}
	
	public void Init() {
		CCGlobal.g_RunTime = 0;
		// Aligning the two modes keeps Exit idle until g_NexMode changes.
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCTouch.InitTouch();
		CCPUB.InitTouchMove();
		ViewOpen();
	}

	private void Exit() {
		// ViewDark starts the fade only once, because it sets g_ViewExec. The mode switch waits
		// until g_IsViewDark is true.
		if(CCGlobal.g_CurMode != CCGlobal.g_NexMode) {
			//Change Mode Check View
			if(CCGlobal.g_ViewExec != CCDEF.VIEWDARK)
				ViewDark();
			if(CCGlobal.g_IsViewDark) {
				CCGameRenderer.cMain.setMode(CCGlobal.g_NexMode);
			}
		}
	}
	private void ViewOpen() {
		Gbd.canvas.loadText(Text.HELP_SCR,0,0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = CCDEF.VIEWOPEN;
	}
	private void ViewDark() {
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = CCDEF.VIEWDARK;
	}
	/*Custom-Method*/
	private void Main() {
		synchronized (this) {
			CCTouch.ReadTouch();
		}
		
		CCPUB.RunTime();
		CCPUB.ScaleRun(0.1f, 0.0006f);
		BTNMain();
		BTNSel();
		CCAd.Ad();
		CCMedia.MediaContrl();
		// Exit runs after the buttons, so it sees any mode change HelpExit made in this frame.
		Exit();
	}
	
	public static void setEnterMode(int EnterMode,int ExitBTN) {
		m_EnterMode = EnterMode;
		m_ExitBTN = ExitBTN;
	}
	private void BTNMain() {
		// BTN_BACK shows the back button, and any other value shows the start button, both at (80,
		// 690).
		if(m_ExitBTN == BTN_BACK) {
			CCBTN.BTNFun(CCDEF.BTN_BACK, Sprite.SELWORLDB0E_ACT, Sprite.SELWORLDB0F_ACT,80,690, 3, true, CCPUB.getScale(), CCPUB.getScale());
		} else {
			CCBTN.BTNFun(CCDEF.BTN_START, Sprite.HELP05_ACT, Sprite.SELWORLDB0F_ACT,80,690, 3, true,CCPUB.getScale(), CCPUB.getScale());
		}
	}
	private void BTNSel() {
		CCBTN.BTNRun();
		switch(CCBTN.m_ExecBTN) {
		case CCDEF.BTN_BACK:
		case CCDEF.BTN_START:
			HelpExit();
			break;
		default:
		}
		// Cleared every frame so each press is acted on once.
		CCBTN.m_ExecBTN = -1;
	}
	private void HelpExit() {
		// The menu returns to the menu, and a run or mine game resumes. Any other value leaves
		// the mode unchanged, so the screen does not exit.
		switch(m_EnterMode) {
		case CCDEF.MODE_MENU:
			CCPUB.setGameMode(CCDEF.MODE_MENU);
			break;
		case CCDEF.MODE_RUN_STAGE:
			CCPUB.setGameMode(CCDEF.MODE_RUN_STAGE_RES);
			break;
		case CCDEF.MODE_RUN_MINE:
			CCPUB.setGameMode(CCDEF.MODE_RUN_MINE_RES);
			break;
		}
	}
	
	
	
	/**
	 * Only when g_SelWord is 1 and the stage is exactly 15, pauses the screen, draws the panel at
	 * (HELP_X, HELP_Y) and a close button, and returns true. Any other case draws nothing and
	 * returns false.
	 */
	public static boolean FrozenProp() {
		if(CCGlobal.g_SelWord != 1) 
			return false;
		if(CCGlobal.g_GameStage != 15)
			return false;
		
		CCPUB.setPauseSCR();
		Gbd.canvas.writeSprite(Sprite.HELP02_ACT, HELP_X, HELP_Y, 6);
		CCBTN.BTNFun(CCDEF.BTN_CLOSE, Sprite.HELP00_ACT, Sprite.HELP01_ACT,385,292, 6, true);
		return true;
	}
	/**
	 * Same steps as FrozenProp, for stage 30 with the HELP03 panel.
	 */
	public static boolean ChainedProp() {
		if(CCGlobal.g_SelWord != 1) 
			return false;
		if(CCGlobal.g_GameStage != 30)
			return false;
		
		CCPUB.setPauseSCR();
		Gbd.canvas.writeSprite(Sprite.HELP03_ACT, HELP_X, HELP_Y, 6);
		CCBTN.BTNFun(CCDEF.BTN_CLOSE, Sprite.HELP00_ACT, Sprite.HELP01_ACT,385,292, 6, true);
		return true;
	}
	/**
	 * Same steps again, for stage 45 with the HELP04 panel.
	 */
	public static boolean StoneProp() {
		if(CCGlobal.g_SelWord != 1) 
			return false;
		if(CCGlobal.g_GameStage != 45)
			return false;
		
		CCPUB.setPauseSCR();
		Gbd.canvas.writeSprite(Sprite.HELP04_ACT, HELP_X, HELP_Y, 6);
		CCBTN.BTNFun(CCDEF.BTN_CLOSE, Sprite.HELP00_ACT, Sprite.HELP01_ACT,385,292, 6, true);
		return true;
	}
}
