/*
 * Shows the stage list of the selected world, slides it in, lets the player scroll and pick an
 * unlocked stage or go back, then slides it out and changes mode. Init sets the scroll limits from
 * saved data and starts the fade-in. Each frame, onUpdate runs Main, which reads touch, runs the
 * current state (STATE_SCENE1 slide-in, STATE_SCENE2 scroll and pick, STATE_SCENE3 slide-out),
 * draws, handles button presses queued in CCBTN.m_ExecBTN, and finally lets Exit switch mode after
 * the fade-out. Scene state is shared through CCGlobal, and which unplayed stages count as open
 * depends on isOpen being called in stage order after InitWillOpen.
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

/**
 * 【類別】關卡選單(多筆資料)類別
 * 
 */

public class CCLevel implements CCObject{
/**
 * Row centre X. Rows start at Y 122 and are LEVEL_S apart.
 */
final	private int LEVEL_X=240;	//關卡選單XY位置
final	private int LEVEL_Y=122;
final	private int LEVEL_S=84;		//關卡選單間隔
/**
 * Rows are drawn and clickable only while their Y lies strictly between these two values (see
 * chkYArea).
 */
final	private int LEVEL_UY=38;	//上下顯示範圍
final	private int LEVEL_DY=626;
/**
 * Sprite layer used for every part of a row.
 */
final	private int LEVEL_SPD=1;	//LAYER
/**
 * m_Level_X runs from -530 to 0 on the way in and back on the way out. Even rows add it and odd
 * rows subtract it, so rows slide in from alternate sides.
 */
final	private int LEVEL_BEGX=-530;
final	private int LEVEL_ENDX=0;
final	private int LEVEL_SPEED=16;	//動畫速度
/**
 * m_Back_Y runs from 520 to 450. The back button is live only while it rests exactly at 450.
 */
final	private int BACK_BEGY=520;
final	private int BACK_ENDY=450;
final	private int BACK_SPEED=8;
/**
 * Also used as the X of the scrollbar sprites, not only as the thumb's travel.
 */
final	private int SCROLLBAR_LEN=470;	//捲軸長度

/**
 * Mode handed to CCPUB.setGameMode once the slide-out in Scene3 ends.
 */
private int		m_ExitMode;	//離開場景動作
private int		m_Back_Y;	//側邊選單位置
private int		m_Level_X;	//變寬XY位置
/**
 * m_Level_YVal is added to every row's Y and is kept between m_Level_YBeg (0) and -m_Level_YEnd by
 * chkLevel_Y.
 */
private int		m_Level_YVal,m_Level_YBeg,m_Level_YEnd;	//關卡選單Y位置/最上/最下
/**
 * Recomputed each frame by BTNMain and read by onKeyDown.
 */
private boolean	TouchFlag;	//控制遊戲觸控
/**
 * m_NewCount accumulates time and m_Newscale is the pulsing scale of the NEW badge.
 */
private float 	m_Newscale,m_NewCount;
private int		m_LevelMax;
/**
 * Number of unplayed stages already treated as open in the current pass over the list.
 */
private int		m_WillOpen;			//是否開啟

/**
 * Ten sprite IDs given to CCPUB.ShowNum for the stage number. The score and best tables below are
 * used the same way.
 */
private static final int[]	LevelNumTBL		={
	Sprite.LEVELB18_ACT, Sprite.LEVELB19_ACT, Sprite.LEVELB1A_ACT, Sprite.LEVELB1B_ACT,
	Sprite.LEVELB1C_ACT, Sprite.LEVELB1D_ACT, Sprite.LEVELB1E_ACT, Sprite.LEVELB1F_ACT,
	Sprite.LEVELB20_ACT, Sprite.LEVELB21_ACT
};
private static final int[]	ScoreNumTBL		={
	Sprite.LEVELB04_ACT, Sprite.LEVELB05_ACT, Sprite.LEVELB06_ACT, Sprite.LEVELB07_ACT,
	Sprite.LEVELB08_ACT, Sprite.LEVELB09_ACT, Sprite.LEVELB0A_ACT, Sprite.LEVELB0B_ACT,
	Sprite.LEVELB0C_ACT, Sprite.LEVELB0D_ACT
};
private static final int[]	BestNumTBL		={
	Sprite.LEVELB0E_ACT, Sprite.LEVELB0F_ACT, Sprite.LEVELB10_ACT, Sprite.LEVELB11_ACT,
	Sprite.LEVELB12_ACT, Sprite.LEVELB13_ACT, Sprite.LEVELB14_ACT, Sprite.LEVELB15_ACT,
	Sprite.LEVELB16_ACT, Sprite.LEVELB17_ACT
};
/*-------------------------------------------------------*\
||** 【函式名稱】KeyDown
||** 【函式功能】按鍵
||** 【　　備註】
\*-------------------------------------------------------*/	
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// The back key is consumed (true) even while TouchFlag is false, so a press during the slide
	// animations does nothing.
	boolean flag = false;
	switch(keyCode){
	case KeyEvent.KEYCODE_BACK:
		//遊戲中才能按返回鍵
		if(TouchFlag == true){CCBTN.ExecBTN(CCDEF.BTN_BACK);}

		flag = true;
		break;
	}
	return flag;
}


