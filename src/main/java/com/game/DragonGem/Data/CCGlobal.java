/*
 * Holds the game's mutable global state as public static fields: pause and resume flags, view
 * flags, current and next mode and state, stage, run time, scores and scene-dash values, plus one
 * shared Random. The static block sets each field to false or 0.
 */
package com.game.DragonGem.Data;

import java.util.Random;

public class CCGlobal {
	public static final Random m_random = new Random();
	
	public static boolean g_isonPause;
	public static boolean g_isonResume;
	public static boolean g_isRate;
	public static boolean g_IsSave;
	public static boolean g_IsPauseScr;
	public static boolean g_IsHelp;
	public static boolean g_IsViewDark;
	public static boolean g_IsViewOpen;
	public static int g_ViewExec;
	
	
	public static int g_GameMode;
	public static int g_PlayMode;
	public static int g_SelWord;
	public static int g_NexMode;
	public static int g_CurMode;
	public static int g_CurState;
	public static int g_PreState;
	public static int g_GameStage;
	public static int g_RunTime;
	public static int g_GameScore;
	public static int g_BestScore;
	public static int g_CurScore;
	public static int g_CurDepth;	
	
	public static int g_SceneDash_Idx;
	public static int g_SceneDash_X;
	public static int g_SceneDash_Y;
	public static int g_SceneDash_DLY;
	
	public static long g_Test1;
	public static long g_Test2;
	static{
		g_isonPause = false;
		g_isonResume = false;
		g_isRate = false;
		g_IsSave = false;
		g_IsPauseScr = false;
		g_IsHelp = false;
		g_IsViewDark = false;
		g_IsViewOpen = false;
		g_ViewExec = 0;
		
		g_GameMode = 0;
		g_PlayMode = 0;
		g_SelWord = 0;
		g_NexMode = 0;
		g_CurMode = 0;
		g_CurState = 0;
		g_PreState = 0;
		g_GameStage = 0;
		g_RunTime = 0;
		g_GameScore = 0;
		g_BestScore = 0;
		g_CurScore = 0;
		g_CurDepth = 0;		
		
		g_SceneDash_Idx = 0;
		g_SceneDash_X = 0;
		g_SceneDash_Y = 0;
		g_SceneDash_DLY = 0;
		
		g_Test1 = 0;
		g_Test2 = 0;
	}
}
