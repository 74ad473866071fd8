package com.game.DragonGem.Data;

import com.game.DragonGem.Game.CCScrMAP;

/**
 * World A level boards, WordDataTBL[stage][row][col]: a cell is its attribute (CCScrMAP.M_ICE,
 * M_LOCK, M_STONE3) or'ed with its layer count, 0 for no cell. Levels share a few boards by
 * reference: stages 0 to 14 have layers only, 15 to 29 add ice, 30 to 44 add locks, 45 on add
 * stones (on the bottom row, where they block no falling jewel).
 */
public class CCWorldAData {
	private static final int N = CCScrMAP.M_LAYER1;						// 一层
	private static final int D = CCScrMAP.M_LAYER2;						// 两层
	private static final int I = CCScrMAP.M_ICE | CCScrMAP.M_LAYER1;		// 冰块
	private static final int K = CCScrMAP.M_LOCK | CCScrMAP.M_LAYER1;		// 上锁门
	private static final int S = CCScrMAP.M_STONE3 | CCScrMAP.M_LAYER1;	// 三层石头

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
	private static final int[][] ICE = {
		{ N, N, N, N, N, N, N, N },
		{ N, I, N, N, N, N, I, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
	};
	private static final int[][] LOCK = {
		{ N, N, N, N, N, N, N, N },
		{ N, I, N, N, N, N, I, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, K, N, N, K, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
	};
	private static final int[][] STONE = {
		{ N, N, N, N, N, N, N, N },
		{ N, I, N, N, N, N, I, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, D, D, N, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, N, K, N, N, K, N, N },
		{ N, N, N, N, N, N, N, N },
		{ N, S, N, N, N, N, S, N },
	};

	public static final int[][][] WordDataTBL = new int[CCDEF.LEVELMAX][][];

	static {
		for (int i = 0; i < CCDEF.LEVELMAX; i++) {
			if (i < 15)			WordDataTBL[i] = LAYER;
			else if (i < 30)	WordDataTBL[i] = ICE;
			else if (i < 45)	WordDataTBL[i] = LOCK;
			else				WordDataTBL[i] = STONE;
		}
	}
}