/*-------------------------------------------------------*\
||** 【函式名稱】KeyUp
||** 【函式功能】放開按鍵
||** 【　　備註】
\*-------------------------------------------------------*/	
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	return false;
}

/*-------------------------------------------------------*\
||** 【函式名稱】onTouchEvent
||** 【函式功能】控制觸控事件
||** 【　　備註】
\*-------------------------------------------------------*/	
@Override
public boolean onTouchEvent(MotionEvent event){
    // Touch coordinates are only queued here. They are handled in Main after ReadTouch, which
    // takes the same lock, and the event is never consumed.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
		int x = (int) event.getX();
		int y = (int) event.getY();
	    synchronized (this) { CCTouch.TouchDown_W(x, y); }	//按下
	   
    }else if (event.getAction() == MotionEvent.ACTION_MOVE) // 移動
    {
	    int x = (int) event.getX();
		int y = (int) event.getY();
	    synchronized (this) { CCTouch.TouchMove_W(x, y); }	//移動
	   
    }else if (event.getAction() == MotionEvent.ACTION_UP) //放開
    {
    	int x = (int) event.getX();
		int y = (int) event.getY();
	    synchronized (this) { CCTouch.TouchUp_W(x, y); }	//放開
	    
    }
    return false;
}


/*-------------------------------------------------------*\
||** 【函式名稱】Update
||** 【函式功能】每次必須執行的動作
||** 【　　備註】 
\*-------------------------------------------------------*/
@Override
public void onUpdate(float deltatime) {	
	Main();
}

/*-------------------------------------------------------*\
||** 【函式名稱】Init
||** 【函式功能】初始化
||** 【　　備註】
\*-------------------------------------------------------*/	
public void Init(){
	TouchFlag = false;
	m_Back_Y = BACK_BEGY;
	m_LevelMax = CCSave.getWorldLevelMax(CCGlobal.g_SelWord);
	m_Level_X = LEVEL_BEGX;
	// Starts with the last played stage as the second row. For example, stage 5 played gives
	// -(5-2)*84 = -252. A value of 0 or 1 gives a positive offset, which chkLevel_Y clamps to 0.
	m_Level_YVal = -(CCSave.getStagePlayed(CCGlobal.g_SelWord)-2)*LEVEL_S;
	m_Level_YBeg = 0;
	// Farthest scroll distance is the total row height minus the visible band (626-38 = 588). For
	// example, 10 levels give 840-588 = 252, so m_Level_YVal is kept between 0 and -252; a list
	// shorter than the band gives 0.
	m_Level_YEnd = Math.max(0, (m_LevelMax * LEVEL_S) - (LEVEL_DY - LEVEL_UY));
	chkLevel_Y();
	CCGlobal.g_RunTime = 0;
	// Makes the current and next modes equal so that Exit does nothing until a new mode is
	// requested.
	CCGlobal.g_CurMode = CCGlobal.g_NexMode;
	CCTouch.InitTouch();
	CCPUB.InitTouchMove();
	// Begins the slide-in.
	CCPUB.setGameState(CCDEF.STATE_SCENE1);
	
	CCMedia.PlayGameMusic(false);
	
	ViewOpen();
}
/*-------------------------------------------------------*\
||** 【函式名稱】Exit
||** 【函式功能】結束跳場景用(call back)
||** 【　　備註】 
\*-------------------------------------------------------*/
private void Exit(){
	// Starts the fade-out once. The mode switch waits until the fade-out callback sets
	// g_IsViewDark.
	if(CCGlobal.g_CurMode != CCGlobal.g_NexMode){
		if(CCGlobal.g_ViewExec != CCDEF.VIEWDARK){//還沒執行ViewDark時
			ViewDark();//執行函式(只執行一次)
		}
		if(CCGlobal.g_IsViewDark == true){
			CCGameRenderer.cMain.setMode(CCGlobal.g_NexMode);
		}
	}
}
/*-------------------------------------------------------*\
||** 【函式名稱】ViewOpen
||** 【函式功能】畫面開始動畫
||** 【　　備註】 
\*-------------------------------------------------------*/
private void ViewOpen(){
	// Loads text layer 0, which CCMain's fade-out callback closes again.
	Gbd.canvas.loadText(Text.MENUB_SCR, 0, 0);
	Gbd.canvas.startAction(CCActionType.FadeInFromBlack, 0, CCDEF.FadeDLY);
	CCGlobal.g_ViewExec = CCDEF.VIEWOPEN;
}

