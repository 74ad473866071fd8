/*
 * Keeps the background board for the play grid, one int per cell, with the layer count in the low
 * byte and lock, ice and stone flags in the high byte. Init fills the board from a test source,
 * the current world's stage table or all single layers, depending on play mode, and then
 * precomputes contour flags into ScrFlag. Each frame, Main draws layers, attribute overlays and
 * contour pieces shifted by m_SetOff_X, which slides from 480 toward 0, and reports when the slide
 * is done. Other game code removes layers with SubScrMap and wears down attributes with
 * ClrScrAttr, each of which sends a render message, and asks for the first non-empty cell of a row
 * or column.
 */
package com.game.DragonGem.Game;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCWorldAData;
import com.game.DragonGem.Data.CCWorldBData;
import com.game.DragonGem.Data.CCWorldCData;
import com.game.DragonGem.Data.CCWorldDData;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

/**********************************************************************************
	方格属性动画：

	AttrAct 属性动画
	362		升起的门
	366		冰块
	379		散裂的石头
	380		碎裂的石头
	381		破裂的石头
***********************************************************************************/

public class CCScrMAP {
	/**
	 * Indexed by layer count minus one, so layer 1 draws SCRBOX03_ACT and layer 4 draws
	 * SCRBOX00_ACT; a layer of 0 would index -1, which is why Main skips empty cells first.
	 */
	public final static int[] ScrACTATBL = {
		Sprite.SCRBOX03_ACT, Sprite.SCRBOX02_ACT, Sprite.SCRBOX01_ACT, Sprite.SCRBOX00_ACT
	};		// 按层号取层动画
	/**
	 * Same indexing, used by SubScrMap before it decrements, so taking a cell from layer 3 to 2
	 * plays SCRBOX05_ACT.
	 */
	public final static int[] ScrACTBTBL = {
		Sprite.SCRBOX03_ACT, Sprite.SCRBOX06_ACT, Sprite.SCRBOX05_ACT, Sprite.SCRBOX04_ACT
	};		// 按层号取减层动画
	
	/**
	 * Shared loop counters reused by Init, Main and ShowContour, so a loop over them must not call
	 * another method that also loops over them.
	 */
	private int R;														//	一般帮助用
	private int C;
	
//-----------------------------------------------------------------------------
//	地图
//-----------------------------------------------------------------------------
	public  final static	int			MAP_R			= 10;				// 地图上下
	public  final static	int			MAP_C			= 8;				// 地图左右

	/**
	 * A cell word of exactly 0 is an empty cell; layers 1 to 4 sit in TYPE_BIT.
	 */
	public	final static	int			M_NULL			= 0x00;				// 普通
	public	final static	int			M_LAYER1		= 0x01;				// 层
	public	final static	int			M_LAYER2		= 0x02;
	public	final static	int			M_LAYER3		= 0x03;
	public	final static	int			M_LAYER4		= 0x04;
	/**
	 * All attribute flags lie inside ATTR_BIT and so never change the layer count; M_STONE is the
	 * union of the three stone stages (0x1000 | 0x0800 | 0x0400 = 0x1c00) and tests for any stone.
	 */
	public	final static	int			M_LOCK			= 0x0200;			// 上锁门				
	public	final static	int			M_ICE			= 0x0100;			// 冰块
	public	final static	int			M_STONE1		= 0x1000;			// 三层石头1			
	public	final static	int			M_STONE2		= 0x0800;			// 三层石头2
	public	final static	int			M_STONE3		= 0x0400;			// 三层石头3
	public	final static	int			M_STONE			= 0x1c00;			// 三层石头

	public	final static	int			ATTR_BIT		= 0xff00;			// 属性位
	public	final static	int			TYPE_BIT		= 0x00ff;			// 层号位
	
	private	int[][]		ScrMap;					// 地图

	/**
	 * Counts SubScrMap calls in a row that removed no layer; any real removal resets it.
	 */
	private	int			NullClrCount = 0;		// 未减层计数

	public	boolean		m_isShow;

//-----------------------------------------------------------------------------
//	地图尺寸与偏移
//-----------------------------------------------------------------------------
	private int			m_Map_R;
	private int			m_Map_C;
	/**
	 * Horizontal slide offset in pixels added to every drawn X; Init sets it to 480 and RunMove
	 * lowers it each frame.
	 */
	private int			m_SetOff_X;
		
