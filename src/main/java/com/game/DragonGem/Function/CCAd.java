/*
 * Draws the ad banner sprite at x CCDEF.PIXEL_W21, y 728, passing 4 as the last writeSprite
 * argument.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;

public class CCAd {
	public static void Ad(){
		Gbd.canvas.writeSprite(Sprite.AD00_ACT, CCDEF.PIXEL_W21, 728, 4);
	}
}
