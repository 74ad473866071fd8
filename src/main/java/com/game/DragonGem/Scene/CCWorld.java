/*
 * Runs the world-select scene, one frame per onUpdate call: Main reads buffered touch input,
 * slides a strip of five pages (three worlds and two further buttons) toward the page snapped to
 * on release, draws the page dots, the total rating, the icons and a back button, then acts on
 * whichever button fired. Init must run first, because it loads the per-world ratings and stage
 * flags from CCSave and derives each world's lock from them. Touch callbacks and the frame loop
 * share CCTouch state under this object's lock. Exit leaves the scene by fading to black and then
 * switching the renderer's mode.
 */
package com.game.DragonGem.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.CCObject;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Function.CCAd;
import com.game.DragonGem.Function.CCBTN;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCTouch;
import com.game.DragonGem.Sprite;
import com.game.DragonGem.Text;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

public class CCWorld implements CCObject{

	/**
	 * Eleven sprite IDs passed to CCPUB.ShowNum as its sprite table for the large rating numbers
	 * under unlocked worlds.
	 */
	private static final int WorldNumATBL[] = {
		Sprite.SELWORLDB00_ACT, Sprite.SELWORLDB01_ACT, Sprite.SELWORLDB02_ACT,
		Sprite.SELWORLDB03_ACT, Sprite.SELWORLDB04_ACT, Sprite.SELWORLDB05_ACT,
		Sprite.SELWORLDB06_ACT, Sprite.SELWORLDB07_ACT, Sprite.SELWORLDB08_ACT,
		Sprite.SELWORLDB09_ACT, Sprite.SELWORLDB0A_ACT
	};
	/**
	 * The same kind of eleven-entry sprite table, used for the total rating and the unlock
	 * requirement.
	 */
	private static final int WorldNumBTBL[] = {
		Sprite.SELWORLDC00_ACT, Sprite.SELWORLDC01_ACT, Sprite.SELWORLDC02_ACT,
		Sprite.SELWORLDC03_ACT, Sprite.SELWORLDC04_ACT, Sprite.SELWORLDC05_ACT,
		Sprite.SELWORLDC06_ACT, Sprite.SELWORLDC07_ACT, Sprite.SELWORLDC08_ACT,
		Sprite.SELWORLDC09_ACT, Sprite.SELWORLDC0A_ACT
	};
	/**
	 * Total rating required per world, indexed by world number minus one; world 1 needs 0.
	 */
	private static final int WorldUNlockTBL[] = {0, 180, 360};

	/**
	 * Menu scroll limits, which let the strip overshoot the first and last page centres (240 and
	 * 2160) by 224 before clamping.
	 */
	private static final int MENU_L = 16;
	private static final int MENU_R = 2384;
	private static final int PAGE_L = 240;
	private static final int PAGE_R = 2160;
	/**
	 * Page centres lie 480 apart, so the snapped target is always one of 240, 720, 1200, 1680 or
	 * 2160.
	 */
	private static final int PAGE_S = 5;				// 轉場總頁數
	private static final int MOVESPEED = 16;			// 滑動速度

