/*
 * Robolectric tests of start-up: the logo's timing before the menu and its music, the back key
 * closing the app from the menu, and the manifest entries for the launcher activity and a
 * broadcast receiver.
 */
package com.game.DragonGem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.game.DragonGem.Data.CCGlobal;
import com.lorvilix.coverscreen.SR;
import com.rabbit.gbd.Gbd;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {

	@Test
	public void logoStaysThreeSecondsThenMenuWithMusic() {
		Player p = Player.launch();
		assertEquals("logo.tex", Gbd.canvas.getText(0));
		// Player.play keeps frame time in step with the wall clock, so about 2.5 s pass here and
		// the logo must still be up; another second brings the menu.
		p.play(2500);
		assertEquals(2, CCGlobal.g_GameMode);
		assertEquals("logo.tex", Gbd.canvas.getText(0));
		p.play(1000);
		assertTrue(p.until(() -> CCGlobal.g_GameMode == 3, 60));
		assertEquals("menua.tex", Gbd.canvas.getText(0));
		assertEquals("audio/bgm_menu.mp3", Gbd.audio.getMusic());
		// One more frame, begun in mode 3, fills the sprite list from the menu.
		p.frames(1);
		assertTrue(p.drawn(409));		// Play
	}

	@Test
	public void backOnMenuExits() {
		Player p = Player.toMenu();
		p.back();
		assertTrue(p.until(() -> p.activity.isFinishing(), 60));
	}

	@Test
	public void manifestRegistersLauncherAndReceiver() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.game.DragonGem");
		assertEquals(main.class.getName(), launch.getComponent().getClassName());

		Intent toSR = new Intent().setComponent(new ComponentName("com.game.DragonGem", SR.class.getName()));
		List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryBroadcastReceivers(toSR, 0);
		assertEquals(1, receivers.size());
		// Passes as long as the receiver takes an arbitrary intent without throwing.
		new SR().onReceive(RuntimeEnvironment.getApplication(), new Intent("any"));
	}
}
