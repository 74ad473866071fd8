package com.game.DragonGem.Game;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Player;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Scene.CCMain;
import com.game.DragonGem.Scene.CCRun;

/**
 * Reads the board of the level being played and finds moves on it, as a player looking at the
 * screen would.
 */
public class Board {
	public final CCMaze maze;

	public Board() {
		try {
			// These private fields are read by name; renaming cRun_Stage or cMaze breaks every
			// test that uses Board.
			Field run = CCMain.class.getDeclaredField("cRun_Stage");
			run.setAccessible(true);
			Field m = CCRun.class.getDeclaredField("cMaze");
			m.setAccessible(true);
			maze = (CCMaze) m.get(run.get(CCGameRenderer.cMain));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static int x(int col) {
		return CCMaze.getCell_CX(col);
	}

	public static int y(int row) {
		return CCMaze.getCell_CY(row);
	}

	public CCJewels jewel(int r, int c) {
		return CCMaze.cJewels[r][c];
	}

	public CCScrMAP map() {
		return maze.cScrMap;
	}

	/** Every cell that can hold a jewel holds one at rest. */
	public boolean settled() {
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++) {
				if (map().IsScrNull(r, c) || map().IsScrStone(r, c))
					continue;
				if (jewel(r, c) == null || jewel(r, c).m_Ctrl != CCJewels.C_WAIT)
					return false;
			}
		return true;
	}

	private int type(int r, int c) {
		// Returns -1 for a cell off the board, empty or moving, so such a cell never joins a line.
		if (r < 0 || r >= CCMaze.MAP_R || c < 0 || c >= CCMaze.MAP_C || jewel(r, c) == null
				|| jewel(r, c).m_Ctrl != CCJewels.C_WAIT)
			return -1;
		return maze.getCellType(r, c, true, false);
	}

	private boolean movable(int r, int c) {
		// A movable cell also needs getCellType with its last argument true to give a type.
		return type(r, c) != -1 && maze.getCellType(r, c, true, true) != -1;
	}

	/** The cells a swap of the two would line up, empty when it makes no line. */
	public List<int[]> line(int r1, int c1, int r2, int c2) {
		List<int[]> cells = new ArrayList<int[]>();
		if (!movable(r1, c1) || !movable(r2, c2))
			return cells;
		int[][] t = new int[CCMaze.MAP_R][CCMaze.MAP_C];
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				t[r][c] = type(r, c);
		// The swap is made on the copy t; the board itself is not changed.
		t[r1][c1] = type(r2, c2);
		t[r2][c2] = type(r1, c1);
		for (int[] at : new int[][] { { r1, c1 }, { r2, c2 } })
			for (int[] d : new int[][] { { 0, 1 }, { 1, 0 } }) {
				int v = t[at[0]][at[1]], b = 0, e = 0;
				// b counts like cells before the swapped cell and e after it, so b + e + 1 is the
				// run; two alike to the left give 2 + 0 + 1 = 3.
				while (in(at[0] - d[0] * (b + 1), at[1] - d[1] * (b + 1)) && t[at[0] - d[0] * (b + 1)][at[1] - d[1] * (b + 1)] == v)
					b++;
				while (in(at[0] + d[0] * (e + 1), at[1] + d[1] * (e + 1)) && t[at[0] + d[0] * (e + 1)][at[1] + d[1] * (e + 1)] == v)
					e++;
				// Both cells and both directions are checked, so a cell in two lines is listed
				// twice.
				if (b + e + 1 >= 3)
					for (int i = -b; i <= e; i++)
						cells.add(new int[] { at[0] + d[0] * i, at[1] + d[1] * i });
			}
		return cells;
	}

	private static boolean in(int r, int c) {
		return r >= 0 && r < CCMaze.MAP_R && c >= 0 && c < CCMaze.MAP_C;
	}

	/** A cell whose clearing brings the level nearer its end: a layer to peel, a stone beside, the star above. */
	public boolean wanted(int r, int c) {
		// A cell with more than one layer loses one when it is cleared.
		if (map().GetScrLayer(r, c) > CCScrMAP.M_LAYER1)
			return true;
		for (int[] d : new int[][] { { 0, 1 }, { 1, 0 }, { 0, -1 }, { -1, 0 } })
			if (in(r + d[0], c + d[1]) && map().IsScrStone(r + d[0], c + d[1]))
				return true;
		// A star anywhere above in the column moves down when this cell clears.
		for (int s = 0; s < r; s++)
			if (jewel(s, c) != null && jewel(s, c).m_Type == CCJewels.T_STAR)
				return true;
		return false;
	}

	/** {r1, c1, r2, c2} of the move that lines up the most wanted cells, or of a move making no line. */
	public int[] move(boolean makesLine) {
		int[] best = null;
		// Starts at -1, so the first move found wins even with no wanted cell; ties keep the
		// earlier move.
		int bestScore = -1;
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				for (int[] d : new int[][] { { 0, 1 }, { 1, 0 } }) {
					if (!in(r + d[0], c + d[1]))
						continue;
					List<int[]> cells = line(r, c, r + d[0], c + d[1]);
					if (makesLine != !cells.isEmpty())
						continue;
					// A move making no line must swap two movable jewels of different types;
					// otherwise the swap changes nothing.
					if (!makesLine && (!movable(r, c) || !movable(r + d[0], c + d[1]) || type(r, c) == type(r + d[0], c + d[1])))
						continue;
					int score = 0;
					for (int[] cell : cells)
						if (wanted(cell[0], cell[1]))
							score++;
					if (score > bestScore) {
						bestScore = score;
						best = new int[] { r, c, r + d[0], c + d[1] };
					}
				}
		// Null when no move of the kind asked for exists.
		return best;
	}

	/** Drags the jewel of a move onto its neighbour. */
	public static void swap(Player p, int[] move) {
		p.drag(x(move[1]), y(move[0]), x(move[3]), y(move[2]));
	}

	/** Plays moves until the level passes; false if it did not within max moves. */
	public boolean playToPass(Player p, int max) {
		for (int i = 0; i < max && !CCMaze.m_IsPass; i++) {
			// Waits at most 600 frames for the level to pass or for the board to rest in play
			// state 6.
			p.until(() -> CCMaze.m_IsPass || (CCGlobal.g_CurState == 6 && settled()), 600);
			int[] move = move(true);
			// Without a move the turn is spent waiting, so max counts waits as well as swaps.
			if (CCMaze.m_IsPass || move == null)
				continue;
			swap(p, move);
		}
		return CCMaze.m_IsPass;
	}
}
