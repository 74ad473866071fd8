/*
 * Builds a CCMaze by hand for a given stage and places resting jewels directly with CreatJewels,
 * without any falls. It then calls the matching and clearing methods and reads jewel flags, map
 * attributes and queued message numbers. Stage 15's board has ice at (1,1) and (1,6). Stage 45
 * adds locks at (7,2) and (7,5), stones at (9,1) and (9,6), and two layers in the four centre
 * cells, as laid out in CCWorldAData.
 */
package com.game.DragonGem.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Function.CCPUB;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.utils.CCTimer;

/** Matching, props, and the layer, ice, lock and stone rules on boards laid out by hand. */
public class MazeRulesTest {
	private CCMaze maze;

	/** A board of stage's cells, holding jewels at rest with no line and no move. */
	private void board(int stage) {
		Gbd.canvas = new CCCanvas();
		new CCGameRenderer();
		CCGlobal.g_PlayMode = 1;
		CCGlobal.g_SelWord = 1;
		CCGlobal.g_GameStage = stage;
		CCGlobal.g_CurState = 6;
		CCTimer.setDeltaTime(1 / 60f);
		CCPUB.RunTime();
		maze = new CCMaze();
		maze.Init();
		maze.InitAgain();
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				if (!maze.cScrMap.IsScrStone(r, c))
					put(r, c, CCJewels.T_JEWELTBL[(c + 2 * (r % 2)) % 4]);
	}

	private void put(int r, int c, int type) {
		CCMaze.CreatJewels(r, c, CCMaze.getCell_CX(c), CCMaze.getCell_CY(r), type);
		// C_WAIT is the at-rest state, the same one Board.settled checks for.
		CCMaze.cJewels[r][c].setJewelsCtrl(CCJewels.C_WAIT);
	}

	private int flag(int r, int c) {
		return CCMaze.cJewels[r][c].m_Flag;
	}

	private List<Integer> messages() {
		List<Integer> m = new ArrayList<Integer>();
		for (int i = 0; i < CCGameRenderer.cMSG.GetMessageQueueLength(); i++)
			m.add(CCGameRenderer.cMSG.GetMessageQueue(i).GetMsgMessage());
		return m;
	}

	@Before
	public void setUp() {
		board(15);
	}

	@Test
	public void linesOfThreeFourFiveAndCrossesButNotOnIce() {
		for (int c = 0; c < 3; c++) put(0, c, CCJewels.T_JEWELE);
		for (int c = 0; c < 3; c++) put(1, c, CCJewels.T_JEWELF);	// (1,1) is ice
		for (int c = 0; c < 4; c++) put(3, c, CCJewels.T_JEWELF);
		for (int c = 0; c < 5; c++) put(5, c, CCJewels.T_JEWELE);
		for (int c = 3; c < 6; c++) put(7, c, CCJewels.T_JEWELF);
		for (int r = 8; r < 10; r++) put(r, 5, CCJewels.T_JEWELF);
		maze.cCHKSame.Main();

		for (int c = 0; c < 3; c++)
			assertEquals(CCJewels.F_CLR_H, flag(0, c));
		// A line through an ice cell is not cleared, so (1,0) keeps flag 0.
		assertEquals(0, flag(1, 0));
		// A line of four flags every cell, and its first cell also gets F_BOMB. A line of five
		// gets F_MAGIC on its first cell instead.
		assertEquals(CCJewels.F_CLR_H | CCJewels.F_BOMB, flag(3, 0));
		assertEquals(CCJewels.F_CLR_H, flag(3, 3));
		assertEquals(CCJewels.F_CLR_H | CCJewels.F_MAGIC, flag(5, 0));
		assertEquals(CCJewels.F_CLR_H, flag(5, 4));
		// The row 7 line (columns 3 to 5) and the column 5 line (rows 7 to 9) meet at (7,5). That
		// cell gets F_CROSS with F_MAGIC, while the column's other cells get F_CLR_V.
		assertEquals(CCJewels.F_CROSS | CCJewels.F_MAGIC, flag(7, 5));
		assertEquals(CCJewels.F_CLR_V, flag(9, 5));
		assertEquals(0, flag(6, 0));
	}

