/*
 * Holds one instance of each scene and forwards frame, key and touch callbacks to whichever one
 * setMode made current. init loads the save data and sounds, registers the fade listener, and
 * enters the logo scene. The listener's callbacks set CCGlobal.g_IsViewOpen and g_IsViewDark,
 * which each scene's Exit and the logo's LoadACT poll to time their mode changes. Scenes switch
 * mode by calling setMode on this instance through CCGameRenderer.cMain.
 */
package com.game.DragonGem.Scene;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.DragonGem.CCObject;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Event.CCNodeObj;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCRate;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.OnActionCompleted;
import com.rabbit.gbd.utils.CCTimer;

/**
 * 【類別】主程式
 * 
 */
public class CCMain implements CCObject{

/**
 * Null until the first setMode call. Every dispatch method checks for this.
 */
private CCObject mCurRunObj = null;
private CCInterfaceListerner cListerner = new CCInterfaceListerner();
	
//!! 註:所有場景需要設置OBJECT，所以直接加在此
private CCLogo cLogo;		//Logo畫面
private CCHelp cHelp; 		//遊戲說明
private CCMenu cMenu;		//選單選項
private CCLevel cLevel; 	//關卡選單
private CCRun cRun_Stage; 	//遊戲進行
private CCWorld cWorld;	 	//世界選單

	

/*-------------------------------------------------------*\
||***	【函式名稱】 CCMain
\*-------------------------------------------------------*/	
public CCMain(){
	
	// Runs before any scene is constructed.
	CCNodeObj.MakeNodeObj();
	
	//New OBJECT
	cLogo = new CCLogo();		//Logo
	cHelp = new CCHelp();		//遊戲說明
	cMenu  = new CCMenu();		//主選單
	cLevel = new CCLevel();		//關卡選單
	cRun_Stage = new CCRun(); 	//遊戲進行
	cWorld = new CCWorld(); 	//世界選單
}	
	//--------------------------------------------------------------------
	public void init() {
		CCSave.LoadData();				//讀取存檔
		CCMedia.InitSound();			//初始化所有音效
		CCMedia.setMediaState();		//初始化聲音狀態
		
		// Registered before setMode starts the logo's fade-in, so its completion is not missed.
		Gbd.canvas.setCompletionListener(cListerner);
		setMode(CCDEF.MODE_LOGO);	//初始場景
		CCRate.Init();                  
		CCGlobal.g_IsHelp = false;
	}
	
	/**
	 * Static so that CCLogo can call it. It loads the ACT sheet and initialises indices 0 to 47
	 * inclusive, 48 in all, between Begin and End.
	 */
	public static void LoadAct(){
		Gbd.canvas.loadACTBegin("image/sprite.act");
		for(int i = 0 ; i <= 47 ; i++) {
		    Gbd.canvas.initACT(i);
		}
		Gbd.canvas.loadACTEnd();	
	}

public final void setMode(int ctrl){
	// Recorded even when no case matches or a scene's Init fails. Each scene is re-initialised
	// before it becomes current.
	CCGlobal.g_GameMode = ctrl;
	switch(ctrl){
	case CCDEF.MODE_LOGO:
		cLogo.Init();
		setObject(cLogo);
		break;
	case CCDEF.MODE_MENU:
		cMenu.Init();
		setObject(cMenu);
		break;
	case CCDEF.MODE_LEVEL:
		cLevel.Init();
		setObject(cLevel);
		break;
	case CCDEF.MODE_HELP:
		cHelp.Init();
		setObject(cHelp);
		break;
	case CCDEF.MODE_RUN_STAGE: 
		// If Init returns false, the previous scene stays current although g_GameMode already
		// names the run mode.
		if(cRun_Stage.Init() == true){
			setObject(cRun_Stage);
		}
		

		break;
	// MODE_RUN_STAGE_RES resumes the existing run without reinitializing it.
	case CCDEF.MODE_RUN_STAGE_RES: 
		cRun_Stage.Resume();
		setObject(cRun_Stage);
		break;

	case CCDEF.MODE_SELWORD:
		cWorld.Init();
		setObject(cWorld);
		break;

	case CCDEF.MODE_EXIT:
		// Asks the app to exit and leaves the current object unchanged.
		Gbd.app.onExit();
		break;
	}
}


/*-------------------------------------------------------*\
||***	【函式名稱】 setObject
\*-------------------------------------------------------*/	
public final void setObject(CCObject obj){
	mCurRunObj = obj;
}

/*-------------------------------------------------------*\
||***	【函式名稱】 onDrawFrame
\*-------------------------------------------------------*/	
public final void onDrawFrame() {
	float deltaTime = CCTimer.getDeltaTime();
	// Frame time comes from CCTimer, not from a caller.
	if(mCurRunObj!=null) mCurRunObj.onUpdate(deltaTime);
}

/*-------------------------------------------------------*\
||***	【函式名稱】 onKeyDown
\*-------------------------------------------------------*/	
public boolean onKeyDown(int keyCode, KeyEvent event) {
	return  (mCurRunObj!=null) ? mCurRunObj.onKeyDown(keyCode, event):false;
}
/*-------------------------------------------------------*\
||***	【函式名稱】 onKeyUp
\*-------------------------------------------------------*/	
public boolean onKeyUp(int keyCode, KeyEvent event) {
	return  (mCurRunObj!=null) ? mCurRunObj.onKeyUp(keyCode, event):false;
}

/*-------------------------------------------------------*\
||***	【函式名稱】 onTouchEvent
\*-------------------------------------------------------*/	
public boolean onTouchEvent(MotionEvent event) {
	// Always returns false, whatever the scene does with the event.
	if(mCurRunObj!=null) mCurRunObj.onTouchEvent(event);
	return false;
}

/*-------------------------------------------------------*\
||***	【函式名稱】 onUpdate
\*-------------------------------------------------------*/	
public void onUpdate(float deltatime) {
	if(mCurRunObj!=null) mCurRunObj.onUpdate(deltatime);
}

private class CCInterfaceListerner implements OnActionCompleted{
	@Override
	public void fadeInCompleted() {
		// The two flags are always set opposite to each other.
		CCGlobal.g_IsViewOpen = true;
		CCGlobal.g_IsViewDark = false;
	}
	@Override
	public void fadeOutCompleted() {
		CCGlobal.g_IsViewDark = true;
		CCGlobal.g_IsViewOpen = false;
		// Closes text layers 0 and 1 after each fade-out; each scene's ViewOpen loads layer 0
		// again.
		Gbd.canvas.closeText(0);
		Gbd.canvas.closeText(1);

	}
	
}

}
