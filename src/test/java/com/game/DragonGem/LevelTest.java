/*
 * Robolectric tests of a world's level list, driven through Player from a fresh launch. They save
 * stage results and open the list from world select. They then check which sprites are drawn
 * where, what a tap on an open or a locked row does, and where the back key leads.
 */
package com.game.DragonGem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class LevelTest {

	@Test
	public void rowsShowScoresStarsAndWhatIsOpen() {
		Player p = Player.toWorlds();
		CCGlobal.g_SelWord = 1;
		CCSave.UpDataStageInfo(0, 7, 2);
		// Saved after the 7 with two stars, this lower one-star result is expected to replace only
		// the last score.
		CCSave.UpDataStageInfo(0, 5, 1);		// last 5, best 7, two stars
		p.tap(240, 340);
		p.until(() -> CCGlobal.g_GameMode == 10 && CCGlobal.g_CurState == 33, 200);

		assertTrue(p.drawnAt(447 + 5, 180, 176));		// last score
		assertTrue(p.drawnAt(457 + 7, 290, 176));		// best score
		assertTrue(p.drawnAt(479, 364, 162));			// two stars got, one not
		assertTrue(p.drawnAt(479, 394, 162));
		assertTrue(p.drawnAt(480, 424, 162));
		// Rows sit 84 px apart from y 122, so rows 1 to 4 are at 206, 290, 374 and 458; tapping
		// row 4 later must leave the list in mode 10.
		for (int i = 1; i <= 3; i++)
			assertTrue(p.drawnAt(438, 240, 122 + i * 84));	// the next three open
		assertTrue(p.drawnAt(439, 240, 122 + 4 * 84));	// then locked

		p.tap(240, 122 + 4 * 84);
		p.frames(60);
		assertEquals(10, CCGlobal.g_GameMode);
	}

	@Test
	public void scrollTapOpenLevelAndBack() {
		Player p = Player.toLevels(0);
		p.drag(240, 500, 240, 300);
		p.frames(5);
		assertFalse(p.drawnAt(438, 240, 122));
		p.drag(240, 300, 240, 700);
		p.frames(60);
		assertTrue(p.drawnAt(438, 240, 122));

		p.tap(240, 206);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 4, 200));
		assertEquals(1, CCGlobal.g_GameStage);
	}

	@Test
	public void backReturnsToWorlds() {
		Player p = Player.toLevels(0);
		p.back();
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 13, 200));
	}
}
