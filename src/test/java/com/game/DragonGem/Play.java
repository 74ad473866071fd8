package com.game.DragonGem;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: plays the game from a script (-Dplay=FILE), one action a line: wait SECONDS,
 * tap X Y, drag X1 Y1 X2 Y2, back. Prints the screen after each line. Not a test: the plain
 * test run skips it; run it with mvn -q test -Dtest=Play -Dplay=play.txt
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Play {
	@Test
	public void play() throws Exception {
		Player p = Player.launch();
		System.out.println("start\n" + p.screen());
		// The script path defaults to play.txt, resolved against the working directory.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play", "play.txt")))) {
			// A blank line splits to one empty word and falls to the default case; a known action
			// with too few words throws and ends the run.
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "wait":
				// Seconds may be fractional: "wait 0.5" plays 500 ms in step with the wall clock.
				p.play((long) (Double.parseDouble(w[1]) * 1000));
				break;
			case "tap":
				p.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				break;
			case "drag":
				p.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				break;
			case "back":
				p.back();
				break;
			default:
				// Unknown and blank lines are skipped without printing the screen.
				continue;
			}
			System.out.println("\n" + line.trim() + "\n" + p.screen());
		}
	}
}
