/*
 * Runs a pool of short-lived screen effects such as gem and blocker debris, explosions, lightning,
 * score and combo popups, the level banner and result stars. CreatNodeEff claims the first free
 * pool entry, binds it to a node in the shared node list at the same index plus 90, and gives that
 * node the type's frame lists, data lists and depth. The node then calls onUpdate each frame,
 * which reaches NodeRun. On its first run NodeRun does one-time setup for the type, and after that
 * it dispatches to the type's step method. Most step methods call clean when their motion or
 * animation ends, which frees the slot. Some effects also change the game state, send a message or
 * submit progress when they finish.
 */
package com.game.DragonGem.Event;

import android.view.MotionEvent;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCTBL;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCProgressBar;
import com.game.DragonGem.Function.CCRate;
import com.game.DragonGem.Game.CCMaze;
import com.game.DragonGem.Game.CCStar;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

/**
 * Each instance is both a pool entry and a handle on the whole pool, because every entry holds the
 * same mNodeList and mNodeEffList arrays.
 */
public class CCNodeEff implements CCNodeFun {


	/**
	 * Type codes passed to CreatNodeEff. Each code selects the frame tables in setNodeType, the
	 * setup in InitNodePara and the step method in NodeRun.
	 */
	public static final int T_LEVEL = 1;		//	小關卡

	public static final int T_SCRCLR = 2;		//	寶石消除
	public static final int T_BOMB = 3;			//	壁爆炸
	public static final int T_BLITZ = 4;		//	閃電滿版
	public static final int T_BLITZ_H = 5;		//	閃電橫
	public static final int T_BLITZ_V = 6;		//	閃電直

	public static final int T_SCRLOCK = 7;		//	鎖的消失效果
	public static final int T_SCRICE = 8;		//	冰結束動畫
	public static final int T_SCRSTONE = 9;		//	石頭消除
	public static final int T_SCRSTONEA = 10;	//	石頭結晶消除
	public static final int T_SCRSTONEB = 11;	//	石頭碎片掉落
	public static final int T_JEWELSSTAR_IN = 12;	//	寶石集氣
	public static final int T_JEWELSSTAR_OUT = 13;	//	寶石集氣
	public static final int T_NOMOREMOVE = 14;	//	無法移動
	public static final int T_SCORE = 15;		//	分數 浮動
	public static final int T_COMBO = 16;		//	Combo
	public static final int T_RATESTAR = 17;	//	超過S動畫(星星)
	public static final int T_TIMESTAR = 18;	//	時間變星星

	/**
	 * Multiplier for the second number in ComboExe. For example, a combo count of 3 shows 150.
	 */
	public static final int COMBO_LV = 50;

	/**
	 * The node calls this each frame because CreatNodeEff registers this entry with setNodeFun.
	 */
	@Override
	public void onUpdate(float delta) {
		NodeRun();
	}
	@Override
	public void onTouchEvent(MotionEvent event) {}

	/**
	 * The node this entry animates. CreatNodeEff rebinds it to the shared node at the slot index
	 * plus 90, so the node passed to the constructor is used only until the first activation.
	 */
	protected CCNode mNode;
	
	/**
	 * Node array shared by all entries. The effect nodes sit 90 places into it.
	 */
	protected CCNode[] mNodeList;
	//	effect nodes start at index 90 of the shared node list
	public CCNode mNodeList(int Idx) { return mNodeList[Idx+90]; } 
	
	/**
	 * The effect pool. Pool index i always drives node i+90, so the node list must have at least
	 * 90 more entries than this pool.
	 */
	protected CCNodeEff[] mNodeEffList;
	/**
	 * True while the slot is in use. CreatNodeEff skips slots where this is true, and clean sets
	 * it back to false.
	 */
	protected boolean mIsVisible;

	/**
	 * False after each activation, so that the next NodeRun runs InitNodePara once before any step
	 * logic.
	 */
	private boolean m_Init;
	private int m_Type;
	/**
	 * Copied from the node at the start of each NodeRun. LevelExe recopies them after moving so
	 * the stage digits follow the banner in the same frame.
	 */
	private float m_XVal;
	private float m_YVal ;
	/**
	 * Their meaning depends on the type. For the star-in effect they are the cell indices fed to
	 * getCell_CX and getCell_CY. For the H and V lightning they are the first and last segment
	 * drawn. For score and combo, m_Para1 is the number shown. For the lock, m_Para1 is the
	 * control row passed to switchCtrl.
	 */
	private int m_Para1 ;
	private int m_Para2 ;
	/**
	 * Spin step for gem and lock debris, and drawn scale for the rate star. CreatNodeEff resets it
	 * to 0, and RateStarExe relies on that 0 to detect its first update.
	 */
	private float m_Para3 ;

	/**
	 * Entries start hidden so that CreatNodeEff treats them as free.
	 */
	public CCNodeEff(CCNode[] ccNodeList, CCNodeEff[] nodeEffList ,CCNode node) {
		mNode = node;
		mNodeList = ccNodeList;
		mNodeEffList = nodeEffList;
		mIsVisible  = false;

	}

	/**
	 * Scans the pool from index 0 and fills the first free slot, so only one effect starts per
	 * call. If no slot is free, the request is dropped without notice. The method writes into
	 * mNodeEffList[i] rather than this, so it can be called on any entry. The x and y values are
	 * stored as floats, and the node is activated at that position.
	 */
	public void CreatNodeEff(int Type , int x, int y,int Para1, int Para2) {
		int NodeLen ;
		NodeLen = mNodeEffList.length;
		// Debris and score types may not use the last ten slots, which keeps them free for the
		// other types. For example, with a pool of 40, debris and score use slots 0 to 29, while a
		// combo can also take slots 30 to 39.
		if(chkMakeNodeType(Type))
			NodeLen -= 10;
		
		for (int i = 0; i < NodeLen; i++) {
			if (mNodeEffList[i].mIsVisible)
				continue;
			mNodeEffList[i].mIsVisible = true;

			// m_Init must be cleared so the slot's new type gets its own setup. m_Para3 is zeroed
			// because RateStarExe tests it for 0.
			mNodeEffList[i].m_Init = false;
			mNodeEffList[i].m_Type = Type;
			mNodeEffList[i].m_XVal = x;
			mNodeEffList[i].m_YVal = y;
			mNodeEffList[i].m_Para1 = Para1;
			mNodeEffList[i].m_Para2 = Para2;
			mNodeEffList[i].m_Para3 = 0;

			// The slot must be bound to its node before activation and before setNodeType, because
			// both act on mNodeList(i). setNodeFun routes that node's updates back to this slot.
			mNodeEffList[i].mNode = mNodeList(i);
			mNodeList(i).activation(x, y, 0);
			mNodeList(i).setNodeFun(mNodeEffList[i]);

			setNodeType(Type , i);
			// Stops the scan so that exactly one slot is claimed.
			break;
		}

	}

