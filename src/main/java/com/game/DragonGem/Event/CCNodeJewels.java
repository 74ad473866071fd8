/*
 * Drives jewel, magic and star pieces on top of pooled CCNode objects, with each wrapper tied to
 * the node at the same index. CreatNodeJewels claims a free wrapper, activates its node and
 * attaches the wrapper as that node's callback. setNodeType then installs the frame and data
 * tables for the piece's type. NodeUpData sets a piece's position, scale and control, and the
 * control picks one row of both tables: fall, wait, swap, clear or throw. On each node update,
 * NodeRun applies the scene offset, flags the end of the clear animation, releases thrown pieces
 * once their y exceeds 800 and draws the extra magic or star sprite.
 */
package com.game.DragonGem.Event;

import android.view.MotionEvent;

import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCNodeJewels implements CCNodeFun {
	private int mType;
	public boolean mCleared;
	protected boolean mIsVisible;
	protected CCNode []mNodeList;
	protected CCNodeJewels []mNodeJewels;
	protected CCNode mNode;
	
	public static final int T_JEWELA    = 1;
	public static final int T_JEWELB    = 2;
	public static final int T_JEWELC    = 3;
	public static final int T_JEWELD    = 4;
	public static final int T_JEWELE    = 5;
	public static final int T_JEWELF    = 6;
	public static final int T_MAGIC     = 7;
	public static final int T_STAR      = 8;

	public static final int C_FALL   =  0;
	public static final int C_WAIT   =  1;
	public static final int C_SWAP   =  2;
	public static final int C_CLEAR  =  3;
	public static final int C_THROW  =  4;
	
	private float m_Angle = 0;
	private float m_Scale = 0;

	/**
	 * Maps a jewel index to its node in the shared pool by adding NODE_JEWELS_BEG.
	 */
	public CCNode mNodeList(int Idx)
	{
		return mNodeList[Idx+CCNodeObj.NODE_JEWELS_BEG];
	}

	public CCNodeJewels( CCNode []nodeList, CCNodeJewels []nodeJewels, CCNode node)
	{
		mNodeList	= nodeList;
		mNodeJewels = nodeJewels;
		mNode 		= node;
		mIsVisible 	= false;
		mCleared 	= false;
	}
	
	@Override
	public void onUpdate(float deltatime)
	{
		NodeRun();
	}
	
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		
	}

	/**
	 * Works from any wrapper because it searches the shared array. It claims the first wrapper not
	 * in use, pairs wrapper i with pool node i and returns i, or returns -1 when every wrapper is
	 * in use.
	 */
	public int CreatNodeJewels( int Type , int x , int y )
	{
		int i,nodeLen = mNodeJewels.length;
		for (i=0; i < nodeLen; i++)
		{
			if (mNodeJewels[i].mIsVisible == false )
			{	
				mNodeJewels[i].mIsVisible 	= true;
				mNodeJewels[i].mCleared		=false;
				mNodeJewels[i].mNode 		= mNodeList(i);
				mNodeList(i).activation(x, y , 0); 
				mNodeList(i).setNodeFun( mNodeJewels[i] );
			
				setNodeType( Type, i );
				return i;
			}
		}
		
		return -1;
	}

	/**
	 * An unknown Type leaves the previous lists in place, and the last line then reads them. Magic and
	 * star nodes draw at depth 1.
	 */
	public void setNodeType( int Type , int Idx)
	{
		
		// Writes the type to the wrapper at Idx, not to this one, because MagicExe and StarExe of
		// that wrapper test it.
		mNodeJewels[Idx].mType = Type;
		mNodeList(Idx).mDepth=CCDEF.SPD_JEWEL;
		switch( Type ){
		case T_JEWELA:
			mNodeList(Idx).setFrameList(NodeJewelA);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);	
			break;				
		case T_JEWELB:
			mNodeList(Idx).setFrameList(NodeJewelB);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);																					
			break;						
		case T_JEWELC:
			mNodeList(Idx).setFrameList(NodeJewelC);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);																					
			break;						
		case T_JEWELD:
			mNodeList(Idx).setFrameList(NodeJewelD);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);																					
			break;						
		case T_JEWELE:
			mNodeList(Idx).setFrameList(NodeJewelE);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);																					
			break;						
		case T_JEWELF:
			mNodeList(Idx).setFrameList(NodeJewelF);
			mNodeList(Idx).setNodeDataList(NodeJewelFun);																					
			break;						
		case T_MAGIC:
			mNodeList(Idx).setFrameList(NodeMagic);
			mNodeList(Idx).setNodeDataList(NodeMagicFun);
			mNodeList(Idx).mDepth = 1;
			break;						
		case T_STAR:
			mNodeList(Idx).setFrameList(NodeStar);
			mNodeList(Idx).setNodeDataList(NodeStarFun);
			mNodeList(Idx).mDepth = 1;
			break;
		}
		// Queues a switch to mNextCtrl, which is 0 right after activation, so the next update
		// loads that row of the new data table.
		mNodeList(Idx).mStatus = CCNode.SwitchCtrl;
		// Sets a sprite id from the new frame list at once, using the node's current control and
		// frame.
		mNodeList(Idx).mSpriteId=mNodeList(Idx).mFrameList[mNodeList(Idx).mCtrl][mNodeList(Idx).mCurFrame];
	}

	/**
	 * Releases the wrapper and its node, and the node drops its callback link.
	 */
	public final void clean()
	{
		mIsVisible = false;
		mNode.cleanNode();
	}

	/**
	 * Returns false only while the piece is in the clear control and its animation wrapped in the
	 * latest update, which marks the clear as finished. A nonzero Prop raises the depth to 1, and
	 * nothing here lowers it again.
	 */
	public boolean NodeUpData(int Ctrl, int Prop , float x ,float y ,float Scale)
	{
		mNode.mXVal=x;
		mNode.mYVal=y;
		mNode.mScaleX=Scale;
		mNode.mScaleY=Scale;
		if(Prop!=0)
		{
			mNode.mDepth=1;
		}
		
		if( mNode.mCtrl!= Ctrl)
		{
			// The switch is only queued, so mNode.mCtrl still holds the old control for the rest
			// of this call.
			mNode.switchCtrl( Ctrl, 0);
		}
		
		if( mNode.mCtrl== C_CLEAR )
		{
			if( mNode.animationComplete() )
			{
				return false;
			}
		}
		
		// On the switch to the throw: a random sideways drift, an upward launch and gravity, kept
		// through the switch so the data row's zeros do not overwrite them.
		if( Ctrl== C_THROW && mNode.mCtrl!= Ctrl )
		{
			if( CCPUB.Random( 2 ) == 1 )
			{
				mNode.mXInc = CCPUB.getDeltaTime_H( 90.0f );
			}
			else
			{
				mNode.mXInc = -CCPUB.getDeltaTime_H( 90.0f );
			}
			mNode.mYInc = -CCPUB.getDeltaTime_H( 600 );
			mNode.mYAdc =  CCPUB.getDeltaTime_H( 1440 );
			// Replaces the mode-0 switch queued above, so the next switchStatus keeps these
			// values. switchStatus then clears the flags, so updatePosition applies the gravity in
			// that same update.
			mNode.switchCtrl( Ctrl , CCNode.KeepInc | CCNode.KeepAdc );
		}
			
		return true;
	}
	
	/**
	 * Runs from the node's onUpdate after Animation and before draw, so changes to the sprite id
	 * and offsets show in that frame's draw.
	 */
	private void NodeRun( )
	{
		{
			if (CCGlobal.g_CurState != CCDEF.STATE_RUNNING)
			{
				// Outside the running state the sprite id is set to -1 and nothing else runs; the
				// running branch restores the id from the frame list when it finds -1.
				mNode.mSpriteId = -1;
			}
			else
			{

				if (mNode.mSpriteId == -1)
				{
					mNode.mSpriteId = mNode.mFrameList[mNode.mCtrl][mNode.mCurFrame];
				}
				// Shifts only the draw position by the global scene offset and leaves the node's
				// own coordinates alone.
				mNode.mSetOffX=CCGlobal.g_SceneDash_X;
				mNode.mSetOffY=CCGlobal.g_SceneDash_Y;
				switch (mNode.mCtrl)
				{
					case C_CLEAR:
						// When the clear sequence wraps, the sprite id goes to -1, frame stepping
						// freezes through KeepFrame until the next switchCtrl, and mCleared is
						// raised.
						if( mNode.animationComplete()==true )
						{
							mNode.mSpriteId = -1;	
							mNode.mStatus |= CCNode.KeepFrame;
							mCleared=true;
						}
						break;
					case C_THROW:	
						if( mNode.mYVal > 800)
						{
							// clean hides the node, so CCNode.onUpdate skips its draw in this same
							// update.
							clean();
						}
						break;
						
				}
				
				MagicExe();
				StarExe();
			}
		}
	}

	private boolean MagicExe()
	{
		if (mType != T_MAGIC)
		{
			return false;
		}
		
		switch(mNode.mCtrl)
		{
		case C_FALL:
		case C_WAIT:
		case C_SWAP:
			// Draws an extra fireball sprite at the node's position while the piece falls, waits
			// or swaps.
			Gbd.canvas.writeSprite(Sprite.FIREBALLA00_ACT, mNode.mXVal,	mNode.mYVal, mNode.mDepth+0);
			break;
		}
		return true;
	}

	private boolean StarExe()
	{
		if (mType != T_STAR)
		{
			return false;
		}
		
		switch(mNode.mCtrl)
		{
		case C_FALL:
		case C_WAIT:
		case C_SWAP:
			
			// m_Angle and m_Scale belong to the wrapper and are not reset when the wrapper is
			// reused.
			m_Angle += CCPUB.getDeltaTime_H(3);
			m_Scale += CCPUB.getDeltaTime_H(0.01f);
			// Equals |frac(m_Scale) - 0.5| + 1, a triangle wave between 1.0 and 1.5 for
			// nonnegative m_Scale: 0 gives 1.5, 0.25 gives 1.25 and 0.5 gives 1.0.
			float Scale = Math.abs(m_Scale % 1.0f - 0.5f) - 0.5f + 1.5f;
			Gbd.canvas.writeSprite(Sprite.STAR01_ACT, mNode.mXVal,	mNode.mYVal, mNode.mDepth, 1.0f, 1.0f, 1.0f, 1.0f, Scale, Scale, m_Angle, false, false);
			break;
		}
		return true;
	}
	
	/**
	 * One row per control. The motion columns are all zero, so pieces move only through NodeUpData
	 * or the throw values. A duration of 6553 units is about 0.1 s per frame, and the clear row
	 * steps 13 frames of 2184 units, about 0.43 s in all.
	 */
	private final static int [][]NodeJewelFun =
	{
			{		0,		0,	    0,	  0,	 0,	   0,	   6553,1}	,
			{		0,		0,	    0,	  0,	 0,	   0,	   6553,1}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   6553,1}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   2184,13}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   6553,1}								
	};
	private final static int [] NodeJewelA00  = {Sprite.JEWEL00_ACT,};
	private final static int [] NodeJewelAClr = {
		Sprite.JEWELCLR00_ACT, Sprite.JEWELCLR01_ACT, Sprite.JEWELCLR02_ACT, Sprite.JEWELCLR03_ACT,
		Sprite.JEWELCLR04_ACT, Sprite.JEWELCLR05_ACT, Sprite.JEWELCLR06_ACT, Sprite.JEWELCLR07_ACT,
		Sprite.JEWELCLR08_ACT, Sprite.JEWELCLR09_ACT, Sprite.JEWELCLR0A_ACT, Sprite.JEWELCLR0B_ACT,
		Sprite.JEWELCLR0C_ACT, Sprite.JEWELCLR0D_ACT,
	};
	/**
	 * One row per control: the clear row holds the clear sequence and the other rows hold a single
	 * jewel sprite.
	 */
	private final static int [][]NodeJewelA 	=
	{
		NodeJewelA00,
		NodeJewelA00,
		NodeJewelA00,
		NodeJewelAClr,
		NodeJewelA00
	};
	private final static int [] NodeJewelB00  = {Sprite.JEWEL01_ACT,};
	private final static int [] NodeJewelBClr = {
		Sprite.JEWELCLR0E_ACT, Sprite.JEWELCLR0F_ACT, Sprite.JEWELCLR10_ACT, Sprite.JEWELCLR11_ACT,
		Sprite.JEWELCLR12_ACT, Sprite.JEWELCLR13_ACT, Sprite.JEWELCLR14_ACT, Sprite.JEWELCLR15_ACT,
		Sprite.JEWELCLR16_ACT, Sprite.JEWELCLR17_ACT, Sprite.JEWELCLR18_ACT, Sprite.JEWELCLR19_ACT,
		Sprite.JEWELCLR1A_ACT, Sprite.JEWELCLR1B_ACT,
	};
	private final static int [][]NodeJewelB 	=
	{
		NodeJewelB00,
		NodeJewelB00,
		NodeJewelB00,
		NodeJewelBClr,
		NodeJewelB00
	};
	private final static int [] NodeJewelC00  = {Sprite.JEWEL02_ACT,};
	private final static int [] NodeJewelCClr = {
		Sprite.JEWELCLR1C_ACT, Sprite.JEWELCLR1D_ACT, Sprite.JEWELCLR1E_ACT, Sprite.JEWELCLR1F_ACT,
		Sprite.JEWELCLR20_ACT, Sprite.JEWELCLR21_ACT, Sprite.JEWELCLR22_ACT, Sprite.JEWELCLR23_ACT,
		Sprite.JEWELCLR24_ACT, Sprite.JEWELCLR25_ACT, Sprite.JEWELCLR26_ACT, Sprite.JEWELCLR27_ACT,
		Sprite.JEWELCLR28_ACT, Sprite.JEWELCLR29_ACT,
	};
	private final static int [][]NodeJewelC 	=
	{
		NodeJewelC00,
		NodeJewelC00,
		NodeJewelC00,
		NodeJewelCClr,
		NodeJewelC00
	};
	private final static int [] NodeJewelD00  = {Sprite.JEWEL03_ACT,};
	private final static int [] NodeJewelDClr = {
		Sprite.JEWELCLR2A_ACT, Sprite.JEWELCLR2B_ACT, Sprite.JEWELCLR2C_ACT, Sprite.JEWELCLR2D_ACT,
		Sprite.JEWELCLR2E_ACT, Sprite.JEWELCLR2F_ACT, Sprite.JEWELCLR30_ACT, Sprite.JEWELCLR31_ACT,
		Sprite.JEWELCLR32_ACT, Sprite.JEWELCLR33_ACT, Sprite.JEWELCLR34_ACT, Sprite.JEWELCLR35_ACT,
		Sprite.JEWELCLR36_ACT, Sprite.JEWELCLR37_ACT,
	};
	private final static int [][]NodeJewelD 	=
	{
		NodeJewelD00,
		NodeJewelD00,
		NodeJewelD00,
		NodeJewelDClr,
		NodeJewelD00
	};
	private final static int [] NodeJewelE00  = {Sprite.JEWEL04_ACT,};
	private final static int [] NodeJewelEClr = {
		Sprite.JEWELCLR38_ACT, Sprite.JEWELCLR39_ACT, Sprite.JEWELCLR3A_ACT, Sprite.JEWELCLR3B_ACT,
		Sprite.JEWELCLR3C_ACT, Sprite.JEWELCLR3D_ACT, Sprite.JEWELCLR3E_ACT, Sprite.JEWELCLR3F_ACT,
		Sprite.JEWELCLR40_ACT, Sprite.JEWELCLR41_ACT, Sprite.JEWELCLR42_ACT, Sprite.JEWELCLR43_ACT,
		Sprite.JEWELCLR44_ACT, Sprite.JEWELCLR45_ACT,
	};
	private final static int [][]NodeJewelE 	=
	{
		NodeJewelE00,
		NodeJewelE00,
		NodeJewelE00,
		NodeJewelEClr,
		NodeJewelE00
	};
	private final static int [] NodeJewelF00  = {Sprite.JEWEL05_ACT,};
	private final static int [] NodeJewelFClr = {
		Sprite.JEWELCLR46_ACT, Sprite.JEWELCLR47_ACT, Sprite.JEWELCLR48_ACT, Sprite.JEWELCLR49_ACT,
		Sprite.JEWELCLR4A_ACT, Sprite.JEWELCLR4B_ACT, Sprite.JEWELCLR4C_ACT, Sprite.JEWELCLR4D_ACT,
		Sprite.JEWELCLR4E_ACT, Sprite.JEWELCLR4F_ACT, Sprite.JEWELCLR50_ACT, Sprite.JEWELCLR51_ACT,
		Sprite.JEWELCLR52_ACT, Sprite.JEWELCLR53_ACT,
	};
	private final static int [][]NodeJewelF 	=
	{
		NodeJewelF00,
		NodeJewelF00,
		NodeJewelF00,
		NodeJewelFClr,
		NodeJewelF00
	};

	private final static int [] NodeMagic00  = {
		Sprite.FIREBALLA01_ACT, Sprite.FIREBALLA02_ACT, Sprite.FIREBALLA03_ACT,
		Sprite.FIREBALLA04_ACT, Sprite.FIREBALLA05_ACT, Sprite.FIREBALLA06_ACT,
		Sprite.FIREBALLA07_ACT, Sprite.FIREBALLA08_ACT, Sprite.FIREBALLA09_ACT,
		Sprite.FIREBALLA0A_ACT, Sprite.FIREBALLA0B_ACT, Sprite.FIREBALLA0C_ACT,
		Sprite.FIREBALLA0D_ACT, Sprite.FIREBALLA0E_ACT,
	};
	/**
	 * Magic pieces show the fireball frames in every control except clear, where they use jewel
	 * E's clear sequence.
	 */
	private final static int [][]NodeMagic 	=
	{
		NodeMagic00,
		NodeMagic00,
		NodeMagic00,
		NodeJewelEClr,
		NodeMagic00
	};
	/**
	 * Magic cycles 14 frames of 3276 units, about 0.05 s each, while falling, waiting or swapping.
	 */
	private final static int [][]NodeMagicFun =
	{
			{		0,		0,	    0,	  0,	 0,	   0,	   3276,14}	,
			{		0,		0,	    0,	  0,	 0,	   0,	   3276,14}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   3276,14}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   2184,13}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   6553,1}								
	};
	private final static int[] NodeStar00 = {
		Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT,
		Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT,
		Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT,
		Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT,
		Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT,
		Sprite.STAR00_ACT
	};
	
	/**
	 * Stars clear with jewel C's sequence. In the other controls the data rows give a frame count
	 * of 1, so only the first entry is shown.
	 */
	private final static int[][] NodeStar =
	{
		NodeStar00,
		NodeStar00,
		NodeStar00,
		NodeJewelCClr, NodeStar00
	};
	
	private final static int [][]NodeStarFun =
	{
			{		0,		0,	    0,	  0,	 0,	   0,	   3276,1}	,
			{		0,		0,	    0,	  0,	 0,	   0,	   3276,1}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   3276,1}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   2184,13}	,			
			{		0,		0,	    0,	  0,	 0,	   0,	   1092,1}								
	};
}
