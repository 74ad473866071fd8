package com.game.DragonGem.Data;

import com.game.DragonGem.Game.CCScrMAP;

/**
 * World A level boards, WordDataTBL[stage][row][col]: a cell is its attribute (CCScrMAP.M_ICE,
 * M_LOCK, M_STONE3) or'ed with its layer count, 0 for no cell. Levels share a few boards by
 * reference: stages 0 to 14 have layers only, 15 to 29 add ice, 30 to 44 add locks, 45 on add
 * stones (on the bottom row, where they block no falling jewel).
 */
public class CCWorldAData {
	private static final int N = CCScrMAP.M_LAYER1;	// 一层
	private static final int D = CCScrMAP.M_LAYER2;	// 两层

	private static final int[][] LAYER = {
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
	};
	/**
	 * Each board copies the one before and adds cells: ice at (1,1) and (1,6), then locks at (7,2)
	 * and (7,5), then stones at (9,1) and (9,6).
	 */
	private static final int[][] ICE = with(LAYER, CCScrMAP.M_ICE, 1, 1, 1, 6);
	private static final int[][] LOCK = with(ICE, CCScrMAP.M_LOCK, 7, 2, 7, 5);
	private static final int[][] STONE = with(LOCK, CCScrMAP.M_STONE3, 9, 1, 9, 6);

	/** A copy of Board with Attr added to the cells given as row, column pairs. */
	private static int[][] with(int[][] Board, int Attr, int... Cells) {
		// Rows are cloned, so the board passed in never gains the new attribute.
		int[][] Copy = new int[Board.length][];
		for (int R = 0; R < Board.length; R++)
			Copy[R] = Board[R].clone();
		// Cells holds row, column pairs; an odd count reads past its end and throws.
		for (int i = 0; i < Cells.length; i += 2)
			Copy[Cells[i]][Cells[i + 1]] |= Attr;
		return Copy;
	}

	public static final int[][][] WordDataTBL = new int[CCDEF.LEVELMAX][][];

	static {
		for (int i = 0; i < CCDEF.LEVELMAX; i++) {
			// Stages of one range hold the same array, so a cell changed at run time changes for
			// every stage of that range and every world.
			if (i < 15)			WordDataTBL[i] = LAYER;
			else if (i < 30)	WordDataTBL[i] = ICE;
			else if (i < 45)	WordDataTBL[i] = LOCK;
			else				WordDataTBL[i] = STONE;
		}
	}
}
