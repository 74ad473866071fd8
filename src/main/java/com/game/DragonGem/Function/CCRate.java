/*
 * Shows a one-time request to rate the game: once 30 minutes have passed since Init,
 * chkRateCondition switches to the rate state unless the saved flag says the player already rated
 * or declined, and RateFun draws the dialog with its three buttons.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCRate
{
	public final static int RATEBOX_X = CCDEF.PIXEL_W21;
	public final static int RATEBOX_Y = 380;
	
	private static long m_StartTime;
	private static boolean m_isRate;
	
	public static void Init()
	{
		m_StartTime = System.currentTimeMillis();
		m_isRate    = false;
	}
	
	public static boolean chkRateCondition()
	{
    	long 	curSysTime = 0;		
    	long    GameOverTime = 0;
    	boolean t_bVal = false ;

    	// m_isRate limits the prompt to once per Init.
    	if ( ! m_isRate && CCSave.g_RateFlag!=CCSave.RATE_RATE && CCSave.g_RateFlag!=CCSave.RATE_NOSHOW) 
    	{
    		curSysTime = System.currentTimeMillis();

    		// Whole minutes by integer division, so 29 minutes 59 seconds still counts as 29.
    		GameOverTime = ( curSysTime - m_StartTime ) / 1000 / 60;

        		if ( GameOverTime >= 30 ) {
        		m_isRate = true;
        		CCPUB.setGameState(CCDEF.STATE_RATE);
        			t_bVal = true ;
        		}
        }		

    	return ( t_bVal ) ;
	}
	
	public static void RateFun()
	{
		// Sets the global pause-screen flag while the dialog is drawn.
		CCGlobal.g_IsPauseScr = true;
		Gbd.canvas.writeSprite(Sprite.RATE00_ACT,RATEBOX_X,RATEBOX_Y,6);
		
		CCBTN.BTNFun(CCDEF.BTN_RATE, Sprite.RATE01_ACT, Sprite.RATE04_ACT, 130, 480, 6, true);
		
		CCBTN.BTNFun(CCDEF.BTN_LATER, Sprite.RATE02_ACT, Sprite.RATE04_ACT, 240, 480, 6, true);
		
		CCBTN.BTNFun(CCDEF.BTN_NOSHOW, Sprite.RATE03_ACT, Sprite.RATE04_ACT, 350, 480, 6, true);
	}
}
