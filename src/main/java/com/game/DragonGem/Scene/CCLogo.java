/*
 * Shows the logo screen, loads the sprite data, and then moves on to the main menu. Init records a
 * start time and fades the logo text in. Once the fade-in callback sets g_IsViewOpen, LoadACT runs
 * CCMain.LoadAct a single time. When loading is done and more than 3000 ms have passed since Init,
 * Exit fades out and, after the fade-out callback, switches to MODE_MENU. Keys are not handled,
 * and touches are only queued.
 */
package com.game.DragonGem.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.CCObject;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCTouch;
import com.game.DragonGem.Text;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;

/**
 * 【類別】Logo顯示畫面
 * 
 */

public class CCLogo implements CCObject{

/**
 * Wall-clock milliseconds used for the minimum display time.
 */
private long m_TimeBeg,m_TimeEnd;
/**
 * Makes the load run once and also gates Exit.
 */
private boolean m_isLoadACT;

/*-------------------------------------------------------*\
||** 【函式名稱】KeyDown
||** 【函式功能】按鍵
||** 【　　備註】
\*-------------------------------------------------------*/	
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Not consumed, so the back key falls through to the caller.
	return false;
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
    // Same queued-touch pattern as the other scenes; the lock matches ReadTouch in Main.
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
	m_isLoadACT = false;
	InitTime();
	// Syncs the current and next modes for the new scene.
	CCGlobal.g_CurMode = CCGlobal.g_NexMode;
	ViewOpen();
}

/*-------------------------------------------------------*\
||** 【函式名稱】Exit
||** 【函式功能】結束跳場景用
||** 【　　備註】
\*-------------------------------------------------------*/
private void Exit(){
	// The 3000 ms counts from Init and includes the fade-in and loading time. For example, if
	// loading ends at 2 s, the logo stays until just after 3 s.
	if(m_isLoadACT == true && CountTime() == true){		//讀取完成並且停留一段時間
		if(CCGlobal.g_ViewExec != CCDEF.VIEWDARK){//還沒執行ViewDark時
			ViewDark();//執行函式(只執行一次)
		}
		if(CCGlobal.g_IsViewDark == true){
			CCMedia.PlayGameMusic(false);
			// After the fade-out completes, the logo goes to the main menu (MODE_MENU) with
			// g_PlayMode set to PLAY_STAGE.
			CCGlobal.g_PlayMode = CCDEF.PLAY_STAGE;
			CCGameRenderer.cMain.setMode(CCDEF.MODE_MENU);
		}
	}
}

/*-------------------------------------------------------*\
||** 【函式名稱】ViewOpen
||** 【函式功能】畫面開始動畫
||** 【　　備註】 
\*-------------------------------------------------------*/
private void ViewOpen(){
	Gbd.canvas.loadText(Text.LOGO_SCR, 0, 0);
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
||** 【函式功能】主程式
||** 【　　備註】
\*-------------------------------------------------------*/
private void Main() {
	synchronized (this) { CCTouch.ReadTouch(); }//回應觸控事件
	CCPUB.RunTime();
	LoadACT();
	Exit();
}

/*-------------------------------------------------------*\
||** 【函式名稱】LoadACT
||** 【函式功能】讀取檔案
||** 【　　備註】
\*-------------------------------------------------------*/
private void LoadACT(){
	// Loading starts only after the fade-in has finished, so the logo is fully shown first.
	if(CCGlobal.g_IsViewOpen == true && m_isLoadACT == false){
		m_isLoadACT = true;
		CCMain.LoadAct();
	}
}

/*-------------------------------------------------------*\
||** 【函式名稱】InitTime
||** 【函式功能】初始化時間
||** 【　　備註】
\*-------------------------------------------------------*/
private void InitTime(){
	m_TimeBeg = System.currentTimeMillis();
}


/*-------------------------------------------------------*\
||** 【函式名稱】CountTime
||** 【函式功能】檢查是否結束Logo
||** 【　　備註】
\*-------------------------------------------------------*/
private boolean CountTime(){
	m_TimeEnd = System.currentTimeMillis();
	// Strictly greater, so exactly 3000 ms still returns false.
	return (m_TimeEnd - m_TimeBeg > 3000);
}

}
