/*
 * Shows the time-over screen. Init decides once whether a skip option is offered and shows an
 * interstitial ad. Main then draws the paused backdrop, the panel and either three buttons
 * (restart, skip, menu) or two (restart, menu) spaced wider apart. Presses go through CCBTN, so
 * the chosen action appears in CCBTN.m_ExecBTN only after its flash delay.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCOver {
	
	private static final int OVER_Y = 380;
	private static final int OVER_X = 240;
	private static final int SPD = CCDEF.SPD_OVER;
	
	private static boolean m_isSkip;
	
	public static void Init(){
		// Skip is offered only when chkStageWillOpen reports that the next stage of the current
		// world would open.
		m_isSkip = CCSave.chkStageWillOpen(
				CCGlobal.g_SelWord, 
				CCGlobal.g_GameStage + 1);
		
		// interstitial ad at the end of a stage
		CCGameRenderer.showInterstialAdInGame();

	}
	
	public static void Main(){
		
		CCPUB.setPauseSCR();
		
		Gbd.canvas.writeSprite(Sprite.PAUSEBTN06_ACT, OVER_X, OVER_Y, SPD);
		
		Gbd.canvas.writeSprite(Sprite.TIMEOVER00_ACT, OVER_X, 270, SPD);
		
		if(m_isSkip){
			CCBTN.BTNFun(CCDEF.BTN_RESTART, Sprite.TIMEOVER01_ACT, Sprite.TIMEOVER04_ACT, OVER_X, 355, SPD, true);
			CCBTN.BTNFun(CCDEF.BTN_SKIP, Sprite.TIMEOVER02_ACT, Sprite.TIMEOVER04_ACT, OVER_X, 425, SPD, true);
			CCBTN.BTNFun(CCDEF.BTN_MENU, Sprite.TIMEOVER03_ACT, Sprite.TIMEOVER04_ACT, OVER_X, 495, SPD, true);
		}else{
			CCBTN.BTNFun(CCDEF.BTN_RESTART, Sprite.TIMEOVER01_ACT, Sprite.TIMEOVER04_ACT, OVER_X, 370, SPD, true);
			CCBTN.BTNFun(CCDEF.BTN_MENU, Sprite.TIMEOVER03_ACT, Sprite.TIMEOVER04_ACT, OVER_X, 460, SPD, true);
		}
		
	}

	
}
