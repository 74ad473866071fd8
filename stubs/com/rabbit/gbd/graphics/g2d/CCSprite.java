package com.rabbit.gbd.graphics.g2d;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: a sprite's box in its texture. With no
 * art loaded every sprite is the same placeholder box (CCCanvas.SPRITE_W by SPRITE_H).
 */
public class CCSprite {
	public int getWidth() {
		return CCCanvas.SPRITE_W;
	}

	public int getHeight() {
		return CCCanvas.SPRITE_H;
	}

	public int getOriginX() {
		return CCCanvas.SPRITE_W / 2;
	}

	public int getOriginY() {
		return CCCanvas.SPRITE_H / 2;
	}

	public int getSrcX() {
		return 0;
	}

	public int getSrcY() {
		return 0;
	}
}
