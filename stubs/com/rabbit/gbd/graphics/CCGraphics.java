package com.rabbit.gbd.graphics;

import android.util.DisplayMetrics;

import com.rabbit.gbd.Gbd;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: maps view pixels to the design size
 * given to CCAndroidApplication.initialize.
 */
public class CCGraphics {
	private final int m_DesignW;
	private final int m_DesignH;

	public CCGraphics(int designW, int designH) {
		m_DesignW = designW;
		m_DesignH = designH;
	}

	public int convertToScreenX(float x) {
		DisplayMetrics dm = Gbd.app.getResources().getDisplayMetrics();
		return (int) (x * m_DesignW / dm.widthPixels);
	}

	public int convertToScreenY(float y) {
		DisplayMetrics dm = Gbd.app.getResources().getDisplayMetrics();
		return (int) (y * m_DesignH / dm.heightPixels);
	}
}
