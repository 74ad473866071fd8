/*
 * Plays whole levels through Player and Board, where Board drags the jewels of the best
 * line-making move until CCMaze.m_IsPass is set. Each test then checks what the result screen,
 * CCSave and the rate prompt do. toResultMenu waits first for state 10 and then for image 495 to
 * be drawn before any tap is made.
 */
package com.game.DragonGem.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.game.DragonGem.Player;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Function.CCProgressBar;
import com.game.DragonGem.Function.CCRate;
import com.rabbit.gbd.Gbd;

/** A level played to its end: the star, the result panel, the save, the rate prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PassTest {

	private static void toResultMenu(Player p) {
		assertTrue(p.until(() -> CCGlobal.g_CurState == 10, 1000));
		assertTrue(p.until(() -> p.drawn(495), 1000));		// Next
	}

	@Test
	public void starPassesLevelResultSavedNextAndMenu() {
		Player p = Player.toStage(1);
		Board b = new Board();
		// Board allows up to 300 moves and prefers lines through layered cells, cells beside
		// stones and cells below the star.
		assertTrue(b.playToPass(p, 300));
		toResultMenu(p);
		assertTrue(CCSave.g_LastScoreA[1] > 0);
		assertTrue(CCSave.g_RatingA[1] >= 1 && CCSave.g_RatingA[1] <= 3);
		// Image 489 is drawn once per star earned.
		assertEquals(CCSave.g_RatingA[1], p.sprites().stream().filter(s -> s[0] == 489).count());	// stars shown

		p.tap(240, 510);							// Next
		assertTrue(p.until(() -> CCGlobal.g_CurState == 6, 600));
		// Next moves play on from stage 1 to stage 2.
		assertEquals(2, CCGlobal.g_GameStage);
		assertTrue(b.playToPass(p, 300));
		toResultMenu(p);
		p.tap(340, 560);							// Menu
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 10, 200));
	}

	@Test
	public void stonesIceAndLocksPlayToTheStar() {
		Player p = Player.toStage(45);
		p.frames(2);
		assertTrue(p.drawn(616));					// the stone card first
		// A tap at 385, 292 dismisses the card, the same spot RunTest uses for the ice card.
		p.tap(385, 292);
		Board b = new Board();
		assertTrue(b.map().IsScrStone(9, 1) && b.map().IsScrIce(1, 1) && b.map().IsScrLock(7, 2));
		assertTrue(b.playToPass(p, 400));
		// By the time the level passes, both stones at (9,1) and (9,6) are gone.
		assertFalse(b.map().IsScrStone(9, 1) || b.map().IsScrStone(9, 6));
		toResultMenu(p);
		assertTrue(CCSave.g_LastScoreA[45] > 0);
	}

	@Test
	public void progressSurvivesRestart() {
		Player p = Player.toStage(1);
		assertTrue(new Board().playToPass(p, 300));
		toResultMenu(p);
		int score = CCSave.g_LastScoreA[1], stars = CCSave.g_RatingA[1];
		p.tap(340, 560);
		p.until(() -> CCGlobal.g_GameMode == 10 && CCGlobal.g_CurState == 33, 200);
		// Leaves the level by Menu and two back presses to reach mode 3, where the sound, music
		// and rate taps are made.
		p.back();
		p.until(() -> CCGlobal.g_GameMode == 13 && CCGlobal.g_IsViewOpen, 200);
		p.back();
		p.until(() -> CCGlobal.g_GameMode == 3 && CCGlobal.g_IsViewOpen, 200);
		p.tap(120, 680);							// sound off
		p.tap(190, 680);							// music off
		p.tap(390, 480);							// rate
		p.controller.pause().stop().destroy();

		// The activity is destroyed first, so zeroing these statics means the values checked after
		// the next launch can only come from the saved file.
		CCSave.g_LastScoreA[1] = 0;
		CCSave.g_RatingA[1] = 0;
		CCSave.g_RateFlag = 0;
		Player.launch();
		assertEquals(score, CCSave.g_LastScoreA[1]);
		assertEquals(stars, CCSave.g_RatingA[1]);
		assertEquals(CCSave.RATE_RATE, CCSave.g_RateFlag);
		assertFalse(Gbd.audio.getSoundEnable());
		assertFalse(Gbd.audio.getMusicEnable());
	}

	@Test
	public void ratePromptAfterHalfAnHourStopsClockAndNeverIsSaved() throws Exception {
		Player p = Player.toStage(1);
		Field start = CCRate.class.getDeclaredField("m_StartTime");
		start.setAccessible(true);
		// Moving the start time 31 minutes back makes the rate prompt due at the end of this
		// level, so passing leads to state 13 instead of 10.
		start.setLong(null, System.currentTimeMillis() - 31 * 60 * 1000L);
		assertTrue(new Board().playToPass(p, 300));
		assertTrue(p.until(() -> CCGlobal.g_CurState == 13, 1000));
		p.frames(1);
		assertTrue(p.drawn(576));
		float before = CCProgressBar.getTimeLastPercent();
		// 500 frames with the prompt open leave the clock within 0.0005 of where it was.
		p.play(500);
		assertEquals(before, CCProgressBar.getTimeLastPercent(), 0.0005f);
		p.tap(350, 480);							// Never
		assertTrue(p.until(() -> CCGlobal.g_CurState == 10, 100));
		// Never records RATE_NOSHOW, and no other activity is started.
		assertEquals(CCSave.RATE_NOSHOW, CCSave.g_RateFlag);
		assertFalse(shadowOf(p.activity).getNextStartedActivity() != null);
	}
}