	/**
	 * m_Page_X of 0 means no snap target has been chosen since the last touch.
	 */
	private int m_Menu_X = 240, m_Page_X = 0;
	private boolean m_TouchFlag;
	private boolean m_WorldA99, m_WorldB99, m_WorldC99;
	private boolean WorldALockFlag, WorldBLockFlag, WorldCLockFlag;
	private int WorldARateNum, WorldBRateNum, WorldCRateNum, WorldRateSum;
	private float m_StarCount =0;
	private float m_Starscale =0;

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			// m_TouchFlag stays false from Init until BTNMain first runs, so Back is ignored
			// before the first frame; the key is still consumed.
			if(m_TouchFlag) {
				CCBTN.ExecBTN(CCDEF.BTN_BACK);
			}
			ret=true;
			break;
		}

		return ret;
	}


	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret = false;
		return ret;
	}

	public boolean onTouchEvent(MotionEvent event) {
	    if(event.getAction() == MotionEvent.ACTION_DOWN){
	    	int x = (int)event.getX();
	    	int y = (int)event.getY();
    		// Locking here and around CCTouch.ReadTouch in Main keeps UI-thread input from
    		// interleaving with the frame's read.
    		synchronized(this){
    			CCTouch.TouchDown_W(x, y);
    		}
	    }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
	    	int x = (int)event.getX();
	    	int y = (int)event.getY();
    		synchronized(this){
    			CCTouch.TouchMove_W(x, y);
	    	}
	    }else if (event.getAction() == MotionEvent.ACTION_UP) {
	    	int x = (int)event.getX();
	    	int y = (int)event.getY();
    		synchronized(this){
    			CCTouch.TouchUp_W(x, y);
			}
	    }
	    return false;
	}


	public void onUpdate(float deltatime) {
		Main();
	}

	public void Init() {
		m_TouchFlag = false;
		CCGlobal.g_RunTime = 0;
		// Making the current and next modes equal keeps Exit idle until a button requests a new
		// mode.
		CCGlobal.g_CurMode = CCGlobal.g_NexMode;
		CCGlobal.g_SelWord = 0;
		WorldARateNum = CCSave.getWorldRatingNum(1);
		WorldBRateNum = CCSave.getWorldRatingNum(2);
		WorldCRateNum = CCSave.getWorldRatingNum(3);
		// The sum and the stage-98 flags must be set before chkWordLock, which reads them.
		WorldRateSum = WorldARateNum + WorldBRateNum + WorldCRateNum;
		m_WorldA99 = CCSave.chkStageWillOpen(1, 98);
		m_WorldB99 = CCSave.chkStageWillOpen(2, 98);
		m_WorldC99 = CCSave.chkStageWillOpen(3, 98);
		WorldALockFlag = chkWordLock(1);
		WorldBLockFlag = chkWordLock(2);
		WorldCLockFlag = chkWordLock(3);
		CCTouch.InitTouch();

		CCPUB.setGameState(CCDEF.STATE_SCENE1);

		ViewOpen();
	}


	private void Exit(){
		// The fade-out is started only once; the mode switch waits until the fade reports the
		// screen dark.
		if(CCGlobal.g_CurMode != CCGlobal.g_NexMode) {
			if(CCGlobal.g_ViewExec != CCDEF.VIEWDARK)	ViewDark();
			if(CCGlobal.g_IsViewDark ){
				CCGameRenderer.cMain.setMode(CCGlobal.g_NexMode);
			}
		}
	}

	// 淡入背景
	private void ViewOpen() {
		Gbd.canvas.loadText(Text.MENUB_SCR, 0, 0);
		Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = CCDEF.VIEWOPEN;
	}

	// 淡出背景
	private void ViewDark() {
		Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
		CCGlobal.g_ViewExec = CCDEF.VIEWDARK;
	}

	private void Main(){
		synchronized(this){
			// Touch is read first so Control and the buttons see this frame's input.
			CCTouch.ReadTouch();//取得當前觸控訊一
		}
		CCPUB.RunTime();
		CCPUB.ScaleRun(0.20f, 0.001f);
		StarScale(0.4f,0.004f);//宝石星光
		Control();//控制軸向
		ShowPage();//畫頁面
		ShowRateSum(); //宝石總量
		BTNMain();//畫Icon及Btn
		BTNSel();//Icon及Btn觸發後動作
		CCAd.Ad();
		CCMedia.MediaContrl();
		Exit();
	}

	private void Control(){
		CCPUB.CHKTouchMove_X();//計算X軸移動變化
		if(CCPUB.IsTouch()) {//判斷是否點按螢幕
			m_Menu_X += CCPUB.getMoveArea();//取得X軸移動量做累加
			m_Page_X = 0;
		}else {
			// The snap target is computed once per release. Example: m_Menu_X 700 with move 10
			// gives 800, 800/480*480 = 480, plus 240 gives 720, the second page.
			if(m_Page_X == 0) {
				m_Page_X = m_Menu_X + CCPUB.getMoveArea()*10;
				m_Page_X=m_Page_X/480*480;
				// 頁面
				m_Page_X = m_Page_X + PAGE_L;
				// The clamp keeps the target non-zero, so the sentinel is not re-entered.
				if(m_Page_X < PAGE_L)m_Page_X = PAGE_L;
				if(m_Page_X > PAGE_R)m_Page_X = PAGE_R;
			}
			// Eases m_Menu_X toward the target a step per frame, scaled by frame time.
			m_Menu_X += CCPUB.getOffset(m_Menu_X, m_Page_X, CCPUB.getDeltaTime_H(MOVESPEED));//取得按達後要到的位置予以累加
		}
		//停止位置控制
		if(m_Menu_X < MENU_L)m_Menu_X = MENU_L;
		if(m_Menu_X > MENU_R)m_Menu_X = MENU_R;
	}

	// 畫頁面
	private void ShowPage(){
		// Integer division picks the highlighted dot; m_Menu_X 720 gives dot 1. The dots sit 30
		// apart at x 180 to 300.
		int Cur = m_Menu_X/480;
		for(int i = 0; i < PAGE_S; i++){
			if(i == Cur) {
				Gbd.canvas.writeSprite(Sprite.SELWORLDB0B_ACT, (i-2)*30+240, 600, 3);
			}else {
				Gbd.canvas.writeSprite(Sprite.SELWORLDB0C_ACT, (i-2)*30+240, 600, 3);
			}
		}
	}
	
	/**
	 * 星光 動畫
	 */
	public void StarScale(float  Area1, float Speed) {
		float Area2  = Area1/2;
		m_StarCount += CCPUB.getDeltaTime_H(Speed);//累加計時器
		// Triangle wave. With Area1 0.4, a count of 0 gives 1.0 and a count of 0.2 gives 0.8, so
		// the scale swings between 0.8 and 1.0.
		m_Starscale = Math.abs((m_StarCount % Area1)-Area2)-Area2+1;//計算縮放的左右震盪範圍
	}
	
	private void ShowRateSum(){
		int Y=650;
		Gbd.canvas.writeSprite(Sprite.SELWORLDC0C_ACT  , 192 , Y , 3, 1, 1, 1, 1,m_Starscale, m_Starscale,0, false, false);//星星

		Gbd.canvas.writeSprite(Sprite.SELWORLDC0A_ACT  , 224 , Y , 3);////總顆百分比
		CCPUB.ShowNum(WorldRateSum, 268, Y, 18, 3, CCDEF.ALIGN_MID, WorldNumBTBL, 3);////總顆

	}

	// 畫Icon及Btn
	private void BTNMain() {
		m_TouchFlag = true;
		Gbd.canvas.writeSprite(Sprite.SELWORLDA00_ACT, 240, 116, 3);
		int Y = 340;
		// Each icon sits 480 further right and shifts left by m_Menu_X, so m_Menu_X 240 puts world
		// A at x 240.
		int X = 480-m_Menu_X;
		CCBTN.IconFun(CCDEF.BTN_WORDA, Sprite.SELWORLDA03_ACT, Sprite.SELWORLDA01_ACT, X, Y, 3, CCPUB.IsClick());
		ShowWordInfo(1, X, Y, 3);
		X = 960-m_Menu_X;
		CCBTN.IconFun(CCDEF.BTN_WORDB, Sprite.SELWORLDA04_ACT, Sprite.SELWORLDA01_ACT, X, Y, 3, CCPUB.IsClick());
		ShowWordInfo(2, X, Y, 3);
		X = 1440-m_Menu_X;
		CCBTN.IconFun(CCDEF.BTN_WORDC, Sprite.SELWORLDA05_ACT, Sprite.SELWORLDA01_ACT, X, Y, 3, CCPUB.IsClick());
		ShowWordInfo(3, X, Y, 3);
		X = 1920-m_Menu_X;
		CCBTN.IconFun(CCDEF.BTN_JEWELSSTAR, Sprite.SELWORLDA06_ACT, Sprite.SELWORLDA01_ACT, X, Y, 3, CCPUB.IsClick());
		ShowWordInfo(CCDEF.BTN_JEWELSSTAR, X, Y, 3);
		X = 2400-m_Menu_X;
		CCBTN.IconFun(CCDEF.BTN_JEWELSLEGEND, Sprite.SELWORLDA07_ACT, Sprite.SELWORLDA01_ACT, X, Y, 3, CCPUB.IsClick());
		ShowWordInfo(CCDEF.BTN_JEWELSLEGEND, X, Y, 3);
			//ExecBTN id 跳到 BTNSel
		m_TouchFlag = true;
		CCBTN.BTNFun(CCDEF.BTN_BACK, Sprite.SELWORLDB0E_ACT, Sprite.SELWORLDB0F_ACT, 412, 678, 3, m_TouchFlag,  CCPUB.getScale(), CCPUB.getScale());
			//ExecBTN id 跳到 BTNSel
	}

	// Icon及Btn觸發後動作
	private void BTNSel() {
		CCBTN.BTNRun();
		// A locked world ignores its press; m_ExecBTN is then cleared so each press is handled in
		// one frame only.
		switch(CCBTN.m_ExecBTN) {
		case CCDEF.BTN_WORDA:
			if(!WorldALockFlag) {
				CCGlobal.g_SelWord = 1;
				CCPUB.setGameMode(CCDEF.MODE_LEVEL);
			}
			break;
		case CCDEF.BTN_WORDB:
			if(!WorldBLockFlag) {
				CCGlobal.g_SelWord = 2;
				CCPUB.setGameMode(CCDEF.MODE_LEVEL);
			}
			break;
		case CCDEF.BTN_WORDC:
			if(!WorldCLockFlag) {
				CCGlobal.g_SelWord = 3;
				CCPUB.setGameMode(CCDEF.MODE_LEVEL);
			}
			break;
		case CCDEF.BTN_JEWELSSTAR:
			CCPUB.Rate_Jewelstar();
			break;
		case CCDEF.BTN_JEWELSLEGEND:
			CCPUB.Rate_JewelsLegend();
			break;

		case CCDEF.BTN_BACK:
			CCPUB.setGameMode(CCDEF.MODE_MENU);
			break;
		}
		CCBTN.m_ExecBTN = -1;


	}
	// 畫關卡資訊
	private void ShowWordInfo(int WordFlag, int XVal, int YVal, int SPD) {
		int RatingNum;
		boolean LockFlag;
		switch(WordFlag) {
		case 1:
			RatingNum = WorldARateNum;
			LockFlag = WorldALockFlag;
			break;
		case 2:
			RatingNum = WorldBRateNum;
			LockFlag = WorldBLockFlag;
			break;
		case 3:
			RatingNum = WorldCRateNum;
			LockFlag = WorldCLockFlag;
			break;
		// These two buttons show no rating or lock info.
		case CCDEF.BTN_JEWELSSTAR:
		return;
		case CCDEF.BTN_JEWELSLEGEND:
		return;
		default:
			// Any other value falls back to world A's data.
			RatingNum = WorldARateNum;
			LockFlag = WorldALockFlag;
			break;
		}

		if(LockFlag) {
			Gbd.canvas.writeSprite(Sprite.SELWORLDA02_ACT, XVal, YVal, SPD);
			Gbd.canvas.writeSprite(Sprite.SELWORLDC0B_ACT, XVal, YVal+180, SPD);
			Gbd.canvas.writeSprite(Sprite.SELWORLDC0A_ACT, XVal-87, YVal+180, SPD);
			// Locked worlds show the required total from WorldUNlockTBL instead of their own
			// rating.
			CCPUB.ShowNum(WorldUNlockTBL[WordFlag-1], XVal-52, YVal+180, 16, 3, CCDEF.ALIGN_MID, WorldNumBTBL, SPD);
		}else {
			int Y = YVal+180;
			int X = XVal-20;
			CCPUB.ShowNum(RatingNum, X-40, Y, 24, 3, CCDEF.ALIGN_MID, WorldNumATBL, SPD);
			Gbd.canvas.writeSprite(Sprite.SELWORLDB0A_ACT, X+0,	Y, 4);
			// The rating is followed by a separator sprite and the fixed number 297.
			CCPUB.ShowNum(297, X+40, Y, 24, 3, CCDEF.ALIGN_MID, WorldNumATBL, SPD);
			Gbd.canvas.writeSprite(Sprite.SELWORLDB0D_ACT, X+100,	Y, 4);
		}
	}

	// 解鎖判定
	private boolean chkWordLock(int WordSel) {
		boolean RetLock;
		switch(WordSel) {
		case 1:
			RetLock = false;
			break;
		case 2:
			// World 2 opens when stage 98 of world 1 is reachable or the total reaches 180; world
			// 3 uses world 2's flag and 360.
			RetLock = (m_WorldA99 || WorldRateSum >= WorldUNlockTBL[WordSel-1])?false:true;
			break;
		case 3:
			RetLock = (m_WorldB99 || WorldRateSum >= WorldUNlockTBL[WordSel-1])?false:true;
			break;
		case 4:
			RetLock = false;
			break;
		default:
			// Unknown world numbers count as locked.
			RetLock = true;
			break;
			
		}
		return RetLock;
	}
}
