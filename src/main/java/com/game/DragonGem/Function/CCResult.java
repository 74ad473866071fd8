/*
 * Runs the end-of-stage result screen as a small state machine. Stage_Init computes a time bonus
 * and final score, rates it one to three stars and saves it; Stage_Main then steps the current
 * phase and redraws everything on each call. Phases go in order from revealing the score rows, to
 * counting bonus and score into the total, to awarding stars one by one, to showing the buttons.
 * RunTime is a per-phase tick counter reset by SetState, and the drawing methods read ResultState
 * and RunTime to decide what to show.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Data.CCTBL;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCResult
{
	private static int		BestScore;
	/**
	 * Bonus still to be counted; falls to zero while TotalScore grows.
	 */
	private static int		TimeBouns;
	private static int		YourScore;
	private static int		TotalScore;
	private static int		LastScore;
	
	private static int 		RunTime;
	private static int 		ResultState;
	private static final int	RESULT_INFO 	= 1;
	private static final int	RESULT_COUNT 	= 2;
	private static final int	RESULT_RATE 	= 3;
	private static final int	RESULT_MENU 	= 4;
	
	private static int			CountTime;
	
	/**
	 * Stars awarded so far; Rating is how many to award.
	 */
	private static int			RateNum;
	private static int			Rating;
	private static final int	RateStarPos_Y	= 430;
	private static final int[] 	RateStarPos_X	= {-100,0,100};//距离中点
	
	private static boolean      TouchFlag;
	
	/**
	 * Ticks between revealing successive score rows; the info phase lasts four of these.
	 */
	private static final int 	INFO_DLY = 6;
	/**
	 * Score thresholds for two and three stars.
	 */
	private static final int[] 	RATETBL = {0,35000,55000};
	
	/**
	 * Bonus for a full timer, scaled by the fraction of time left.
	 */
	private static final int 	TIMESUM = 50000;
	
	public static void Init()
	{
		Stage_Init();
	}
	
	public static void Main()
	{
		Stage_Main();
	}
	
	public static void Stage_Init()
	{
		RateNum	= 0;
		
		SetState(RESULT_INFO);
		
		TouchFlag	= false;
		
		BestScore = CCGlobal.g_BestScore;
		
		// E.g. half the time left gives 0.5 * 50000 = 25000.
		TimeBouns = (int)(CCProgressBar.getTimeLastPercent()*TIMESUM);
		CCInfo.CountScoreB();
		YourScore = CCGlobal.g_GameScore;
		TotalScore	= 0;
		
		LastScore = TimeBouns+YourScore;

		// With a 25000 bonus and 20000 score, LastScore 45000 is below 55000 but not below 35000,
		// so Rating is 2.
		Rating		= 3;
		if(LastScore<RATETBL[2])		Rating = 2;	
		if(LastScore<RATETBL[1])		Rating = 1;
		if(Rating>3)	Rating = 3;
		if(Rating<1)	Rating = 1;	
		
		// Saves the full LastScore and Rating before counting starts, so the counting animation
		// only affects display.
		CCSave.UpDataStageInfo(CCGlobal.g_GameStage,LastScore,Rating);
		CCSave.UpdataData();
		
		//show ad
		CCGameRenderer.showInterstialAdInGame();
		
	}
	
	public static void Stage_Main()
	{			 
		CCPUB.setPauseSCR();

		Gbd.canvas.writeSprite(Sprite.RESULTA00_ACT,240,350,CCDEF.SPD_RESULT);

		// The phase step runs before drawing, so a state change shows on the same call.
		switch(ResultState)
		{
		case RESULT_INFO:
			MoveCtrl_Stage();
			break;
		case RESULT_COUNT:
			CountCtrl_Stage();
			break;
		case RESULT_RATE:
			Rate_Stage();
			break;
		case RESULT_MENU:
			MenuCtrl_Stage();
			break;
		}
			
		ShowTital_Stage();
		ShowScore_Stage();
		ShowStar_Stage();
		ShowMenu_Stage();
	}

	/**
	 * Resetting RunTime gives each phase its own timer starting at zero.
	 */
	private static void	SetState(int State)
	{
		RunTime		= 0;
		ResultState	= State;
	}
	
	private static void MoveCtrl_Stage()
	{
		RunTime += CCPUB.getDeltaTime_H(1);
		// Leaves the info phase after 24 ticks, when ShowScore_Stage has revealed all four rows.
		if(RunTime>INFO_DLY*4)
		{
			SetState(RESULT_COUNT);
		}
	}
	
	private static void CountCtrl_Stage()
	{
		// Holds 32 ticks before counting begins.
		if(RunTime<32)
		{
			RunTime += CCPUB.getDeltaTime_H(1);
		}
		else if(RunTime>=32)
		{
			int Score = 0;
			
			// Each step moves a share of the remaining value into the total, capped so neither
			// source goes below zero.
			Score = CCPUB.getCountSpeed(0,TimeBouns);
			if(Score>TimeBouns)
			{
				Score = TimeBouns;
			}
			TotalScore += Score;
			TimeBouns  -= Score;
			
			Score = CCPUB.getCountSpeed(0,YourScore);
			if(Score>YourScore)
			{
				Score = YourScore;
			}
			TotalScore += Score;
			YourScore  -= Score;
			
			// A touch finishes the counting at once.
			if(CCTouch.chkTouchDown()==true)
			{
				TotalScore += TimeBouns;
				TimeBouns  -= TimeBouns;
				TotalScore += YourScore;
				YourScore  -= YourScore;
			}
			
			if(TimeBouns!=0||YourScore!=0)
			{
				CountTime += CCPUB.getDeltaTime_H(1);
				// Plays the counting sound each time more than three ticks accumulate while
				// anything is left.
				if(CountTime>1*3)
				{
					CountTime = 0;
					CCMedia.PlaySound(CCMedia.SFX_COUNT);
				}
			}
			
			if(TimeBouns==0&&YourScore==0)
			{
				// RunTime is already at least 32 here, so this adds a short pause up to 48 before
				// the stars.
				if(RunTime<48)
				{
					RunTime += CCPUB.getDeltaTime_H(1);
				}
				else
				{
					SetState(RESULT_RATE);
				}
			}
		}		
	}
	
	private static void Rate_Stage()
	{
		if(RateNum<Rating)
		{
			RunTime += CCPUB.getDeltaTime_H(1);
			// One star each time more than 32 ticks pass, placed at screen centre 240 plus this
			// star's offset.
			if(RunTime>32)
			{
				RunTime = 0;
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_RATESTAR,0,0,240+RateStarPos_X[RateNum],RateStarPos_Y);
				RateNum++;
			}
		}
		else if(RunTime<64)
		{
			// RunTime was reset after the last star, so this waits 64 ticks before the buttons.
			RunTime += CCPUB.getDeltaTime_H(1);
		}
		else
		{
			SetState(RESULT_MENU);
		}
	}

	private static void MenuCtrl_Stage()
	{
		
	}
		
	private static void ShowTital_Stage()
	{
		Gbd.canvas.writeSprite(Sprite.RESULTA01_ACT,240,200,CCDEF.SPD_RESULT);
	}
	
	private static void ShowScore_Stage()
	{
		int tmpRunTime;
		// After the info phase all rows stay visible.
		if(ResultState==RESULT_INFO)
		{
			tmpRunTime = RunTime;
		}
		else		tmpRunTime = INFO_DLY*4;
		
		// Rows appear at 6, 12, 18 and 24 ticks; the bonus and score rows show the live values as
		// they count down.
		if(tmpRunTime>=INFO_DLY)
		{
			Gbd.canvas.writeSprite(Sprite.RESULTA05_ACT,180,260,CCDEF.SPD_RESULT);
			CCPUB.ShowNum(BestScore,270,260,12, 1,CCDEF.ALIGN_LEFT,  CCTBL.BestScoreTBL,CCDEF.SPD_RESULT);
		}

		if(tmpRunTime>=INFO_DLY*2)
		{
			Gbd.canvas.writeSprite(Sprite.RESULTA06_ACT,180,305,CCDEF.SPD_RESULT);
			CCPUB.ShowNum(TimeBouns,270,305,13, 1,CCDEF.ALIGN_LEFT,  CCTBL.TimeNumTBL,CCDEF.SPD_RESULT);
		}
		
		if(tmpRunTime>=INFO_DLY*3)
		{
			Gbd.canvas.writeSprite(Sprite.RESULTA07_ACT,180,340,CCDEF.SPD_RESULT);
			CCPUB.ShowNum(YourScore,270,340,13, 1,CCDEF.ALIGN_LEFT,  CCTBL.TimeNumTBL,CCDEF.SPD_RESULT);
		}
		
		if(tmpRunTime>=INFO_DLY*4)
		{
			Gbd.canvas.writeSprite(Sprite.RESULTA08_ACT,180,375,CCDEF.SPD_RESULT);
			CCPUB.ShowNum(TotalScore,270,375,18, 1,CCDEF.ALIGN_LEFT,  CCTBL.YourNumTBL,CCDEF.SPD_RESULT);
		}

	}
	
	private static void ShowStar_Stage()
	{
		// Three star sprites from the rate phase on, at x 140, 240 and 340.
		if(ResultState>=RESULT_RATE)
		{ 
			Gbd.canvas.writeSprite(Sprite.RESULTA04_ACT,240+RateStarPos_X[0],RateStarPos_Y,CCDEF.SPD_RESULT);
			Gbd.canvas.writeSprite(Sprite.RESULTA04_ACT,240+RateStarPos_X[1],RateStarPos_Y,CCDEF.SPD_RESULT);
			Gbd.canvas.writeSprite(Sprite.RESULTA04_ACT,240+RateStarPos_X[2],RateStarPos_Y,CCDEF.SPD_RESULT);
		}
	}
	
	private static void ShowMenu_Stage()
	{
		if(ResultState>=RESULT_MENU)
		{
			// Buttons respond only once the menu phase is reached.
			TouchFlag = true;
			CCBTN.BTNFun(CCDEF.BTN_CONTINUE, Sprite.RESULTA09_ACT, Sprite.RESULTA0A_ACT, 240, 510, CCDEF.SPD_RESULT, TouchFlag,CCPUB.getScale(),CCPUB.getScale());
			CCBTN.BTNFun(CCDEF.BTN_RESTART, Sprite.RESULTA0C_ACT, Sprite.RESULTA0D_ACT, 140, 560, CCDEF.SPD_RESULT, TouchFlag,CCPUB.getScale(),CCPUB.getScale());
			CCBTN.BTNFun(CCDEF.BTN_MENU, Sprite.RESULTA0B_ACT, Sprite.RESULTA0D_ACT, 340, 560, CCDEF.SPD_RESULT, TouchFlag,CCPUB.getScale(),CCPUB.getScale());
		}
	}
}