/*-------------------------------------------------------*\
||** 【函式名稱】ViewDark
||** 【函式功能】畫面結束動畫
||** 【　　備註】 
\*-------------------------------------------------------*/
private void ViewDark(){
	Gbd.canvas.startAction(CCActionType.FadeOutToBlack, 0, CCDEF.FadeDLY);
	CCGlobal.g_ViewExec = CCDEF.VIEWDARK;
}


/*-------------------------------------------------------*\
||** 【函式名稱】Main
||** 【函式功能】主程式(callback)
||** 【　　備註】
\*-------------------------------------------------------*/
private void Main() {
	// Order matters: input first, then state logic, then drawing, then BTNSel, so a row press
	// queued by LevelCtrl is acted on in the same frame, and Exit last.
	synchronized (this) { CCTouch.ReadTouch(); }//回應觸控事件
	CCPUB.RunTime();
	switch(CCGlobal.g_CurState){
	case CCDEF.STATE_SCENE1: Scene1(); break;
	case CCDEF.STATE_SCENE2: Scene2(); break;
	case CCDEF.STATE_SCENE3: Scene3(); break;
	}
	CCPUB.ScaleRun(0.2f,0.001f);
	NewScale(0.2f,0.003f);
	Scrollbar();
	LevelShow();
	ScrShow();
	TitleShow();
	BTNMain();
	BTNSel();
	
	CCAd.Ad();
	
	CCMedia.MediaContrl();
	Exit();
}

/*-------------------------------------------------------*\
||** 【函式名稱】Scale
||** 【函式功能】執行縮放
||** 【備註參數】
||**	Area1:縮放幅度0~1					實際為對稱縮放
||**	1-Area1/2<--------->1+Area1/2
||**	Speed:縮放速度
\*-------------------------------------------------------*/
public void NewScale(float Area1, float Speed) {
	float Area2 = Area1 / 2.0f;
	m_NewCount += CCPUB.getDeltaTime_H(Speed);
	// Gives a triangle wave. With Area1 0.2, count%0.2 = 0 gives |0-0.1|-0.1+1 = 1.0, and 0.1
	// gives 0-0.1+1 = 0.9, so the scale swings between 0.9 and 1.0.
	m_Newscale = Math.abs(m_NewCount % Area1 - Area2) - Area2 + 1;
}

/*-------------------------------------------------------*\
||** 【函式名稱】Scrollbar
||** 【函式功能】側邊捲軸
||** 【　　備註】
\*-------------------------------------------------------*/
private void Scrollbar() {
	if(CCGlobal.g_CurState == CCDEF.STATE_SCENE2){
		Gbd.canvas.writeSprite(Sprite.LEVELC01_ACT, SCROLLBAR_LEN, 120, 5);
		float Val1 = Math.abs(m_Level_YVal);
		float Val2 = Math.abs(m_Level_YEnd);
		// The thumb offset is the scrolled fraction of 470. For YVal -126 and YEnd 252, 0.5*470 =
		// 235. When YEnd is 0, Val1 is also 0, and the NaN of 0/0 casts to 0 in Java, so the thumb
		// stays at the top.
		int Y = (int) ((Val1 / Val2) * SCROLLBAR_LEN);
		Gbd.canvas.writeSprite(Sprite.LEVELC00_ACT, SCROLLBAR_LEN, 120 + Y, 5);
	}
}