	/**
	 * Returns true only for the gem clear, lock, ice, the three stone types and score.
	 * CreatNodeEff keeps these out of the last ten slots.
	 */
	private boolean chkMakeNodeType(int Type){
		boolean State;
		State = false ;
		
		switch (Type) {
		case T_SCRCLR:
		case T_SCRLOCK:
		case T_SCRICE:
		case T_SCRSTONE:
		case T_SCRSTONEA:
		case T_SCRSTONEB:
		case T_SCORE:
			State = true;
			break;
		default:
			break;
		}
		return State;
	}
	
	/**
	 * Depth defaults to SPD_Eff. Level and blitz effects add 1, and the star, no-more-move, combo and
	 * time-star types override it with a fixed 5 or 6 so they draw above board particles.
	 */
	private void setNodeType(int Type, int Idx) {
		mNodeList(Idx).mDepth = CCDEF.SPD_Eff;
		
		switch (Type) {
		case T_LEVEL:{
			mNodeList(Idx).setFrameList(NodeLevel);
			mNodeList(Idx).setNodeDataList(NodeLevelFun);
			mNodeList(Idx).mDepth ++;
			}
			break;
		case T_SCRCLR: {
			mNodeList(Idx).setFrameList(NodeScrClr);
			mNodeList(Idx).setNodeDataList(NodeScrClrFun);
			
			}
			break;

		case T_BOMB: {
			mNodeList(Idx).setFrameList(NodeBomb);
			mNodeList(Idx).setNodeDataList(NodeBombFun);
			}
			break;

		case T_BLITZ:{
			mNodeList(Idx).setFrameList(NodeBlitz);
			mNodeList(Idx).setNodeDataList(NodeBlitzFun);
			mNodeList(Idx).mDepth ++;
			}
			break;
			
		case T_BLITZ_H: {
			mNodeList(Idx).setFrameList(NodeBlitz_H);
			mNodeList(Idx).setNodeDataList(NodeBlitz_HFun);
			mNodeList(Idx).mDepth ++;
			}
			break;
			
		case T_BLITZ_V: {
			mNodeList(Idx).setFrameList(NodeBlitz_V);
			mNodeList(Idx).setNodeDataList(NodeBlitz_VFun);
			mNodeList(Idx).mDepth ++;
			}
			break;

		case T_SCRLOCK: {
			mNodeList(Idx).setFrameList(NodeScrLock);
			mNodeList(Idx).setNodeDataList(NodeScrLockFun);
			}
			break;
		case T_SCRICE: {
			mNodeList(Idx).setFrameList(NodeScrIce);
			mNodeList(Idx).setNodeDataList(NodeScrIceFun);
			}
			break;
			
		case T_SCRSTONE: {
			mNodeList(Idx).setFrameList(NodeScrStone);
			mNodeList(Idx).setNodeDataList(NodeScrStoneFun);
			}
			break;

		case T_SCRSTONEA: {
			mNodeList(Idx).setFrameList(NodeScrStoneA);
			mNodeList(Idx).setNodeDataList(NodeScrStoneAFun);
			}
			break;
			
		case T_SCRSTONEB: {
			mNodeList(Idx).setFrameList(NodeScrStoneB);
			mNodeList(Idx).setNodeDataList(NodeScrStoneBFun);
			}
			break;
			
		case T_JEWELSSTAR_IN: {
			mNodeList(Idx).setFrameList(NodeJewelsStarIn);
			mNodeList(Idx).setNodeDataList(NodeJewelsStarInFun);
			mNodeList(Idx).mDepth = 6;
			}
			break;
			
		case T_JEWELSSTAR_OUT: {
			mNodeList(Idx).setFrameList(NodeJewelsStarOut);
			mNodeList(Idx).setNodeDataList(NodeJewelsStarOutFun);
			mNodeList(Idx).mDepth = 6;
			}
			break;
		case T_NOMOREMOVE: {
			mNodeList(Idx).setFrameList(NodeNoMoreMove);
			mNodeList(Idx).setNodeDataList(NodeNoMoreMoveFun);
			mNodeList(Idx).mDepth = 5;
			}
			break;
		case T_SCORE: {
			mNodeList(Idx).setFrameList(NodeScore);
			mNodeList(Idx).setNodeDataList(NodeScoreFun);
			// Score popups draw at fixed depth 4.
			mNodeList(Idx).mDepth = 4;
			}
			break;
		case T_COMBO: {
			mNodeList(Idx).setFrameList(NodeCombo);
			mNodeList(Idx).setNodeDataList(NodeComboFun);
			mNodeList(Idx).mDepth = 5;
			}
			break;
		case T_RATESTAR: {
			mNodeList(Idx).setFrameList(NodeRateStar);
			mNodeList(Idx).setNodeDataList(NodeRateStarFun);
			mNodeList(Idx).mDepth = 6;
			}
			break;
		case T_TIMESTAR: {
			mNodeList(Idx).setFrameList(NodeTimeStar);
			mNodeList(Idx).setNodeDataList(NodeTimeStarFun);
			mNodeList(Idx).mDepth = 5;
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Frees the slot for CreatNodeEff and resets the node. Callers such as LevelExe and ScoreExe
	 * still draw once more in the same update after calling it.
	 */
	public final void clean() {
		mIsVisible = false;
		mNode.cleanNode(); 
	}
	
	//	==================================================================
	private void InitNodePara(){
		m_Init = true;

		switch (m_Type) {
		case T_LEVEL:		break;
		case T_BOMB:		break;
		case T_BLITZ:		break;
		case T_BLITZ_H:		break;
		case T_BLITZ_V:		break;
		case T_SCRICE:		break;
		case T_SCRSTONE:	break;
		case T_SCRSTONEA:	break;
			
		case T_SCRCLR:	InitScrClr();	break;
			
		case T_SCRLOCK:	InitLock();		break;

		case T_SCRSTONEB:
			// Each of the three motion values takes its own random table index, and values are
			// multiplied by 60. For example, index 3 for all three gives an X step of 90, an
			// upward Y step of -330 and a pull of 900. The start frame is also random among the
			// five stone shards. The same 0x4000 status bit is set as in InitScrClr.
			mNode.mXInc = StoneXIncTBL[CCPUB.Random(5)] * 60;
			mNode.mYInc = -StoneYIncTBL[CCPUB.Random(5)] * 60;
			mNode.mYAdc = StoneYAdcTBL[CCPUB.Random(5)] * 60;
			mNode.mCurFrame = CCPUB.Random(5);
			mNode.mStatus |= 0x4000;
			break;
		
		case T_SCORE:
			// Score and combo start at scale 0 so that their control step 0 can grow them in.
			mNode.mScaleX = mNode.mScaleY = 0 ;
			break;
			
		case T_JEWELSSTAR_IN:	break;
		case T_NOMOREMOVE:		break;
			
		case T_COMBO:
			mNode.mScaleX = mNode.mScaleY = 0 ;
			break;
			
		case T_RATESTAR:
			m_Para1 = 7 ;
			break;
			
		case T_TIMESTAR:
			// Aims the star at the fixed point (240, 680) with a speed of 5 times 60 along that
			// direction. For example, from (240, 380), atan2(300, 0) is π/2, which gives an X step
			// of 0 and a Y step of 300. TimeStar finishes once y passes 680.
			float Tar_X , Tar_Y ;
			Tar_X = 240 ;
			Tar_Y = 680 ;
			double Radian ;
			Radian = Math.atan2(Tar_Y - mNode.mYVal,
					Tar_X - mNode.mXVal);
			mNode.mXInc = (int) (Math.cos(Radian) * 5 * 60);
			mNode.mYInc = (int) (Math.sin(Radian) * 5 * 60);
			break;
		default:
			break;
		}

	}
	
	/**
	 * While the game is paused the sprite is hidden and no step runs, so the effect freezes in
	 * place. Types not listed in the switch do nothing after setup.
	 */
	private void NodeRun(){
		if(!m_Init)
			InitNodePara();
		if(CCGlobal.g_CurState == CCDEF.STATE_PAUSE){
			mNode.mSpriteId = -1 ;
			return;
		}
		
		m_XVal = mNode.mXVal;
		m_YVal = mNode.mYVal;
		switch (m_Type) {

			case T_LEVEL:{
				LevelExe();
				break;
							}

			case T_SCRCLR:	ScrClrExe();	break;
			case T_BOMB:{
				if(mNode.animationComplete())
					clean();			
				break;
						}
			case T_BLITZ:	BlitzExe();	break;
			
			case T_BLITZ_H:	Blitz_Hexe();	break;
			case T_BLITZ_V:	Blitz_Vexe();	break;
			case T_SCRLOCK:	ScrLockExe();	break;
			case T_SCRICE:	ScrIceExe();	break;
			case T_SCRSTONE:	ScrStoneExe();	break;
			case T_SCRSTONEA:	ScrStoneAExe();	break;
			case T_SCRSTONEB:	ScrStoneBExe();	break;
			case T_JEWELSSTAR_IN:	JewelsStarInExe();	break;
			case T_JEWELSSTAR_OUT:	JewelsStarOutExe();	break;
			case T_NOMOREMOVE:		NoMoreMoveExe();	break;
			case T_SCORE:			ScoreExe();			break;
			case T_COMBO:			ComboExe();			break;
			case T_RATESTAR:		RateStarExe();		break;
			case T_TIMESTAR:		TimeStar();			break;
		}
	}


	/**
	 * Level banner: it slides right until x reaches 180 and its animation ends, then slides back
	 * left. Past x -80 it sets STATE_RUNNING and frees itself.
	 */
	private void	LevelExe(){

		switch (mNode.mCtrl) {
			case 0:{
				mNode.mXVal += CCPUB.getDeltaTime_H(15);
				if(mNode.mXVal > 180)
					mNode.mXVal = 180 ;
				if (mNode.animationComplete())
					mNode.switchCtrl(1, 0);
				break;
									}
										
			case 1:{
				mNode.mXVal -= CCPUB.getDeltaTime_H(15);
				if(mNode.mXVal < -80){
					CCPUB.setGameState(CCDEF.STATE_RUNNING);
					clean();
				}
				break;
									}
		}
		
		m_XVal = mNode.mXVal;
		m_YVal = mNode.mYVal;
		// Only the tens and units of the one-based stage are shown. For example, g_GameStage 11
		// gives Stage 12, which shows digits 1 and 2, and Stage 123 shows 2 and 3. The digits are
		// drawn at PIXEL_W minus x, 40 pixels apart, so they travel opposite to the banner.
		int Stage ,Num1 ,Num2 ;
		Stage = CCGlobal.g_GameStage+1 ;
		Num1 = (Stage/10) %10 ;
		Num2 = Stage %10 ;
		if(Stage < 10)
			Num1 = 0 ;
		
		Gbd.canvas.writeSprite(CCTBL.LevelBNumTBL[Num1],
				CCDEF.PIXEL_W - m_XVal + 0,
				m_YVal, 4); 	
		Gbd.canvas.writeSprite(CCTBL.LevelBNumTBL[Num2],
				CCDEF.PIXEL_W - m_XVal + 40,
				m_YVal, 4);	
	}
	
	
	/**
	 * The sprite is the id passed as m_Para1. The flight comes from the step and pull values set
	 * in InitScrClr, while this method only adds the spin. The slot is freed once y passes 850.
	 */
	private void ScrClrExe() {
		
		mNode.mSpriteId = m_Para1 ;
		mNode.mRotation += CCPUB.getDeltaTime_H(m_Para3);
		
		if(mNode.mYVal > 850)
			clean();
	}
	
	/**
	 * Stone shard motion tables. Each is indexed with CCPUB.Random(5), so each must keep five
	 * entries.
	 */
	private static final float StoneXIncTBL[] = {
			-1,-1.5f, 1, 1.5f, 0 };
	private static final float StoneYIncTBL[] = {
			4, 4.5f, 5, 5.5f, 6 };
	private static final float StoneYAdcTBL[] = {
			12, 13, 14, 15, 16 };

	/**
	 * Gem debris tables, also indexed with CCPUB.Random(5). They give the sideways step, upward
	 * step, downward pull and spin amount.
	 */
	private static final float	ScrXIncTBL[] = {1, 1.2f, 1.4f, 1.6f, 1.8f};
	private static final float	ScrYIncTBL[] = {4.5f, 5, 5.5f, 6, 6.5f};
	private static final float	ScrYAdcTBL[] = {7.5f , 8 , 8.5f , 9, 9.5f} ; 
	private static final float	RotationTBL[] = {5 , 6 ,7 , 8 , 9} ;
	
	/**
	 * Each value takes its own random index. A coin flip picks the direction, and the spin sign
	 * follows the sideways direction. The Y step is negative to launch the piece upward, and the
	 * positive pull brings it back down. Bits 0x3000 are cleared and 0x4000 is set on the node
	 * status.
	 */
	private void InitScrClr(){
		float XInc,YInc ,YAdc , Para ;
		
		XInc = ScrXIncTBL[CCPUB.Random(5)] * 60;
		YInc = ScrYIncTBL[CCPUB.Random(5)] * 60;
		YAdc = ScrYAdcTBL[CCPUB.Random(5)] * 60;
		Para = RotationTBL[CCPUB.Random(5)] ;
		
		if(CCPUB.Random(2) == 1){
			m_Para3 = Para ;
			mNode.mXInc = CCPUB.getDeltaTime_H(XInc);
		}
		else{
			m_Para3 = -Para ;
			mNode.mXInc = -CCPUB.getDeltaTime_H(XInc);			
		}
		mNode.mYInc = -CCPUB.getDeltaTime_H(YInc);
		mNode.mYAdc = CCPUB.getDeltaTime_H(YAdc);
		
		mNode.mStatus &= ~0x3000;
		mNode.mStatus |= 0x4000;
		
	}
	
	/**
	 * Angle in degrees for the fireball. BlitzExe slides the fireball along this angle by
	 * NodeSetOff00[frame-1]. At frame 1 the offset is 180, giving x 180·cos300° = 90 and y
	 * 180·sin300° ≈ -156. The offset reaches 0 by frame 5.
	 */
	private static final float BLITZROTATION = 300;
	
	private void BlitzExe() {
		mNode.mRotation = CCNodeEff.BLITZROTATION;
		if(mNode.mCurFrame >= 1){
			mNode.mSetOffX = (float) (Math.cos(CCPUB.AngleToRadian(BLITZROTATION)) * NodeSetOff00[mNode.mCurFrame - 1]);
			mNode.mSetOffY = (float) (Math.sin(CCPUB.AngleToRadian(BLITZROTATION)) * NodeSetOff00[mNode.mCurFrame - 1]);
		}
		if(mNode.animationComplete())
			clean();
	}
	
	/**
	 * Keeps the screen paused on every update of the bolt. It draws segments m_Para1 to m_Para2
	 * from row frame%4 of Blitz_HTBL at x 240 and the node's y, so the row cycles through four
	 * variants. Rows hold eight segments, so m_Para2 must be at most 7. For example, 2 to 5 draws
	 * four segments.
	 */
	private void Blitz_Hexe(){
		CCPUB.setPauseSCR();
		for (int i=m_Para1; i<=m_Para2; i++)
		Gbd.canvas.writeSprite(Blitz_HTBL[mNode.mCurFrame%4][i], 240, mNode.mYVal,
				mNode.mDepth ); 	
		if(mNode.animationComplete())
			clean();
	}
	
	/**
	 * Same as Blitz_Hexe, but columns come from Blitz_VTBL, whose rows hold ten segments (indices
	 * 0 to 9), drawn at the node's x and y 370.
	 */
	private void Blitz_Vexe(){
		CCPUB.setPauseSCR();
		for (int i=m_Para1; i<=m_Para2; i++)
		Gbd.canvas.writeSprite(Blitz_VTBL[mNode.mCurFrame%4][i],
				mNode.mXVal, 370,
				mNode.mDepth ); 	
		if(mNode.animationComplete())
			clean();
	}
	
	/**
	 * The spin is added per update without delta scaling. The slot is freed once y passes 800.
	 */
	private void ScrLockExe(){
		mNode.mRotation += m_Para3 ;
		if(mNode.mYVal > 800)
			clean();
		
	}
	
	/**
	 * Each motion value is a random tenth added to a base and multiplied by 60. For example,
	 * Random(10) giving 3 makes the X step (0.3 + 1) × 60 = 78. The spin is 1 to 4 per update. The
	 * final switchCtrl picks frame row m_Para1, and NodeScrLock has three rows, so callers must
	 * pass 0 to 2.
	 */
	private void InitLock(){
		float XInc,YInc ,YAdc  ;
		XInc = (CCPUB.Random(10) /10.0f + 1) * 60 ;
		YInc = (CCPUB.Random(10) /10.0f + 4) * 60 ;
		YAdc = (CCPUB.Random(10) /10.0f + 8) * 60 ;
		m_Para3 = CCPUB.Random(4) +1;
		
		mNode.mXInc = CCPUB.getDeltaTime_H(XInc);
		if(CCPUB.Random(2) == 1){
			// Pieces flying left spin the other way, as in InitScrClr.
			m_Para3 = -m_Para3 ;
			mNode.mXInc = -CCPUB.getDeltaTime_H(XInc);
		}
		mNode.mYInc = -CCPUB.getDeltaTime_H(YInc);
		mNode.mYAdc = CCPUB.getDeltaTime_H(YAdc);
		mNode.switchCtrl(m_Para1, 0x3000);
	}
	
	/**
	 * Ice, stone and stone crystal effects each play their frame list once and then free the slot.
	 */
	private void ScrIceExe(){
		if(mNode.animationComplete())
			clean();
	}
	
	private void ScrStoneExe(){
		if(mNode.animationComplete())
			clean();		
	}
	
	private void ScrStoneAExe(){
		if(mNode.animationComplete())
			clean();		
	}

	/**
	 * Overrides the animated sprite with the shard frame chosen at setup, so each fragment keeps
	 * one shape while it falls. The slot is freed once y passes 850.
	 */
	private void ScrStoneBExe(){
		mNode.mSpriteId = mNode.mFrameList[0][mNode.mCurFrame] ;
		if(mNode.mYVal > 850)
			clean();
	}
	
	/**
	 * Star gathers into a cell: it starts at scale 10 and shrinks while spinning toward the centre
	 * of cell (m_Para1, m_Para2). Below scale 1 it triggers the scene dash, places the star and
	 * plays SFX_DASH once.
	 */
	private void JewelsStarInExe(){
		int Tar_X , Tar_Y ;
		switch (mNode.mCtrl) {
		case 0:
			mNode.mScaleX = 10 ;
			mNode.mScaleY = 10 ;
			mNode.switchCtrl(1, 0);
			break;
		
		case 1:
			mNode.mRotation += CCPUB.getDeltaTime_H(4);
			mNode.mScaleX -= CCPUB.getDeltaTime_H(0.1f);
			if(mNode.mScaleX < 1){
				mNode.mScaleX = 1 ;
				CCPUB.setSceneDash();
				// m_Para1 feeds getCell_CX and m_Para2 feeds getCell_CY, but CCStar.setJewelsStar
				// receives them as (m_Para2, m_Para1).
				CCStar.setJewelsStar(m_Para2, m_Para1,0);
				mNode.switchCtrl(2, 0);
				CCMedia.PlaySound(CCMedia.SFX_DASH);
			}
			mNode.mScaleY = mNode.mScaleX ;
			Tar_X = CCMaze.getCell_CX(m_Para1);
			Tar_Y = CCMaze.getCell_CY(m_Para2);
			// Each update moves the star by getOffset toward the cell centre, so it keeps closing
			// in while it shrinks.
			mNode.mXVal = (float) (mNode.mXVal + CCPUB.getOffset(mNode.mXVal,
					Tar_X, CCPUB.getDeltaTime_H(5)));		
			mNode.mYVal = (float) (mNode.mYVal + CCPUB.getOffset(mNode.mYVal,
					Tar_Y, CCPUB.getDeltaTime_H(5)));
			break;
		case 2:
			if(mNode.animationComplete())
				clean();
			break;
		}
		
	}
	
	/**
	 * Star leaves toward the screen centre, grows to scale 8, then fades. When its animation ends it
	 * picks STATE_RATE if the rate condition holds, otherwise STATE_RESULT.
	 */
	private void JewelsStarOutExe(){
		switch (mNode.mCtrl) {
		case 0:
			CCPUB.setSceneDash();
			mNode.switchCtrl(1, 0);	
						break;
		case 1:
			mNode.mRotation += CCPUB.getDeltaTime_H(4);
			mNode.mScaleX += CCPUB.getDeltaTime_H(0.1f);
			if(mNode.mScaleX > 8){
				mNode.mScaleX = 8 ;
				mNode.switchCtrl(2, 0);				
			}
			mNode.mXVal = (float) (mNode.mXVal + CCPUB.getOffset(mNode.mXVal,
					CCDEF.PIXEL_W21, CCPUB.getDeltaTime_H(5)));
			mNode.mYVal = (float) (mNode.mYVal + CCPUB.getOffset(mNode.mYVal,
					CCDEF.PIXEL_H21, CCPUB.getDeltaTime_H(5)));
			break;
		case 2:
			mNode.mRotation += CCPUB.getDeltaTime_H(2);
			mNode.mScaleX += CCPUB.getDeltaTime_H(0.05f);
			// Alpha is clamped at 0 so the fade cannot go negative before the animation ends.
			mNode.mAlpha  -= CCPUB.getDeltaTime_H(0.021f);
			if(mNode.mAlpha < 0)
				mNode.mAlpha = 0 ;
			if(mNode.animationComplete()){
				if(CCRate.chkRateCondition())
					CCPUB.setGameState(CCDEF.STATE_RATE);
				else
					CCPUB.setGameState(CCDEF.STATE_RESULT);
				clean();	
			}
			break;
		}
		// X and Y scale are kept equal after every control step.
		mNode.mScaleY = mNode.mScaleX ;		
	}
	
	/**
	 * Control 0 collapses the banner vertically and resets m_Para1 as a hold counter. Control 1
	 * eases the height toward 1 until the counter reaches 128. Control 3 shrinks the banner away.
	 * NodeNoMoreMoveFun has a fourth row, so switching to control 3 is valid.
	 */
	private void NoMoreMoveExe(){
		switch (mNode.mCtrl) {
		case 0:
			mNode.mScaleY = 0 ;
			m_Para1 = 0 ;
			mNode.switchCtrl(1, 0);
			break;
		
		case 1:
			mNode.mScaleY += CCPUB.getOffset(mNode.mScaleY, 1, CCPUB.getDeltaTime_H(0.05f));
			m_Para1 += CCPUB.getDeltaTime_H(1);
			if(m_Para1 >= 128)
				mNode.switchCtrl(3, 0);
			break;
		case 3:
			mNode.mScaleY -= CCPUB.getDeltaTime_H(0.05f);
			if(mNode.mScaleY < 0){
				clean();
				// After clean, the map is reset by message only if the game is still running when
				// the banner closes.
				if(CCGlobal.g_CurState == CCDEF.STATE_RUNNING)
					CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_INITMAPAGAIN, 0); 				
			}
			break;
		}
	}
	
	/**
	 * Control 0 grows the popup to scale 1 at full alpha, control 1 waits for the animation, and
	 * control 2 fades it out and frees it. Every update the number rises by a half step and is
	 * redrawn at a size of 12 times the scale. The frame list is blank, so ShowNumScale draws all
	 * of the visible output.
	 */
	private void ScoreExe(){
		switch (mNode.mCtrl) {
		case 0:
			mNode.mScaleY += CCPUB.getDeltaTime_H(0.05f);
			if(mNode.mScaleY >= 1){
				mNode.mScaleY = 1 ;
				mNode.switchCtrl(1, 0);				
			}
			mNode.mAlpha = 1 ;
			break;
		
		case 1:
			if(mNode.animationComplete())
				mNode.switchCtrl(2, 0);
			break;
		case 2:
			mNode.mAlpha -= CCPUB.getDeltaTime_H(0.05f);
			if(mNode.mAlpha <= 0){
				mNode.mAlpha = 0;
				clean();
			}
			break;
		}
		mNode.mScaleX = mNode.mScaleY ;
		mNode.mYVal -= CCPUB.getDeltaTime_H(0.5f);
		CCPUB.ShowNumScale(m_Para1,
				mNode.mXVal, mNode.mYVal, (int)(12 * mNode.mScaleY),
				1, CCDEF.ALIGN_MID, CCTBL.ClrScoreTBL, mNode.mDepth,
				mNode.mAlpha, mNode.mScaleY, -1);
	}

	/**
	 * The popup rises each update. It swells to scale 1.5, settles back to 1.0, then fades, and it
	 * returns right after clean so nothing is drawn once freed.
	 */
	private void ComboExe(){
		mNode.mYVal -= CCPUB.getDeltaTime_H(1);
		switch (mNode.mCtrl) {
		case 0:
			mNode.mScaleY += CCPUB.getDeltaTime_H(0.08f);
			if(mNode.mScaleY > 1.5f){
				mNode.mScaleY = 1.5f ;
				mNode.switchCtrl(1, 0);				
			}
			break;
		
		case 1:
			mNode.mScaleY -= CCPUB.getDeltaTime_H(0.08f);
			if(mNode.mScaleY < 1.0f){
				mNode.mScaleY = 1.0f ;
				mNode.switchCtrl(2, 0);				
			}
			break;

		case 2:
			mNode.mAlpha -= CCPUB.getDeltaTime_H(0.02f);
			if(mNode.mAlpha < 0){
				mNode.mAlpha = 0 ;
				clean();
				return ;
			}
			break;
		}
		mNode.mScaleX = mNode.mScaleY ;
		float Set_Offx,XVal , Val;
		// The first line is centred on a 140-pixel width at the current scale. For example, at
		// scale 1.5 the offset is 105, so COMBO01 lands at x + 142.5 − 105 = x + 37.5.
		Set_Offx = (140 * mNode.mScaleY) / 2 ;
		Val = mNode.mYVal ;
		XVal = mNode.mXVal + 0 * mNode.mScaleX - Set_Offx;
		Gbd.canvas.writeSprite( Sprite.COMBO00_ACT,
				XVal, Val, mNode.mDepth,
				1, 1, 1, mNode.mAlpha,
				mNode.mScaleX, mNode.mScaleY, 0, false, false);		
		XVal = mNode.mXVal + 95 * mNode.mScaleX - Set_Offx;
		Gbd.canvas.writeSprite( Sprite.COMBO01_ACT,
				XVal, Val, mNode.mDepth,
				1, 1, 1, mNode.mAlpha,
				mNode.mScaleX, mNode.mScaleY, 0, false, false);		
		XVal = mNode.mXVal + 110 * mNode.mScaleX - Set_Offx;
		CCPUB.ShowNumScale(m_Para1,
				XVal, Val, 20, 1, CCDEF.ALIGN_LEFT, CCTBL.ComboNumATBL,
				mNode.mDepth, mNode.mAlpha, mNode.mScaleY, -1);

		// The second line sits 25 pixels lower, scaled, and is centred on a 100-pixel width. It
		// shows the combo count times COMBO_LV.
		Set_Offx = (100 * mNode.mScaleY) / 2 ;
		Val = mNode.mYVal + 25 * mNode.mScaleY ;
		XVal = mNode.mXVal + 0 * mNode.mScaleX - Set_Offx;
		Gbd.canvas.writeSprite( Sprite.COMBO02_ACT,
				XVal, Val, mNode.mDepth,
				1, 1, 1, mNode.mAlpha,
				mNode.mScaleX, mNode.mScaleY, 0, false, false);		
		XVal = mNode.mXVal + 20 * mNode.mScaleX - Set_Offx;
		CCPUB.ShowNumScale(m_Para1 * COMBO_LV,
				XVal, Val, 20, 1, CCDEF.ALIGN_LEFT, CCTBL.ComboNumATBL,
				mNode.mDepth, mNode.mAlpha, mNode.mScaleY, -1);
	}
	
	/**
	 * Control 1 waits for the star's own animation and control 2 only holds, so this effect never
	 * frees its slot. On every update RESULTA03 is drawn one depth above the node, at scale
	 * m_Para3.
	 */
	private void RateStarExe(){
		switch (mNode.mCtrl) {
		case 0:
			// The first update only sets scale 7. The star then shrinks by 0.4 per step until it
			// reaches scale 1, where it plays SFX_DASH and starts its animation.
			if(m_Para3 == 0){
				m_Para3 = 7;
			}
			else{
				m_Para3 -= CCPUB.getDeltaTime_H(0.4f);
				if(m_Para3 < 1){
					m_Para3 = 1 ;
					mNode.switchCtrl(1, 0);
					CCMedia.PlaySound(CCMedia.SFX_DASH);
				}			
			}

			break;
		
		case 1:
			if(mNode.animationComplete())
				mNode.switchCtrl(2, 0);
			break;
			
		case 2:
			break;
		}
		Gbd.canvas.writeSprite( Sprite.RESULTA03_ACT,
				mNode.mXVal, mNode.mYVal, mNode.mDepth + 1,
				1, 1, 1, 1, 
				m_Para3, m_Para3, 0, false, false);		
	}

	/**
	 * Movement comes from the velocity set in InitNodePara. Past y 630 the alpha drops by 0.1 per
	 * update without delta scaling. Past y 680 the star submits to the progress bar and frees
	 * itself.
	 */
	private void TimeStar(){
		mNode.mRotation += CCPUB.getDeltaTime_H(3.0f);
		if(mNode.mYVal > 630){
			mNode.mAlpha  -= 0.1f;
			if(mNode.mAlpha < 0)
				mNode.mAlpha = 0 ;
		}
		if(mNode.mYVal > 680){
			CCProgressBar.PriceTimeSubmit();
			clean();
		}
	}
	
	/**
	 * Frame lists are chosen by row through switchCtrl on mCtrl. The matching data rows are passed
	 * to setNodeDataList.
	 */
	private static final int	NodeLevel00[] = {
		Sprite.LEVEL0A_ACT, Sprite.LEVEL0A_ACT, Sprite.LEVEL0A_ACT, Sprite.LEVEL0A_ACT,
		Sprite.LEVEL0A_ACT, Sprite.LEVEL0A_ACT, Sprite.LEVEL0A_ACT, Sprite.LEVEL0A_ACT
	};
	private static final int	NodeLevel[][] = {NodeLevel00 ,NodeLevel00};
	private static final int	NodeLevelFun[][] = {
		/*Ani*/	{0,0,0,0,0,0,0x8000,5},
		/*Ani*/	{0,0,0,0,0,0,0x2AAA,8},
	} ;
	
	private static final int	NodeScrClr00[] = {-1};
	private static final int	NodeScrClr[][] = {NodeScrClr00 ,NodeScrClr00};
	private static final int	NodeScrClrFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x2AAA,1},//0
	} ;

	
	/**
	 * In the bomb, fireball, ice, stone and time-star tables, the last value of each data row
	 * equals the frame count of the matching list. For example, the bomb has 14 frames and 14 in
	 * its data row.
	 */
	private static final int	NodeBomb00[] = {
		Sprite.BOMBB00_ACT, Sprite.BOMBB01_ACT, Sprite.BOMBB02_ACT, Sprite.BOMBB03_ACT,
		Sprite.BOMBB04_ACT, Sprite.BOMBB05_ACT, Sprite.BOMBB06_ACT, Sprite.BOMBB07_ACT,
		Sprite.BOMBB08_ACT, Sprite.BOMBB09_ACT, Sprite.BOMBB0A_ACT, Sprite.BOMBB0B_ACT,
		Sprite.BOMBB0C_ACT, Sprite.BOMBB0D_ACT
	};
	private static final int	NodeBomb[][] = {NodeBomb00};
	private static final int	NodeBombFun[][] = {
		/*Ani*/	{0,0,0,0,0,0,0x1111,14},//0
	} ;
	
