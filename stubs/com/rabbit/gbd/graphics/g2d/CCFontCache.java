package com.rabbit.gbd.graphics.g2d;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: the game draws no text through it, so
 * there is no font to cache.
 */
public class CCFontCache {
	public void init(int size, int count, int height) {
	}
}
