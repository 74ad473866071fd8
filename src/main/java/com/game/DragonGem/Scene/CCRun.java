package com.game.DragonGem.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.CCObject;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Event.CCNodeObj;
import com.game.DragonGem.Function.CCAd;
import com.game.DragonGem.Function.CCBTN;
import com.game.DragonGem.Function.CCInfo;
import com.game.DragonGem.Function.CCMSG;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCOver;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCProgressBar;
import com.game.DragonGem.Function.CCRate;
import com.game.DragonGem.Function.CCResult;
import com.game.DragonGem.Function.CCTouch;
import com.game.DragonGem.Game.CCMaze;
import com.game.DragonGem.Sprite;
import com.game.DragonGem.Text;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.utils.CCTimer;

/**
 *遊戲界面整個程式段落控制
 *@see CCRun
 */
public class CCRun implements CCObject {

	/*=================*/
	// - S T A T I C -
	/*=================*/
	private static final String[][] WordASCRTBL = { { Text.SCENE1_SCR, Text.SCENE2_SCR, Text.SCENE3_SCR,
			Text.SCENE3_SCR }, { Text.SCENE4_SCR, Text.SCENE5_SCR, Text.SCENE6_SCR, Text.SCENE6_SCR },
			{ Text.SCENE7_SCR, Text.SCENE8_SCR, Text.SCENE9_SCR, Text.SCENE9_SCR } };

	/*=================*/
	// - O B J E C T -
	/*=================*/
	/* 主遊戲 */
	private CCMaze cMaze;// 迷宫

	/*=================*/
	// - I N I T -
	/*=================*/
	public CCRun() {
		// One maze object is kept for the life of this scene. Restarts reuse it through Init and
		// InitAgain.
		cMaze = new CCMaze();// 迷宫
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
		/** 將KEY_BACK事件交由GameSence處理 */
		case KeyEvent.KEYCODE_BACK:
			// Back is only flagged here. KeyBackFun turns it into the button for the current state
			// during the next Main.
			CCTouch.KeyBack(true);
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
	public boolean Init() {
		// Returns false when stage 0 of world 1 sends play to the tutorial (MODE_HELP) instead of
		// opening the game view.
		boolean ret = false;

		// 下一個執行模式
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;

		// 遊戲狀態
		CCPUB.setGameState(CCDEF.STATE_INIT);

		// 初始觸碰
		CCTouch.InitTouch();

		// 初始信息
		CCNodeObj.InitNode();

		// 背景音樂
		CCMedia.PlayGameMusic(false);

		// 教學
		if (CCGlobal.g_SelWord == 1 && CCGlobal.g_GameStage == 0) {
			// The tutorial is entered with its Start button, while the pause-menu tutorial button
			// uses Back.
			CCHelp.setEnterMode(CCDEF.MODE_RUN_STAGE, CCHelp.BTN_START);
			CCGameRenderer.cMain.setMode(CCDEF.MODE_HELP);
		} else {
			ViewOpen();
			ret = true;
		}
		return ret;
	}
	

	/**
	 * 恢復
	 */
	public void Resume() {

		// 下一個執行模式
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		// 鎖許可
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;

		// 新進觸碰
		CCTouch.InitTouch();

		ViewOpen();
	}

	/**
	 * 初始變數(每次重頭開始初始化)
	 */
	private void InitAgain() {
		// 運行時間
		CCGlobal.g_RunTime = 0;

		// 當前得分
		CCGlobal.g_CurScore = 0;

		// 遊戲得分
		CCGlobal.g_GameScore = 0;

		// 最佳成績
		CCGlobal.g_BestScore = CCSave.getBestScores(CCGlobal.g_GameStage);

	}

	/**
	 * 出口
	 */
	private void Exit() {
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
		// 背景圖片
		int ScrIdx = (CCGlobal.g_GameStage / 33) % 4;
		// g_SelWord is 1-based and must be 1 to 3 to index the three rows of the table.
		int WorldIdx = CCGlobal.g_SelWord - 1;

		Gbd.canvas.loadText(WordASCRTBL[WorldIdx][ScrIdx], 0, 0);

		// 重新顯示滿畫面
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);

		CCGlobal.g_ViewExec = CCDEF.VIEWOPEN;
	}

	/**
	 * 黑屏_換場
	 */
	private void ViewDark() {
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);// 画面一点一点变黑渲染
		