	//	=====================================閃電==================================================
	private static final int	NodeBlitz00[] = {
		Sprite.FIREBALLB00_ACT, Sprite.FIREBALLB01_ACT, Sprite.FIREBALLB02_ACT,
		Sprite.FIREBALLB03_ACT, Sprite.FIREBALLB04_ACT, Sprite.FIREBALLB05_ACT,
		Sprite.FIREBALLB06_ACT, Sprite.FIREBALLB07_ACT, Sprite.FIREBALLB08_ACT,
		Sprite.FIREBALLB09_ACT, Sprite.FIREBALLB0A_ACT
	};
	/**
	 * Eleven offsets, one per fireball frame, indexed by the current frame minus 1.
	 */
	private static final int	NodeSetOff00[] = {180, 90, 30, 10, 0, 0, 0, 0, 0, 0, 0};
	private static final int	NodeBlitz[][] = {NodeBlitz00 };
	private static final int	NodeBlitzFun[][] = {
		/*Ani*/	{0,0,0,0,0,0,0x0CCC,11},
	} ;

	/**
	 * The lightning nodes show no sprite of their own. Blitz_Hexe and Blitz_Vexe draw the segments
	 * directly from Blitz_HTBL and Blitz_VTBL.
	 */
	public static final int NodeBlitz_H00[] = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int NodeBlitz_H[][] = {NodeBlitz_H00};
	private static final int NodeBlitz_HFun[][] = {
		/*Ani*/	{0,0,0,0,0,0,
					0x0CCC,8},
	};
	/**
	 * Four variant rows, selected by frame%4, each with eight segment columns indexed by m_Para1
	 * to m_Para2.
	 */
	public static final int Blitz_HTBL[][] = {
		/*A H*/ {Sprite.BLITZB00_ACT, Sprite.BLITZB04_ACT, Sprite.BLITZB08_ACT, Sprite.BLITZB0C_ACT,
			Sprite.BLITZB10_ACT, Sprite.BLITZB14_ACT, Sprite.BLITZB18_ACT, Sprite.BLITZB1C_ACT},
		/*B H*/ {Sprite.BLITZB01_ACT, Sprite.BLITZB05_ACT, Sprite.BLITZB09_ACT, Sprite.BLITZB0D_ACT,
			Sprite.BLITZB11_ACT, Sprite.BLITZB15_ACT, Sprite.BLITZB19_ACT, Sprite.BLITZB1D_ACT},
		/*C H*/ {Sprite.BLITZB02_ACT, Sprite.BLITZB06_ACT, Sprite.BLITZB0A_ACT, Sprite.BLITZB0E_ACT,
			Sprite.BLITZB12_ACT, Sprite.BLITZB16_ACT, Sprite.BLITZB1A_ACT, Sprite.BLITZB1E_ACT},
		/*D H*/ {Sprite.BLITZB03_ACT, Sprite.BLITZB07_ACT, Sprite.BLITZB0B_ACT, Sprite.BLITZB0F_ACT,
			Sprite.BLITZB13_ACT, Sprite.BLITZB17_ACT, Sprite.BLITZB1B_ACT, Sprite.BLITZB1F_ACT},
	};
	public static final int NodeBlitz_V00[] = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int NodeBlitz_V[][] = {NodeBlitz_V00};
	private static final int NodeBlitz_VFun[][] = {
		/*Ani*/	{0,0,0,0,0,0,
					0x0CCC,10},
	};
	/**
	 * Four variant rows with ten segment columns each, used the same way by Blitz_Vexe.
	 */
	public static final int Blitz_VTBL[][] = {
		/*A V*/ {Sprite.BLITZC00_ACT, Sprite.BLITZC01_ACT, Sprite.BLITZC02_ACT, Sprite.BLITZC03_ACT,
			Sprite.BLITZC04_ACT, Sprite.BLITZC05_ACT, Sprite.BLITZC06_ACT, Sprite.BLITZC07_ACT,
			Sprite.BLITZC08_ACT, Sprite.BLITZC09_ACT},
		/*B V*/ {Sprite.BLITZC0A_ACT, Sprite.BLITZC0B_ACT, Sprite.BLITZC0C_ACT, Sprite.BLITZC0D_ACT,
			Sprite.BLITZC0E_ACT, Sprite.BLITZC0F_ACT, Sprite.BLITZC10_ACT, Sprite.BLITZC11_ACT,
			Sprite.BLITZC12_ACT, Sprite.BLITZC13_ACT},
		/*C V*/ {Sprite.BLITZC14_ACT, Sprite.BLITZC15_ACT, Sprite.BLITZC16_ACT, Sprite.BLITZC17_ACT,
			Sprite.BLITZC18_ACT, Sprite.BLITZC19_ACT, Sprite.BLITZC1A_ACT, Sprite.BLITZC1B_ACT,
			Sprite.BLITZC1C_ACT, Sprite.BLITZC1D_ACT},
		/*D V*/ {Sprite.BLITZC1E_ACT, Sprite.BLITZC1F_ACT, Sprite.BLITZC20_ACT, Sprite.BLITZC21_ACT,
			Sprite.BLITZC22_ACT, Sprite.BLITZC23_ACT, Sprite.BLITZC24_ACT, Sprite.BLITZC25_ACT,
			Sprite.BLITZC26_ACT, Sprite.BLITZC27_ACT},
	};

