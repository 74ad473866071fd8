package com.rabbit.gbd.utils;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: the debug output switch.
 */
public class CCDebug {
	public static boolean m_DebugEn = true;

	public static void SetDebugEn(boolean enable) {
		m_DebugEn = enable;
	}
}
