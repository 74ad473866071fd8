package com.game.DragonGem.Data;

/**
 * World D level boards: the same boards as world A.
 */
public class CCWorldDData {
	/**
	 * The same array objects as world A: a write here changes world A too.
	 */
	public static final int[][][] WordDataTBL = CCWorldAData.WordDataTBL;
}