	private static final int NodeScrLock00[] = {
		Sprite.SCRATTA01_ACT, Sprite.SCRATTA01_ACT, Sprite.SCRATTA01_ACT, Sprite.SCRATTA01_ACT
	};
	private static final int NodeScrLock01[] = {
		Sprite.SCRATTA02_ACT, Sprite.SCRATTA02_ACT, Sprite.SCRATTA02_ACT, Sprite.SCRATTA02_ACT
	};
	private static final int NodeScrLock02[] = {
		Sprite.SCRATTA03_ACT, Sprite.SCRATTA03_ACT, Sprite.SCRATTA03_ACT, Sprite.SCRATTA03_ACT
	};
	/**
	 * Three lock piece lists. InitLock picks one with switchCtrl(m_Para1).
	 */
	private static final int NodeScrLock[][] = {NodeScrLock00 ,NodeScrLock01,
		NodeScrLock02};
	
	private static final int NodeScrLockFun[][] = {
	/*Ani*/	{0,0,0,0,0,0,0x0CCC,4},
	/*Ani*/	{0,0,0,0,0,0,0x0CCC,4},
	/*Ani*/	{0,0,0,0,0,0,0x0CCC,4},
	} ;
	
	private static final int	NodeScrIce00[] = {
		Sprite.SCRATTB01_ACT, Sprite.SCRATTB02_ACT, Sprite.SCRATTB03_ACT, Sprite.SCRATTB04_ACT,
		Sprite.SCRATTB05_ACT, Sprite.SCRATTB06_ACT, Sprite.SCRATTB07_ACT, Sprite.SCRATTB08_ACT,
		Sprite.SCRATTB09_ACT, Sprite.SCRATTB0A_ACT, Sprite.SCRATTB0B_ACT, Sprite.SCRATTB0C_ACT,
	};
	private static final int	NodeScrIce[][] = {NodeScrIce00};
	
