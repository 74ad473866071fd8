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

/**
 *地图界面整个程序段落控制
 *@see CCMenu
 */
public class CCMenu implements CCObject {
	/**
	 * 地图执行值(大字BTN的执行值为字的索引)
	 * @see CCBTN
	 */
	private int m_BTNExec;
	//触碰锁
	private boolean TouchFlag;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
		/** KEY_BACK: 執行離開 */
		case KeyEvent.KEYCODE_BACK:
			
			// Back is routed through the same exit path as BTN_EXIT: storing it and entering
			// STATE_SCENE3 lets Scene3 switch to MODE_EXIT on the next frame.
			m_BTNExec = CCDEF.BTN_EXIT;
			CCPUB.setGameState(CCDEF.STATE_SCENE3);
			ret = true;
			break;
		}
		return ret;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int editX, editY;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			editX = (int) event.getX();
			editY = (int) event.getY();
			// Touch callbacks and Main both lock this object, so the touch buffer in CCTouch is
			// not read while it is being written.
			synchronized (this) {
				CCTouch.TouchDown_W(editX, editY);
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			editX = (int) event.getX();
			editY = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchMove_W(editX, editY);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			editX = (int) event.getX();
			editY = (int) event.getY();
			synchronized (this) {
				CCTouch.TouchUp_W(editX, editY);
			}
		}
		return false;
	}

	@Override
	public void onUpdate(float deltatime) {
		Main();
	}

	/**
	 * 初始化
	 */
	public void Init() {
		Initialize();
		ViewOpen();
	}

	/**
	 * 初始變數
	 */
	private void Initialize() {
		TouchFlag = false;

		CCGlobal.g_RunTime = 0;// 運行時間
		// The current mode is made equal to the next mode, so Exit does nothing until a later
		// setGameMode call changes g_NexMode.
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;

		CCBTN.InitBTN();// 初始BTN
		CCTouch.InitTouch();// 初始觸碰
		CCPUB.setGameState(CCDEF.STATE_SCENE1);
	}

	/**
	 * 出口
	 */
	private void Exit() {
		// A mode change fades to black first; setMode is called only once g_IsViewDark reports the
		// fade as done, which may take several frames.
		if (CCGlobal.g_CurMode != CCGlobal.g_NexMode) {
			if (CCGlobal.g_ViewExec != CCDEF.VIEWDARK) {
				ViewDark();
			}
			if (CCGlobal.g_IsViewDark) {
				CCGameRenderer.cMain.setMode(CCGlobal.g_NexMode);
			}
		}
	}

	/**
	 * 開啟_換場
	 */
	private void ViewOpen() {
		Gbd.canvas.loadText(Text.MENUA_SCR, 0, 0);
		
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);// 黑粉渐渐显示出画面
		
		CCGlobal.g_ViewExec = CCDEF.VIEWOPEN;// 换场（开启和黑转换）
	}

	/**
	 * 黑屏_換場
	 */
	private void ViewDark() {
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);// 画面一点一点变黑渲染
		
		CCGlobal.g_ViewExec = CCDEF.VIEWDARK;// 换场（开启和黑转换）
	}

	/*================*/
	// - M A I N -
	/*================*/
	private void Main() {
		synchronized (this) {
			CCTouch.ReadTouch();// 触碰读取
		}

		
		// 遊戲狀態
		switch (CCGlobal.g_CurState) {
		// STATE_SCENE1 is entered by Initialize and moves straight to STATE_SCENE2, where the
		// menu waits for input. STATE_SCENE3 runs the stored button action.
		case CCDEF.STATE_SCENE1:
			Scene1();
			break;
		// =========================
		case CCDEF.STATE_SCENE2:
			Scene2();
			break;
		// =========================
		case CCDEF.STATE_SCENE3:
			Scene3();
			break;
		default:
			;
			break;
		}
		

		// 縮放動作
		CCPUB.ScaleRun(0.1f, 0.0006f);

		// 流逝時間
		CCPUB.RunTime();

		// 按鈕his
		BTNMain();

		// 按鈕選擇
		BTNSel();

		// 廣告
		CCAd.Ad();

		// 影音
		CCMedia.MediaContrl();

		// 離開
		Exit();
		
	}

	/**
	 * 模式1	
	 */
	private void Scene1() {
		CCPUB.setGameState(CCDEF.STATE_SCENE2);
	}

	/**
	 * 模式2　觸碰鎖　打開　觸碰CD
	 */
	private void Scene2() {
	}
	
	/**
	 * 按鈕執行	
	 */
	private void Scene3(){
		switch (m_BTNExec) {
		case CCDEF.BTN_ARCADE:
			CCGlobal.g_PlayMode = CCDEF.PLAY_STAGE;
			CCPUB.setGameMode(CCDEF.MODE_SELWORD);
			break;
			
		case CCDEF.BTN_MORE:
			CCGameRenderer.moreGames();
			// After the more-games call the menu resets itself, which puts the state back to 32
			// and clears button and touch data.
			Initialize();
			break;
		/* 教學 */
		case CCDEF.BTN_HELP:
			 /* 將進入教學的模式存入 */
			 CCHelp.setEnterMode(CCDEF.MODE_MENU, CCHelp.BTN_BACK);
			 CCPUB.setGameMode(CCDEF.MODE_HELP);
			 break;
			
		/* 離開 */
		case CCDEF.BTN_EXIT:
			CCPUB.setGameMode(CCDEF.MODE_EXIT);
			break;
			
		}
	}

	/*================*/
	// - S U B - B T N -
	/*================*/
	/**
	 * 按鈕his
	 */
	private void BTNMain() {
		int Menu_Y = 680,Menu_X = 120;
		/* 觸碰燈 */
		TouchFlag = false;
		// Buttons accept touch only in STATE_SCENE2, so once STATE_SCENE3 has been set by a press,
		// further presses are ignored.
		if (CCGlobal.g_CurState == CCDEF.STATE_SCENE2)
			TouchFlag = true;
		float scale=CCPUB.getScale();
		CCBTN.BTNFun(CCDEF.BTN_ARCADE, Sprite.MENUBTN00_ACT, Sprite.MENUBTN03_ACT, 390, 300, CCDEF.SPD_MENU, TouchFlag,scale,scale);
		CCBTN.BTNFun(CCDEF.BTN_MORE, Sprite.MENUBTN01_ACT, Sprite.MENUBTN03_ACT, 390, 390, CCDEF.SPD_MENU, TouchFlag,scale,scale);
		CCBTN.BTNFun(CCDEF.BTN_RATE, Sprite.MENUBTN02_ACT, Sprite.MENUBTN03_ACT, 390, 480, CCDEF.SPD_MENU, TouchFlag,scale,scale);
		// 教學
		CCBTN.BTNFun(CCDEF.BTN_HELP, Sprite.MENUBTN06_ACT, Sprite.MENUBTN09_ACT, 50, Menu_Y, CCDEF.SPD_MENU, TouchFlag);
		// 音效
		CCPUB.SoundBTN(Menu_X, Menu_Y, CCDEF.SPD_MENU, TouchFlag);
		// 音樂
		CCPUB.MusicBTN(190, Menu_Y, CCDEF.SPD_MENU, TouchFlag);
	}

	/**
	 * 按鈕選擇
	 */
	private void BTNSel() {
		CCBTN.BTNRun();
		/* ========================================================================
		 * ===按鈕執行===
		 */
		switch (CCBTN.m_ExecBTN) {
		case CCDEF.BTN_ARCADE:
		case CCDEF.BTN_MINERAL:
		case CCDEF.BTN_CLASSIC:
		case CCDEF.BTN_MORE:
		case CCDEF.BTN_HELP:
		case CCDEF.BTN_NEWGAME:
		case CCDEF.BTN_BACK:
		case CCDEF.BTN_CONTINUE:
			// These indices are stored for Scene3 to run. Scene3 handles only Arcade, More, Help
			// and Exit, so the others lock the menu without any action.
			m_BTNExec = CCBTN.m_ExecBTN;
			// 鎖触碰
			CCPUB.setGameState(CCDEF.STATE_SCENE3);
			break;
		case CCDEF.BTN_RATE:
			CCPUB.Rate();
			break;
		case CCDEF.BTN_SOUND:
			CCPUB.setSoundStatus();
			break;
		case CCDEF.BTN_MUSIC:
			CCPUB.setMusicStatus();
			break;
		default:
			;
			break;
		}
		// Any button press, including sound, music and rate, hides the interstitial.
		if (CCBTN.m_ExecBTN != -1) {
			CCGameRenderer.setInterstitialVisible(false);
		}
		// The press is cleared after each frame so that one press runs only once.
		CCBTN.m_ExecBTN = -1;
	}

	
	
}
