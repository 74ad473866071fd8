/*
 * Robolectric tests of the main menu's buttons, each starting from Player.toMenu, where mode 3
 * with the view open means the menu takes touches. They check the mode reached, the texture in
 * slot 0, the sound and music switches, and the store intent.
 */
package com.game.DragonGem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.rabbit.gbd.Gbd;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MenuTest {

	@Test
	public void playOpensWorldSelect() {
		Player p = Player.toMenu();
		p.tap(390, 300);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 13, 60));
		assertEquals("menub.tex", Gbd.canvas.getText(0));
	}

	@Test
	public void helpOpensAndBothBacksReturn() {
		Player p = Player.toMenu();
		p.tap(50, 680);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 11 && CCGlobal.g_IsViewOpen, 60));
		assertEquals("help.tex", Gbd.canvas.getText(0));
		// The help screen's own button at (80, 690) and, below, the back key must each lead back
		// to mode 3.
		p.tap(80, 690);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 3 && CCGlobal.g_IsViewOpen, 60));

		p.tap(50, 680);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 11 && CCGlobal.g_IsViewOpen, 60));
		p.back();
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 3, 60));
	}

	@Test
	public void soundAndMusicSwitch() {
		Player p = Player.toMenu();
		p.tap(120, 680);
		// Player.tap ends with 20 frames, so the switch's new icon is already in the last frame's
		// sprite list.
		assertFalse(Gbd.audio.getSoundEnable());
		assertTrue(p.drawn(416));
		p.tap(120, 680);
		assertTrue(Gbd.audio.getSoundEnable());
		assertTrue(p.drawn(413));

		p.tap(190, 680);
		assertFalse(Gbd.audio.getMusicEnable());
		// Turning music off also drops the playing track, and turning it on again is expected to
		// restart the menu track.
		assertNull(Gbd.audio.getMusic());
		assertTrue(p.drawn(417));
		p.tap(190, 680);
		assertEquals("audio/bgm_menu.mp3", Gbd.audio.getMusic());
		assertTrue(p.drawn(414));
	}

	@Test
	public void rateRecordsChoiceAndOpensStore() {
		Player p = Player.toMenu();
		p.tap(390, 480);
		assertEquals(CCSave.RATE_RATE, CCSave.g_RateFlag);
		// Robolectric's shadow records started activities, so the store request can be read back
		// without anything opening.
		Intent store = shadowOf(p.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.game.DragonGem", store.getData().toString());
	}

	@Test
	public void moreGamesResetsMenu() {
		Player p = Player.toMenu();
		p.tap(390, 390);
		assertEquals(3, CCGlobal.g_GameMode);
		assertEquals(33, CCGlobal.g_CurState);
		p.tap(390, 300);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 13, 60));
	}
}
