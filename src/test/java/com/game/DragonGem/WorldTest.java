/*
 * Robolectric tests of world select, reached through Player. Swipes page between worlds and locked
 * worlds ignore taps. The fourth and fifth pages open store pages, and saved scores or stars
 * decide whether world 2 opens its level list.
 */
package com.game.DragonGem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.rabbit.gbd.Gbd;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class WorldTest {

	/**
	 * Swipes one page left: the drag sends 30 moves of 10 px, and 120 frames let the page settle
	 * before anything is checked.
	 */
	private static void swipeLeft(Player p) {
		p.drag(400, 340, 100, 340);
		p.frames(120);
	}

	@Test
	public void swipeLockedWorldsStoreIconsAndBack() {
		Player p = Player.toWorlds();
		swipeLeft(p);
		assertTrue(p.drawnAt(537, 240, 340));		// world 2 on screen
		// World 2 is locked on a fresh save, so the tap leaves both the mode and the selected
		// world unchanged.
		p.tap(240, 340);
		p.frames(40);
		assertEquals(13, CCGlobal.g_GameMode);
		assertEquals(0, CCGlobal.g_SelWord);

		swipeLeft(p);
		swipeLeft(p);
		p.tap(240, 340);
		assertEquals("market://details?id=com.game.JewelsStar",
				shadowOf(p.activity).getNextStartedActivity().getData().toString());
		swipeLeft(p);
		p.tap(240, 340);
		assertEquals("market://details?id=com.game.JewelsLegend",
				shadowOf(p.activity).getNextStartedActivity().getData().toString());

		p.back();
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 3, 60));
	}

	@Test
	public void starsUnlockWorldTwoAndItsLevelStarts() {
		Player p = Player.toMenu();
		for (int i = 0; i < 60; i++)
			CCSave.g_RatingA[i] = 3;		// 180 stars
		p.openWorlds();
		swipeLeft(p);
		swipeLeft(p);
		p.tap(240, 340);				// world 3 wants 360
		p.frames(40);
		// 180 stars fall short of world 3's 360, so the tap stays in world select; a swipe right
		// goes back to world 2, which does open.
		assertEquals(13, CCGlobal.g_GameMode);
		p.drag(100, 340, 400, 340);
		p.frames(120);
		p.tap(240, 340);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 10 && CCGlobal.g_CurState == 33, 200));
		assertEquals(2, CCGlobal.g_SelWord);
		p.tap(240, 122);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 4 && CCGlobal.g_IsViewOpen, 200));
		assertEquals("scene4.tex", Gbd.canvas.getText(0));
	}

	@Test
	public void nearlyDoneWorldOneUnlocksWorldTwo() {
		Player p = Player.toMenu();
		for (int i = 0; i < 96; i++)
			CCSave.g_LastScoreA[i] = 100;		// no stars, 3 levels left
		p.openWorlds();
		swipeLeft(p);
		p.tap(240, 340);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 10, 200));
		assertEquals(2, CCGlobal.g_SelWord);
	}
}