	@Test
	public void propsFireWhenCleared() {
		CCMaze.cJewels[2][2].m_Prop = CCJewels.P_BOMB;
		CCMaze.cJewels[6][5].m_Prop = CCJewels.P_BLITZ_H;
		CCMaze.cJewels[9][7].m_Prop = CCJewels.P_BLITZ_V;
		CCMaze.cJewels[0][0].m_Prop = CCJewels.P_TIME;
		// Clearing each prop's cell fires the prop. The bomb takes the 3 by 3 square around (2,2),
		// the horizontal blitz takes row 6, the vertical blitz takes column 7, and the time prop
		// takes only its own cell.
		maze.SetJewelsClr(2, 2);
		maze.SetJewelsClr(6, 5);
		maze.SetJewelsClr(9, 7);
		maze.SetJewelsClr(0, 0);

		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++) {
				boolean hit = (r >= 1 && r <= 3 && c >= 1 && c <= 3) || r == 6 || c == 7 || (r == 0 && c == 0);
				assertEquals(r + "," + c, hit, CCMaze.cJewels[r][c].m_Ctrl == CCJewels.C_CLEAR);
			}
		List<Integer> m = messages();
		assertTrue(m.contains(44) && m.contains(46) && m.contains(47) && m.contains(60));
	}

	@Test
	public void layersIceLocksAndStones() {
		board(45);
		CCScrMAP map = maze.cScrMap;
		assertFalse(map.IsOpened(4, 3));
		// A two-layer cell stays closed until one clear peels it down to one layer.
		maze.SetJewelsClr(4, 3);
		assertEquals(CCScrMAP.M_LAYER1, map.GetScrLayer(4, 3));
		assertTrue(map.IsOpened(4, 3));

		maze.SetJewelsClr(1, 2);							// beside the ice
		assertFalse(map.IsScrIce(1, 1));

		maze.SetJewelsClr(7, 3);							// beside the lock: it stays
		assertTrue(map.IsScrLock(7, 2));
		// Only a clear of the lock's own cell removes the lock.
		maze.SetJewelsClr(7, 2);
		assertFalse(map.IsScrLock(7, 2));

		int[][] beside = { { 8, 1 }, { 9, 0 }, { 9, 2 } };
		int[] stages = { CCScrMAP.M_STONE2, CCScrMAP.M_STONE1, 0 };
		// The stone at (9,1) starts as M_STONE3 and drops one step per clear of a neighbouring
		// cell, to M_STONE2, then M_STONE1, then 0. It opens only after the last step.
		for (int i = 0; i < 3; i++) {
			assertFalse(map.IsOpened(9, 1));
			maze.SetJewelsClr(beside[i][0], beside[i][1]);
			assertEquals(stages[i], map.GetScrAttr(9, 1));
		}
		assertTrue(map.IsOpened(9, 1));
		List<Integer> m = messages();
		assertTrue(m.contains(48) && m.contains(49) && m.contains(50) && m.contains(51) && m.contains(52));
	}

	@Test
	public void starMadeAtTheTopOfAnEmptyColumnOrOnTheJewelBelow() {
		for (int r = 0; r < CCMaze.MAP_R; r++)
			CCMaze.cJewels[r][3] = null;
		// With column 3 emptied there is nothing for the star to rest on, so it is made in row 0
		// at that row's cell y.
		CCStar.setJewelsStar(5, 3, 0);
		assertEquals(CCJewels.T_STAR, CCMaze.cJewels[0][3].m_Type);
		assertEquals(CCMaze.getCell_CY(0), (int) CCMaze.cJewels[0][3].m_Y);

		CCMaze.cJewels[4][6] = null;
		// With only (4,6) empty, the star is made at (3,6), the cell above the gap.
		CCStar.setJewelsStar(4, 6, 0);
		assertEquals(CCJewels.T_STAR, CCMaze.cJewels[3][6].m_Type);
	}
}
