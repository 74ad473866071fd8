/*
 * Finds runs of three or more matching, waiting jewels and marks them for clearing, first in a
 * horizontal pass over every row and then in a vertical pass over every column. At each start cell
 * the shared search fields are reset. Search_COL then walks forward recursively while the type
 * repeats and leaves the shared cursor on the run's last cell, so the outer loop goes on right
 * after the run and scores it once. As the recursion unwinds, each cell of a long enough run gets
 * the direction's clear flag, one cell may gain a bomb or magic flag, and setEffect reports the
 * run. Crosses show up only in the vertical pass, since only then can a cell already carry
 * F_CLR_H.
 */
package com.game.DragonGem.Game;

import com.game.DragonGem.Data.CCDEF;

public class CCCHKSame {
	/**
	 * Walk state shared by all recursion levels: cursor, direction, run type, run length, and
	 * m_Flag, which gathers F_CROSS and F_CTRL from every cell of the current run.
	 */
	private int	m_Search_R,m_Search_C,m_Search_Dire,m_Search_Type,m_Search_Count,m_Flag;
	private boolean m_Cross;
	
	CCMaze cMaze;
	
	public CCCHKSame(CCMaze Maze) {
		cMaze = Maze;
	}
	
	// 檢查消除
	public void Main(){
		JewelsCheck();		
	}
	
	private void JewelsCheck(){
		// 水平搜索
		m_Search_Dire = CCDEF.DIRE_H;
		for(m_Search_R=0;m_Search_R<CCMaze.m_Map_R;m_Search_R++){
			// m_Search_C is both the loop counter and the walk cursor. Example: for A A A A B the
			// walk starts at 0, meets B at 4 and steps back to 3, the four A cells are flagged,
			// and the loop then resumes at 4.
			for(m_Search_C=0;m_Search_C<CCMaze.m_Map_C;m_Search_C++){
				m_Flag = 0;
				m_Search_Count = 0;
				m_Search_Type = -1;
				m_Cross = false;
				
				Search_COL();
				setEffect(m_Search_Count,m_Cross);
			}
		}
		
		// 垂直搜索
		m_Search_Dire = CCDEF.DIRE_V;
		for(m_Search_C=0;m_Search_C<CCMaze.m_Map_C;m_Search_C++){
			// Same walk as the horizontal pass, with m_Search_R as the shared cursor.
			for(m_Search_R=0;m_Search_R<CCMaze.m_Map_R;m_Search_R++){
				m_Flag = 0;
				m_Search_Count = 0;
				m_Search_Type = -1;
				m_Cross = false;
				
				Search_COL();		
				setEffect(m_Search_Count,m_Cross);
			}
		}
	}
	
	/**
	 * row, col and Count hold this level's cell and its index in the run. m_Search_Count is the
	 * run length shared by all levels, so the checks after the recursive call see the full length.
	 */
	private void Search_COL(){
		int row = m_Search_R;
		int col = m_Search_C;
		int Count = m_Search_Count;
		
		
		int Type = getJewelsType(m_Search_R, m_Search_C);
		
		// The first cell of a walk sets the run type, so a mismatch can only occur on a later
		// cell.
		if ( m_Search_Type == -1 )
			m_Search_Type = Type;

		if ( Type != -1 ){
			if ( m_Search_Type != Type ){
				// Steps back onto the last matching cell so the outer loop restarts on the
				// mismatch. A -1 cell is not stepped back over; the loop simply moves past it.
				Prev_Pos();
			}else{
				if ( cMaze.getCellCtrl(m_Search_R, m_Search_C) == CCJewels.C_WAIT ){
					m_Search_Count++;
					// chkFlag runs before recursing, so by the time any level unwinds, m_Flag
					// holds the bits of the whole run.
					chkFlag(m_Search_R, m_Search_C);
					if ( Next_Pos() )
						Search_COL();
					
					// Reached once per cell while unwinding; a run shorter than three flags
					// nothing.
					if ( m_Search_Count >= 3 ){
						
						setClearFlag(row,col);
						// only jewels without a prop get a new special flag
						if ( CCMaze.cJewels[row][col].m_Prop == CCJewels.P_NULL ){
							// horizontal and vertical lines cross here
							if ( (m_Flag & CCJewels.F_CROSS) == CCJewels.F_CROSS   ){
								// A cross needs both this cell and the run as a whole to carry
								// F_CROSS (F_CLR_H | F_CLR_V), so only the shared cell
								// becomes magic.
								if ( (CCMaze.cJewels[row][col].m_Flag & CCJewels.F_CROSS) == CCJewels.F_CROSS ){
									m_Cross=true;
									CCMaze.cJewels[row][col].m_Flag |= CCJewels.F_MAGIC;
								}
							}
							else{
								// four in a line
								if ( m_Search_Count == 4 ){
									// If any cell of the run carried F_CTRL, only such cells get
									// the bomb; otherwise the first cell of the run (Count 0) gets
									// it.
									if ( (m_Flag&CCJewels.F_CTRL) == CCJewels.F_CTRL ){
										if ( (CCMaze.cJewels[row][col].m_Flag&CCJewels.F_CTRL) == CCJewels.F_CTRL )
											CCMaze.cJewels[row][col].m_Flag|=CCJewels.F_BOMB;
									}else{
										if ( Count == 0 )
											CCMaze.cJewels[row][col].m_Flag|=CCJewels.F_BOMB;
									}	
								}
								// five or more in a line
								else if ( m_Search_Count >= 5 ){
									// Same choice of cell as for a run of four, with F_MAGIC
									// instead.
									if ( (m_Flag&CCJewels.F_CTRL) == CCJewels.F_CTRL ){
										if ( (CCMaze.cJewels[row][col].m_Flag&CCJewels.F_CTRL) == CCJewels.F_CTRL )
											CCMaze.cJewels[row][col].m_Flag|=CCJewels.F_MAGIC;
									}else{
										if ( Count == 0 )
											CCMaze.cJewels[row][col].m_Flag|=CCJewels.F_MAGIC;
									}	
								}
							}
						}
					}
				}
			}
		}
	}
	