/*-------------------------------------------------------*\
||** 【函式名稱】TitleShow
||** 【函式功能】標題
||** 【　　備註】
\*-------------------------------------------------------*/
private void TitleShow(){
	Gbd.canvas.writeSprite(Sprite.LEVELC02_ACT, 240, 70, 3);
}

/*-------------------------------------------------------*\
||** 【函式名稱】ScrShow
||** 【函式功能】加在背面
||** 【　　備註】
\*-------------------------------------------------------*/
private void ScrShow(){
	Gbd.canvas.writeSprite(Sprite.LEVELA03_ACT, 240, 0, 3);
	Gbd.canvas.writeSprite(Sprite.LEVELA04_ACT, 240, 720, 3);
}

/*-------------------------------------------------------*\
||** 【函式名稱】Scene1
||** 【函式功能】動畫
||** 【　　備註】
\*-------------------------------------------------------*/
private void Scene1(){
	// Both values ease toward their targets at a rate scaled by frame time. The state changes only
	// when m_Level_X lands exactly on 0.
	m_Back_Y = (int) (m_Back_Y + CCPUB.getOffset(m_Back_Y, BACK_ENDY, CCPUB.getDeltaTime_H(BACK_SPEED)));
	m_Level_X = (int) (m_Level_X + CCPUB.getOffset(m_Level_X, LEVEL_ENDX, CCPUB.getDeltaTime_H(LEVEL_SPEED)));
	if(m_Level_X == 0){CCPUB.setGameState(CCDEF.STATE_SCENE2);}	//跳下一個場景
}

/*-------------------------------------------------------*\
||** 【函式名稱】Scene2
||** 【函式功能】動畫
||** 【　　備註】
\*-------------------------------------------------------*/
private void Scene2(){
	LevelCtrl();
}

/*-------------------------------------------------------*\
||** 【函式名稱】Scene3
||** 【函式功能】動畫
||** 【　　備註】
\*-------------------------------------------------------*/
private void Scene3(){
	m_Back_Y = (int) (m_Back_Y + CCPUB.getOffset(m_Back_Y, BACK_BEGY, CCPUB.getDeltaTime_H(BACK_SPEED)));
	m_Level_X = (int) (m_Level_X + CCPUB.getOffset(m_Level_X, LEVEL_BEGX, CCPUB.getDeltaTime_H(LEVEL_SPEED)));
	// Once the rows are fully off screen at -530, control goes to the mode chosen in BTNSel.
	if(m_Level_X == LEVEL_BEGX){CCPUB.setGameMode(m_ExitMode);}		//回前一場景
}

/*-------------------------------------------------------*\
||** 【函式名稱】BTNMain
||** 【函式功能】按鈕選單
||** 【　　備註】
\*-------------------------------------------------------*/
private void BTNMain() {
	// The button is active only while the panel rests at 450, never during the slides.
	TouchFlag = false;
	if(m_Back_Y == BACK_ENDY){TouchFlag = true;}
	CCBTN.BTNFun(CCDEF.BTN_BACK, Sprite.SELWORLDB0E_ACT, Sprite.SELWORLDB0F_ACT, 412, 678, 3,
			TouchFlag, CCPUB.getScale(), CCPUB.getScale());
}
/*-------------------------------------------------------*\
||** 【函式名稱】BTNSel
||** 【函式功能】按鈕控制
||** 【　　備註】
\*-------------------------------------------------------*/
private void BTNSel() {
	CCBTN.BTNRun();
	// Handles at most one queued press per frame. The press is cleared at the end so that it is
	// not run again next frame.
	switch (CCBTN.m_ExecBTN) {
	case CCDEF.BTN_BACK: //返回世界選單
			m_ExitMode = CCDEF.MODE_SELWORD;
			CCPUB.setGameState(CCDEF.STATE_SCENE3);
		break;
	}
	
	//關卡選單按鈕執行
	InitWillOpen();
	for (int i = 0; i < m_LevelMax; i++) 
	{
		if(isOpen(i)){
			// Stage buttons use IDs BTN_LEVEL+i, so stage i maps to ID BTN_LEVEL+i. Locked stages ignore their
			// press.
			if (CCBTN.m_ExecBTN == (CCDEF.BTN_LEVEL + i)) 
			{
				CCGlobal.g_GameStage = i;
				// MODE_RUN_STAGE is the game run. MODE_SELWORD above returns to the world menu. Both
				// leave through the slide-out STATE_SCENE3.
				m_ExitMode = CCDEF.MODE_RUN_STAGE;
				CCPUB.setGameState(CCDEF.STATE_SCENE3);
			}
		}
	}
	CCBTN.m_ExecBTN = -1;
}


