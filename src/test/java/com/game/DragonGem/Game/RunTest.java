/*
 * Drives levels in play through Player taps, back presses and frames, and inspects the board
 * through Board. Taps use screen coordinates on the 480 by 800 layout set by the Config
 * qualifiers. settled waits until every cell that is neither null on the map nor a stone holds a
 * jewel in C_WAIT. If that does not happen within 1200 frames, it throws with the state flags and
 * a grid of every cell, so a stuck board can be read from the failure message.
 */
package com.game.DragonGem.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.game.DragonGem.Player;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Event.CCNodeObj;
import com.game.DragonGem.Function.CCProgressBar;
import com.rabbit.gbd.Gbd;

/** A level in play: the tutorial and cards, moves, the pause menu, time out, Android's pause. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class RunTest {

	private static Board settled(Player p) {
		Board b = new Board();
		if (!p.until(b::settled, 1200)) {
			StringBuilder d = new StringBuilder("state " + CCGlobal.g_CurState + " over " + CCMaze.m_IsOver + " pass " + CCMaze.m_IsPass + "\n");
			for (int r = 0; r < CCMaze.MAP_R; r++, d.append('\n'))
				for (int c = 0; c < CCMaze.MAP_C; c++)
					d.append(b.jewel(r, c) == null ? "--" : b.jewel(r, c).m_Type + "" + b.jewel(r, c).m_Ctrl).append(' ');
			throw new AssertionError(d.toString());
		}
		return b;
	}

	@Test
	public void firstLevelShowsTutorialAndItsMusicStaysInPause() {
		Player p = Player.toLevels(0);
		p.tap(240, 122);
		// Tapping the first level opens mode 11 with its view open before play starts, and image
		// 617 is drawn there.
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 11 && CCGlobal.g_IsViewOpen, 200));
		assertTrue(p.drawn(617));			// Start
		p.tap(80, 690);
		// The tap at 80, 690 starts play: state 6, mode 5 and the game track.
		assertTrue(p.until(() -> CCGlobal.g_CurState == 6, 600));
		assertEquals(5, CCGlobal.g_GameMode);
		assertEquals("audio/bgm_game.mp3", Gbd.audio.getMusic());

		p.tap(440, 28);						// pause, music off and on
		p.tap(325, 504);
		p.tap(325, 504);
		// Turning music off and on again from the pause menu brings back the same game track.
		assertEquals("audio/bgm_game.mp3", Gbd.audio.getMusic());
	}

	@Test
	public void iceCardFirstThenPlay() {
		Player p = Player.toStage(15);
		p.frames(2);
		assertTrue(p.drawn(614));
		p.frames(60);
		// Sixty frames after the card appears, (0,0) still has no jewel.
		assertTrue(CCMaze.cJewels[0][0] == null);	// the board waits behind the card
		p.tap(385, 292);
		assertFalse(p.drawn(614));
		// One tap dismisses the card, and the board then fills and comes to rest.
		settled(p);
	}

	@Test
	public void lineClearsScoresAndRefills() {
		Player p = Player.toStage(1);
		Board b = settled(p);
		// Waiting for both a settled board and an available move avoids swapping while a redeal is
		// under way.
		assertTrue(p.until(() -> b.settled() && b.move(true) != null, 1200));	// else the game deals again
		Board.swap(p, b.move(true));
		settled(p);
		// The sum of g_GameScore and g_CurScore includes points that are still rolling up.
		assertTrue(CCGlobal.g_GameScore + CCGlobal.g_CurScore > 0);
	}

	@Test
	public void swapWithoutLineSwapsBack() {
		Player p = Player.toStage(1);
		Board b = settled(p);
		// move(false) picks two movable neighbours of different types whose swap makes no line.
		int[] m = b.move(false);
		int t1 = b.jewel(m[0], m[1]).m_Type, t2 = b.jewel(m[2], m[3]).m_Type;
		Board.swap(p, m);
		// Within 30 frames t1 shows in the second cell; once the board settles, both types are
		// back where they started.
		assertTrue(p.until(() -> b.jewel(m[2], m[3]).m_Type == t1, 30));	// swapped
		settled(p);
		assertEquals(t1, b.jewel(m[0], m[1]).m_Type);		// and back
		assertEquals(t2, b.jewel(m[2], m[3]).m_Type);
	}

	@Test
	public void idleBoardShowsHint() {
		Player p = Player.toStage(1);
		settled(p);
		// Left idle after settling, the board shows one of images 358 to 361 within 400 frames.
		assertTrue(p.until(() -> p.drawn(358) || p.drawn(359) || p.drawn(360) || p.drawn(361), 400));
	}

	@Test
	public void noMoveLeftGivesNoticeAndNewBoard() {
		CCGlobal.m_random.setSeed(1);		// a new board whose falls do not open every cell
		Player p = Player.toStage(1);
		Board b = settled(p);
		assertTrue(p.until(() -> p.drawn(358) || p.drawn(359) || p.drawn(360) || p.drawn(361), 400));
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++) {
				CCNodeObj.mNode[b.jewel(r, c).m_NodeIdx].mCurFrame = 0;	// a magic jewel's spin
				// Every jewel takes the striped layout that MazeRulesTest uses for a board with no
				// line and no move.
				b.jewel(r, c).setJewelsType(CCJewels.T_JEWELTBL[(c + 2 * (r % 2)) % 4]);
			}
		b.maze.cHint.init();				// the board changed: look for a move again
		assertTrue(p.until(() -> CCMaze.m_IsNoMoreMoved, 200));
		// m_IsNoMoreMoved is set first and then cleared again once a new board has been dealt.
		assertTrue(p.until(() -> !CCMaze.m_IsNoMoreMoved, 600));
		settled(p);
		int same = 0;
		for (int r = 0; r < CCMaze.MAP_R; r++)
			for (int c = 0; c < CCMaze.MAP_C; c++)
				if (b.jewel(r, c).m_Type == CCJewels.T_JEWELTBL[(c + 2 * (r % 2)) % 4])
					same++;
		// Of the 80 cells, more than 20 must differ from the stripes, which shows a real new deal.
		assertTrue(same < 60);
	}

	@Test
	public void pauseMenuButtonsAndBackKey() {
		Player p = Player.toStage(1);
		p.tap(440, 28);
		// The pause button opens state 9. Both the tap at 240, 270 and a back press return to
		// state 6, and back also reopens the pause menu.
		assertEquals(9, CCGlobal.g_CurState);
		p.tap(240, 270);
		assertEquals(6, CCGlobal.g_CurState);
		p.back();
		assertEquals(9, CCGlobal.g_CurState);
		p.back();
		assertEquals(6, CCGlobal.g_CurState);

		p.tap(440, 28);
		p.tap(240, 504);						// sound
		assertFalse(Gbd.audio.getSoundEnable());
		p.tap(240, 350);						// restart
		// Restart sets the level up again and play resumes in state 6.
		assertTrue(p.until(() -> CCGlobal.g_CurState == 6, 600));

		p.tap(440, 28);
		p.tap(155, 504);						// help, and back to the paused level
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 11 && CCGlobal.g_IsViewOpen, 200));
		p.tap(80, 690);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 5 && CCGlobal.g_IsViewOpen, 200));
		// Returning from help in mode 11 leaves the level still paused in state 9.
		assertEquals(9, CCGlobal.g_CurState);

		p.tap(240, 430);						// quit
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 10, 200));
	}

	@Test
	public void timeOutShowsGameOverWithSkip() {
		Player p = Player.toStage(1);
		settled(p);
		CCProgressBar.setTimeMin();
		assertTrue(p.until(() -> CCGlobal.g_CurState == 11, 400));
		p.frames(1);
		assertTrue(p.drawnAt(571, 240, 355));		// retry
		assertTrue(p.drawnAt(572, 240, 425));		// skip: stage 3 is open
		assertTrue(p.drawnAt(573, 240, 495));		// menu
		p.tap(240, 425);
		assertTrue(p.until(() -> CCGlobal.g_CurState == 6, 600));
		// Skip goes on to stage 2.
		assertEquals(2, CCGlobal.g_GameStage);
	}

	@Test
	public void androidPauseOpensPauseMenuAndStopsClock() throws InterruptedException {
		Player p = Player.toStage(1);
		settled(p);
		float before = CCProgressBar.getTimeLastPercent();
		p.controller.pause();
		// The activity stays paused for one second.
		Thread.sleep(1000);
		p.controller.resume();
		p.frames(2);
		// Resuming opens the pause menu instead of play, and the clock barely moved while the
		// activity was paused.
		assertEquals(9, CCGlobal.g_CurState);
		assertTrue(before - CCProgressBar.getTimeLastPercent() < 0.0005f);	// under 160 ms of 327 s
	}
}
