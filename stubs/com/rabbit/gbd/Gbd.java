package com.rabbit.gbd;

import com.rabbit.gbd.application.CCAndroidApplication;
import com.rabbit.gbd.audio.CCAudio;
import com.rabbit.gbd.graphics.CCGraphics;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.graphics.g2d.CCFontCache;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: the engine's shared objects, filled by
 * CCAndroidApplication.initialize.
 */
public class Gbd {
	public static CCAndroidApplication app;
	public static CCCanvas canvas;
	public static CCAudio audio;
	public static CCGraphics graphics;
	public static CCFontCache fontCache;
}