/*-------------------------------------------------------*\
||** 【函式名稱】LevelCtrl
||** 【函式功能】關卡選單
||** 【　　備註】
\*-------------------------------------------------------*/
private void LevelCtrl() {
	CCPUB.CHKTouchMove_Y();	//觸控移動
	// Clamping right after applying the drag keeps the list from scrolling past its first or last
	// row.
	m_Level_YVal -= CCPUB.getMoveArea();	//換算為捲軸觸控
	chkLevel_Y();	//限制關卡選單上下範圍
	
	//關卡選單按鈕
	for (int i = 0; i < m_LevelMax; i++) {
		// For example, with YVal -84 and i = 2, Y = -84 + 122 + 168 = 206.
		int Y = (m_Level_YVal + LEVEL_Y)+ (i * LEVEL_S);
		int X = LEVEL_X;
		if(chkYArea(Y) == true){
			// Registers the visible row as a button and queues its ID on a click released over the
			// row sprite. Locked rows are queued too and are filtered out by isOpen in BTNSel.
			CCBTN.BTNFun_Lite((CCDEF.BTN_LEVEL + i), -1, Sprite.LEVELA02_ACT, X, Y, 2);
			if (CCPUB.IsClick() == true && CCPUB.CHKTouchUp(Sprite.LEVELA01_ACT, X, Y) == true)
				CCBTN.ExecBTN(CCDEF.BTN_LEVEL + i);
		}
	}
	
}

/*-------------------------------------------------------*\
||** 【函式名稱】chkLevel_Y
||** 【函式功能】關卡選單位置上下限
||** 【　　備註】
\*-------------------------------------------------------*/
private void chkLevel_Y(){
	if(m_Level_YVal > m_Level_YBeg){
		m_Level_YVal = m_Level_YBeg;
	}
	if(m_Level_YVal < -m_Level_YEnd){
		m_Level_YVal = -m_Level_YEnd;	
	}
}

/*-------------------------------------------------------*\
||** 【函式名稱】LevelShow
||** 【函式功能】關卡選單顯示
||** 【　　備註】關卡選單顯示，按照ID 0~MAX
\*-------------------------------------------------------*/
private void LevelShow() {
	// Must run before the loop because isOpen counts unplayed stages as it goes.
	InitWillOpen();
	int X = LEVEL_X;
	int Y = LEVEL_Y;
	for (int i = 0; i < m_LevelMax; i++) {
		int YVal = Y + m_Level_YVal;
		boolean isOpen = isOpen(i);
		// isOpen is called for every row, visible or not, so its count matches the one in BTNSel.
		if(chkYArea(YVal) == true){LevelBox(isOpen,i, X, YVal);}
		Y += LEVEL_S;
	}
}

/*-------------------------------------------------------*\
||** 【函式名稱】chkYArea
||** 【函式功能】檢查Y是否在顯示範圍
||** 【　　備註】true 範圍內 false 超出
\*-------------------------------------------------------*/
private boolean chkYArea(int YVal){
	// The bounds are exclusive, so a row at exactly 38 or 626 is hidden and cannot be clicked.
	boolean chkFlag = false;
	if((YVal > LEVEL_UY) &&
	   (YVal < LEVEL_DY)){
		chkFlag = true;
	}		
	return chkFlag;
}

