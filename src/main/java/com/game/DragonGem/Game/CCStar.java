package com.game.DragonGem.Game;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Function.CCPUB;

public class CCStar {

//-----------------------------------------------------------------------------------	
	private int 			R;						// 星星所在行
	private int 			C;						//			列

	public	boolean			m_IsStarMake; 			//	星星已生成
	public  int 			m_Star_R;				//	星星行
	public  int 			m_Star_C;				//	星星列

	CCMaze		cMaze;

	public	CCStar(CCMaze Maze) {
		cMaze = Maze;
	}
//-----------------------------------------------------------------------------------	
	private final static	int			STAR_IN			= 0;	//	星星进入
	private final static	int			STAR_FALL		= 1;	//	星星掉落
	private final static	int			STAR_OUT		= 2;	//	星星退场
	private final static	int			STAR_END		= 3;	//	星星结束

	/**
	 * Static and shared by every CCStar, because setJewelsStar is static and moves it to
	 * STAR_FALL.
	 */
	private static int			m_StarCtrl;				// 星星控制标识

	public void Init() {
		m_IsStarMake = false;	//	星星已生成			
		m_Star_R = -1;			//	星星行
		m_Star_C = -1;			//	星星列
		m_StarCtrl = -1;		//	初始标识
	}
	//-----------------------------------------------------------------------------------	
	public void Main() {
		switch (m_StarCtrl) {
			case -1:					// 初始
				if (cMaze.m_IsAllOpened) {
					// getCellValid_U never returns -1, so this loop runs once; it picks a random
					// column and its top non-empty row.
					do {
						C = CCPUB.Random(CCMaze.m_Map_C);
						R = cMaze.cScrMap.getCellValid_U(C);
					} while(R == -1);
					CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_JEWELSSTAR_IN, 
												0, 0, C , R);						
					m_StarCtrl = STAR_IN;
				}
				break;

			case STAR_FALL:					// 掉落
				// The star counts as collected only when it is T_STAR, its jewel is in C_WAIT,
				// and it sits on the lowest non-empty row of its column; then the board is cleared
				// and the level passes.
				if (m_IsStarMake		&&
					cMaze.getCellType(m_Star_R, m_Star_C, false, false) == CCJewels.T_STAR  &&
					CCMaze.cJewels[m_Star_R][m_Star_C].m_Ctrl == CCJewels.C_WAIT  &&
					m_Star_R == cMaze.cScrMap.getCellValid_D(m_Star_C)) {
					cMaze.ClrJewels(m_Star_R, m_Star_C);
					cMaze.JewelsAllClr();
					CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_JEWELSSTAR_OUT, 
					0, 0, CCMaze.getCell_CX(m_Star_C), CCMaze.getCell_CY(m_Star_R));
					m_StarCtrl = STAR_OUT;
					CCMaze.m_IsPass = true;							// 过关
				}
				break;
		}
	}
//-----------------------------------------------------------------------------------	
	public static void setJewelsStar(int row, int col, int SetOff_Y) {
		m_StarCtrl = STAR_FALL;
		int R = row;
		// Walks up from row to the nearest jewel, stopping at row 0. If even row 0 is empty, a new
		// star jewel is created there; otherwise the jewel found becomes T_STAR.
		while (CCMaze.cJewels[R][col] == null && R != 0)
				R--;	
		if	(CCMaze.cJewels[R][col] == null)					// 全空
			CCMaze.CreatJewels(R, col, CCMaze.getCell_CX(col), CCMaze.getCell_CY(R), CCJewels.T_STAR);
		else
			CCMaze.setCellType(CCJewels.T_STAR, R, col);
	}
}
