/*
 * Holds the game's shared integer codes for modes, states, play types, buttons, messages, speeds,
 * screen size, touch flags, directions and alignments, plus a few constant-false switches. Codes
 * are grouped by prefix and, for buttons and messages, by numeric range.
 */
package com.game.DragonGem.Data;

import com.game.DragonGem.Sprite;

public class CCDEF {	
	
	/**
	 * Game modes run 1 to 13 without gaps; 0, the value CCGlobal starts its mode fields with,
	 * matches none of them.
	 */
	public static final int MODE_INIT = 1;
	public static final int MODE_LOGO = 2;
	public static final int MODE_MENU = 3;
	public static final int MODE_RUN_STAGE = 4;
	public static final int MODE_RUN_STAGE_RES = 5;
	public static final int MODE_RUN_MINE = 6;
	public static final int MODE_RUN_MINE_RES = 7;
	public static final int MODE_RUN_CLASSIC = 8;
	public static final int MODE_RUN_CLASSIC_RES = 9;
	public static final int MODE_LEVEL = 10;
	public static final int MODE_HELP = 11;
	public static final int MODE_EXIT = 12;
	public static final int MODE_SELWORD = 13;
	
	/**
	 * Per-mode states run 1 to 14, the scene states use 32 to 34 and the new-game, continue and
	 * back states use 35 to 37, so the three sets do not overlap.
	 */
	public static final int STATE_INIT = 1;
	public static final int STATE_INITAGAIN = 2;
	public static final int STATE_NEXT = 3;
	public static final int STATE_RESET = 4;
	public static final int STATE_LEVEL = 5;
	public static final int STATE_RUNNING = 6;
	public static final int STATE_PASS = 7;
	public static final int STATE_FAIL = 8;
	public static final int STATE_PAUSE = 9;
	public static final int STATE_RESULT = 10;
	public static final int STATE_OVER = 11;
	public static final int STATE_HELP = 12;
	public static final int STATE_RATE = 13;	
	public static final int STATE_GO = 14;
	
	public static final int STATE_NEWGAME = 35;
	public static final int STATE_CONTINUE = 36;
	public static final int STATE_BACK = 37;	
	
	public static final int STATE_SCENE1 = 32;
	public static final int STATE_SCENE2 = 33;
	public static final int STATE_SCENE3 = 34;
	
	/**
	 * Play types; CCGlobal.g_PlayMode starts at 0, which is none of these.
	 */
	public static final int PLAY_STAGE = 1;
	public static final int PLAY_MINE = 2;
	public static final int PLAY_CLASSIC = 3;
	public static final int PLAY_TIME = 4;
	public static final int PLAY_ONLINE = 5;
	
	/**
	 * Menu buttons take 1 to 17, in-game controls the 100s, rating buttons the 200s, the level
	 * button 300 and the last set the 400s, so integer division by 100 gives the group, e.g.
	 * BTN_QUIT 104 / 100 = 1.
	 */
	public static final int BTN_ARCADE = 1;
	public static final int BTN_MINERAL = 2;
	public static final int BTN_CLASSIC = 3;
	public static final int BTN_MORE = 4;
	public static final int BTN_HELP = 5;
	public static final int BTN_MENU = 6;
	public static final int BTN_SOUND = 7;
	public static final int BTN_MUSIC = 8;
	public static final int BTN_WORDA = 9;
	public static final int BTN_WORDB = 10;
	public static final int BTN_WORDC = 11;
	public static final int BTN_WORDD = 12;
	public static final int BTN_NEWGAME = 13;
	public static final int BTN_BACK = 14;
	public static final int BTN_START = 15;
	public static final int BTN_EXIT = 16;
	public static final int BTN_HINT = 17;
	
	public static final int BTN_PAUSE = 100;
	public static final int BTN_RESUME = 101;
	public static final int BTN_RESTART = 102;
	public static final int BTN_NEXT = 103;
	public static final int BTN_QUIT =104;
	public static final int BTN_CONTINUE =105;
	public static final int BTN_CLOSE = 106;
	public static final int BTN_SKIP = 107;
	
	public static final int BTN_RATE = 201;
	public static final int BTN_LATER = 202;
	public static final int BTN_NOSHOW = 203;
	
	public static final int BTN_LEVEL = 300;
	
	public static final int BTN_JEWELSSTAR = 401;
	public static final int BTN_JEWELSLEGEND = 402;
	public static final int BTN_DRAGONGEM = 403;
	
	public static final int LEVELMAX = 100;
	
	/**
	 * Word selections run 0 to 4; each lettered value is its BTN_WORD button id minus 8, e.g.
	 * BTN_WORDC 11 - 8 = SEL_WORDC 3.
	 */
	public final static int SEL_WORD = 0;
	public final static int SEL_WORDA = 1;
	public final static int SEL_WORDB = 2;
	public final static int SEL_WORDC = 3;
	public final static int SEL_WORDD = 4;	
	
	/**
	 * Button, state and mode messages use the tens 10, 20 and 30; gameplay messages start at 40
	 * and continue from 43 upward.
	 */
	public final static int MSG_MODE = 30;
	public final static int MSG_STATE = 20;
	public final static int MSG_BTNEXEC = 10;
	
