package com.game.DragonGem;

/**
 * One game message: its window, message and parameters, and the screen position it happened at.
 * The fourth parameter of SendMessage is read back through GetMsgTime.
 */
public class C_MSG {
	private int m_hWnd;
	private int m_Message;
	private int m_wParam;
	/**
	 * Kept as a long, unlike the other parameters; the three-argument SendMessage puts 0 here.
	 */
	private long m_lParam;
	private int m_CursorX;
	private int m_CursorY;

	public C_MSG(int hWnd, int Message, int wParam, long lParam, int X, int Y) {
		m_hWnd = hWnd;
		m_Message = Message;
		m_wParam = wParam;
		m_lParam = lParam;
		m_CursorX = X;
		m_CursorY = Y;
	}

	public int GetMsgHWnd() {
		return m_hWnd;
	}

	public int GetMsgMessage() {
		return m_Message;
	}

	public int GetwParam() {
		return m_wParam;
	}

	/**
	 * Returns the fourth SendMessage argument unchanged, whatever that argument stands for in the
	 * message.
	 */
	public long GetMsgTime() {
		return m_lParam;
	}

	public int GetCursorX() {
		return m_CursorX;
	}

	public int GetCursorY() {
		return m_CursorY;
	}
}