	public CCScrMAP() {
		// Allocated at the full MAP_R by MAP_C size; only the first m_Map_R rows and m_Map_C
		// columns are used.
		ScrMap   = new int[MAP_R][MAP_C];
		ScrFlag  = new int[MAP_R][MAP_C];
	}
//----------------------------------------------------------------------
	public void Init() {					// 地图初始迷宫
	
		// Copied from CCMaze, so CCMaze must set its size before Init, and the size must not
		// exceed MAP_R and MAP_C.
		m_Map_C = CCMaze.m_Map_C;
		m_Map_R = CCMaze.m_Map_R;
		switch (CCGlobal.g_PlayMode) {
			case CCDEF.PLAY_STAGE:							// 关卡地图
				if (CCTest.MAP_TEST) {		// 测试地图
					for (R=0; R<m_Map_R; R++) {
						for (C=0; C<m_Map_C; C++)
							ScrMap[R][C] = CCTest.GetLayer(R, C);
					}
				}
				else {
				
					// Picks the current world's table before indexing it by g_GameStage; a
					// g_SelWord outside 1..4 leaves LevelDataTBL as an earlier call left it.
					getLevelTBL();
							
					for (R=0; R<m_Map_R; R++) {
						for (C=0; C<m_Map_C; C++)
							ScrMap[R][C] = LevelDataTBL[CCGlobal.g_GameStage][R][C];
					}
				}
				break;
	
			case CCDEF.PLAY_MINE:							// 全部一层
				for (R=0; R<m_Map_R; R++) {		
					for (C=0; C<m_Map_C; C++)
						ScrMap[R][C] = M_LAYER1;
				}
				break;
				
			case CCDEF.PLAY_CLASSIC:							// 全部一层
				for (R=0; R<m_Map_R; R++) {
					for (C=0; C<m_Map_C; C++)
						ScrMap[R][C] = M_LAYER1;
				}
				break;
			}
			// Restarts the slide, then builds contour flags only after the board is filled, since
			// they depend on which cells are nonzero.
			m_SetOff_X = 480;
			InitContour();
	}
//----------------------------------------------------------------------
	private int[][][] LevelDataTBL;			// 关卡数据表
	
	private void getLevelTBL() {
		switch	(CCGlobal.g_SelWord) {
			case 1:	LevelDataTBL = CCWorldAData.WordDataTBL;
					break;
			case 2:	LevelDataTBL = CCWorldBData.WordDataTBL;
					break;
			case 3:	LevelDataTBL = CCWorldCData.WordDataTBL;
					break;
			case 4:	LevelDataTBL = CCWorldDData.WordDataTBL;
					break;
			}
}
//----------------------------------------------------------------------
	public boolean Main() {
		// 绘制地图背景
		for (R=0; R<m_Map_R; R++) {					
			for (C=0; C<m_Map_C; C++) {
				// Cells with layer 0 are skipped, including one holding only attribute bits, which
				// then draws no overlay either.
				if (GetScrLayer(R, C) < M_LAYER1)	// 空方格
					continue;
				int X = CCMaze.getCell_CX(C) + CCGlobal.g_SceneDash_X + m_SetOff_X;
				int Y = CCMaze.getCell_CY(R) + CCGlobal.g_SceneDash_Y;
				Gbd.canvas.writeSprite(getScrLayerActA(R, C), X, Y, CCDEF.SPD_SCRMAP);
				// getScrAttrAct maps each single attribute value to its overlay sprite.
				if (GetScrAttr(R, C) != 0)
					Gbd.canvas.writeSprite(getScrAttrAct(R, C), X, Y, CCDEF.SPD_SCRATTR);
			}
		}
		
		// Both drawing passes use this frame's offset; RunMove only changes it for the next frame,
		// and the return is true once the slide has finished.
		ShowContour();					// 绘制外廓
		RunMove();
		return IsMoved();
	}
//-----------------------------------------------------------------------------------
	private void RunMove() {
		// The frame-time-scaled step is clamped at 0, so IsMoved stays true until the next Init.
		m_SetOff_X -= CCPUB.getDeltaTime_H(12);
		if (m_SetOff_X < 0)	m_SetOff_X = 0;

	}
	
