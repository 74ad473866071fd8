/*
 * Drives the save file through Player.launch and CCSave, then reads the raw file back as
 * little-endian ints to check where each value lands. The file is a 15-byte head followed by one
 * block per world. Tests that write the file first and launch afterwards check what is read from
 * it. Tests that launch first check the defaults and what CCSave.UpdataData writes.
 */
package com.game.DragonGem.Data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.game.DragonGem.Player;
import com.game.DragonGem.Function.CCPUB;
import com.game.DragonGem.Function.CCProgressBar;

/** DragonGem.ini: its layout and what it keeps; the rules read from it; the result saved into it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SaveTest {
	/**
	 * Each world block is LEVELMAX stages of three 4-byte ints, which are last score, best score
	 * and stars, followed by one more int.
	 */
	private static final int WORLD = (CCSave.LEVELMAX * 3 + 1) * 4;	// bytes of one world
	/**
	 * As these tests read it, the head holds the version int at byte 0, single bytes from byte 4
	 * on (byte 4 is the sound flag), an int at byte 7 for the world flags and an int at byte 11.
	 */
	private static final int HEAD = 15;

	private static File file() {
		return RuntimeEnvironment.getApplication().getFileStreamPath("DragonGem.ini");
	}

	private static ByteBuffer saved() throws Exception {
		return ByteBuffer.wrap(Files.readAllBytes(file().toPath())).order(ByteOrder.LITTLE_ENDIAN);
	}

	@Test
	public void firstStartWritesDefaults() throws Exception {
		Player.launch();
		ByteBuffer b = saved();
		assertEquals(CCSave.USER_SIZE, b.capacity());
		// 1001 is the version this build writes back, and
		// fileOfAnotherVersionIsReadButNotOverwritten uses 999 to take the other path.
		assertEquals(1001, b.getInt(0));
		assertArrayEquals(new byte[] { 1, 1, 1 }, new byte[] { b.get(4), b.get(5), b.get(6) });
		assertEquals(0, b.getInt(11));
	}

	@Test
	public void stageResultLayoutBestAndStarsOnlyRise() throws Exception {
		Player.launch();
		CCGlobal.g_SelWord = 2;
		CCSave.UpDataStageInfo(3, 0x12345, 2);
		// The second result is worse in both score and stars: the last score becomes 100, but best
		// score and stars keep the higher first values.
		CCSave.UpDataStageInfo(3, 100, 1);
		CCSave.UpdataData();
		ByteBuffer b = saved();
		// World 2 is the second block, so stage 3 of world 2 starts at 15 + WORLD + 36, with last
		// score, best and stars at +0, +4 and +8.
		int at = HEAD + WORLD + 3 * 12;
		assertEquals(100, b.getInt(at));
		assertEquals(0x12345, b.getInt(at + 4));
		assertEquals(2, b.getInt(at + 8));
		assertEquals(0, b.getInt(HEAD + 3 * 12));			// world A untouched
	}

	@Test
	public void fileOfAnotherVersionIsReadButNotOverwritten() throws Exception {
		// Version 999 differs from 1001: launch still loads the sound flag and scores from the
		// file, but UpdataData leaves its bytes as they were.
		byte[] data = new byte[CCSave.USER_SIZE];
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		b.putInt(0, 999);
		b.put(4, (byte) 0);						// sound off
		b.putInt(HEAD + 12 * 5, 77);				// world A stage 5 last score
		Files.write(file().toPath(), data);
		Player.launch();
		assertFalse(CCSave.g_SoundStatus);
		assertEquals(77, CCSave.g_LastScoreA[5]);
		CCSave.UpdataData();
		assertArrayEquals(data, Files.readAllBytes(file().toPath()));
	}

	@Test
	public void worldNinetyPercentPlayedIsFlaggedOnce() throws Exception {
		// When ninety world A stages have a nonzero last score, launching writes WORLDA_90 into
		// the int at byte 7.
		byte[] data = new byte[CCSave.USER_SIZE];
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		b.putInt(0, 1001);
		for (int i = 0; i < 90; i++)
			b.putInt(HEAD + 12 * i, 10);
		Files.write(file().toPath(), data);
		Player.launch();
		assertEquals(CCSave.WORLDA_90, saved().getInt(7));
	}

	@Test
	public void stagesOpenPlayedAndStarsCounted() {
		Player.launch();
		for (int i = 0; i < 5; i++) {
			CCSave.g_LastScoreA[i] = 10;
			CCSave.g_RatingA[i] = i % 3 + 1;
		}
		// With stages 0 to 4 played, stages up to three past the last played one are open, so
		// stage 7 is open and stage 8 is not.
		assertTrue(CCSave.chkStageWillOpen(1, 7));		// 5, 6, 7 unplayed
		assertFalse(CCSave.chkStageWillOpen(1, 8));
		assertFalse(CCSave.chkStageWillOpen(1, 99));
		assertEquals(5, CCSave.getStagePlayed(1));
		// Ratings of i % 3 + 1 give 1, 2, 3, 1, 2, which sum to 9 for world 1; world 2 has no
		// stars.
		assertEquals(1 + 2 + 3 + 1 + 2, CCSave.getWorldRatingNum(1));
		assertEquals(0, CCSave.getWorldRatingNum(2));
		for (int i = 0; i < CCSave.LEVELMAX; i++)
			CCSave.g_LastScoreB[i] = 1;
		assertEquals(99, CCSave.getStagePlayed(2));
	}

	@Test
	public void resultStarsFromScoreWithTimeBonus() {
		Player.launch();
		CCGlobal.g_SelWord = 1;
		CCGlobal.g_GameStage = 4;
		// Stage 4's rating steps up at 35000 and at 55000: one star below 35000, two up to 54999,
		// three from 55000 on.
		int[][] scoreStars = { { 34999, 1 }, { 35000, 2 }, { 54999, 2 }, { 55000, 3 } };
		for (int[] ss : scoreStars) {
			CCGlobal.g_CurState = 6;
			CCProgressBar.InitTime();
			CCProgressBar.setTimeMin();
			CCProgressBar.Main();						// no time left: no bonus
			// The recorded score is g_GameScore plus g_CurScore, so 33999 + 1000 gives 34999 for
			// the first pair.
			CCGlobal.g_GameScore = ss[0] - 1000;
			CCGlobal.g_CurScore = 1000;				// still rolling up
			// Stars otherwise only rise, so the rating is zeroed each round to let a lower star
			// count be stored after a higher one.
			CCSave.g_RatingA[4] = 0;
			CCPUB.setGameState(10);
			assertEquals(ss[0], CCSave.g_LastScoreA[4]);
			assertEquals(ss[1], CCSave.g_RatingA[4]);
		}
		CCGlobal.g_CurState = 6;
		CCProgressBar.InitTime();
		CCProgressBar.Main();
		CCGlobal.g_GameScore = 10000;
		CCPUB.setGameState(10);						// a full clock adds 50000
		// The bound sits a little under 60000 to allow for the time the clock has run since
		// InitTime.
		assertTrue(CCSave.g_LastScoreA[4] > 59000);
	}
}
