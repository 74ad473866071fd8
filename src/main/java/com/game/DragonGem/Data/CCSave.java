/*
 * Keeps the game's saved settings and per-world stage records in static fields, and moves them to
 * and from a fixed-size file through one shared byte buffer. LoadData resets every field to its
 * default, then either decodes the stored file into the fields or writes the defaults out as a new
 * file. UpdataData encodes the fields and writes them back. SaveBuff and LoadBuff walk the fields
 * in the same fixed order, so that order is the file format. The remaining methods read or update
 * scores and ratings for worlds 1 to 4, usually choosing the world from CCGlobal.g_SelWord.
 */
package com.game.DragonGem.Data;

import android.app.Activity;

import com.game.DragonGem.DataAccess;
import com.rabbit.gbd.Gbd;

public class CCSave {
	
	// 用户结构体的长度
	public static final int USER_SIZE				=	4831;				
	//-----------------------------------------------------------------------
	//游戏用户信息
	//-----------------------------------------------------------------------
	public static final int                 GAMEVERSION         =       1;                              //游戏版本号
	public static final int			SOUNDSTATUS		=	1;					//游戏音效 ON/OFF
	public static final int			MUSICSTATUS		=	1;			//游戏音乐 ON/OFF
	public static final int			SHAKESTATUS		=	1;			//游戏震动 ON/OFF
	public static final int			PLAYEDSTAGEA		=	1;				//主线游戏
	public static final int			PLAYEDSTAGEB		=	1;				//主线游戏
	public static final int			PLAYEDSTAGEC		=	1;				//副线游戏
	public static final int			PLAYEDSTAGED		=	1;				//副线游戏
	
	public static final int                 PLAYPROGRESS        	=       1;                              //玩游戏进度
	/**
	 * These are distinct bits so they can be OR-ed together into g_PlayProgress, one bit per world
	 * that has reached 90 played stages.
	 */
	public static final int                 WORLDA_90               =       0x001;                          //世界A 90%
	public static final int                 WORLDB_90               =       0x002;                          //世界B 90%
	public static final int                 WORLDC_90               =       0x004;                          //世界C 90%
	
	public static final int                 RATE_WAIT               =       0;
	public static final int                 RATE_RATE               =       1;       //OK
	public static final int                 RATE_LATER              =       2;
	
	public static final int			BESTSCOREA		=	100;				//最佳游戏得分
	public static final int			LASTSCOREA		=	100;				//当前游戏得分
	public static final int                 RATTINGA                =       100;            //评级
	public static final int                 LEVELMAX                =       100;            //最大关卡数量
	
	public static final int			BESTSCOREB		=	100;				//最佳游戏得分
	public static final int			LASTSCOREB		=	100;				//当前游戏得分
	public static final int			RATTINGB		=	100;			//评级
	
	public static final int			BESTSCOREC		=	100;				//最佳游戏得分
	public static final int			LASTSCOREC		=	100;				//当前游戏得分
	public static final int			RATTINGC		=	100;			//评级
	
	public static final int			BESTSCORED		=	100;				//最佳游戏得分
	public static final int			LASTSCORED		=	100;				//当前游戏得分
	public static final int			RATTINGD		=	100;			//评级
	
	public static final int                 RATE_NOSHOW             =       3;              //Never Show Again
	public static final int                 RATEFLAG                =       1;
	
	private static final int                GAMEVERSIONNUM          =       1001;           //游戏版本号

