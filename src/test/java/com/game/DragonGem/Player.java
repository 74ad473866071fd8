package com.game.DragonGem;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.application.CCAndroidApplication;

/**
 * Does the host's part for the tests and the Play launcher: launches main under Robolectric,
 * runs its frames on the main looper and hands it touches and keys as a user would.
 */
public class Player {
	public final ActivityController<main> controller;
	public final main activity;

	private Player(ActivityController<main> controller) {
		this.controller = controller;
		activity = controller.get();
	}

	/** Launches main, as in a new process; the logo is on screen after the first frame. */
	public static Player launch() {
		// CCGlobal keeps game state in statics, which can outlast one test; these are cleared so
		// each launch starts as a new process would.
		CCGlobal.g_IsViewOpen = false;
		CCGlobal.g_IsViewDark = false;
		CCGlobal.g_ViewExec = 0;
		CCGlobal.g_NexMode = 0;
		CCGlobal.g_GameStage = 0;
		CCGlobal.g_SelWord = 0;
		Player p = new Player(Robolectric.buildActivity(main.class).setup());
		p.frames(1);
		return p;
	}

	/** Launches main and waits out the logo until the main menu takes touches. */
	public static Player toMenu() {
		Player p = launch();
		// 3.1 s is just past the three seconds the logo stays (see StartTest).
		p.play(3100);
		// The result is not checked; a menu that never opens shows up as a failure in the caller.
		p.until(() -> CCGlobal.g_GameMode == 3 && CCGlobal.g_IsViewOpen, 200);
		return p;
	}

	/** Launches main and opens world select from the menu. */
	public static Player toWorlds() {
		Player p = toMenu();
		p.openWorlds();
		return p;
	}

	/** On the menu: Play, and wait until world select takes touches. */
	public void openWorlds() {
		tap(390, 300);
		until(() -> CCGlobal.g_GameMode == 13 && CCGlobal.g_IsViewOpen, 100);
	}

	/** Launches main and opens world 1's level list, the first played stages played. */
	public static Player toLevels(int played) {
		Player p = toWorlds();
		for (int i = 0; i < played; i++)
			CCSave.g_LastScoreA[i] = 1000;
		p.tap(240, 340);
		p.until(() -> CCGlobal.g_GameMode == 10 && CCGlobal.g_CurState == 33, 200);
		return p;
	}

	/**
	 * Launches main and goes through world 1's level list into the given stage, its earlier
	 * stages played; returns once its banner has gone and play has started.
	 */
	public static Player toStage(int stage) {
		Player p = toLevels(stage);
		// Stages 0 and 1 are tapped on their rows at y 122 and 206; any later stage is tapped at y
		// 290, the third row.
		p.tap(240, stage < 2 ? 122 + stage * 84 : 290);
		p.until(() -> CCGlobal.g_GameMode != 10, 200);
		// Only stage 0 opens a view first, which is closed by a tap at (80, 690).
		if (stage == 0) {
			p.until(() -> CCGlobal.g_IsViewOpen, 100);
			p.tap(80, 690);
		}
		// 600 frames at FRAME_MS each is about 9.6 s of looper time.
		p.until(() -> CCGlobal.g_CurState == 6, 600);
		return p;
	}

	/** Runs n frames of looper time, whatever the wall clock. */
	public void frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CCAndroidApplication.FRAME_MS));
	}

	/** Runs frames in step with the wall clock for ms milliseconds. */
	public void play(long ms) {
		long start = System.currentTimeMillis(), looperStart = SystemClock.uptimeMillis();
		for (long now = start; now < start + ms; now = System.currentTimeMillis()) {
			// Example: after 10 frames the looper is at 160 ms; if the wall is at 100 ms, the loop
			// sleeps 60 ms before the next frame.
			long ahead = (SystemClock.uptimeMillis() - looperStart) - (now - start);	// looper time ahead of the wall
			if (ahead > 0)
				sleep(Math.min(ahead, start + ms - now));
			frames(1);
		}
	}

	/** Runs frames until the condition holds, at most max frames; false if it never did. */
	public boolean until(java.util.function.BooleanSupplier condition, int max) {
		for (int i = 0; i < max; i++) {
			if (condition.getAsBoolean())
				return true;
			frames(1);
		}
		// One last check, so a condition met on the final frame still counts; with max 0 only this
		// check is made.
		return condition.getAsBoolean();
	}

	public void touch(int action, int x, int y) {
		// Down time 0 and meta state 0; the event is recycled after dispatch, and each touch gets
		// a frame of its own.
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
		frames(1);
	}

	/** Down and up on one spot, each in its own frame, then the button's flash. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(20);
	}

	/** Down, moves in steps of at most 10 px, then up. */
	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Example: 400 to 100 is 300 px, so 30 moves of 10 px; under 20 px gives a single move to
		// the end point.
		int steps = Math.max(1, Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1)) / 10);
		for (int i = 1; i <= steps; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public void back() {
		// Both down and up are sent, as a real key press would send them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(20);
	}

	/** The sprites drawn in the last frame, as {id, x, y}. */
	public List<int[]> sprites() {
		// A copy, because the canvas clears its list at the start of the next frame.
		return new ArrayList<int[]>(Gbd.canvas.getSprites());
	}

	public boolean drawn(int id) {
		for (int[] s : Gbd.canvas.getSprites())
			if (s[0] == id)
				return true;
		return false;
	}

	/**
	 * Only the last frame's sprites are searched, and their positions are truncated to whole
	 * pixels.
	 */
	public boolean drawnAt(int id, int x, int y) {
		for (int[] s : Gbd.canvas.getSprites())
			if (s[0] == id && s[1] == x && s[2] == y)
				return true;
		return false;
	}

	/** What the screen shows: texture, mode, state, score and the sprites as id@x,y. */
	public String screen() {
		StringBuilder b = new StringBuilder();
		b.append("texture ").append(Gbd.canvas.getText(0)).append(", mode ").append(CCGlobal.g_GameMode)
				.append(", state ").append(CCGlobal.g_CurState).append(", score ").append(CCGlobal.g_GameScore)
				.append("\nsprites:");
		for (int[] s : Gbd.canvas.getSprites())
			b.append(' ').append(s[0]).append('@').append(s[1]).append(',').append(s[2]);
		return b.toString();
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching the exception cleared.
			Thread.currentThread().interrupt();
		}
	}
}