		CCGlobal.g_ViewExec = CCDEF.VIEWDARK;
	}

	/*================*/
	// - M A I N -
	/*================*/
	private void Main() {
		synchronized (this) {
			CCTouch.ReadTouch();// 触碰读取
		}

		// 流逝時間
		CCPUB.RunTime();

		// 遊戲模式
		switch (CCGlobal.g_CurState) {
		// STATE_INIT rebuilds the level and then moves to STATE_LEVEL. Restart and Skip both
		// pass through this path.
		case CCDEF.STATE_INIT:// 遊戲重新開始
			CCNodeObj.InitNode();
			InitAgain();

			// 主遊戲_重新開始
			cMaze.Init();
			cMaze.InitAgain();

			// 初始化時間
			CCProgressBar.InitTime();

			CCPUB.setGameState(CCDEF.STATE_LEVEL);
			break;
		case CCDEF.STATE_INITAGAIN:// 繼續下一Level


			// When CCMaze reports no more moves, play goes to STATE_RUNNING at once. Otherwise it
			// waits in STATE_LEVEL with the timer paused.
			if (CCMaze.m_IsNoMoreMoved)
				CCPUB.setGameState(CCDEF.STATE_RUNNING);
			else
				CCPUB.setGameState(CCDEF.STATE_LEVEL);

			CCNodeObj.InitNode();
			cMaze.InitAgain();
			break;
		case CCDEF.STATE_NEXT:// 迷宫
			break;
		case CCDEF.STATE_LEVEL:// 時間進行

			CCProgressBar.setTimePause();
			break;
		case CCDEF.STATE_RUNNING:// 遊戲中

			// 主遊戲
			cMaze.Main();

			break;
		case CCDEF.STATE_FAIL:// 跳出
			break;
		case CCDEF.STATE_PAUSE:// 遊戲暫停
			CCProgressBar.setTimePause();
			// Zero delta time while paused keeps timer-driven updates from advancing.
			CCTimer.setDeltaTime(0f);

			CCPUB.setPauseSCR();
			break;
		case CCDEF.STATE_RESULT:// 得分結果
			CCResult.Main();
			break;
		case CCDEF.STATE_OVER:// 遊戲結束
			CCOver.Main();
			break;
		case CCDEF.STATE_HELP:// 等待遊戲結束
			break;
		case CCDEF.STATE_RATE:// 評論
			CCProgressBar.setTimePause();
			CCRate.RateFun();
			break;
		}

		// 縮放動作
		CCPUB.ScaleRun(0.2f, 0.001f);

		// 訊息
		CCInfo.Main();

		// 進度條
		CCProgressBar.Main();

		// 按鈕his
		BTNMain();

		// 按鈕選擇
		BTNSel();

		// 廣告
		CCAd.Ad();

		// 影音
		CCMedia.MediaContrl();

		// 場景動畫
		CCPUB.SceneDashCtrl();

		// 顯示暫停替代scr
		CCPUB.showPauseSCR();

		// 節點his
		CCNodeObj.ExecNode();

		// 消息機制
		CCMSG.MsgLoop();

		// 按鈕回復
		KeyBackFun();

		// 系統反應
		SystemResponse();

		// 測試反應
		Test();

		// 離開
		Exit();
		
	}

	/*================*/
	// - S U B - T E S T -
	/*================*/
	/**
	 * 測試反應
	 */
	private void Test() {
	}

	/*================*/
	// - S U B - S Y S T E M -
	/*================*/
	/**
	 * 系統執行
	 */
	private void SystemResponse() {
		// 暫停
		if (CCGlobal.g_isonPause && CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {
			// A pause request is honoured only during play (STATE_RUNNING). It is then dropped, so a
			// pause in another state is never deferred.
			CCPUB.setGameState(CCDEF.STATE_PAUSE);
		}

		// Both flags are cleared every frame, so they act as one-frame signals.
		CCGlobal.g_isonPause = false;
		CCGlobal.g_isonResume = false;
	}

	/**
	 * 按鈕回復
	 */
	private void KeyBackFun() {

		if (CCTouch.getKeyBack()) {

			/* 按鈕執行 */
			switch (CCGlobal.g_CurState) {

			case CCDEF.STATE_RUNNING: /* 遊戲中 */
				CCBTN.ExecBTN(CCDEF.BTN_PAUSE);
				break;
			case CCDEF.STATE_PAUSE: /* 暫停 */
				CCBTN.ExecBTN(CCDEF.BTN_RESUME);
				break;
			case CCDEF.STATE_RESULT: /* 結算 */
				CCBTN.ExecBTN(CCDEF.BTN_MENU);
				break;
			case CCDEF.STATE_OVER: /* 分數 */
				CCBTN.ExecBTN(CCDEF.BTN_MENU);
				break;
			case CCDEF.STATE_RATE: /* 回復建議評論 */
				CCBTN.ExecBTN(CCDEF.BTN_LATER);
				break;

			}
		}
	}

	/*================*/
	// - S U B - B T N -
	/*================*/
	/**
	 * 按鈕his
	 */
	private void BTNMain() {
		if (CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {
			// The in-game button is drawn in every state but accepts touch only while playing.
			CCBTN.BTNFun(CCDEF.BTN_PAUSE, Sprite.PAUSEBTN00_ACT, Sprite.PAUSEBTN01_ACT, 440, 28, 3, true);
		} else {
			CCBTN.BTNFun(CCDEF.BTN_PAUSE, Sprite.PAUSEBTN00_ACT, Sprite.PAUSEBTN01_ACT, 440, 28, 3, false);
		}

		/* 暫停書寫 */
		if (CCGlobal.g_CurState == CCDEF.STATE_PAUSE) { /* 暫停狀態 */
			Gbd.canvas.writeSprite(Sprite.PAUSEBTN06_ACT, 240, 370, 6);
			
			/* 繼續 */
			CCBTN.BTNFun(CCDEF.BTN_RESUME, Sprite.PAUSEBTN02_ACT, Sprite.PAUSEBTN05_ACT, 240, 270, 6, true);

			/* 重新 */
			CCBTN.BTNFun(CCDEF.BTN_RESTART, Sprite.PAUSEBTN03_ACT, Sprite.PAUSEBTN05_ACT, 240, 350, 6, true);

			/* 回復 */
			CCBTN.BTNFun(CCDEF.BTN_MENU, Sprite.PAUSEBTN04_ACT, Sprite.PAUSEBTN05_ACT, 240, 430, 6, true);

			/* 音樂 */
			CCPUB.MusicBTN(325, 504, 6, true);

			/* 音效 */
			CCPUB.SoundBTN(240, 504, 6, true);

			/* 教學 */
			CCBTN.BTNFun(CCDEF.BTN_HELP, Sprite.MENUBTN06_ACT, Sprite.MENUBTN09_ACT, 155, 504, 6, true);
		}
	}

	/**
	 * 按鈕選擇
	 */
	private void BTNSel() {
		CCBTN.BTNRun();

		switch (CCBTN.m_ExecBTN) {
		/* 教學 */
		case CCDEF.BTN_HELP:
			 CCHelp.setEnterMode(CCDEF.MODE_RUN_STAGE, CCHelp.BTN_BACK);
			 CCPUB.setGameMode(CCDEF.MODE_HELP);
			break;
		/* 回復 */
		case CCDEF.BTN_MENU:
			CCPUB.setGameMode(CCDEF.MODE_LEVEL);
			break;
		/* 音效 */
		case CCDEF.BTN_SOUND:
			CCPUB.setSoundStatus();
			
			break;
		/* 音樂 */
		case CCDEF.BTN_MUSIC:
			CCPUB.setMusicStatus();
			break;
		/* 提示 */
		case CCDEF.BTN_HINT:
			cMaze.ExecHint();
			break;
		/* 遊戲中 */
		case CCDEF.BTN_PAUSE: /* 遊戲中 */
			if (CCGlobal.g_CurState == CCDEF.STATE_RUNNING) {
				CCPUB.setGameState(CCDEF.STATE_PAUSE);// 暫停
			}

			break;
		case CCDEF.BTN_RESUME: /* 繼續 */
			if (CCGlobal.g_CurState == CCDEF.STATE_RESULT) {
				CCPUB.setGameState(CCDEF.STATE_RUNNING);
			}
			// Every path ends in STATE_RUNNING, whatever the state was before.
			CCPUB.setGameState(CCDEF.STATE_RUNNING);
			break;
		case CCDEF.BTN_RESTART: /* 重頭開始 */
			CCPUB.setGameState(CCDEF.STATE_INIT);
			break;
		case CCDEF.BTN_CONTINUE: /* 進行到下一Level */
			CCGlobal.g_GameStage++;
			/* 遊戲結束 */
			if (CCGlobal.g_GameStage == CCSave.getWorldLevelMax(CCGlobal.g_SelWord) - 1) {
				CCPUB.setGameMode(CCDEF.MODE_SELWORD);
			} else {
				CCPUB.setGameState(CCDEF.STATE_INIT);
			}

			break;
		case CCDEF.BTN_CLOSE: /* 進行到下一Level(遊戲說明) */
			CCMaze.m_IsExecedHelp = true;

			break;
		case CCDEF.BTN_SKIP: /* 進行到下一Level(關卡說明) */

			CCGlobal.g_GameStage++;
			CCPUB.setGameState(CCDEF.STATE_INIT);

			break;
		case CCDEF.BTN_RATE: /* 回復金流程度建議評論 */
			// The rate choice (1 or 3) is saved to storage before returning to the result state
			// 10.
			CCSave.UpDataRateFlag(CCSave.RATE_RATE);
			CCSave.UpdataData();
			CCPUB.Rate();

			CCPUB.setGameState(CCDEF.STATE_RESULT);
			break;
		case CCDEF.BTN_LATER: /* 回復建議評論 */
			CCPUB.setGameState(CCDEF.STATE_RESULT);
			break;
		case CCDEF.BTN_NOSHOW: /* 回復不建議評論 */
			CCSave.UpDataRateFlag(CCSave.RATE_NOSHOW);
			CCSave.UpdataData();

			CCPUB.setGameState(CCDEF.STATE_RESULT);
			break;
		}

		CCBTN.m_ExecBTN = -1;
	}

}