/*-------------------------------------------------------*\
||** 【函式名稱】LevelBox
||** 【函式功能】關卡選單
||** 【　　備註】
\*-------------------------------------------------------*/
private void LevelBox(boolean isOpen, int Level, int XVal, int YVal) {
	int SPD = LEVEL_SPD;
	int X = XVal;
	int Y = YVal;
	//關卡選單長度
	if (Level % 2 == 0) {
		X += m_Level_X;
	} else {
		X -= m_Level_X;
	}

	// Open rows show the number, last score, best score and a NEW badge. Locked rows show fixed
	// placeholder sprites.
	if (isOpen) {
		//描繪Level
		Gbd.canvas.writeSprite(Sprite.LEVELA00_ACT, X, Y, SPD);
		CCPUB.ShowNum((Level + 1), X - 175, Y + 40, 18, 1, CCDEF.ALIGN_MID, LevelNumTBL, SPD);
		//描繪分數/最佳分數
		Gbd.canvas.writeSprite(Sprite.LEVELB00_ACT, X - 60, Y + 26, SPD);
		CCPUB.ShowNum(CCSave.getLastScores(Level), X - 60, Y + 54, 15, 1, CCDEF.ALIGN_MID,ScoreNumTBL,SPD);
		Gbd.canvas.writeSprite(Sprite.LEVELB01_ACT, X + 50, Y + 26, SPD);
		CCPUB.ShowNum(CCSave.getBestScores(Level), X + 50, Y + 54, 12, 1, CCDEF.ALIGN_MID,BestNumTBL,SPD);

		//NEW 若無遊玩記錄則顯示
		if(CCSave.getLastScores(Level) == 0){
			Gbd.canvas.writeSprite(Sprite.LEVELB26_ACT, X + 165, Y + 18, SPD, 1.0f, 1.0f,1.0f, 1.0f, m_Newscale,m_Newscale, 0, false, false);
		}
	} else {
		//描繪Level
		Gbd.canvas.writeSprite(Sprite.LEVELA01_ACT, X, Y, SPD);
		Gbd.canvas.writeSprite(Sprite.LEVELB27_ACT, X - 175, Y + 40, SPD);
		//描繪分數/最佳分數
		Gbd.canvas.writeSprite(Sprite.LEVELB02_ACT, X - 60, Y + 26, SPD);
		Gbd.canvas.writeSprite(Sprite.LEVELB22_ACT, X - 60, Y + 54, SPD);
		Gbd.canvas.writeSprite(Sprite.LEVELB03_ACT, X + 50, Y + 26, SPD);
		Gbd.canvas.writeSprite(Sprite.LEVELB23_ACT, X + 50, Y + 54, SPD);
	}

	//描繪等級
	int Rating = CCSave.getRating(Level);
	for (int i = 0; i < 3; i++) {
		if (Rating > i) {
			Gbd.canvas.writeSprite(Sprite.LEVELB24_ACT, X + 124 + (i * 30), Y + 40, SPD);	//星星GOT
		} else {
			Gbd.canvas.writeSprite(Sprite.LEVELB25_ACT, X + 124 + (i * 30), Y + 40, SPD);	//星星UN
		}
	}
}

/*-------------------------------------------------------*\
||** 【函式名稱】InitWillOpen
||** 【函式功能】初始化新開啟關卡
||** 【　　備註】一次至多開三關新地圖
\*-------------------------------------------------------*/
private void InitWillOpen(){
	m_WillOpen = 0;
}

/*-------------------------------------------------------*\
||** 【函式名稱】isOpen
||** 【函式功能】檢查是否開啟關卡
||** 【　　備註】有新遊戲才會開啟。避免全部開啟
\*-------------------------------------------------------*/
private boolean isOpen(int Stage){
	// A stage with a non-zero last score is always open. Unplayed stages open only while fewer
	// than CCDEF.WILLOPEN have been opened in this pass, so the first ones in index order get
	// opened. A played stage after locked ones still shows open.
	boolean flag = true;
	if(CCSave.getLastScores(Stage) == 0){
		if(m_WillOpen < CCDEF.WILLOPEN){
			m_WillOpen++;
		}else{
			flag = false;	//已超過3個可能會開啟的關卡
		}
	}
	return flag;
}

}
