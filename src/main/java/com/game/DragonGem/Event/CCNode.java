/*
 * Runs one pooled sprite object. Each update it applies a pending control change, moves the node,
 * steps its animation frame, lets an attached CCNodeFun react and then draws the sprite if the
 * node is still visible. switchCtrl only queues a control change. switchStatus applies it at the
 * start of the next onUpdate, reading a row of mNodeDataList and sprite ids from mFrameList, so
 * both tables must be set before that update. The Keep flags in mStatus let a switch keep chosen
 * values instead of reloading them.
 */
package com.game.DragonGem.Event;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.game.DragonGem.CCObject;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

public class CCNode implements CCObject {
	
	public int mSpriteId;
	public int mCurFrame;
	public int mFrameMax;
	public int mFrameRateMax;

	public int mCtrl;
	public int mNextCtrl;
	
	public float  mXVal;
	public float  mYVal;
	public float  mZVal;
	public float  mXInc;
	public float  mYInc;
	public float  mZInc;
	public float  mXAdc;
	public float  mYAdc;
	public float  mZAdc;
	public float  mSetOffX;
	public float  mSetOffY;
	
	public int mXHitL;
	public int mXHitR;
	public int mYHitU;
	public int mYHitD;
	public int mZHitF;
	public int mZHitB;

	public float  mScaleX;
	public float  mScaleY;
	public boolean  mFlipX;
	public boolean  mFlipY;
	public float  mRotation;
	public float  mRed;
	public float  mGreen;
	public float  mBlue;
	public float  mAlpha;

	/**
	 * Indexed by control. Columns 0 to 2 hold the X, Y and Z increments, 3 to 5 the accelerations,
	 * 6 the frame duration in timer units and 7 the frame count.
	 */
	public int[][] mNodeDataList;
	public int mStatus;
	public int mOriginX;
	public int mOriginY;
	public boolean mIsAssignOrigin;
	public boolean mIsFrameEnd;
	public boolean mIsVisible;
	public int mNodeType;
	
	public CCNodeFun pFun;
	public int[][] mFrameList;
	
	/**
	 * Bits of mStatus: SwitchCtrl marks a pending control change, and each Keep bit stops
	 * switchStatus from reloading its values. KeepInc also stops acceleration, KeepFrame also
	 * stops frame stepping and KeepHit also stops hit-range reads.
	 */
	public static final int SwitchCtrl 	= 0x8000;
	public static final int KeepInc 	= 0x2000;
	public static final int KeepAdc 	= 0x1000;
	public static final int KeepHit 	= 0x0800;
	public static final int KeepFrame 	= 0x4000;
	
	public CCNode()
	{
		pFun 			= null;
		mFrameList		= null;
		mNodeDataList	= null;
		init();		
	}
	
	public final void init()
	{		
		mIsVisible 		= false;
		mNodeType 		= 0;
		mStatus 		= 0;
		
		mSpriteId 		= 0;
		mCtrl 			= 0;
		mNextCtrl 		= 0;
		mFrameMax 		= 0;
		mCurFrame 		= 0;
		mCurFrameRate 	= 0;
		mIsAssignOrigin = false;
		mOriginX 		= 0;
		mOriginY 		= 0;
		
		mXVal 			= 0;	
		mYVal 			= 0;
		mZVal 			= 0;
		mXInc 			= 0;				
		mYInc 			= 0;	
		mZInc 			= 0;
		mXAdc 			= 0;						
		mYAdc 			= 0;
		mZAdc 			= 0;
		mSetOffX      	= 0;	
		mSetOffY    	= 0;
		
		mXHitL 			= 0;	
		mXHitR 			= 0;
		mYHitU 			= 0;
		mYHitD 			= 0;
		mZHitF 			= 0;
		mZHitB 			= 0;
		
		mDepth 			= 0;
		mScaleX 		= 1.0f; 
		mScaleY 		= 1.0f;
		mFlipX  		= false;
		mFlipY  		= false;
		mRotation       = 0.0f;
		mRed          	= 1.0f;
		mGreen          = 1.0f;
		mBlue         	= 1.0f;
		mAlpha          = 1.0f;	
		mIsFrameEnd 	= false;
	}
	
