/*
 * Exercises the static input and timing helpers directly, with no activity. setUp builds a fresh
 * canvas and renderer, puts play in state 6 and clears the touch and button buffers before each
 * test. tick advances the shared game clock by one 1/60 s frame. A touch reaches the game through
 * TouchDown_W and becomes visible only at the next ReadTouch. BTNFun registers a button press, and
 * BTNRun carries it out after enough ticks have passed.
 */
package com.game.DragonGem.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Event.CCNode;
import com.game.DragonGem.Event.CCNodeEff;
import com.game.DragonGem.Event.CCNodeObj;
import com.game.DragonGem.Game.CCMaze;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.utils.CCTimer;

/** The touch and button buffers, the level clock, and the messages and effects of play. */
public class FunctionRulesTest {

	/** One frame of 1/60 s: one tick. */
	private static void tick() {
		CCTimer.setDeltaTime(1 / 60f);
		CCPUB.RunTime();
	}

	@Before
	public void setUp() {
		Gbd.canvas = new CCCanvas();
		new CCGameRenderer();
		CCGlobal.g_SelWord = 1;
		CCGlobal.g_GameStage = 0;
		CCGlobal.g_CurState = 6;
		CCMaze.m_IsOver = false;
		CCMaze.m_IsPass = false;
		CCTouch.InitTouch();
		// A ReadTouch right after InitTouch makes sure no touch from an earlier test is still
		// pending.
		CCTouch.ReadTouch();
		CCBTN.InitBTN();
		tick();
	}

	@Test
	public void touchIsSeenForOneFrameLatestWins() {
		CCTouch.TouchDown_W(10, 20);
		CCTouch.TouchDown_W(30, 40);
		// There are two downs before one read, and only the latest is kept.
		CCTouch.ReadTouch();
		assertTrue(CCTouch.chkTouchDown());
		assertEquals(30, CCTouch.getTouchDown_X());
		assertEquals(40, CCTouch.getTouchDown_Y());
		CCTouch.ReadTouch();
		assertFalse(CCTouch.chkTouchDown());
	}

	@Test
	public void buttonRunsAfterItsFlashAndIgnoresPressesMeanwhile() {
		CCTouch.TouchDown_W(240 + 40, 300);			// beside the button's box
		CCTouch.ReadTouch();
		// A touch 40 px right of x 240 misses the button, while one 20 px right hits it, so for
		// images 409 and 412 the box edge lies between the two.
		CCBTN.BTNFun(1, 409, 412, 240, 300, 3, true);
		assertEquals(-1, CCBTN.m_BTNFlag);

		CCTouch.TouchDown_W(240 + 20, 300);
		CCTouch.ReadTouch();
		CCBTN.BTNFun(1, 409, 412, 240, 300, 3, true);
		CCBTN.BTNFun(2, 409, 412, 250, 300, 3, true);	// a second press during the flash
		// While button 1 flashes, m_ExecBTN stays -1 for 15 ticks. On the 16th tick button 1 runs,
		// not the later button 2.
		for (int i = 0; i < 15; i++) {
			tick();
			CCBTN.BTNRun();
			assertEquals(-1, CCBTN.m_ExecBTN);
		}
		tick();
		CCBTN.BTNRun();
		assertEquals(1, CCBTN.m_ExecBTN);
	}

	@Test
	public void clockStopsWhilePausedAndEndsPlayOnlyWithNoBonus() throws InterruptedException {
		CCProgressBar.InitTime();
		// Pausing before every Main keeps the clock full through about 200 ms of sleeps, and the
		// rating stays at three stars.
		for (int i = 0; i < 20; i++) {
			CCProgressBar.setTimePause();
			CCProgressBar.Main();
			Thread.sleep(10);
		}
		CCProgressBar.setTimePause();
		CCProgressBar.Main();
		assertTrue(CCProgressBar.getTimeLastPercent() > 0.99995f);
		assertEquals(3, CCProgressBar.GetTimeRating());

		// At minimum time, a pending time-star bonus keeps the level going. Main sets m_IsOver
		// only once no bonus is pending, and the rating then drops to 1.
		CCProgressBar.setTimeMin();
		CCProgressBar.PriceTimeSubmit();				// a time star's bonus pending
		CCProgressBar.Main();
		assertFalse(CCMaze.m_IsOver);
		CCProgressBar.InitTime();
		CCProgressBar.setTimeMin();
		CCProgressBar.Main();
		assertTrue(CCMaze.m_IsOver);
		assertEquals(1, CCProgressBar.GetTimeRating());
	}

	@Test
	public void blitzDrawsAcrossTheCellsItIsGiven() {
		// This sends message 46 with wParam 2 and lParam 5 (lParam is read back through
		// GetMsgTime) at 240, 286. MsgLoop consumes it and leaves the queue empty.
		CCGameRenderer.cMSG.SendMessage(40, 46, 2, 5, 240, 286);
		CCMSG.MsgLoop();
		assertEquals(0, CCGameRenderer.cMSG.GetMessageQueueLength());
		CCNodeObj.ExecNode();
		for (int i = 0; i < 8; i++) {
			boolean drawn = false;
			// A cell counts as drawn when a sprite at y 286 uses that cell's image from any
			// Blitz_HTBL frame; the check expects this only for cells 2 to 5.
			for (int[] s : Gbd.canvas.getSprites())
				for (int[] frame : CCNodeEff.Blitz_HTBL)
					drawn |= s[0] == frame[i] && s[2] == 286;
			assertEquals("cell " + i, i >= 2 && i <= 5, drawn);
		}
	}

	@Test
	public void lockPiecesSpinTheWayTheyFly() {
		// This creates twenty type-7 effects at one point, with the fourth argument cycling 0, 1,
		// 2. They are read back from consecutive nodes starting at NODE_EFF_BEG.
		for (int i = 0; i < 20; i++)
			CCNodeObj.mNodeEff[0].CreatNodeEff(7, 240, 400, i % 3, 0);
		CCNodeObj.ExecNode();
		int left = 0;
		for (int i = 0; i < 20; i++) {
			CCNode node = CCNodeObj.mNode[CCNodeObj.NODE_EFF_BEG + i];
			assertTrue(node.mXInc != 0 && node.mRotation != 0);
			assertEquals(node.mXInc > 0, node.mRotation > 0);
			if (node.mXInc < 0)
				left++;
		}
		// Pieces fly both left and right, and each one spins with the same sign as its horizontal
		// speed.
		assertTrue(left > 0 && left < 20);
	}
}