	public boolean IsMoved() {
		return m_SetOff_X <= 0; 
	}
//-----------------------------------------------------------------------------------
	public int GetScrLayer(int Row, int Col) {

		// Example: 0x0102, ice on layer 2, gives 2.
		return (ScrMap[Row][Col] & TYPE_BIT);
	}
	private int getScrLayerActA(int Row, int Col) {
		return ScrACTATBL[GetScrLayer(Row, Col) - 1];
	}
	private int getScrLayerActB(int Row, int Col) {
		return ScrACTBTBL[GetScrLayer(Row, Col) - 1];
	}
	
	public void SubScrMap(int Row, int Col) {					// 减层并修改数据
		
		// Only cells with two or more layers lose one, so this never takes a cell below layer 1.
		if (GetScrLayer(Row, Col) > M_LAYER1) {					//	播放减层动画
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRCLR,
			getScrLayerActB(Row, Col), 0, CCMaze.getCell_CX(Col),CCMaze.getCell_CY(Row));
			// Safe on the low byte because the layer is at least 2 here; attribute bits are kept.
			ScrMap[Row][Col] -= M_LAYER1;					//	减1层
			NullClrCount = 0;
		}
		else {
			// Pre-increment means the 21st call in a row without a removal triggers a random
			// thunder and resets the count.
			if (++NullClrCount > 20) {						//	放随机雷电
				NullClrCount = 0;
				CCMaze.setMakeRanThunder(1);
			}
		}
	}

	/**
	 * Tests the whole word, so a cell with layer 0 but attribute bits counts as not empty.
	 */
	public boolean IsScrNull(int Row, int Col) {
		return (ScrMap[Row][Col] == M_NULL);	
	}

	public int GetScrAttr(int Row, int Col) {
		return (ScrMap[Row][Col] & ATTR_BIT);	
	}
	public void SetScrAttr(int Row, int Col, int Attr) {
		// Clears every attribute bit and then ORs in Attr, so attributes replace rather than
		// combine; M_NULL removes them all.
		ScrMap[Row][Col] &= ~ATTR_BIT;		// 加属性
		ScrMap[Row][Col] |= Attr;	
	}

	private int getScrAttrAct(int Row, int Col) {
		
		// Stays -1 when the attribute byte matches no single case, such as ice together with a
		// stone stage.
		int Act = -1;

		switch	(GetScrAttr(Row, Col)) {
			case M_LOCK:		// 升起的门
				Act = Sprite.SCRATTA00_ACT;
				break;
			case M_ICE:			// 冰冻
				Act = Sprite.SCRATTB00_ACT;
				break;
			case M_STONE3:		// 散裂的石头
				Act = Sprite.SCRATTC00_ACT;
				break;
			case M_STONE2:		// 碎裂的石头
				Act = Sprite.SCRATTC01_ACT;
				break;
			case M_STONE1:		// 破裂的石头
				Act = Sprite.SCRATTC02_ACT;
				break;
			}
		return Act;
	}

	/**
	 * Lock uses equality, so lock combined with another flag reads false; ice and stone use bit
	 * tests instead.
	 */
	public boolean IsScrLock(int Row, int Col) {	 	
		return (GetScrAttr(Row, Col) == M_LOCK);	
	}
	public boolean IsScrIce(int Row, int Col) {	 	
		return ((GetScrAttr(Row, Col) & M_ICE) != 0);	
	}
	public boolean IsScrStone(int Row, int Col) {	 	
		return ((GetScrAttr(Row, Col) & M_STONE) != 0);	
	}
