/*
 * Holds one shared flag, m_SCR480, initially false, for ad handling.
 */
package com.game.DragonGem.ad;

/**
 * 廣告管理
 */
public class CCAdView {

	public static  boolean m_SCR480 = false;

}
