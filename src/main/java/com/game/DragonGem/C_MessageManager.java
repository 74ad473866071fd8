package com.game.DragonGem;

import java.util.ArrayList;

/**
 * Queue of game messages: SendMessage appends, Function/CCMSG.MsgLoop reads them in order once a
 * frame and then empties the queue.
 */
public class C_MessageManager {
	private final ArrayList<C_MSG> m_MsgQueue = new ArrayList<C_MSG>();

	public void SendMessage(int hWnd, int Message, int wParam) {
		// Messages sent this way carry 0 as their fourth argument and as their position.
		SendMessage(hWnd, Message, wParam, 0, 0, 0);
	}

	public void SendMessage(int hWnd, int Message, int wParam, long lParam, int X, int Y) {
		m_MsgQueue.add(new C_MSG(hWnd, Message, wParam, lParam, X, Y));
	}

	public int GetMessageQueueLength() {
		return m_MsgQueue.size();
	}

	public C_MSG GetMessageQueue(int Idx) {
		// Idx must lie in 0 to GetMessageQueueLength() - 1; ArrayList throws outside that range.
		return m_MsgQueue.get(Idx);
	}

	public void RemoveAllMsgQueue() {
		m_MsgQueue.clear();
	}
}