	/**
	 * Overwritten by the value read from the file; UpdataData refuses to save unless it still
	 * equals GAMEVERSIONNUM.
	 */
	public static int                       g_GameVersion           =       GAMEVERSIONNUM; //游戏版本号
	//音效,音乐,震动设置
	public static boolean			g_SoundStatus			=		true;		//音效
	public static boolean			g_MusicStatus			=		true;		//音乐
	public static boolean			g_ShakeStatus			=	true;				//震动
	//游戏进度
	public static int                 	g_PlayProgress                  =       0;      
	public static int                 	g_RateFlag                      =       0;      
	//游戏记录数据
	public static int[]			g_LastScoreA			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_BestScoreA			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_RatingA			=	new int[LEVELMAX];	//游戏评级
	public static int                       g_WorldA                               =       0;              //世界A总评级数
	public static int[]			g_LastScoreB			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_BestScoreB			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_RatingB			=	new int[LEVELMAX];	//游戏评级
	public static int                       g_WorldB                               =       0;              //世界B总评级数
	public static int[]			g_LastScoreC			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_BestScoreC			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_RatingC			=	new int[LEVELMAX];	//游戏评级
	public static int                       g_WorldC                               =       0;              //世界C总评级数
	public static int[]			g_LastScoreD			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_BestScoreD			=	new int[LEVELMAX];	//游戏得分
	public static int[]			g_RatingD			=	new int[LEVELMAX];	//游戏评级
	public static int                       g_WorldD                               =       0;              //世界D总评级数
	
	/**
	 * Shared by every encode and decode pass, with BuffIdx as the running cursor; both passes
	 * reset the cursor to 0 before they start.
	 */
	private static byte[]                   Buff                   = new byte[USER_SIZE];
	private static int                      BuffIdx;
	
	private static final String             FILENAME       = "DragonGem.ini";
	
