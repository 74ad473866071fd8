/*
 * Looks for one swap that would line up three jewels and, after the board has stayed idle long
 * enough, draws an animated arrow across it. Main runs CHKCondition first, which resets all hint
 * state whenever the board is not ready or any jewel is not waiting, so m_HintChkDly counts only
 * idle time. Once that counter reaches CHKDLY, the board is searched from a random start cell. A
 * find is stored by RecordCell; a failed search during the running state sends a no-more-move
 * message. The arrow draws only once the counter reaches SHOWDLY, and ExecHint skips that wait.
 */
package com.game.DragonGem.Game;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCHint {
	/**
	 * Delays in the units returned by CCPUB.getDeltaTime_H: searching starts at 60 and the arrow
	 * shows at 300.
	 */
	private final int CHKDLY	=60;
	private final int SHOWDLY	=300;
	/**
	 * Six frames played as 0,1,2,3,2,1, so the arrow animation swings back and forth.
	 */
	private static final int[] HintACTTBL	={
		Sprite.ARROW00_ACT, Sprite.ARROW01_ACT, Sprite.ARROW02_ACT, Sprite.ARROW03_ACT,
		Sprite.ARROW02_ACT, Sprite.ARROW01_ACT,
	};
	/**
	 * m_Map_R and m_Map_C are copied in init; until init runs they are zero and the board scans
	 * cover no cells.
	 */
	private int m_Hint_X,m_Hint_Y,m_Map_C,m_Map_R,m_HintChkDly;
	/**
	 * Types of the jewels one and two cells away from the candidate cell in each direction, and
	 * whether each direct neighbour is locked; CHKCell refills them on every call.
	 */
	private int	Type_L1,Type_L2,Type_R1,Type_R2,Type_U1,Type_U2,Type_D1,Type_D2;
	private boolean Lock_L1,Lock_R1,Lock_U1,Lock_D1;
	private float	m_Angle;
	boolean	 		m_isHint;
	
	CCMaze cMaze;
	
	public CCHint(CCMaze Maze) {
		cMaze = Maze;
	}
	
	public void init(){
		m_Map_R = CCMaze.m_Map_R;
		m_Map_C = CCMaze.m_Map_C;
		m_isHint = false;
		m_Hint_X = 0;
		m_Hint_Y = 0;
		m_Angle = 0;
		m_HintChkDly = 0;
	}
	
	public void Main(){

		CHKCondition();
		CHKHint();
		ShowHint();
		
		// The counter stops growing once it reaches SHOWDLY, the highest value CHKHint and
		// ShowHint compare against.
		if ( m_HintChkDly < SHOWDLY ) {
			m_HintChkDly += CCPUB.getDeltaTime_H(1);
		}
	}

	private void CHKCondition()
	{
		// Any of these, or a jewel in motion, zeroes the delay and drops a stored hint, so a hint
		// found earlier disappears as soon as jewels move.
		if(!cMaze.m_IsMaked || CCMaze.m_IsPass || CCMaze.m_IsOver)
		{
			init();
			return;
		}
		
		for(int row=0;row<m_Map_R;row++){
			for(int col=0;col<m_Map_C;col++){
				
				if(CCMaze.cJewels[row][col] == null)
					continue;
				else
				{
					if ( CCMaze.cJewels[row][col].m_Ctrl != CCJewels.C_WAIT ){
						init();
						return;
					}
				}
			}
		}
	}
	private void CHKHint()
	{
		// While nothing is found, m_isHint stays false, so the search, and the message, repeat on
		// each call.
		if ( (m_isHint==false) && (m_HintChkDly >= CHKDLY) ){
			boolean Result = IsHint();
			if ( !Result ){
				if(CCGlobal.g_CurState == CCDEF.STATE_RUNNING)
					CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_NOMOREMOVE,0);
			}
		}
	}
	private boolean IsHint(){
		// Random offsets with wraparound visit every cell once while starting somewhere different
		// each time. Example: with 8 rows and Ran_R 5, rows go 5, 6, 7, 0, 1 ... 4.
		int Ran_R = CCPUB.Random(m_Map_R);
		int Ran_C = CCPUB.Random(m_Map_C);
		
		for(int row=0;row<m_Map_R;row++){
			for(int col=0;col<m_Map_C;col++){
				int Cur_R = (row+Ran_R)%m_Map_R;
				int Cur_C = (col+Ran_C)%m_Map_C;
				if ( CHKCell(Cur_R,Cur_C) )
				{
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Treats (row, col) as the gap: each pattern asks whether moving one unlocked neighbour into
	 * it completes a line of three, and records that swap. The cell itself must hold a waiting
	 * jewel and be unlocked; its own type matters only for the magic case.
	 */
	private boolean CHKCell(int row,int col){
		int Type = getJewelsType(row, col);
		boolean Lock = cMaze.cScrMap.IsScrLock(row, col);
		
		if ( Type == -1 || Lock )
			return false;
		
		// Off-board neighbours count as locked through IsScrLock, so no recorded swap points
		// outside the board.
		Lock_L1 = IsScrLock(row, col-1);
		Lock_R1 = IsScrLock(row, col+1);
		Lock_U1 = IsScrLock(row-1, col);
		Lock_D1 = IsScrLock(row+1, col);
		Type_L1 = getJewelsType(row, col-1);
		Type_R1 = getJewelsType(row, col+1);
		Type_U1 = getJewelsType(row-1, col);
		Type_D1 = getJewelsType(row+1, col);
		Type_L2 = getJewelsType(row, col-2);
		Type_R2 = getJewelsType(row, col+2);
		Type_U2 = getJewelsType(row-2, col);
		Type_D2 = getJewelsType(row+2, col);

		// a magic jewel can be swapped with any free neighbour
		if ( Type == CCJewels.T_MAGIC ){
			if ( Type_L1 != -1 && !Lock_L1 ){
				RecordCell(row, col, row, col-1);
				return true;
			}
			if ( Type_R1 != -1 && !Lock_R1 ){
				RecordCell(row, col, row, col+1);
				return true;
			}			
			if ( Type_U1 != -1 && !Lock_U1 ){
				RecordCell(row, col, row-1, col);
				return true;
			}			
			if ( Type_D1 != -1 && !Lock_D1 ){
				RecordCell(row, col, row+1, col);
				return true;
			}
		}
		
		// left and right match, bring one in from above
		if ( Type_L1 != -1 && Type_L1 == Type_R1 && Type_L1 == Type_U1 && !Lock_U1 ){
			RecordCell(row, col, row-1, col);
			return true;
		}

		// left and right match, bring one in from below
		if ( Type_L1 != -1 && Type_L1 == Type_R1 && Type_L1 == Type_D1 && !Lock_D1 ){
			RecordCell(row, col, row+1, col);
			return true;
		}

		// above and below match, bring one in from the left
		if ( Type_U1 != -1 && Type_U1 == Type_D1 && Type_U1 == Type_L1 && !Lock_L1 ){
			RecordCell(row, col, row, col-1);
			return true;
		}

		// above and below match, bring one in from the right
		if ( Type_U1 != -1 && Type_U1 == Type_D1 && Type_U1 == Type_R1 && !Lock_R1 ){
			RecordCell(row, col, row, col+1);
			return true;
		}

		// two matching on the left
		if ( Type_L1 == Type_L2 && Type_L1 != -1){

			if ( Type_L1 == Type_R1 && !Lock_R1){
				RecordCell(row, col, row, col+1);
				return true;
			}

			if ( Type_L1 == Type_U1 && !Lock_U1){
				RecordCell(row, col, row-1, col);
				return true;
			}

			if ( Type_L1 == Type_D1 && !Lock_D1){
				RecordCell(row, col, row+1, col);
				return true;
			}

		}
		// two matching on the right
		if ( Type_R1 == Type_R2 && Type_R1 != -1){

			if ( Type_R1 == Type_L1 && !Lock_L1){
				RecordCell(row, col, row, col-1);
				return true;
			}

			if ( Type_R1 == Type_U1 && !Lock_U1){
				RecordCell(row, col, row-1, col);
				return true;
			}

			if ( Type_R1 == Type_D1 && !Lock_D1){
				RecordCell(row, col, row+1, col);
				return true;
			}

		}
		// two matching above
		if ( Type_U1 == Type_U2 && Type_U1 != -1){

			if ( Type_U1 == Type_D1 && !Lock_D1){
				RecordCell(row, col, row+1, col);
				return true;
			}

			if ( Type_U1 == Type_L1 && !Lock_L1){
				RecordCell(row, col, row, col-1);
				return true;
			}

			if ( Type_U1 == Type_R1 && !Lock_R1){
				RecordCell(row, col, row, col+1);
				return true;
			}

		}
		// two matching below
		if ( Type_D1 == Type_D2 && Type_D1 != -1){

			if ( Type_D1 == Type_U1 && !Lock_U1){
				RecordCell(row, col, row-1, col);
				return true;
			}

			if ( Type_D1 == Type_L1 && !Lock_L1){
				RecordCell(row, col, row, col-1);
				return true;
			}

			if ( Type_D1 == Type_R1 && !Lock_R1){
				RecordCell(row, col, row, col+1);
				return true;
			}

		}

		return false;
	}
	private void RecordCell(int r1,int c1,int r2,int c2)
	{
		m_isHint = true;
		
		// The arrow sits at the midpoint of the two cell centres; for example, x centres 100 and
		// 160 give 130. Angle 0 lays it across a row swap and 90 along a column swap.
		m_Hint_X = (CCMaze.getCell_CX(c1) + CCMaze.getCell_CX(c2)) / 2;
		m_Hint_Y = (CCMaze.getCell_CY(r1) + CCMaze.getCell_CY(r2)) / 2;
		if(r1 == r2)
			m_Angle = 0;
		else
			m_Angle = 90;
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
	 * Cells outside the board report as locked, so callers can probe two cells past any edge.
	 */
	public boolean IsScrLock(int Row,int Col){
		if ( Row < 0 || Row >= m_Map_R || Col < 0 || Col >= m_Map_C )
			return true;
		else
			return cMaze.cScrMap.IsScrLock(Row, Col);
	}
	
	private void ShowHint() {
		if ( (m_isHint == true) && (m_HintChkDly >= SHOWDLY) ){	
			// Dividing g_RunTime by 3 holds each arrow frame for three ticks, and % 6 keeps the
			// index inside HintACTTBL.
			int FRM = CCGlobal.g_RunTime / 3 % 6;
			Gbd.canvas.writeSprite(HintACTTBL[FRM], m_Hint_X, m_Hint_Y, 3, 1, 1, 1, 1, 1, 1f,  m_Angle, false, false);
		}
	}	
	
	public void ExecHint() {		
		// Ends with the counter at SHOWDLY, so a hint draws without waiting. If none is stored
		// yet, a search runs now, but a failure here sends no message.
		m_HintChkDly = CHKDLY;
		m_HintChkDly = SHOWDLY;
		if ( m_isHint == false )
			IsHint();
		

	}
}