//-----------------------------------------------------------------------------------
	public void ClrScrAttr(int row, int col) {	// 消除属性
	
									//	消除中格门锁
		if ((ScrMap[row][col] & M_LOCK) == M_LOCK) {	
			// The lock is removed only from the centre cell.
			ScrMap[row][col] &= ~M_LOCK;					
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRLOCK, 
											0, 0, CCMaze.getCell_CX(col), CCMaze.getCell_CY(row));
		}
		// Ice and stone are worn down on the centre and its four orthogonal neighbours;
		// ClrScrAttrSub bounds-checks, so edge cells need no guard here.
		ClrScrAttrSub(row, col);
		ClrScrAttrSub(row + 1, col);
		ClrScrAttrSub(row - 1, col);
		ClrScrAttrSub(row, col + 1);
		ClrScrAttrSub(row, col - 1);
	}
	public void ClrScrAttrSub(int row, int col) {
	
		// Rejects neighbours outside the active m_Map_R by m_Map_C area.
		if (row < 0			||			//	属性防错
			row >= m_Map_R	||		
			col < 0			||
			col >= m_Map_C)
			return;
									//	消除临接冰块
		if ((ScrMap[row][col] & M_ICE) == M_ICE) {
			ScrMap[row][col] &= ~M_ICE;						
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRICE, 
											0, 0, CCMaze.getCell_CX(col), CCMaze.getCell_CY(row));
		}
									//	消除临接石头
		if (IsScrStone(row, col)) {
		
			// A stone drops one stage per call. The checks run from STONE1 upward so that a stage
			// just written is not matched again: STONE2 becomes STONE1 after the STONE1 check has
			// already run. Only the last stage sends MSG_SCRSTONE; the others send MSG_SCRSTONEA.
			if ((ScrMap[row][col] & M_STONE1) == M_STONE1) {
				// Clearing all attributes is harmless here, since any ice on this cell was removed
				// above.
				SetScrAttr(row, col, M_NULL);
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRSTONE, 
											0, 0, CCMaze.getCell_CX(col), CCMaze.getCell_CY(row));
			}
			if ((ScrMap[row][col] & M_STONE2) == M_STONE2) {
				SetScrAttr(row, col, M_STONE1);
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRSTONEA, 
											0, 0, CCMaze.getCell_CX(col), CCMaze.getCell_CY(row));	
			}
			if ((ScrMap[row][col] & M_STONE3) == M_STONE3) {
				SetScrAttr(row, col, M_STONE2);
				CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_SCRSTONEA, 
											0, 0, CCMaze.getCell_CX(col), CCMaze.getCell_CY(row));
			}											
		}
	}
//-----------------------------------------------------------------------------------
	public int getCellValid_L (int row) {	//	搜索合法的行
		// Returns the leftmost non-empty column, or 0 for an all-empty row, so that case looks the
		// same as a row starting at column 0.
		int Pos = 0;
		for (int col=0;col<m_Map_C; col++) {
			if (!IsScrNull(row, col)) {		//	不是空方格
				Pos = col;
				break;
			}
		}
		return Pos;
	}
	/**
	 * True for cells without stone and with at most one layer, empty cells included.
	 */
	public boolean IsOpened(int Row, int Col) {	//	是否通透
		return (!IsScrStone(Row, Col) && 	GetScrLayer(Row, Col) <= M_LAYER1);
	}
	public int getCellValid_R (int row) {
		// Scans from the right and falls back to m_Map_C - 1; example: with 8 columns and only
		// columns 2 and 5 filled, the result is 5.
		int Pos = m_Map_C - 1;
		for (int col=0; col<m_Map_C; col++) {
			int C = m_Map_C - col - 1;
			if (!IsScrNull(row, C)) {
				Pos = C;
				break;
			}
		}
		return Pos;
	}
	public int getCellValid_U (int col) {
		// Topmost non-empty row of the column, or 0 if the column is empty.
		int Pos = 0;
		for (int row=0; row<m_Map_R; row++) {
			if (!IsScrNull(row, col)) {
				Pos = row;
				break;
			}
		}
		return Pos;
	}
	public int getCellValid_D(int col) {
		// Bottom-most non-empty row, or m_Map_R - 1 if none; the local R shadows the field.
		int Pos = m_Map_R - 1;
		for (int row=0; row<m_Map_R; row++) {
			int R = m_Map_R - row - 1;
			if (!IsScrNull(R, col)) {
				Pos = R;
				break;
			}
		}
		return Pos;
	}
