/*
 * Lists the texture asset names for the logo, two menu screens, help and nine scene screens as
 * string constants, each a .tex file name, so callers refer to one fixed name per screen.
 */
package com.game.DragonGem;

public final class Text {
	public final static String LOGO_SCR = "logo.tex";
	public final static String MENUA_SCR = "menua.tex";
	public final static String MENUB_SCR = "menub.tex";
	public final static String HELP_SCR = "help.tex";
	public final static String SCENE1_SCR = "scene1.tex";
	public final static String SCENE2_SCR = "scene2.tex";
	public final static String SCENE3_SCR = "scene3.tex";
	public final static String SCENE4_SCR = "scene4.tex";
	public final static String SCENE5_SCR = "scene5.tex";
	public final static String SCENE6_SCR = "scene6.tex";
	public final static String SCENE7_SCR = "scene7.tex";
	public final static String SCENE8_SCR = "scene8.tex";
	public final static String SCENE9_SCR = "scene9.tex";
}
