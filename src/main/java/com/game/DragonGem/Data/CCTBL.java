/*
 * Holds constant lookup tables of Sprite action ids, one array per on-screen number or label set,
 * so a value can be used as an index to pick its sprite. The arrays are final references, but
 * their elements can still be changed at run time.
 */
package com.game.DragonGem.Data;

import com.game.DragonGem.Sprite;

public class CCTBL {
	/**
	 * 17 entries, indexes 0 to 16. Each of the RESULTB, SCORE and INFOB tables below has 11
	 * entries, and each of the LEVEL and COMBO tables has 10.
	 */
	public static final int[] TESTNUMTBL = {
		Sprite.NUM_T00_ACT, Sprite.NUM_T01_ACT, Sprite.NUM_T02_ACT, Sprite.NUM_T03_ACT,
		Sprite.NUM_T04_ACT, Sprite.NUM_T05_ACT, Sprite.NUM_T06_ACT, Sprite.NUM_T07_ACT,
		Sprite.NUM_T08_ACT, Sprite.NUM_T09_ACT, Sprite.NUM_T0A_ACT, Sprite.NUM_T0B_ACT,
		Sprite.NUM_T0C_ACT, Sprite.NUM_T0D_ACT, Sprite.NUM_T0E_ACT, Sprite.NUM_T0F_ACT,
		Sprite.NUM_T10_ACT
	};
	
	public static final int[] InfoBTBL = {
		Sprite.INFOB06_ACT, Sprite.INFOB07_ACT, Sprite.INFOB08_ACT, Sprite.INFOB09_ACT,
		Sprite.INFOB0A_ACT, Sprite.INFOB0B_ACT, Sprite.INFOB0C_ACT, Sprite.INFOB0D_ACT,
		Sprite.INFOB0E_ACT, Sprite.INFOB0F_ACT, Sprite.INFOB10_ACT
	};
	public static final int[] LevelBNumTBL = {
		Sprite.LEVEL00_ACT, Sprite.LEVEL01_ACT, Sprite.LEVEL02_ACT, Sprite.LEVEL03_ACT,
		Sprite.LEVEL04_ACT, Sprite.LEVEL05_ACT, Sprite.LEVEL06_ACT, Sprite.LEVEL07_ACT,
		Sprite.LEVEL08_ACT, Sprite.LEVEL09_ACT
	};
	public static final int[] BestScoreTBL = {
		Sprite.RESULTB00_ACT, Sprite.RESULTB01_ACT, Sprite.RESULTB02_ACT, Sprite.RESULTB03_ACT,
		Sprite.RESULTB04_ACT, Sprite.RESULTB05_ACT, Sprite.RESULTB06_ACT, Sprite.RESULTB07_ACT,
		Sprite.RESULTB08_ACT, Sprite.RESULTB09_ACT, Sprite.RESULTB0A_ACT
	};
	public static final int[] TimeNumTBL = {
		Sprite.RESULTB0B_ACT, Sprite.RESULTB0C_ACT, Sprite.RESULTB0D_ACT, Sprite.RESULTB0E_ACT,
		Sprite.RESULTB0F_ACT, Sprite.RESULTB10_ACT, Sprite.RESULTB11_ACT, Sprite.RESULTB12_ACT,
		Sprite.RESULTB13_ACT, Sprite.RESULTB14_ACT, Sprite.RESULTB15_ACT
	};
	public static final int[] YourNumTBL = {
		Sprite.RESULTB16_ACT, Sprite.RESULTB17_ACT, Sprite.RESULTB18_ACT, Sprite.RESULTB19_ACT,
		Sprite.RESULTB1A_ACT, Sprite.RESULTB1B_ACT, Sprite.RESULTB1C_ACT, Sprite.RESULTB1D_ACT,
		Sprite.RESULTB1E_ACT, Sprite.RESULTB1F_ACT, Sprite.RESULTB20_ACT
	};
	public static final int[] ClrScoreTBL = {
		Sprite.SCORE00_ACT, Sprite.SCORE01_ACT, Sprite.SCORE02_ACT, Sprite.SCORE03_ACT,
		Sprite.SCORE04_ACT, Sprite.SCORE05_ACT, Sprite.SCORE06_ACT, Sprite.SCORE07_ACT,
		Sprite.SCORE08_ACT, Sprite.SCORE09_ACT, Sprite.SCORE0A_ACT
	};
	public static final int[] ComboNumATBL = {
		Sprite.COMBO03_ACT, Sprite.COMBO04_ACT, Sprite.COMBO05_ACT, Sprite.COMBO06_ACT,
		Sprite.COMBO07_ACT, Sprite.COMBO08_ACT, Sprite.COMBO09_ACT, Sprite.COMBO0A_ACT,
		Sprite.COMBO0B_ACT, Sprite.COMBO0C_ACT
	};
	/**
	 * Holds the same ids in the same order as ComboNumATBL.
	 */
	public static final int[] ComboNumBTBL = {
		Sprite.COMBO03_ACT, Sprite.COMBO04_ACT, Sprite.COMBO05_ACT, Sprite.COMBO06_ACT,
		Sprite.COMBO07_ACT, Sprite.COMBO08_ACT, Sprite.COMBO09_ACT, Sprite.COMBO0A_ACT,
		Sprite.COMBO0B_ACT, Sprite.COMBO0C_ACT
	};
	

	private static final int[] EVTNULL00ACT = new int[60];
	
        /**
         * All six rows refer to the single 60-element array EVTNULL00ACT, which is all zeros. A
         * write through any row therefore shows up in every row.
         */
        public static final int[][] EVTNULLACT = {
        		EVTNULL00ACT,
        		EVTNULL00ACT,
        		EVTNULL00ACT,EVTNULL00ACT,EVTNULL00ACT,EVTNULL00ACT
									};
}