//-----------------------------------------------------------------------------------
	private int[][]ScrFlag;			// 标控方格
	
	/**
	 * Bits stored per cell in ScrFlag: S_O_* outer corners on filled cells, S_I_* inner corners on
	 * empty cells, S_U/D/L/R edge patches on filled cells; all bits are distinct, so any mix fits
	 * in one int.
	 */
	public	final static	int		S_I_LU_90	= 0x0020;		// 平补角左上	90度
	public	final static	int		S_O_LU_90	= 0x0002;		// 平补边左上	90度
	public	final static	int		S_I_RU_90	= 0x0040;		// 平补角右上	90度
	public	final static	int		S_O_RU_90	= 0x0004;		// 平补边右上	90度
	public	final static	int		S_I_LD_90	= 0x0080;		// 平补角左下	90度
	public	final static	int		S_O_LD_90	= 0x0008;		// 平补边左下	90度
	public	final static	int		S_I_RD_90	= 0x0100;		// 平补角右下	90度
	public	final static	int		S_O_RD_90	= 0x0010;		// 平补边右下	90度
	
	public	final static	int		S_U_1		= 0x0200;		// 上补边左
	public	final static	int		S_U_2		= 0x0400;		// 上补边右
	public	final static	int		S_D_1		= 0x0800;		// 下补边左
	public	final static	int		S_D_2		= 0x1000;		// 下补边右
	public	final static	int		S_L_1		= 0x2000;		// 左补边上
	public	final static	int		S_L_2		= 0x4000;		// 左补边下
	public	final static	int		S_R_1		= 0x8000;		// 右补边上
	public	final static	int		S_R_2		= 0x10000;		// 右补边下
	
	/**
	 * Samples each cell and its eight neighbours, counting off-board cells as empty. Example: a
	 * filled cell with empty cells above, to the left and above-left gets S_O_LU_90; an empty cell
	 * with filled left and top neighbours gets S_I_LU_90 whatever its diagonal holds.
	 */
	private void InitContour() {		//	初始化边框				
		for (int Row = 0; Row < m_Map_R; Row ++) {
			for (int Col = 0; Col < m_Map_C; Col ++) {
									
				// Reset because Init runs again for each new board.
				ScrFlag[Row][Col] = 0;			
													
				boolean C   = InitContourSub(	Row   , Col   );
				boolean U   = InitContourSub(	Row - 1, Col   );
				boolean D   = InitContourSub(	Row + 1, Col   );
				boolean L   = InitContourSub(	Row   , Col - 1);
				boolean R   = InitContourSub(	Row   , Col + 1);
				boolean LU  = InitContourSub(	Row - 1, Col - 1);
				boolean RU  = InitContourSub(	Row - 1, Col + 1);
				boolean LD  = InitContourSub(	Row + 1, Col - 1);
				boolean RD  = InitContourSub(	Row + 1, Col + 1);
									// 四个外角
				if (C && !LU && !L && !U)	// 左上角
					ScrFlag[Row][Col] |= S_O_LU_90;
				if (C && !RU && !R && !U)	// 右上角
					ScrFlag[Row][Col] |= S_O_RU_90;
				
				if (C && !LD && !L && !D)	// 左下角
					ScrFlag[Row][Col] |= S_O_LD_90;
				
				if (C && !RD && !R && !D)	// 右下角 	
					ScrFlag[Row][Col] |= S_O_RD_90;
									// 四个内角
				if (!C && L && U)		// 内角左上
					ScrFlag[Row][Col] |= S_I_LU_90;
				
				if (!C && R && U)		// 内角右上
					ScrFlag[Row][Col] |= S_I_RU_90;
				
				if (!C && L && D)		// 内角左下
					ScrFlag[Row][Col] |= S_I_LD_90;
				
				if (!C && R && D)		// 内角右下
					ScrFlag[Row][Col] |= S_I_RD_90;
				
				// A filled cell whose left neighbour is filled but whose top and top-left cells
				// are empty gets the left top-edge patch; the next three tests mirror this.
				if (C && !LU && L && !U) {			// 上补边左
					ScrFlag[Row][Col] |= S_U_1;
				}
				if (C && !RU && R && !U) {			// 上补边右
					ScrFlag[Row][Col] |= S_U_2;
				}
				
				if (C && !LD && L && !D) {			// 下补边左
					ScrFlag[Row][Col] |= S_D_1;
				}
				if (C && !RD && R && !D) {			// 下补边右
					ScrFlag[Row][Col] |= S_D_2;
				}
				
				// Vertical counterpart: the neighbour above is filled, but the left and above-left
				// cells are empty.
				if (C && !LU && !L && U) {			// 左补边上
					ScrFlag[Row][Col] |= S_L_1;
				}
				
				if (C && !LD && !L && D) {       	// 左补边下
					ScrFlag[Row][Col] |= S_L_2;
				}
				
				if (C && !RU && !R && U) {       	// 右补边上
					ScrFlag[Row][Col] |= S_R_1;
				}
				if (C && !RD && !R && D) {        	// 右补边下
  					ScrFlag[Row][Col] |= S_R_2;
				}
			}			  
		}
	}
