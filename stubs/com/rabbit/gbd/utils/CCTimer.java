package com.rabbit.gbd.utils;

import android.os.SystemClock;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: the frame clock, read on the looper's
 * clock (SystemClock) and stepped by CCAndroidApplication once a frame.
 */
public class CCTimer {
	private static long m_LastTime = -1;	// uptime of the last frame, -1 before the first
	private static long m_PauseTime = -1;	// uptime of onPause, -1 while running
	private static float m_DeltaTime;

	/** Starts the clock again: the next frame has no time behind it. */
	public static void reset() {
		m_LastTime = -1;
		m_PauseTime = -1;
		m_DeltaTime = 0;
	}

	/** Called by the frame loop before each frame. */
	public static void update() {
		long now = SystemClock.uptimeMillis();
		m_DeltaTime = (m_LastTime < 0) ? 0 : (now - m_LastTime) / 1000f;
		m_LastTime = now;
	}

	/** Seconds between the last two frames, or what setDeltaTime set for this frame. */
	public static float getDeltaTime() {
		return m_DeltaTime;
	}

	public static void setDeltaTime(float deltaTime) {
		m_DeltaTime = deltaTime;
	}

	public static void onPause() {
		m_PauseTime = SystemClock.uptimeMillis();
	}

	/** The time spent paused is taken out of the next frame's delta. */
	public static void onResume() {
		if (m_PauseTime >= 0 && m_LastTime >= 0) {
			m_LastTime += SystemClock.uptimeMillis() - m_PauseTime;
		}
		m_PauseTime = -1;
	}
}