	private static final int	NodeScrIceFun[][] = {
	/*Ani*/	{0,0,0,0,0,0,0x0CCC,12},
	} ;
	
	private static final int	NodeScrStone00[] = {
		Sprite.SCRATTC03_ACT, Sprite.SCRATTC04_ACT, Sprite.SCRATTC05_ACT, Sprite.SCRATTC06_ACT,
		Sprite.SCRATTC07_ACT, Sprite.SCRATTC08_ACT, Sprite.SCRATTC09_ACT, Sprite.SCRATTC0A_ACT,
		Sprite.SCRATTC0B_ACT, Sprite.SCRATTC0C_ACT
	};
	private static final int	NodeScrStone[][] = {NodeScrStone00};
	
	private static final int	NodeScrStoneFun[][] = {
	/*Ani*/	{0,0,0,0,0,0,0x1111,10},
	} ;
	
	private static final int	NodeScrStoneA00[] = {
		Sprite.SCRATTD00_ACT, Sprite.SCRATTD01_ACT, Sprite.SCRATTD02_ACT, Sprite.SCRATTD03_ACT,
		Sprite.SCRATTD04_ACT, Sprite.SCRATTD05_ACT, Sprite.SCRATTD06_ACT, Sprite.SCRATTD07_ACT,
		Sprite.SCRATTD08_ACT, Sprite.SCRATTD09_ACT
	};
	private static final int NodeScrStoneA[][] = {NodeScrStoneA00};
	
