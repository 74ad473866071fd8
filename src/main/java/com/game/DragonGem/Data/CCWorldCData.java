package com.game.DragonGem.Data;

/**
 * World C level boards: the same boards as world A.
 */
public class CCWorldCData {
	/**
	 * The same array objects as world A: a write here changes world A too.
	 */
	public static final int[][][] WordDataTBL = CCWorldAData.WordDataTBL;
}