	/**
	 * Returns false with no change if the node is already in use; otherwise it resets every field
	 * through init. Since init leaves mNextCtrl at 0, the next update loads control row 0.
	 */
	public final boolean activation(float xval, float yval, float zval)
	{
		if (mIsVisible)
		{
			return false;
		}
		init();
		
		mIsVisible 	= true;
		mStatus 	= CCNode.SwitchCtrl;
		mXVal 		= xval;
		mYVal 		= yval;
		mZVal 		= zval;
		return true;
	}
	
	/**
	 * The frame timing and frame count are always reloaded. The sprite id is read after mCurFrame
	 * may have been reset, so a plain switch shows frame 0 of the new row.
	 */
	public final void switchStatus( )
	{
		int now_status;
		now_status = mStatus;
		if ( (mStatus & CCNode.SwitchCtrl) != 0)
		{
			mCtrl              = mNextCtrl;
			int ctrl 		   = mCtrl;
			if ( (now_status & CCNode.KeepInc) == 0)
			{
				mXInc = mNodeDataList[ctrl][0];
				mYInc = mNodeDataList[ctrl][1];
				mZInc = mNodeDataList[ctrl][2];
			}
			if ( (now_status & CCNode.KeepAdc) == 0)
			{
				mXAdc = mNodeDataList[ctrl][3];
				mYAdc = mNodeDataList[ctrl][4];
				mZAdc = mNodeDataList[ctrl][5];
			}
			mFrameRateMax 			  = mNodeDataList[ctrl][6];
			mFrameMax              	  = mNodeDataList[ctrl][7];
			if ( (now_status & CCNode.KeepFrame) == 0) 
			{
				mCurFrame     		  = 0;
				// Starting the timer at its maximum makes the first Animation call step the frame
				// at once.
				mCurFrameRate 		  = mFrameRateMax;
			}
			if ( (now_status & CCNode.KeepHit) == 0)
			{
				mSpriteId = mFrameList[mCtrl][mCurFrame];
				getHitRange();
			}
			// Leaves all five flag bits clear, so the switch runs once and later updates
			// accelerate and animate again.
			mStatus = ~(SwitchCtrl | CCNode.KeepInc | CCNode.KeepAdc | CCNode.KeepFrame | CCNode.KeepHit);
		}
	}
	
	/**
	 * Steps at most one frame per call, and the surplus over mFrameRateMax carries forward. With a
	 * maximum of 6553 and a delta of 0.016, the int timer gains 1048 per call, so the frame steps
	 * about every seventh call, roughly 0.1 s.
	 */
	public final void Animation( float deltatime )
	{
		mIsFrameEnd = false;
		if ( (mStatus & CCNode.KeepFrame) == 0)
		{
			// frame timer advances by 65536 units per second
			mCurFrameRate += 65536.0f * deltatime;
			if (mCurFrameRate >= mFrameRateMax)
			{
				mCurFrameRate -= mFrameRateMax;
				mCurFrame++;
				if (mCurFrame >= mFrameMax )
				{
 					mCurFrame = 0;
 					mIsFrameEnd = true;
				}				
				mSpriteId = mFrameList[mCtrl][mCurFrame];
				getHitRange();
			}
		}
	}
					

	/**
	 * The increment is updated before the position, so the new value takes effect at once: with
	 * mYInc 0, mYAdc 100 and a delta of 0.5, mYInc becomes 50 and mYVal grows by 25.
	 */
	public final void updatePosition(float deltatime)
	{
		if ( (mStatus & CCNode.KeepInc) == 0)
		{
			mXInc += mXAdc * deltatime;
			mYInc += mYAdc * deltatime;
			mZInc += mZAdc * deltatime;
		}
		mXVal += mXInc * deltatime;
		mYVal += mYInc * deltatime;
		mZVal += mZInc * deltatime;
	}							
				
