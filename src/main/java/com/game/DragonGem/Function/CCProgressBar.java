/*
 * Runs the in-game countdown bar. InitTime picks a total duration in milliseconds from the
 * selected world and stage, and each call to Main outside the result state advances, decorates,
 * draws and checks the timer. Remaining time is derived from m_StartTime, so pausing, resuming and
 * time bonuses all work by shifting that start point forward instead of changing the total. Bonus
 * time is queued in m_TimePrise by PriceTimeSubmit and fed into the start point gradually. The
 * pause, warning and bonus-flash flags last one Main call, so setTimePause must be called before
 * each Main in which the clock should stand still.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Game.CCMaze;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCSprite;

public class CCProgressBar
{
    public final static int STAGE_X = 76;
    public final static int STAGE_Y = 680;
    
    /**
     * Millisecond multiples used to express durations and to convert remaining time into whole
     * seconds.
     */
    public static final int SS = (1000);
    public static final int MM = (60*SS);
    public static final int HH = (60*MM);
    
    private static boolean m_IsPause = false;
    private static boolean m_IsTimePrise = false;
    private static boolean m_IsTimeWarning = false;
    
    /**
     * Timestamp of the previous tick; the gap up to m_CurSysTime is either counted as run time or,
     * while paused, added to m_StartTime.
     */
    private static long m_PreTime;
    private static long m_CurSysTime;
    private static long m_StartTime;
    private static long m_UsedTime;
    private static long m_LastTime;
    private static float m_Percent;
    
    /**
     * Pending bonus milliseconds not yet fed into the clock; while nonzero the warning is
     * suppressed and time cannot run out.
     */
    private static long m_TimePrise;
    private static long m_TimeWarning;
    
    private static long m_TimeSum;
    /**
     * Unpaused milliseconds accumulated since InitTime, not affected by bonuses.
     */
    private static long m_RunTime;
    
    private static final int STAGE_A_SUN = 330*SS;
    private static final int STAGE_B_SUN = 300*SS;
    private static final int STAGE_C_SUN = 288*SS;
    private static final int STAGE_D_SUN = 240*SS;
    
    private static final int STAGE_A_SETOFF = 300;
    private static final int STAGE_B_SETOFF = 300;
    private static final int STAGE_C_SETOFF = 300;
    private static final int STAGE_D_SETOFF = 300;
    
    private static final int STAGE_SPEED = 500;
    private static final int TIME_SPD = 5;
    
    public static void InitTime()
    {
    	m_RunTime = m_TimeWarning = 0;
    	
		// Each stage lowers the base by 300 ms, e.g. world 1 stage 10 gives 330000 - 3000 = 327000
		// ms; a world outside 1 to 4 keeps the previous total.
		switch(CCGlobal.g_SelWord)
		{
			case 1:	m_TimeSum = STAGE_A_SUN - CCGlobal.g_GameStage * STAGE_A_SETOFF;
				break;
				
			case 2:	m_TimeSum = STAGE_B_SUN - CCGlobal.g_GameStage * STAGE_B_SETOFF;
				break;
				
			case 3:	m_TimeSum = STAGE_C_SUN - CCGlobal.g_GameStage * STAGE_C_SETOFF;
				break;
				
			case 4:	m_TimeSum = STAGE_D_SUN - CCGlobal.g_GameStage * STAGE_D_SETOFF;
				break;
		}
		
        // Starting from the maximum means the full total remains.
        setTimeMax();
    }

    
    public static void setTimeMin()
    {
        m_TimePrise = 0;
        // Backdating the start by the whole total makes remaining time exactly zero.
        m_StartTime = ( System.currentTimeMillis() - m_TimeSum );
        m_PreTime  = System.currentTimeMillis();
    }

    public static void setTimeMax()
    {
        m_TimePrise = 0;
        m_StartTime = System.currentTimeMillis();
        m_PreTime  = System.currentTimeMillis();
    }

    public static void Main()
    {
    	// In STATE_RESULT the timer neither advances nor draws.
    	if (CCGlobal.g_CurState != CCDEF.STATE_RESULT)
    		{
	    		TimePrice(); 
	    		TimeRun();
	    		TimeWaring();
	    		TimeShow();
	    		TimeOver();
	    		
	    		// The one-shot flags are cleared after drawing, so they must be raised again on
	    		// the next call to take effect.
	    		m_IsPause       = false;
	    		m_IsTimeWarning = false;
	    		m_IsTimePrise   = false;
    		}
    }

    private static void TimeRun()
    {
        getCurSysTime();

        // Must run after reading the clock and before computing used time, so a paused tick's gap
        // is added to the start point and does not reduce the remaining time.
        TimePause();
        
        m_UsedTime  = ( m_CurSysTime - m_StartTime );
        m_LastTime  = ( m_TimeSum - m_UsedTime );
        m_Percent   = ( (float)m_LastTime / m_TimeSum );

        // Once time runs out the start is pinned so remaining time stays at zero instead of going
        // further negative; m_LastTime for this tick may still be negative.
        if ( m_Percent < 0 ) 
        {
            m_Percent = 0;
            setTimeMin();
        }

        // Bonuses can push the start into the future; clamping caps remaining time at the full
        // total and drops the excess.
        if ( m_Percent > 1 ) 
        {
            m_Percent = 1;
            setTimeMax();
        }
    }

    private static void getCurSysTime()
    {
        m_CurSysTime = System.currentTimeMillis();
    }
    

    public static long getRunTime()
    {
    	return m_RunTime;
    }

    
    private static void TimePause()
    {
        if (!m_IsPause)
        {
        	// Running: the tick gap counts as played time.
        	m_RunTime += (m_CurSysTime - m_PreTime);
            m_PreTime = m_CurSysTime;
        }
        else
        {
        	// Paused: shifting the start by the gap leaves remaining time unchanged.
        	m_StartTime += m_CurSysTime - m_PreTime;
            m_PreTime = m_CurSysTime;
        }
    }

    
    public static void setTimePause()
    {
        m_IsPause = true;
    }

    
    private static void TimePrice()
    {
        if ( CCGlobal.g_CurState == CCDEF.STATE_RUNNING && m_TimePrise != 0 ) 
        {
            // Drains the bonus by one step and moves the start forward by the same step, so the
            // bar refills gradually; a last step larger than what was left is floored to zero.
            m_TimePrise -= CCPUB.getDeltaTime_H(STAGE_SPEED);
            m_StartTime += CCPUB.getDeltaTime_H(STAGE_SPEED);
            if ( m_TimePrise < 0 ) m_TimePrise = 0;
            // Flashes the bonus sprite on remainders 5 to 7 of every 8 run-time ticks.
            if (CCGlobal.g_RunTime%8>4) m_IsTimePrise = true;
        }		
    }

    public static void PriceTimeSubmit()
    {
        // Each submission queues a thirty-sixth of the total, e.g. 327000 / 12 / 3 = 9083 ms with
        // integer division; nothing is added once the maze is over.
        if ( !CCMaze.m_IsOver  ) m_TimePrise += ( m_TimeSum / 12 / 3 );
    }

    
    public static boolean IsTimeWaring()
    {
        boolean t_bVal = false;
        int t_iTempSec = 0;

        if ( 0 == m_TimePrise ) {
            // Whole seconds left by truncation; warns during 26 to 29 seconds and below 10, never
            // while bonus time is pending.
            t_iTempSec = (int) ( m_LastTime / SS );
            if ((t_iTempSec < 30 && t_iTempSec > 25) || t_iTempSec < 10)	t_bVal = true;
        }

        return ( t_bVal );
    }

    
    public static float getTimeLastPercent()
    {
        return ( m_Percent );
    }

    
    public static int GetTimeRating()
    {
        // Under 30 percent left rates 1, under 60 percent rates 2, otherwise 3.
        return ( m_Percent < 0.3 ) ? 1 : ( ( m_Percent < 0.6 ) ? 2 : 3 ) ;
    }

    
    public static void onSysResume()
    {
    	// Acting as paused for one tick moves the start by the time spent away, so that time is
    	// not charged to the player.
    	m_IsPause = true;
    	getCurSysTime();
    	TimePause();
    	m_IsPause = false;
    }

    
    private static void TimeWaring_Sound()
    {
        // Combined with IsTimeWaring this plays only in the 26 to 29 second window, each time the
        // tick counter passes 24.
        if (((int) ( m_LastTime / SS )) >= 10)
        {
        	m_TimeWarning += CCPUB.getDeltaTime_H(1);
            if(m_TimeWarning>24)
            {
            	m_TimeWarning = 0;
            	CCMedia.PlaySound(CCMedia.SFX_TIMEWARNING);
            }
        }
    }
 
    
    private static void TimeShow()
    {

        Gbd.canvas.writeSprite(Sprite.INFOA00_ACT,STAGE_X,STAGE_Y, CCDEF.SPD_TIMEBAR);
        
        CCSprite t_Image = Gbd.canvas.getSprite((m_IsTimePrise?Sprite.INFOA02_ACT:Sprite.INFOA01_ACT));

        // The fill is cropped to the remaining fraction: a 300-pixel image at 25 percent gives t_W
        // 225 and a drawn width of 75.
        float t_W = t_Image.getWidth()*(1-m_Percent);

        Gbd.canvas.writeSprite((m_IsTimePrise?Sprite.INFOA02_ACT:Sprite.INFOA01_ACT), STAGE_X, STAGE_Y,
							CCDEF.SPD_TIMEBAR, t_Image.getOriginX(), t_Image.getOriginY(), 
							t_Image.getSrcX(), t_Image.getSrcY(), 
							(int)(t_Image.getWidth()-t_W), (int)t_Image.getHeight(),
							1, 1, 1, 1, 
							1, 1, 0,
							false, false);

        //上层时间
        if (m_IsTimeWarning)
            Gbd.canvas.writeSprite(Sprite.INFOA03_ACT, STAGE_X,STAGE_Y, CCDEF.SPD_TIMEBAR); 
    }

    
    private static void TimeOver()
    {
        // Ends the game only when remaining time is exactly zero with no bonus queued, no pause
        // this tick, and the maze neither over nor passed.
        if (	CCGlobal.g_CurState == CCDEF.STATE_RUNNING && !CCMaze.m_IsOver && !CCMaze.m_IsPass &&
            	!m_IsPause          && m_Percent == 0       && m_TimePrise == 0  )
        {
        	CCMaze.setIsOver(true);
        }
    }

    private static void TimeWaring()
    {
        if ( CCGlobal.g_CurState == CCDEF.STATE_RUNNING && IsTimeWaring() )
        {
        	// The overlay blinks on remainders 9 to 15 of every 16 run-time ticks.
        	if(CCGlobal.g_RunTime%16>8) m_IsTimeWarning = true ; 
        	TimeWaring_Sound();
        }
    }
    
}
