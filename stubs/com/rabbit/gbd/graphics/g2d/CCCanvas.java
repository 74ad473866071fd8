package com.rabbit.gbd.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: it draws nothing and loads no art. It
 * keeps the sprites written in the current frame (id, x, y), the texture loaded in each slot, and
 * runs the screen fades on frame time. Every sprite has one placeholder box, SPRITE_W by SPRITE_H,
 * centred on where it is drawn.
 */
public class CCCanvas {
	public static final int SPRITE_W = 64;
	public static final int SPRITE_H = 64;
	private static final int TEXT_MAX = 2;

	private final List<int[]> m_Sprites = new ArrayList<int[]>();	// {id, x, y} drawn this frame
	private final String[] m_Text = new String[TEXT_MAX];			// texture per slot
	private final CCSprite m_Sprite = new CCSprite();

	private OnActionCompleted m_Listener;
	private CCActionType m_Action;		// fade running, null for none
	private float m_ActionTime;			// seconds of it left

	/*-------------------------------------------------------*\
	||***	frame, called by CCAndroidApplication
	\*-------------------------------------------------------*/
	public void beginFrame(float deltaTime) {
		m_Sprites.clear();
		if (m_Action != null) {
			m_ActionTime -= deltaTime;
			if (m_ActionTime <= 0) {
				CCActionType done = m_Action;
				m_Action = null;
				if (m_Listener != null) {
					if (done == CCActionType.FadeInFromBlack)
						m_Listener.fadeInCompleted();
					else
						m_Listener.fadeOutCompleted();
				}
			}
		}
	}

	public List<int[]> getSprites() {
		return m_Sprites;
	}

	/*-------------------------------------------------------*\
	||***	textures and sprite data
	\*-------------------------------------------------------*/
	public void loadText(String name, int slot, int flag) {
		m_Text[slot] = name;
	}

	public void closeText(int slot) {
		m_Text[slot] = null;
	}

	public String getText(int slot) {
		return m_Text[slot];
	}

	/** The sprite data is art that isn't here: these load nothing. */
	public void loadACTBegin(String name) {
	}

	public void initACT(int idx) {
	}

	public void loadACTEnd() {
	}

	/*-------------------------------------------------------*\
	||***	fades
	\*-------------------------------------------------------*/
	public void setCompletionListener(OnActionCompleted listener) {
		m_Listener = listener;
	}

	public void startAction(CCActionType type, int slot, float seconds) {
		m_Action = type;
		m_ActionTime = seconds;
	}

	/*-------------------------------------------------------*\
	||***	drawing: a sprite id below 0 draws nothing
	\*-------------------------------------------------------*/
	public void writeSprite(int id, float x, float y, int depth) {
		if (id >= 0) {
			m_Sprites.add(new int[] { id, (int) x, (int) y });
		}
	}

	public void writeSprite(int id, float x, float y, int depth, float red, float green,
			float blue, float alpha, float scaleX, float scaleY, float rotation, boolean flipX,
			boolean flipY) {
		writeSprite(id, x, y, depth);
	}

	public void writeSprite(int id, float x, float y, int depth, float originX, float originY,
			float red, float green, float blue, float alpha, float scaleX, float scaleY,
			float rotation, boolean flipX, boolean flipY) {
		writeSprite(id, x, y, depth);
	}

	public void writeSprite(int id, float x, float y, int depth, float originX, float originY,
			float srcX, float srcY, int width, int height, float red, float green, float blue,
			float alpha, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		writeSprite(id, x, y, depth);
	}

	/*-------------------------------------------------------*\
	||***	sprite boxes
	\*-------------------------------------------------------*/
	public CCSprite getSprite(int id) {
		return m_Sprite;
	}

	/**
	 * The rectangle (x - l, y - u) to (x + r, y + d) against the box of sprite id drawn at (sx, sy).
	 */
	public boolean collideRectonSprite(int x, int y, int l, int r, int u, int d, int id, int sx,
			int sy) {
		return x - l < sx + getXHitR(id) && x + r > sx + getXHitL(id)
				&& y - u < sy + getYHitD(id) && y + d > sy + getYHitU(id);
	}

	public int getXHitL(int id) {
		return -SPRITE_W / 2;
	}

	public int getXHitR(int id) {
		return SPRITE_W / 2;
	}

	public int getYHitU(int id) {
		return -SPRITE_H / 2;
	}

	public int getYHitD(int id) {
		return SPRITE_H / 2;
	}

	public int getZHitF(int id) {
		return 0;
	}

	public int getZHitB(int id) {
		return 0;
	}
}
