/*
 * Drives on-screen buttons through shared static state. Each frame a draw method paints the button
 * sprite, overlays its flash sprite while that button's press (or no press) is pending, and calls
 * ExecBTN on touch. ExecBTN records the flag, queues the click sound and starts a countdown.
 * BTNRun, called every frame, lowers the countdown by elapsed time; at zero it copies the flag
 * into m_ExecBTN and resets m_BTNFlag. The action thus lands only after the flash delay, and
 * InitBTN must run first to set the -1 markers.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.Data.CCDEF;
import com.rabbit.gbd.Gbd;

public class CCBTN {

	public static int m_BTNRuntime_Pre = 0;
	public static int m_BTNRuntime = 0;
	/**
	 * -1 while no press is pending, otherwise the flag of the button currently flashing.
	 */
	public static int m_BTNFlag = 0;
	/**
	 * Flag of the last button whose countdown finished; InitBTN sets it to -1 and BTNRun only
	 * overwrites it.
	 */
	public static int m_ExecBTN = 0;

	public static void InitBTN(){
		m_BTNFlag = -1;
		m_BTNRuntime = 0;
		m_BTNRuntime_Pre = 0;
		m_ExecBTN = -1;
	}
	
	public static void BTNFun_Lite(int Flag,int Act,int FlashAct,int X,int Y,int SPD){
		Gbd.canvas.writeSprite(Act, X, Y, SPD);
		if(m_BTNFlag==-1||m_BTNFlag==Flag){
			// Flashes on counts above BTNCNT2 of every BTNCNT1, so the overlay blinks without
			// handling input.
			if(m_BTNRuntime%CCDEF.BTNCNT1>CCDEF.BTNCNT2)
				Gbd.canvas.writeSprite(FlashAct, X, Y, SPD);
		}
	}
	
	public static void BTNFun(int BTNFlag,int Act,int FlashAct,int X,int Y,int SPD,boolean TouchFlag){
		Gbd.canvas.writeSprite(Act, X, Y, SPD);
		if(m_BTNFlag==-1||m_BTNFlag==BTNFlag){
			// At runtime 0 nothing is pending, so an idle button shows only its base sprite.
			if(m_BTNRuntime==0){

			}else if(m_BTNRuntime%CCDEF.BTNCNT1>CCDEF.BTNCNT2)
				Gbd.canvas.writeSprite(FlashAct, X, Y, SPD+1);
		}
		
		if(TouchFlag){
			// With Act -1 the hit test uses FlashAct's bounds instead of Act's.
			if(Act==-1){
				if(CCPUB.CHKTouchDown(FlashAct, X, Y)){
					ExecBTN(BTNFlag);
				}
			}else{
				if(CCPUB.CHKTouchDown(Act, X, Y)){
					ExecBTN(BTNFlag);
				}
			}
		}
	}
	
	/**
	 * Only the base sprite is scaled; the flash overlay and CHKTouchDown get no scale and use X, Y
	 * as they are.
	 */
	public static void BTNFun(int BTNFlag,int Act,int FlashAct,int X,int Y,int SPD,boolean TouchFlag,float scaleX,float scaleY){
		Gbd.canvas.writeSprite(Act, X, Y, SPD,1,1,1,1,scaleX,scaleY,0,false,false);
		if(m_BTNFlag==-1||m_BTNFlag==BTNFlag){
			if(m_BTNRuntime==0){

			}else if(m_BTNRuntime%CCDEF.BTNCNT1>CCDEF.BTNCNT2)
				Gbd.canvas.writeSprite(FlashAct, X, Y, SPD+1);
		}
		
		if(TouchFlag){
			if(Act==-1){
				if(CCPUB.CHKTouchDown(FlashAct, X, Y)){
					ExecBTN(BTNFlag);
				}
			}else{
				if(CCPUB.CHKTouchDown(Act, X, Y)){
					ExecBTN(BTNFlag);
				}
			}
		}
	}
	
	public static void IconFun(int BTNFlag,int Act,int FlashAct,int X,int Y,int SPD,boolean TouchFlag){
		Gbd.canvas.writeSprite(Act, X, Y, SPD);
		if(m_BTNFlag==-1||m_BTNFlag==BTNFlag){
			if(m_BTNRuntime==0){

			}else if(m_BTNRuntime%CCDEF.BTNCNT1>CCDEF.BTNCNT2)
				Gbd.canvas.writeSprite(FlashAct, X, Y, SPD+1);
		}

		if(TouchFlag){
			if(Act==-1){		
				// Uses CHKTouchUp, so icons fire on release where BTNFun fires on press.
				if(CCPUB.CHKTouchUp(FlashAct, X, Y)){
					ExecBTN(BTNFlag);
				}
			}else{
				if(CCPUB.CHKTouchUp(Act, X, Y)){
					ExecBTN(BTNFlag);
				}
			}
		}
	}
	
	public static void ExecBTN(int Flag){
		// A press only registers when no flash is running, so repeated taps within BTNDLY ticks are
		// dropped.
		if(m_BTNRuntime==0){
			m_BTNFlag = Flag;
			CCMedia.PlaySound(CCMedia.SFX_CLICK);
			m_BTNRuntime = CCDEF.BTNDLY;
		}
	}
	
	public static void BTNRun(){
		if(m_BTNRuntime!=0){
			m_BTNRuntime-=CCPUB.getDeltaTime_H(1);
			// Time is subtracted in frame-sized steps and can overshoot below zero, so it is
			// clamped here.
			if(m_BTNRuntime<=0){
				m_BTNRuntime = 0;
				m_ExecBTN = m_BTNFlag;
				m_BTNFlag = -1;
			}
		}
	}
	
}