	private static final int NodeScrStoneAFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x0CCC,10},
	};
	
	private static final int	NodeScrStoneB00[] = {
		Sprite.SCRATTD0A_ACT, Sprite.SCRATTD0B_ACT, Sprite.SCRATTD0C_ACT, Sprite.SCRATTD0D_ACT,
		Sprite.SCRATTD0E_ACT,
	};
	private static final int NodeScrStoneB[][] = {NodeScrStoneB00};
	
	private static final int	NodeScrStoneBFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x1999,5},
	};
	
	
	public static final int NodeJewelsStarIn00[] = {
		Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT, Sprite.STAR00_ACT,
		Sprite.STAR00_ACT, Sprite.STAR00_ACT
	};
	/**
	 * JewelsStarInExe only uses control rows 0 to 2.
	 */
	public static final int NodeJewelsStarIn[][] = {NodeJewelsStarIn00 ,NodeJewelsStarIn00,
		NodeJewelsStarIn00,NodeJewelsStarIn00};
	private static final int NodeJewelsStarInFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x10000,1},
			/*Ani*/	{0,0,0,0,0,0,0x10000,1},
			/*Ani*/	{0,0,0,0,0,0,0x10000,1},
	} ;


	private static final int NodeJewelsStarOut00[] = {Sprite.STAR00_ACT, Sprite.STAR00_ACT};
	private static final int NodeJewelsStarOut[][] = {NodeJewelsStarOut00 ,NodeJewelsStarOut00,
		NodeJewelsStarOut00,NodeJewelsStarOut00};
	private static final int NodeJewelsStarOutFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x10000,1},
			/*Ani*/	{0,0,0,0,0,0,0x10000,1},
			/*Ani*/	{0,0,0,0,0,0,0x10000,2},
	} ;

	private static final int NodeNoMoreMove00[] = {Sprite.NOMOREMOVE00_ACT};
	private static final int NodeNoMoreMove[][] = {NodeNoMoreMove00 ,NodeNoMoreMove00,
		NodeNoMoreMove00,NodeNoMoreMove00};
	private static final int NodeNoMoreMoveFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x2000,1},
			/*Ani*/	{0,0,0,0,0,0,0x2000,1},
			/*Ani*/	{0,0,0,0,0,0,0x2000,1},
			/*Ani*/	{0,0,0,0,0,0,0x2000,1},
	} ;


	/**
	 * Blank frames, because ScoreExe draws the number with ShowNumScale.
	 */
	private static final int NodeScore00[] = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
	private static final int NodeScore[][] = {NodeScore00 ,NodeScore00,
		NodeScore00};
	private static final int NodeScoreFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x0CCC,10},
			/*Ani*/	{0,0,0,0,0,0,0x1111,10},
			/*Ani*/	{0,0,0,0,0,0,0x0CCC,10},
	} ;


	/**
	 * Blank frame, because ComboExe draws the text sprites and numbers itself.
	 */
	private static final int NodeCombo00[] = {-1};
	private static final int NodeCombo[][] = {NodeCombo00 ,NodeCombo00,
		NodeCombo00};
	private static final int NodeComboFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x2AAA,1},
			/*Ani*/	{0,0,0,0,0,0,0x2AAA,1},
			/*Ani*/	{0,0,0,0,0,0,0x2AAA,1},
	} ;

	private static final int NodeRateStar00[] = {-1};
	private static final int NodeRateStar01[] = {
		-1, Sprite.RATESTAR00_ACT, Sprite.RATESTAR01_ACT, Sprite.RATESTAR02_ACT,
		Sprite.RATESTAR03_ACT, Sprite.RATESTAR04_ACT, Sprite.RATESTAR05_ACT, Sprite.RATESTAR06_ACT,
		Sprite.RATESTAR07_ACT, Sprite.RATESTAR08_ACT, Sprite.RATESTAR09_ACT
	};
	private static final int NodeRateStar02[] = {-1};
	/**
	 * Only row 1, which RateStarExe reaches in control 1, animates the rate star. The scaled star
	 * itself is drawn separately every update.
	 */
	private static final int NodeRateStar[][] = {NodeRateStar00 ,NodeRateStar01,
		NodeRateStar02};
	private static final int NodeRateStarFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x0CCC,1},
			/*Ani*/	{0,0,0,0,0,0,0x0CCC,10},
			/*Ani*/	{0,0,0,0,0,0,0x0CCC,1},
	} ;

	private static final int NodeTimeStar00[] = {
		Sprite.TIMESTAR00_ACT, Sprite.TIMESTAR01_ACT, Sprite.TIMESTAR02_ACT, Sprite.TIMESTAR03_ACT,
		Sprite.TIMESTAR04_ACT, Sprite.TIMESTAR05_ACT, Sprite.TIMESTAR06_ACT, Sprite.TIMESTAR07_ACT
	};
	/**
	 * Eight spinning frames, cycled while TimeStar moves the star toward its target.
	 */
	private static final int NodeTimeStar[][] = {NodeTimeStar00 };
	private static final int NodeTimeStarFun[][] = {
			/*Ani*/	{0,0,0,0,0,0,0x0CCC,8},
	} ;
}