//----------------------------------------------------------------------------------
	private boolean InitContourSub(int Row, int Col) {				//	是否为地图内的非空方格
		// Any nonzero word counts as filled, even one holding only attribute bits.
		if (Row < 0			||									//	越界防错
			Row >= m_Map_R	||
			Col < 0  		||
			Col >= m_Map_C	||
			ScrMap[Row][Col] == 0 )		
			return false;
		else 
			return true;
	}
//----------------------------------------------------------------------------------
	private void ShowContour() {									//	画边界

		for (R = 0; R < m_Map_R; R ++) {
			for (C = 0; C < m_Map_C; C ++) {
			
				int X = CCMaze.getCell_CX(C) + CCGlobal.g_SceneDash_X + m_SetOff_X;
				int Y = CCMaze.getCell_CY(R) + CCGlobal.g_SceneDash_Y;

				// Cells with no flags draw nothing.
				if	(ScrFlag[R][C] == 0)					
					continue;

				// Each set bit draws its own sprite at the cell origin, so one cell can draw
				// several pieces; CONTOUR00 to 0F follow the order outer corners, inner corners,
				// then top, bottom, left and right edges.
				if (( ScrFlag[R][C] & S_O_LU_90) == S_O_LU_90) {	//	外角左上
					Gbd.canvas.writeSprite(Sprite.CONTOUR00_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_O_RU_90) == S_O_RU_90) {	//	外角右上
					Gbd.canvas.writeSprite(Sprite.CONTOUR01_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_O_LD_90) == S_O_LD_90) {	//	外角左下
					Gbd.canvas.writeSprite(Sprite.CONTOUR02_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_O_RD_90) == S_O_RD_90) {	//	外角右下
					Gbd.canvas.writeSprite(Sprite.CONTOUR03_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_I_LU_90) == S_I_LU_90) {	//	内角左上
					Gbd.canvas.writeSprite(Sprite.CONTOUR04_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_I_RU_90) == S_I_RU_90) {	//	内角右上
					Gbd.canvas.writeSprite(Sprite.CONTOUR05_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_I_LD_90) == S_I_LD_90) {	//	内角左下
					Gbd.canvas.writeSprite(Sprite.CONTOUR06_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_I_RD_90) == S_I_RD_90) {	//	内角右下
					Gbd.canvas.writeSprite(Sprite.CONTOUR07_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}								
				if (( ScrFlag[R][C] & S_U_1) == S_U_1) {			//	上补边左
					Gbd.canvas.writeSprite(Sprite.CONTOUR08_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_U_2) == S_U_2) {			//	上补边右
					Gbd.canvas.writeSprite(Sprite.CONTOUR09_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_D_1) == S_D_1) {			//	下补边左
					Gbd.canvas.writeSprite(Sprite.CONTOUR0A_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_D_2) == S_D_2) {			//	下补边右
					Gbd.canvas.writeSprite(Sprite.CONTOUR0B_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}												
				if (( ScrFlag[R][C] & S_L_1) == S_L_1) {			//	左补边上
					Gbd.canvas.writeSprite(Sprite.CONTOUR0C_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_L_2) == S_L_2) {			//	左补边下
					Gbd.canvas.writeSprite(Sprite.CONTOUR0D_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_R_1) == S_R_1) {			//	右补边上
					Gbd.canvas.writeSprite(Sprite.CONTOUR0E_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
				if (( ScrFlag[R][C] & S_R_2) == S_R_2) {			//	右补边下
					Gbd.canvas.writeSprite(Sprite.CONTOUR0F_ACT, X, Y, CCDEF.SPD_SCRMAP);
				}				
			}
		}
	}
}
