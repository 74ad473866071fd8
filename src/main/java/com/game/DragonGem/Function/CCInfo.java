/*
 * Draws the in-game info bar with world and stage, current score and best score, and draws nothing
 * in STATE_RESULT. Each frame ShowCurScore first moves a slice of the pending g_CurScore into
 * g_GameScore, so the shown score counts up over several frames. CountScoreB moves whatever is
 * still pending in one step.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCTBL;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCInfo {
	
	/**
	 * INFO_Y1 and INFO_Y2 place the label sprites; INFO_Y3 places the numbers below them.
	 */
	private final static int INFO_Y1 = 28;
	private final static int INFO_Y2 = 18;
	private final static int INFO_Y3 = 34;
	
	public static void Main(){
		// STATE_RESULT shows no info bar at all.
		if(CCGlobal.g_CurState==CCDEF.STATE_RESULT)return;
		
		Gbd.canvas.writeSprite(Sprite.INFOB00_ACT, 0, 0, 3);
		
		ShowLevel();
		
		ShowCurScore();
		
		ShowBestScore();
		
	}

	private static void ShowLevel() {
		Gbd.canvas.writeSprite(Sprite.INFOB01_ACT, 58, INFO_Y1, CCDEF.SPD_INFO);
		Gbd.canvas.writeSprite(Sprite.INFOB03_ACT, 58, INFO_Y2, CCDEF.SPD_INFO);
		// The world number is g_SelWord itself.
		int Num = CCGlobal.g_SelWord;
		// Num indexes InfoBTBL directly, so the world number must lie inside that table.
		Gbd.canvas.writeSprite(CCTBL.InfoBTBL[Num], 34, INFO_Y3, CCDEF.SPD_INFO);
		Gbd.canvas.writeSprite(CCTBL.InfoBTBL[10], 48, INFO_Y3, CCDEF.SPD_INFO);
		// g_GameStage is zero-based, so it is shown plus one.
		CCPUB.ShowNum(CCGlobal.g_GameStage+1, 64, INFO_Y3, 13, 2, CCDEF.ALIGN_LEFT, CCTBL.InfoBTBL, CCDEF.SPD_INFO);
	}

	private static void ShowCurScore() {
		CountScoreA();
		
		Gbd.canvas.writeSprite(Sprite.INFOB02_ACT, 184, INFO_Y1, CCDEF.SPD_INFO);
		Gbd.canvas.writeSprite(Sprite.INFOB05_ACT, 184, INFO_Y2, CCDEF.SPD_INFO);
		
		CCPUB.ShowNum(CCGlobal.g_GameScore, 184, INFO_Y3, 13, 1, CCDEF.ALIGN_MID, CCTBL.InfoBTBL, CCDEF.SPD_INFO);
	}
	
	private static void CountScoreA() {
		
		// getCountSpeed(0, pending) gives this frame's step, and the same amount is subtracted
		// below, so g_GameScore + g_CurScore stays unchanged.
		int Score = CCPUB.getCountSpeed(0, CCGlobal.g_CurScore);
		CCGlobal.g_GameScore +=Score;
		CCGlobal.g_CurScore-=Score;
		
	}
	
	/**
	 * Example: g_GameScore 100 with 40 pending becomes 140 with 0 pending.
	 */
	public static void CountScoreB() {
		
		CCGlobal.g_GameScore +=CCGlobal.g_CurScore;
		CCGlobal.g_CurScore = 0;
		
	}

	private static void ShowBestScore() {
		Gbd.canvas.writeSprite(Sprite.INFOB02_ACT, 327, INFO_Y1, CCDEF.SPD_INFO);
		Gbd.canvas.writeSprite(Sprite.INFOB04_ACT, 327, INFO_Y2, CCDEF.SPD_INFO);
		
		CCPUB.ShowNum(CCGlobal.g_BestScore, 327, INFO_Y3, 13, 1, CCDEF.ALIGN_MID, CCTBL.InfoBTBL, CCDEF.SPD_INFO);
	}
	
	

}
