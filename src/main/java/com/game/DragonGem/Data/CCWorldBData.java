package com.game.DragonGem.Data;

/**
 * World B level boards: the same boards as world A.
 */
public class CCWorldBData {
	/**
	 * The same array objects as world A: a write here changes world A too.
	 */
	public static final int[][][] WordDataTBL = CCWorldAData.WordDataTBL;
}
