package com.game.DragonGem.Game;

/**
 * Test-layout switches read by CCScrMAP and CCMaze, all off like CCDEF's T_ switches. When on,
 * the board, the jewels made or their props come from the layout below instead of the level.
 */
public class CCTest {
	public static final boolean MAP_TEST = false;		// 测试地图
	public static final boolean JEWELS_TEST = false;	// 测试宝石
	public static final boolean PROP_TEST = false;		// 测试道具

	/** One layer everywhere, two in the four centre cells. */
	public static int GetLayer(int R, int C) {
		if ((R == 4 || R == 5) && (C == 3 || C == 4))
			return CCScrMAP.M_LAYER2;
		return CCScrMAP.M_LAYER1;
	}

	/** Three jewel types in diagonal stripes: no line to start with. */
	public static int GetJewels(int R, int C) {
		// (R + C) % 3 differs between row and column neighbours, so no three alike stand in a row
		// or column.
		return CCJewels.T_JEWELTBL[(R + C) % 3];
	}

	/** A prop on the diagonal, in turn each of the stage props. */
	public static int GetProp(int R, int C) {
		if (R == C)
			return CCJewels.PROP_STAGE_TBL[R % CCJewels.PROP_STAGE_TBL.length];
		return CCJewels.P_NULL;
	}
}