	/**
	 * Reads the current sprite's hit edges from the canvas. A horizontal flip swaps left and right
	 * and a vertical flip swaps up and down; front and back are never swapped.
	 */
	public final void getHitRange( )
	{
		CCCanvas canvas;
		canvas = Gbd.canvas;
		if ( (mStatus & CCNode.KeepHit) == 0)
		{
			if (!mFlipX)
			{
				mXHitL = canvas.getXHitL(mSpriteId);
			}
			else
			{
				mXHitL = canvas.getXHitR(mSpriteId);
			}
			if (!mFlipX)
			{
				mXHitR = canvas.getXHitR(mSpriteId);				
			}
			else
			{
				mXHitR = canvas.getXHitL(mSpriteId);
			}
			if (!mFlipY)
			{
				mYHitU = canvas.getYHitU(mSpriteId);
			}
			else
			{
				mYHitU = canvas.getYHitD(mSpriteId);
			}			
			if (!mFlipY)
			{
				mYHitD = canvas.getYHitD(mSpriteId);
			}
			else
			{
				mYHitD = canvas.getYHitU(mSpriteId);
			}			
			mZHitF = canvas.getZHitF(mSpriteId);
			mZHitB = canvas.getZHitB(mSpriteId);
		}
	}

	public final void draw()
	{
		if (!mIsAssignOrigin)
		{
			Gbd.canvas.writeSprite(mSpriteId, mXVal + mSetOffX, mYVal + mSetOffY, mDepth, mRed, mGreen, mBlue, mAlpha, mScaleX, mScaleY, mRotation, mFlipX, mFlipY);
		}
		else
		{
			Gbd.canvas.writeSprite(mSpriteId, mXVal + mSetOffX, mYVal + mSetOffY, mDepth, mOriginX, mOriginY, mRed, mGreen, mBlue, mAlpha, mScaleX, mScaleY, mRotation, mFlipX, mFlipY);
		}
	}
	
	/**
	 * Clears the five flag bits and then sets SwitchCtrl plus the Keep bits in mode. mCtrl stays
	 * unchanged until switchStatus runs.
	 */
	public final void  	switchCtrl(int ctrl,int mode)
	{
		mStatus=~(KeepInc|KeepAdc|KeepFrame|KeepHit|SwitchCtrl);
		mStatus|=SwitchCtrl|mode;
		mNextCtrl=ctrl;
	}

	public final void setVisible(boolean d)
	{
		mIsVisible = d;
	}

	public final void setNodeFun(CCNodeFun fun)
	{
		pFun=fun;
	}
	
	public final void setFrameList(int [][] list)
	{
		mFrameList	= list;
	}
	
	public final void setNodeDataList(int [][] list)
	{
		mNodeDataList=list;
	}	

	public final boolean animationComplete( )
	{
		return mIsFrameEnd;
	}
	
	public final void cleanNode( )
	{
		mIsVisible=false;
		pFun=null;
	}
	
	/**
	 * The callback sees the frame just stepped and the matching animationComplete result.
	 * Visibility is tested again because the callback may release the node before the draw.
	 */
	@Override
	public void onUpdate(float deltatime) 
	{

		if (mIsVisible)
		{
			switchStatus();
			updatePosition(deltatime);
			Animation(deltatime);	
			if (pFun != null)
			{
				pFun.onUpdate(deltatime);
			}
			if (mIsVisible)
			{
				draw();
			}
		}
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Forwards touches to the callback but always reports them as unhandled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if ( pFun != null)
		{
			pFun.onTouchEvent(event);
		}
		
		return false;
	}
	
	public int mCurFrameRate;
	public int mDepth;
	
}