	/**
	 * InitData runs first, so the fields and Buff hold defaults before the file is checked. On a
	 * successful open, LoadBuff replaces every field with the stored values. If the file cannot be
	 * opened, those defaults become the file's first contents.
	 */
	public static void LoadData(){
		DataAccess   UserData = new DataAccess();
		InitData();
		Activity activity = (Activity)Gbd.app;
		if(UserData.OpenInputFile(activity, FILENAME)){
			 UserData.read(Buff);
			 LoadBuff();
			 UserData.CloseInputFile();
			 // Only runs after stored values are loaded, since it depends on the loaded last
			 // scores and progress bits.
			 SendPlayerProgress();
		 }else{
			 SaveBuff();
			 if(UserData.OpenOutFile(activity, FILENAME)){
				 UserData.write(Buff);
				 UserData.CloseOutputFile();	 	 
			 }
		 }

	}
	
	
	/**
	 * Also encodes the defaults into Buff, so LoadData can write them straight away when no file
	 * exists.
	 */
	private static void InitData(){
		g_GameVersion = GAMEVERSIONNUM; 
		//音乐
		g_SoundStatus = true;
		g_MusicStatus = true;
		g_ShakeStatus = true;
		g_PlayProgress = 0;
		g_RateFlag = 0;
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreA[i] = 0;
			g_BestScoreA[i] = 0;
			g_RatingA[i] = 0;
		}
		g_WorldA = 0;
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreB[i] = 0;
			g_BestScoreB[i] = 0;
			g_RatingB[i] = 0;
		}
		g_WorldB = 0;
		
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreC[i] = 0;
			g_BestScoreC[i] = 0;
			g_RatingC[i] = 0;
		}
		g_WorldC = 0;
		
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreD[i] = 0;
			g_BestScoreD[i] = 0;
			g_RatingD[i] = 0;
		}
		g_WorldD = 0;
		
		SaveBuff();
	}
					
	public static void UpdataData(){
		//版本号不等于当前版本
		if(g_GameVersion != GAMEVERSIONNUM) return;
		SaveBuff();
		DataAccess   UserData = new DataAccess();
		Activity activity = (Activity)Gbd.app;
		if(UserData.OpenOutFile(activity, FILENAME)){
			 UserData.write(Buff);
			 UserData.CloseOutputFile();	 	 
		 }

	}
	/**
	 * The write order here must match LoadBuff field for field. Adding, removing or reordering a
	 * field changes the file layout and USER_SIZE.
	 */
	private static void SaveBuff(){
		BuffIdx = 0;
		SaveInt(g_GameVersion);
		SaveBln(g_SoundStatus);
		SaveBln(g_MusicStatus);
		SaveBln(g_ShakeStatus);
		SaveInt(g_PlayProgress);
		SaveInt(g_RateFlag);
		
		for(int i=0;i<LEVELMAX;i++){
		  SaveInt(g_LastScoreA[i]);
		  SaveInt(g_BestScoreA[i]);
		  SaveInt(g_RatingA[i]);
		}
		SaveInt(g_WorldA);
		for(int i=0;i<LEVELMAX;i++){
			SaveInt(g_LastScoreB[i]);
			SaveInt(g_BestScoreB[i]);
			SaveInt(g_RatingB[i]);
		}
		SaveInt(g_WorldB);
		
		for(int i=0;i<LEVELMAX;i++){
			SaveInt(g_LastScoreC[i]);
			SaveInt(g_BestScoreC[i]);
			SaveInt(g_RatingC[i]);
		}
		SaveInt(g_WorldC);
		
		for(int i=0;i<LEVELMAX;i++){
			SaveInt(g_LastScoreD[i]);
			SaveInt(g_BestScoreD[i]);
			SaveInt(g_RatingD[i]);
		}
		SaveInt(g_WorldD);
		
	}
	/**
	 * Reads back in exactly SaveBuff's order. It consumes all USER_SIZE bytes and does no
	 * validation, so a file written with another layout is decoded into the wrong fields.
	 */
	private static void LoadBuff(){
		BuffIdx = 0;
		g_GameVersion = LoadInt();
		
		g_SoundStatus = LoadBln();
		g_MusicStatus = LoadBln();
		g_ShakeStatus = LoadBln();
		g_PlayProgress = LoadInt();
		g_RateFlag = LoadInt();
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreA[i] = LoadInt();
			g_BestScoreA[i] = LoadInt();
			g_RatingA[i] = LoadInt();
		}
		g_WorldA = LoadInt();
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreB[i] = LoadInt();
			g_BestScoreB[i] = LoadInt();
			g_RatingB[i] = LoadInt();
		}
		g_WorldB = LoadInt();
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreC[i] = LoadInt();
			g_BestScoreC[i] = LoadInt();
			g_RatingC[i] = LoadInt();
		}
		g_WorldC = LoadInt();
		
		for(int i=0;i<LEVELMAX;i++){
			g_LastScoreD[i] = LoadInt();
			g_BestScoreD[i] = LoadInt();
			g_RatingD[i] = LoadInt();
		}
		g_WorldD = LoadInt();
		
	}
	/**
	 * Stores the int little-endian, lowest byte first. For example, 1001 (0x3E9) becomes the bytes
	 * 0xE9, 0x03, 0x00, 0x00.
	 */
	private static void SaveInt(int Data){
		byte byte0 = (byte) (Data & 0xff);
		byte byte1 = (byte) ((Data>>8)&0xff);
		byte byte2 = (byte) ((Data>>16)&0xff);
		byte byte3 = (byte) ((Data>>24)&0xff);
		Buff[BuffIdx++] = byte0; 
		Buff[BuffIdx++] = byte1; 
		Buff[BuffIdx++] = byte2; 
		Buff[BuffIdx++] = byte3; 
	}
	private static void SaveBln(boolean Data){
		if(Data) Buff[BuffIdx++] = 1;
		else Buff[BuffIdx++] = 0; 
	}
	private static int LoadInt(){
		int Data;
		byte byte0 = Buff[BuffIdx++];
		byte byte1 = Buff[BuffIdx++];
		byte byte2 = Buff[BuffIdx++];
		byte byte3 = Buff[BuffIdx++];
		// Masking with 0xff stops sign extension. Byte 0xE9 is -23 as a Java byte but 233 after
		// the mask, so 1001 is rebuilt exactly.
		Data = (byte0&0xff)|((byte1&0xff)<<8)|((byte2&0xff)<<16)|((byte3&0xff)<<24);
		
		return Data;
	}
	private static boolean LoadBln(){
		boolean Data;
		// Only the byte value 1 reads as true; any other byte reads as false.
		if(Buff[BuffIdx++] == 1) Data =true;
		else Data = false; 
		return Data;
	}
	/**
	 * Only worlds 1 to 3 are checked, each against a threshold of 90 stages with a non-zero last
	 * score.
	 */
	private static void SendPlayerProgress(){
		int PlayedCountA = getPlayedCount(1);
		int PlayedCountB = getPlayedCount(2);
		int PlayedCountC = getPlayedCount(3);
		
		if(PlayedCountA>=90){
			//已经玩到90以后
			String AppName ="http://stats.example/w/BasCount/cust1?pd=";
			SendPlayerProgressSub(WORLDA_90,AppName);
		}
		if(PlayedCountB>=90){
		    String AppName ="http://stats.example/w/BasCount/cust2?pd=";
			SendPlayerProgressSub(WORLDB_90,AppName);			
		}
		if(PlayedCountC>=90){
		    String AppName ="http://stats.example/w/BasCount/cust3?pd=";
			SendPlayerProgressSub(WORLDC_90,AppName);			
		}
 
		
	}
	public static void SendPlayerProgressSub(int Flag,String Str){
		// Acts only the first time a world's bit is missing. For example, with g_PlayProgress =
		// 0x1 and Flag = 0x2, the result is 0x3 and the data is saved; later calls with 0x2 do
		// nothing.
		if((g_PlayProgress&Flag) != Flag){
			g_PlayProgress |= Flag;
			Activity activity = (Activity)Gbd.app;
			Str += activity.getPackageName();
			UpdataData();
		}
	}
	/**
	 * Counts the stages whose last score is non-zero, so a stage finished with a score of 0 counts
	 * as unplayed. Any index outside 1 to 4 returns 0.
	 */
	public static int getPlayedCount(int WorldIdx){
		int Count = 0;
		switch(WorldIdx){
		case 1:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreA[i] != 0){
					Count++;
				}
			}
			break;
		case 2:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreB[i] != 0){
					Count++;
				}
			}
			break;
		case 3:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreC[i] != 0){
					Count++;
				}
			}
			break;
		case 4:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreD[i] != 0){
					Count++;
				}
			}
			break;
		}
		return Count;
	}
	public static void UpDataRateFlag(int RateFlag){
		g_RateFlag = RateFlag;
	}
	/**
	 * The last score is always overwritten, while the best score and rating only ever go up.
	 * Nothing happens for a world value outside 1 to 4. The stage must be 0 to 99 or the array
	 * access throws. Changes stay in memory until UpdataData is called.
	 */
	public static void UpDataStageInfo(int stage, int Scores, int Rating) {
		switch(CCGlobal.g_SelWord){
		case 1:
			g_LastScoreA[stage] = Scores;
			if(g_BestScoreA[stage] < Scores){
				g_BestScoreA[stage] = Scores;
			}
			if(g_RatingA[stage] < Rating){
				g_RatingA[stage] = Rating;
			}
			break;
		case 2:
			g_LastScoreB[stage] = Scores;
			if(g_BestScoreB[stage] < Scores){
				g_BestScoreB[stage] = Scores;
			}
			if(g_RatingB[stage] < Rating){
				g_RatingB[stage] = Rating;
			}
			break;
		case 3:
			g_LastScoreC[stage] = Scores;
			if(g_BestScoreC[stage] < Scores){
				g_BestScoreC[stage] = Scores;
			}
			if(g_RatingC[stage] < Rating){
				g_RatingC[stage] = Rating;
			}
			break;
		case 4:
			g_LastScoreD[stage] = Scores;
			if(g_BestScoreD[stage] < Scores){
				g_BestScoreD[stage] = Scores;
			}
			if(g_RatingD[stage] < Rating){
				g_RatingD[stage] = Rating;
			}
			break;
		}
	}

	public static int getLastScores(int stage) {
		int  score = 0;
		switch(CCGlobal.g_SelWord){
		case 1:
		// Any world value other than 2, 3 or 4 falls back to world A.
		default:
			score = g_LastScoreA[stage];
			break;
		case 2:
			score = g_LastScoreB[stage];
			break;
		case 3:
			score = g_LastScoreC[stage];
			break;
		case 4:
			score = g_LastScoreD[stage];
			break;
		}
		return score;
	}
	/**
	 * Same lookup, but the world is passed in instead of read from CCGlobal.g_SelWord;
	 * chkStageWillOpen relies on this overload.
	 */
	public static int getLastScores(int SelWord,int stage) {
		int  score = 0;
		switch(SelWord){
		case 1:
		default:
			score = g_LastScoreA[stage];
			break;
		case 2:
			score = g_LastScoreB[stage];
			break;
		case 3:
			score = g_LastScoreC[stage];
			break;
		case 4:
			score = g_LastScoreD[stage];
			break;
		}
		return score;
	}

	public static int getBestScores(int stage) {
		int  score = 0;
		switch(CCGlobal.g_SelWord){
		case 1:
		default:
			score = g_BestScoreA[stage];
			break;
		case 2:
			score = g_BestScoreB[stage];
			break;
		case 3:
			score = g_BestScoreC[stage];
			break;
		case 4:
			score = g_BestScoreD[stage];
			break;
		}
		return score;
	}
	public static int getRating(int stage) {
		int  rating = 0;
		switch(CCGlobal.g_SelWord){
		case 1:
		default:
			rating = g_RatingA[stage];
			break;
		case 2:
			rating = g_RatingB[stage];
			break;
		case 3:
			rating = g_RatingC[stage];
			break;
		case 4:
			rating = g_RatingD[stage];
			break;
		}
		return rating;
	}
	/**
	 * first stage of the world without a score
	 * @param SelWord (world)
	 * @return stage index, 99 if every stage has a score
	 */
	public static int getStagePlayed(int SelWord) {
		// A result of 99 is also returned when stage 99 is the first one without a score. An
		// unknown world value searches world A.
		int played = 99;
		switch(SelWord){
		case 1:
		default:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreA[i] == 0){
					played = i;
					break;
				}
			}
			break;
		case 2:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreB[i] == 0){
					played = i;
					break;
				}
			}
			break;
		case 3:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreC[i] == 0){
					played = i;
					break;
				}
			}
			break;
		case 4:
			for(int i=0;i<LEVELMAX;i++){
				if(g_LastScoreD[i] == 0){
					played = i;
					break;
				}
			}

			break;
		}
		return played;
	}
	public static boolean chkStageWillOpen(int WorldIdx, int Stage) {
		// Returns false for stages above LEVELMAX - 2, which is 98.
		if(Stage > getWorldLevelMax(WorldIdx)-2) return false;
		
		
		int Count = 0;
		for(int i=0;i<=Stage;i++){
			if(getLastScores(WorldIdx,i) == 0) Count++;
		}
		// Opens while at most three stages from 0 up to the given stage lack a score. With Stage =
		// 5 and stages 3, 4 and 5 unscored, Count is 3 and the result is true; if stage 2 is also
		// unscored, Count becomes 4 and the result is false.
		if(Count <=3) return true;
		return false;
	}
	/**
	 * Sums the per-stage ratings directly, without using the stored g_WorldA to g_WorldD totals.
	 * An unknown world index returns 0.
	 */
	public static int getWorldRatingNum(int WorldIdx) {
		int Count = 0;
		switch(WorldIdx){
		case 1:
			for(int i=0;i<LEVELMAX;i++){
				Count += g_RatingA[i];
			}
			break;
		case 2:
			for(int i=0;i<LEVELMAX;i++){
				Count += g_RatingB[i];
			}
			break;
		case 3:
			for(int i=0;i<LEVELMAX;i++){
				Count += g_RatingC[i];
			}
			break;
		case 4:
			for(int i=0;i<LEVELMAX;i++){
				Count += g_RatingD[i];
			}
			break;
		}
		return Count;
	}
	public static int getWorldLevelMax(int WorldIdx) {
		// The switch has no cases, so every world index gets LEVELMAX.
		switch(WorldIdx){
		
		}
		return LEVELMAX;
	}
}
