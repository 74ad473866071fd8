/*
 * Turns touches on the jewel grid into animated swaps of neighbouring jewels. Each frame Main
 * feeds touch input into a two-slot buffer, advances every active slot's slide, then draws a
 * pulsing mark on a pending selection. A slot goes from empty to selected on touch-down, then to
 * S_SWAP1 when a neighbour is picked. After the slide it either clears, on a line or a magic
 * jewel, or replays as S_SWAP2 and then clears. Swapping jewels are set to C_SWAP and only C_WAIT
 * jewels can be picked, so a jewel cannot join two swaps at once.
 */
package com.game.DragonGem.Game;

import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Function.CCMedia;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCTouch;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCSwapCtrl {
	/*READ ONLY*/
	public static final int  SWAPPEED = 5;
	
	/**
	 * Column indexes into each SwapBuff row: state flag, direction code, first cell row and
	 * column, second cell row and column.
	 */
	private static final int SWAP_C1  = 3;
	private static final int SWAP_C2  = 5;
	private static final int SWAP_R1  = 2;
	private static final int SWAP_R2  = 4;
	private static final int SWAP_F   = 0;
	private static final int SWAP_POS = 1;
	
	/**
	 * Slot states. S_R and S_C are the buffer size, two slots of six ints, not states.
	 */
	private static final int S_NULL   = 0;
	private static final int S_SEL    = 1;
	private static final int S_SWAP1  = 2;
	private static final int S_SWAP2  = 3;
	private static final int S_R      = 2;
	private static final int S_C      = 6;
	
	/**
	 * Direction codes, named for where the second cell lies: next column, previous column, next
	 * row (R1+1), previous row.
	 */
	private static final int POS_LR  = 1; // < >
	private static final int POS_RL  = 2; // > <
	private static final int POS_UD  = 3; // ^_
	private static final int POS_DU  = 4; // _^
	
	/*Date-Member*/
	private int m_R1,m_C1,m_R2,m_C2;
	private int m_TouchX,m_TouchY;
	/**
	 * Index of the slot that input fills. It moves to the other slot once a swap starts, so one
	 * swap can slide while a new selection is made.
	 */
	private int m_SwapIdx;
	private int m_Pos;
	/**
	 * Shared scratch values: R is Init's loop counter and, with C, holds the selected cell in
	 * SwapShow.
	 */
	private int C,R;
	private int[][] SwapBuff = new int[S_R][S_C];
	private float m_scale,m_Count;
	
	/*Constructor*/
	CCJewels[][] cJewels;
	CCMaze cMaze;
	public CCSwapCtrl(CCMaze Maze) {
		cJewels = CCMaze.cJewels;
		cMaze   = Maze;
	}
	
	/*Basic-Method*/
	public void Init() {
		m_SwapIdx = 0;
		for(R = 0;R < S_R; R++) {
			InitSwap_R(R);
		}
	}
	public void InitSwap_R(int Row) {
		SwapBuff[Row][SWAP_F] = S_NULL ;
	}
	/**
	 * Input runs first, so a swap started this frame starts sliding in the same frame; the mark is
	 * drawn last.
	 */
	public void Main() {
		if(!CCMaze.m_IsOver && !CCMaze.m_IsPass) {
			TouchCtrl();
			SwapExec();
			SwapShow();
		}
	}
	/*Custom-Method*/
	//SwapControl
	private void TouchCtrl() {
		// A false m_IsTouch skips input for exactly one frame, since the flag is set back to true
		// below.
		if(cMaze.m_IsTouch) {
			if(CCTouch.chkTouchDown()) {
				m_TouchX = CCTouch.getTouchDown_X();
				m_TouchY = CCTouch.getTouchDown_Y();
				AddSwap(CCDEF.TOUCHDOWN, cMaze.getCell_Row(m_TouchY), cMaze.getCell_Col(m_TouchX));
			}
			if(CCTouch.chkTouchMove()) {
				m_TouchX = CCTouch.getTouchMove_X();
				m_TouchY = CCTouch.getTouchMove_Y();
				AddSwap(CCDEF.TOUCHMOVE, cMaze.getCell_Row(m_TouchY), cMaze.getCell_Col(m_TouchX));
			}
		}
		cMaze.m_IsTouch = true;
	}
	public void AddSwap(int Type,int row,int col) {
		// A touch-down (TOUCHDOWN) only selects. A move event (TOUCHMOVE) on an empty slot is ignored
		// so that a drag cannot start a selection.
		switch(SwapBuff[m_SwapIdx][SWAP_F]) {
		case S_NULL:
			if(Type==CCDEF.TOUCHMOVE)
				break;
			if(getJewelsTypeA(row,col)!=-1) {
				SwapBuff[m_SwapIdx][SWAP_F] = S_SEL;
				SwapBuff[m_SwapIdx][SWAP_R1] = row;
				SwapBuff[m_SwapIdx][SWAP_C1] = col;
			} else
				return;
			break;
		case S_SEL:
			m_R1  =SwapBuff[m_SwapIdx][SWAP_R1];
			m_C1  =SwapBuff[m_SwapIdx][SWAP_C1];
			
			// A target two cells away is pulled one step toward the selection, so a quick drag
			// still names a neighbour: C1=3 with col=5 gives 4, and col=1 gives 2. Other distances
			// pass unchanged.
			m_R2 = chkArea(m_R1,row);
		    m_C2 = chkArea(m_C1,col);
		    
		    if(getJewelsTypeA(m_R2,m_C2) != -1 ) {
				m_Pos = chkNext(m_R1,m_C1,m_R2,m_C2);
				// Guards the setJewelsCtrl calls below, since the first cell may have emptied
				// after it was selected.
				if(cJewels[m_R1][m_C1] == null)
					m_Pos = -1;
				if(m_Pos != -1) {
					SwapBuff[m_SwapIdx][SWAP_F] = S_SWAP1;
					SwapBuff[m_SwapIdx][SWAP_R2] = m_R2;
					SwapBuff[m_SwapIdx][SWAP_C2] = m_C2;
					SwapBuff[m_SwapIdx][SWAP_POS] = m_Pos;
					
					cJewels[m_R1][m_C1].setJewelsCtrl(CCJewels.C_SWAP);
					cJewels[m_R2][m_C2].setJewelsCtrl(CCJewels.C_SWAP);
					// The slot is handed over to the swap animation, and input moves on to the
					// other slot. The modulo at the end wraps the index back to 0 or 1.
					m_SwapIdx ++;
				} else {
					// A diagonal or distant target moves the selection there instead: selecting
					// (2,3) and then touching (2,6) reselects (2,6).
					SwapBuff[m_SwapIdx][SWAP_F] = S_SEL;
					SwapBuff[m_SwapIdx][SWAP_R1] = m_R2;
					SwapBuff[m_SwapIdx][SWAP_C1] = m_C2;
				}
			 } else
				 return;
		    break;
		default:
		}
		// Wraps the index after the increment: 1+1 becomes 0.
		m_SwapIdx %= S_R;
	}
	
	private int chkArea(int Cur,int Tar) {
		if(Cur == Tar-2) 
			Tar --;
		else if(Cur == Tar+2)
			Tar ++;
		return Tar;
	}
	/**
	 * Only orthogonal neighbours get a code. The same cell, diagonals and farther cells give -1.
	 */
	private int chkNext(int R1,int C1,int R2,int C2) {
		if(C1+1 == C2 && R1 == R2)
			return POS_LR;
		else if(C1 == C2 +1 && R1 == R2)
			return POS_RL;
		else if(C1 == C2 && R1+1 == R2) 
			return POS_UD;
		else if(C1 == C2 && R1 == R2+1) 
			return POS_DU;
		return -1;
	}
	
	//SwapExecute
	private void SwapExec() {
		int F;
		
		for(int SwapR = 0;SwapR < S_R;SwapR++) {
			F = SwapBuff[SwapR][SWAP_F];
			m_R1  =SwapBuff[SwapR][SWAP_R1];
			m_C1  =SwapBuff[SwapR][SWAP_C1];
			m_R2  =SwapBuff[SwapR][SWAP_R2];
			m_C2  =SwapBuff[SwapR][SWAP_C2];
			// A null jewel at the first cell, or a selection whose cell is no longer in C_WAIT,
			// clears the slot.
			if(cJewels[m_R1][m_C1] == null)
				InitSwap_R(SwapR);
			else if(F == S_NULL) {
				InitSwap_R(SwapR);
			} else if(F == S_SEL && cMaze.getCellCtrl(m_R1, m_C1) != CCJewels.C_WAIT) {
				InitSwap_R(SwapR);
			} else if(F == S_SWAP1 || F == S_SWAP2) {
				//Exchange X-Y
				int Pos = SwapBuff[SwapR][SWAP_POS];
				// Progress is measured on the first jewel only. The second moves the same amount
				// the other way, and the slide ends once the first passes the centre of the second
				// cell.
				boolean IsSwaped = false;
				switch(Pos) {
				case POS_LR:
					cJewels[m_R1][m_C1].m_X += CCPUB.getDeltaTime_H(1 * SWAPPEED);
					cJewels[m_R2][m_C2].m_X -= CCPUB.getDeltaTime_H(1 * SWAPPEED);
					if(cJewels[m_R1][m_C1].m_X > CCMaze.getCell_CX(m_C2))
						IsSwaped = true;
					break;
				case POS_RL:
					cJewels[m_R1][m_C1].m_X -= CCPUB.getDeltaTime_H(1 * SWAPPEED);
					cJewels[m_R2][m_C2].m_X += CCPUB.getDeltaTime_H(1 * SWAPPEED);
					if(cJewels[m_R1][m_C1].m_X < CCMaze.getCell_CX(m_C2))
						IsSwaped = true;
					break;
					//do same for Y
				case POS_UD:
					cJewels[m_R1][m_C1].m_Y += CCPUB.getDeltaTime_H(1 * SWAPPEED);
					cJewels[m_R2][m_C2].m_Y -= CCPUB.getDeltaTime_H(1 * SWAPPEED);
					if(cJewels[m_R1][m_C1].m_Y > CCMaze.getCell_CY(m_R2))
						IsSwaped = true;
					break;
				case POS_DU:
					cJewels[m_R1][m_C1].m_Y -= CCPUB.getDeltaTime_H(1 * SWAPPEED);
					cJewels[m_R2][m_C2].m_Y += CCPUB.getDeltaTime_H(1 * SWAPPEED);
					if(cJewels[m_R1][m_C1].m_Y < CCMaze.getCell_CY(m_R2))
						IsSwaped = true;
					break;
				}
				if(IsSwaped) {
					//Snap both jewels onto their target cells
					cJewels[m_R1][m_C1].m_Y = CCMaze.getCell_CY(m_R2);
					cJewels[m_R1][m_C1].m_X = CCMaze.getCell_CX(m_C2);
				
					cJewels[m_R2][m_C2].m_Y = CCMaze.getCell_CY(m_R1);
					cJewels[m_R2][m_C2].m_X = CCMaze.getCell_CX(m_C1);
					
					cJewels[m_R1][m_C1].setJewelsCtrl(CCJewels.C_WAIT);
					cJewels[m_R2][m_C2].setJewelsCtrl(CCJewels.C_WAIT);
					
					cMaze.SwapCell(m_R1, m_C1, m_R2, m_C2);
					// A T_MAGIC jewel swapped with anything except T_STAR triggers MagicJewels_SET
					// and skips the line check.
					if(cJewels[m_R1][m_C1].m_Type == CCJewels.T_MAGIC &&
						cJewels[m_R2][m_C2].m_Type != CCJewels.T_STAR) {
						cMaze.MagicJewels_SET(m_R1, m_C1, m_R2, m_C2);
						InitSwap_R(SwapR);
					} else if (cJewels[m_R2][m_C2].m_Type == CCJewels.T_MAGIC&&
							cJewels[m_R1][m_C1].m_Type != CCJewels.T_STAR) {
						cMaze.MagicJewels_SET(m_R2, m_C2, m_R1, m_C1);
						InitSwap_R(SwapR);
					} else {
						cMaze.m_IschkClr = true;
						if(F == S_SWAP1) {
							// Both cells are checked before either flag is set, so a swap that
							// forms lines at both cells marks both jewels.
							boolean Result1 =chkSwapResult(m_R1,m_C1);
							boolean Result2 =chkSwapResult(m_R2,m_C2);
							if(Result1)//Animation Trigger
								cJewels[m_R1][m_C1].m_Flag |= CCJewels.F_CTRL;
							if(Result2)//Animation Trigger
								cJewels[m_R2][m_C2].m_Flag |= CCJewels.F_CTRL;
							if(Result1 || Result2)
								InitSwap_R(SwapR);
							else {
								// No line was formed, so the same cells and direction run again as
								// S_SWAP2, and that pass ends by clearing the slot with no further
								// line check.
								cJewels[m_R1][m_C1].setJewelsCtrl(CCJewels.C_SWAP);
								cJewels[m_R2][m_C2].setJewelsCtrl(CCJewels.C_SWAP);
								SwapBuff[SwapR][SWAP_F] = S_SWAP2;
								CCMedia.PlaySound(CCMedia.SFX_UNSWAP);
							}
						} else if(F == S_SWAP2) {
							InitSwap_R(SwapR);
						}
					}
				}
			}	
		}
	}
	/**
	 * Reports whether this cell now sits in a line of three or more. Each side is followed for at
	 * most two cells and stops at the first cell that differs. The row is tried first and the
	 * column only if the row falls short. Example: X X [X] Y X along the row counts 3, so the
	 * result is true.
	 */
	private boolean chkSwapResult(int row,int col) {
		boolean Result;
		int m_Type;
		int Cnt;
		Result = false;
		
		m_Type = cMaze.getCellType(row, col,true,false);
		if(m_Type != -1) {
			Cnt = 1;
			// getJewelsTypeB gives -1 for a cell that is not C_WAIT, so a neighbour still moving
			// never counts toward a line.
			if(getJewelsTypeB(row,col-1) == m_Type) {
				Cnt ++;
				if(getJewelsTypeB(row,col-2) == m_Type)
					Cnt ++;
			}
			if(getJewelsTypeB(row,col+1) == m_Type) {
				Cnt ++;
				if(getJewelsTypeB(row,col+2) == m_Type)
					Cnt ++;
			}
			if(Cnt >= 3) {
				Result = true;
			} else {
				Cnt = 1;
				if(getJewelsTypeB(row-1,col) == m_Type) {
					Cnt ++;
					if(getJewelsTypeB(row-2,col) == m_Type)
						Cnt ++;
				}
				if(getJewelsTypeB(row+1,col) == m_Type) {
					Cnt ++;
					if(getJewelsTypeB(row+2,col) == m_Type)
						Cnt ++;
				}
				if(Cnt >= 3)
					Result = true;
			}
		}
		return Result;
	}
	/**
	 * Gives the type only when the cell reports one and its jewel is in C_WAIT, otherwise -1. It
	 * decides whether a touched cell can be picked.
	 */
	public int getJewelsTypeA(int row,int col) {
		int Type = cMaze.getCellType(row,col,true,true);
		if(Type != -1)
			if(CCMaze.cJewels[row][col].m_Ctrl == CCJewels.C_WAIT)
				return CCMaze.cJewels[row][col].m_Type;
		return -1;
	}
	public int getJewelsTypeB(int row,int col) {
		int Type = cMaze.getCellType(row,col,true,false);
		if(Type != -1)
			if(CCMaze.cJewels[row][col].m_Ctrl == CCJewels.C_WAIT)
				return CCMaze.cJewels[row][col].m_Type;
		return -1;
	}
	//Show the pulsing mark on the selected jewel
	private void SwapShow() {
		if(SwapBuff[m_SwapIdx][SWAP_F] == S_SEL) {
			R = SwapBuff[m_SwapIdx][SWAP_R1];
			C = SwapBuff[m_SwapIdx][SWAP_C1];
			m_Count += CCPUB.getDeltaTime_H(0.005f);
			// A triangle wave between 0.9 and 1.0 over each 0.2 of m_Count: 0 gives 1.0, 0.05
			// gives 0.95, 0.1 gives 0.9 and 0.15 gives 0.95.
			m_scale = Math.abs(m_Count%0.2f-0.1f) - 0.1f + 1f;
			Gbd.canvas.writeSprite(Sprite.SELBOX00_ACT, cJewels[R][C].m_X, cJewels[R][C].m_Y, CCDEF.SPD_SELBOX, 1f, 1f, 1f, 1f,
					 m_scale, m_scale, 0f, false, false);
		}
	}
}