	public final static int MSG_OPERATE = 40;
	public final static int MSG_GETSCORE = 43;
	public final static int MSG_BOMB = 44;
	public final static int MSG_BLITZ = 45;
	public final static int MSG_BLITZ_H = 46;
	public final static int MSG_BLITZ_V = 47;
	public final static int MSG_SCRCLR = 48;
	public final static int MSG_SCRLOCK = 49;
	public final static int MSG_SCRICE = 50;
	public final static int MSG_SCRSTONE = 51;
	public final static int MSG_SCRSTONEA = 52;
	public final static int MSG_SCORE = 53;
	public final static int MSG_JEWELSSTAR_IN = 54;
	public final static int MSG_JEWELSSTAR_OUT = 55;
	public final static int MSG_NOMOREMOVE = 56;
	public final static int MSG_INITMAPAGAIN = 57;
	public final static int MSG_RATESTAR = 58;
	public final static int MSG_CLRJEWELS = 59;
	public final static int MSG_TIMESTAR = 60;
	public final static int MSG_SCORESTAR1 = 61;
	public final static int MSG_COMBO = 62;
	public final static int MSG_LEVEL = 63;
	public final static int MSG_LEVELUP = 64;
	public final static int MSG_LAYERCLR = 65;
	public final static int MSG_LAYERCLRB = 66;
	public final static int MSG_CLEARED = 66;
	public final static int MSG_25SECBONUS = 67;
	public final static int MSG_75SECBONUS = 68;
	public final static int MSG_GO = 69;
	public final static int MSG_MINEPROP = 69;
	
	/**
	 * NULLACT uses -1, below every id defined above, to mean no action.
	 */
	public static final int NULLACT = -1;
	public static final int SPD_BTN = 6;
	public static final int SPD_Eff = 4;
	public static final int SPD_OVER = 6;
	public static final int SPD_JEWEL = 0;	
	public static final int SPD_SELBOX = 3;
	public static final int SPD_PROMPTBOX = 3;
	public static final int SPD_SCRMAP = 0;	
	public static final int SPD_SCRATTR = 3;
	public static final int SPD_PROP = 2;	
	public static final int SPD_PAUSE = 5;	
	public static final int SPD_INFO = 4;
	public static final int SPD_RESULT = 6;
	public static final int SPD_SCORE = 3;
	public static final int SPD_TIMEBAR = 5;
	public static final int SPD_MENU = 3;	
	
	public static final int BTNCNT1 = 8;
	public static final int BTNCNT2 = 4;
	public static final int BTNDLY = 16;
	
	
	/**
	 * The layout is 480 by 800; the W21 and H21 values are those halved, 480 / 2 = 240 and 800 / 2
	 * = 400, the screen centre.
	 */
	public static final float PIXEL = 1.5f;
	public static final int PIXEL_W = 480;
	public static final int PIXEL_H = 800;
	public static final int PIXEL_W21 = 240;
	public static final int PIXEL_H21 = 400;
	public static final float FadeDLY = 0.3f;
	public static final int WILLOPEN = 3;
	public static final int VIEWOPEN = 1;
	public static final int VIEWDARK = 2;
	
	/**
	 * Touch codes are distinct powers of two, so they can be OR-ed into one mask and tested bit by
	 * bit, e.g. TOUCHDOWN | ISTOUCH = 6.
	 */
	public static final int TOUCHMOVE = 16;
	public static final int TOUCHDOWN = 4;
	public static final int TOUCHUP = 8;
	public static final int ISTOUCH = 2;	
	
	/**
	 * Directions use 1 to 4 in the same order as the ALIGN_ codes below, left 1, right 2, up 3,
	 * down 4; DIRE_H and DIRE_V follow with 5 and 6, and Error reuses -1 like NULLACT.
	 */
	public static final int UP = 3;
	public static final int DOWN = 4;
	public static final int LEFT = 1;
	public static final int RIGHT = 2;
	public static final int DIRE_H = 5;
	public static final int DIRE_V = 6;	
	public static final int Error = -1;
	
	public static final int ALIGN_LEFT = 1;
	public static final int ALIGN_RIGHT = 2;
	public static final int ALIGN_UP = 3;
	public static final int ALIGN_DOWN = 4;
	public static final int ALIGN_MID = 5;
	
	
	/**
	 * These flash actions are aliases of Sprite action ids, so they follow any change to those
	 * Sprite values.
	 */
	public static final int ACT_BTNFLASH = Sprite.SELWORLDB0F_ACT;
	public static final int ACT_MENUFLASH = Sprite.MENUBTN03_ACT;
	
	
	/**
	 * Switches fixed at false; any branch guarded by one of them does not run while it stays
	 * false.
	 */
	public static final boolean T_KEYBACK = false;
	public static final boolean T_DELTATIME_DEBUG = false;
	public static final boolean T_STAGEUNLOCK = false;
	public static final boolean T_MAKEJEWELS = false;
	public static final boolean T_ADValid = false;
}
