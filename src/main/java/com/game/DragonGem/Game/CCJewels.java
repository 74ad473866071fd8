/*
 * Holds one jewel on the board: its type, movement state, flag bits and prop, plus the render node
 * that draws its body. Main runs per frame. Shake decays the bounce counter. UpDataNode pushes
 * state and position to the node and reads back the node's mCleared. ShowProp draws the prop
 * overlay on top. The type, state, flag and prop constants here are the values the match check and
 * hint search test against.
 */
package com.game.DragonGem.Game;

import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Event.CCNodeObj;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCJewels {

	// ----- Jewels TYPE TBL -----	
	public static final int
	T_NULL		= 0x00,
	T_JEWELBEG	= 0x01,
	T_JEWELA	= 0x01,
	T_JEWELB	= 0x02,
	T_JEWELC	= 0x03,
	T_JEWELD	= 0x04,
	T_JEWELE	= 0x05,
	T_JEWELF	= 0x06,
	T_JEWELMAX	= 0x06,
	T_MAGIC		= 0x07,
	T_STAR = 0x08,
	
	T_JEWELTBL[] = {
			T_JEWELA,
			T_JEWELB,
			T_JEWELC,
			T_JEWELD,
			T_JEWELE,
			T_JEWELF,
			T_MAGIC,
			T_STAR
		};
	/**
	 * C_ values are movement states kept in m_Ctrl, F_ values are bits in m_Flag, and P_ values
	 * are props in m_Prop. F_CROSS equals F_CLR_H | F_CLR_V, and F_ATTR 0x3E is the union of every
	 * F_ bit.
	 */
	public static final int
	C_FALL		= 0x00,
	C_WAIT		= 0x01,
	C_SWAP		= 0x02,
	C_CLEAR		= 0x03,
	C_THROW		= 0x04,
	
	F_CLR_H				= 0x02,
	F_CLR_V				= 0x04,
	F_CROSS				= 0x06,
	F_BOMB				= 0x08,
	F_MAGIC				= 0x10,
	F_CTRL				= 0x20,
	F_ATTR				= 0x3E,
	
	P_NULL		= 0x00,
	P_BOMB		= 0x01,
	P_TIME		= 0x02,
	P_BLITZ_H	= 0x03,
	P_BLITZ_V	= 0x04,
	P_MAX		= 0x03,

	PROP_STAGE_TBL[] = {
			P_BLITZ_H,
			P_BLITZ_V,
			P_TIME,
		},
	
	PROP_MINE_TBL[] = {
			P_BLITZ_H,
			P_BLITZ_H,
			P_BLITZ_V,
			P_BLITZ_V,
		},		
		
	PROP_CLASSIC_TBL[] = {
			P_BLITZ_H,
			P_BLITZ_H,
			P_BLITZ_V,
			P_BLITZ_V,
		},
	
	TYPE_BIT		= 0xFF;
	
	/**
	 * Ten bomb frames per type row, A to F. The magic and star rows hold -1, and ShowProp clears
	 * the prop of those types before drawing, so those rows are never read.
	 */
	private final int[][]	BombTBL	={		
			{Sprite.JEWELA400_ACT, Sprite.JEWELA401_ACT, Sprite.JEWELA402_ACT, Sprite.JEWELA403_ACT,
				Sprite.JEWELA404_ACT, Sprite.JEWELA405_ACT, Sprite.JEWELA406_ACT,
				Sprite.JEWELA407_ACT, Sprite.JEWELA408_ACT, Sprite.JEWELA409_ACT},
			{Sprite.JEWELB400_ACT, Sprite.JEWELB401_ACT, Sprite.JEWELB402_ACT, Sprite.JEWELB403_ACT,
				Sprite.JEWELB404_ACT, Sprite.JEWELB405_ACT, Sprite.JEWELB406_ACT,
				Sprite.JEWELB407_ACT, Sprite.JEWELB408_ACT, Sprite.JEWELB409_ACT},
			{Sprite.JEWELC400_ACT, Sprite.JEWELC401_ACT, Sprite.JEWELC402_ACT, Sprite.JEWELC403_ACT,
				Sprite.JEWELC404_ACT, Sprite.JEWELC405_ACT, Sprite.JEWELC406_ACT,
				Sprite.JEWELC407_ACT, Sprite.JEWELC408_ACT, Sprite.JEWELC409_ACT},
			{Sprite.JEWELD400_ACT, Sprite.JEWELD401_ACT, Sprite.JEWELD402_ACT, Sprite.JEWELD403_ACT,
				Sprite.JEWELD404_ACT, Sprite.JEWELD405_ACT, Sprite.JEWELD406_ACT,
				Sprite.JEWELD407_ACT, Sprite.JEWELD408_ACT, Sprite.JEWELD409_ACT},
			{Sprite.JEWELE400_ACT, Sprite.JEWELE401_ACT, Sprite.JEWELE402_ACT, Sprite.JEWELE403_ACT,
				Sprite.JEWELE404_ACT, Sprite.JEWELE405_ACT, Sprite.JEWELE406_ACT,
				Sprite.JEWELE407_ACT, Sprite.JEWELE408_ACT, Sprite.JEWELE409_ACT},
			{Sprite.JEWELF400_ACT, Sprite.JEWELF401_ACT, Sprite.JEWELF402_ACT, Sprite.JEWELF403_ACT,
				Sprite.JEWELF404_ACT, Sprite.JEWELF405_ACT, Sprite.JEWELF406_ACT,
				Sprite.JEWELF407_ACT, Sprite.JEWELF408_ACT, Sprite.JEWELF409_ACT},
			{-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 },
			{-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 ,-1 }
	};
	
	/**
	 * Vertical pixel offset per type index for the bomb overlay; only indices 0 to 5 are reached.
	 */
	private final int[]		Bomb_YTBL={		
			0,
			2,
			0,
			0,
			3,
			0,
			0,
			0,
			0,
			0,
			0,
			0
	};
	private final int[]		Blitz_HTBL={
		Sprite.BLITZA08_ACT, Sprite.BLITZA09_ACT, Sprite.BLITZA0A_ACT, Sprite.BLITZA0B_ACT,
		Sprite.BLITZA0C_ACT, Sprite.BLITZA0D_ACT, Sprite.BLITZA0E_ACT, Sprite.BLITZA0F_ACT
	};
	private final int[]		Blitz_VTBL={
		Sprite.BLITZA00_ACT, Sprite.BLITZA01_ACT, Sprite.BLITZA02_ACT, Sprite.BLITZA03_ACT,
		Sprite.BLITZA04_ACT, Sprite.BLITZA05_ACT, Sprite.BLITZA06_ACT, Sprite.BLITZA07_ACT
	};
	
	/**
	 * Vertical offset per type index for the blitz overlay, indexed like Bomb_YTBL.
	 */
	private final int[]		Blitz_YTBL={		
			-1,
			2,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0
	};
	
	private final int[]		TimeTBL=
	{
		Sprite.TIME00_ACT, Sprite.TIME01_ACT, Sprite.TIME02_ACT, Sprite.TIME03_ACT,
		Sprite.TIME04_ACT, Sprite.TIME05_ACT, Sprite.TIME06_ACT, Sprite.TIME07_ACT,
		Sprite.TIME08_ACT, Sprite.TIME09_ACT
	};
	
	private final int	SPD_PROP=2;
	
	public int 				m_Type,m_Ctrl,m_Flag,m_NodeIdx,m_Tar_R,m_Prop;
	/**
	 * m_Time_M and m_Time_S are the rotation angles, in degrees, of the two hands drawn over the
	 * time prop.
	 */
	public float			m_X,m_Y,m_Scale,m_Time_M,m_Time_S;
	public boolean			m_Cleared;
	
	
	/**
	 * SHAKE_CNT counter units per table entry, SHAKE_FRM entries in the table, and SHAKE_BEG as
	 * the starting counter.
	 */
	private final int SHAKE_CNT=3;
	private final int SHAKE_FRM=9;
	private final int SHAKE_END=0;
	private final int SHAKE_BEG=26;
	
	public int	m_ShakeIdx;	
	/**
	 * Entries are read backwards as the counter falls from 26 to 0. Counters 26 to 24 give entry 8
	 * (0), then entries 7 to 5 give -4, -8, -4, then entries 4 to 1 give 0, -2, -4, -2, so the
	 * jewel dips twice, the second dip smaller. Since 26 / 3 is 8, the % SHAKE_FRM never wraps.
	 */
	private static final int	SHAKE_TBL[]={0,
										 -2,-4,-2,0,
										 -4,-8,-4,
											0
	};
	
	public CCJewels() {
		
	}

	public CCJewels(int x,int y,int Type) {
		// Fields are set only when the node pool returns an index; on -1 the object keeps Java
		// default values.
		int Idx = CCNodeObj.mNodeJewels[0].CreatNodeJewels(Type,x,y);
	if ( Idx!=-1 ){
		m_Flag = 0;
		m_Type = Type;
		m_Ctrl = C_FALL;
		m_NodeIdx = Idx;
		m_Prop = P_NULL;
		m_ShakeIdx = 0;	
		m_X = x;
		m_Y = y;
		m_Scale = 1.0f;
		m_Cleared = false;
		}
	}
	
	public void Main() {
		Shake();
		UpDataNode();
		ShowProp();
	}

	public void UpDataNode() {
		CCNodeObj.mNodeJewels[m_NodeIdx].NodeUpData(m_Ctrl, m_Prop, getX(), getY(),m_Scale);
		// m_Cleared mirrors the node's mCleared after every update.
		m_Cleared = CCNodeObj.mNodeJewels[m_NodeIdx].mCleared;
	}	

	
	public void ClearNode() {
		CCNodeObj.mNodeJewels[m_NodeIdx].clean();
	}
	
	private float getX()
	{
		return m_X;
	}
	private float getY()
	{
		// The shake offset changes only the drawn Y; m_Y itself stays put.
		return m_Y + getShake();
	}
	public void setJewelsType(int Type){	
		// Star jewels keep their type. Any other type change also drops the prop and retypes the
		// render node.
		if ( m_Type != T_STAR )
		{
			m_Type = Type;
			m_Prop = P_NULL;
			CCNodeObj.mNodeJewels[m_NodeIdx].setNodeType(Type,m_NodeIdx);
		}	
	}	
	public void setJewelsCtrl(int Ctrl){
		m_Ctrl = Ctrl;
	}

	public void setJewelsProp(int Prop){
		m_Prop = Prop;
	}
	
	public boolean isFall(){
		// A resting jewel (C_WAIT) counts here as well as a falling one.
		if ( m_Ctrl == C_FALL || m_Ctrl == C_WAIT )
			return true;
		else
			return false;
	}
	private void Shake() {
		// Counts down toward zero and clamps there, so a jewel that was never shaken reads
		// SHAKE_TBL[0], which is 0.
		m_ShakeIdx -= CCPUB.getDeltaTime_H(1);
		if ( m_ShakeIdx < 0 )
			m_ShakeIdx=0;
	}
	public void setShake(){
		m_ShakeIdx = SHAKE_BEG;
	}
	private int getShake(){
		return SHAKE_TBL[m_ShakeIdx / SHAKE_CNT % SHAKE_FRM];
	}
	
	public void ShowProp() {
		// Magic and star jewels lose any prop on every frame, which keeps type indices 6 and 7 out
		// of the lookups below.
		if(m_Type == T_STAR ||m_Type == T_MAGIC)
			m_Prop = P_NULL;
		// Props are hidden while the jewel is clearing.
		if ( m_Ctrl != C_CLEAR && m_Prop != P_NULL )
		{	
			if( m_Prop  == P_BOMB)
			{
				// Ten frames, each held for three ticks of g_RunTime.
				int FRM = CCGlobal.g_RunTime / 3 % 10;
				Gbd.canvas.writeSprite(BombTBL[m_Type-CCJewels.T_JEWELBEG][FRM], getX(), getY() + Bomb_YTBL[m_Type-CCJewels.T_JEWELBEG], SPD_PROP, 1, 1, 1, 1, m_Scale, m_Scale,  1, false, false);
			}				
		
			if ( m_Prop  == P_TIME ){
			
				int FRM = CCGlobal.g_RunTime / 4 % 10;
				Gbd.canvas.writeSprite(TimeTBL[FRM], getX(), getY(), SPD_PROP, 1, 1, 1, 1, m_Scale, m_Scale,  1, false, false);
				
				// The two hands advance by different amounts and are kept below 360 degrees.
				m_Time_M += CCPUB.getDeltaTime_H(0.5f);
				m_Time_M %= 360;
				Gbd.canvas.writeSprite(Sprite.TIME0B_ACT, getX(), getY(), SPD_PROP, 1, 1, 1, 1, 1, 1,  m_Time_M, false, false);
				
				m_Time_S += CCPUB.getDeltaTime_H(1.5f);
				m_Time_S %= 360;				
				Gbd.canvas.writeSprite(Sprite.TIME0A_ACT, getX(), getY(), SPD_PROP, 1, 1, 1, 1, 1, 1,  m_Time_S, false, false);
				
						
			}
			if ( m_Prop  == P_BLITZ_V ){
				
				// Eight frames, each held for eight ticks of g_RunTime.
				int FRM = CCGlobal.g_RunTime / 8 % 8;
				Gbd.canvas.writeSprite(Blitz_VTBL[FRM], getX(), getY() + Blitz_YTBL[m_Type-CCJewels.T_JEWELBEG], SPD_PROP, 1, 1, 1, 1, 1, 1,  1, false, false);
			}
			if ( m_Prop  == P_BLITZ_H ){
				
				int FRM = CCGlobal.g_RunTime / 8 % 8;
				Gbd.canvas.writeSprite(Blitz_HTBL[FRM], getX(), getY() + Blitz_YTBL[m_Type-CCJewels.T_JEWELBEG], SPD_PROP, 1, 1, 1, 1, 1, 1,  1, false, false);
			}
		}
	}
}