	public int getJewelsType(int row, int col){
		int JewelsType = cMaze.getCellType(row, col,true,false);
		
		if ( JewelsType == -1 )
			return -1;
		else{
			if ( CCMaze.cJewels[row][col].m_Ctrl != CCJewels.C_WAIT )
				return -1;
			else
				return CCMaze.cJewels[row][col].m_Type;				
		}
	}
	
	/**
	 * Reads the fields, which hold the same values as the arguments. A cross requests
	 * setMakeRanThunder(2) without AddScoreCombo. A plain run of 3 adds a combo only, 4 also
	 * requests 1, and 5 or more request 2.
	 */
	private void setEffect(int ClrCount,boolean Cross){
		if ( m_Cross )
			CCMaze.setMakeRanThunder(2);
		else if ( m_Search_Count>= 3 ) {	
			cMaze.AddScoreCombo();
			if ( m_Search_Count == 4 )
				CCMaze.setMakeRanThunder(1);
			
			if ( m_Search_Count >= 5 )
				CCMaze.setMakeRanThunder(2);
		}
	}
	
	// mark a cross when the cell was already cleared in the other direction
	private void chkFlag(int row,int col){
		if ( m_Search_Dire == CCDEF.DIRE_H ){
			if ( (CCMaze.cJewels[row][col].m_Flag&CCJewels.F_CLR_V) == CCJewels.F_CLR_V )
				m_Flag|=CCJewels.F_CROSS;
		}
		if ( m_Search_Dire == CCDEF.DIRE_V ){
			if ( (CCMaze.cJewels[row][col].m_Flag&CCJewels.F_CLR_H) == CCJewels.F_CLR_H )
				m_Flag|=CCJewels.F_CROSS;
		}
		
		if ( (CCMaze.cJewels[row][col].m_Flag&CCJewels.F_CTRL) == CCJewels.F_CTRL )
			m_Flag|=CCJewels.F_CTRL;
	}
	
	private void setClearFlag(int row,int col){
		if ( m_Search_Dire == CCDEF.DIRE_H )
			CCMaze.cJewels[row][col].m_Flag |= CCJewels.F_CLR_H; 
		if ( m_Search_Dire == CCDEF.DIRE_V )
			CCMaze.cJewels[row][col].m_Flag |= CCJewels.F_CLR_V;
	}
	
	/**
	 * Returns false at the board edge without moving, which ends the walk on the last cell.
	 */
	private boolean Next_Pos(){
		boolean Ret=true;
		if ( m_Search_Dire == CCDEF.DIRE_H ){
			if ( m_Search_C < CCMaze.m_Map_C-1 )
				m_Search_C++;
			else
				Ret=false;
		}
		else if ( m_Search_Dire == CCDEF.DIRE_V )	{
			if ( m_Search_R < CCMaze.m_Map_R-1 )
				m_Search_R++;
			else
				Ret=false;
		}
		else
			Ret=false;
		return Ret;
	}
	 
	private boolean Prev_Pos(){
		boolean Ret=true;
		if ( m_Search_Dire == CCDEF.DIRE_H ){
			if ( m_Search_C >= 1 )
				m_Search_C--;
			else
				Ret=false;
		}else if ( m_Search_Dire == CCDEF.DIRE_V ){
			if ( m_Search_R >= 1 )
				m_Search_R--;
			else
				Ret=false;
		}
		else
			Ret=false;
		return Ret;
	}
	
}
