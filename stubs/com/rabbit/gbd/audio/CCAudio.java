package com.rabbit.gbd.audio;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: there is no speaker. It keeps the sound
 * and music switches, the track playing and the last sound played; nothing plays while its switch
 * is off.
 */
public class CCAudio {
	private boolean m_SoundEnable = true;
	private boolean m_MusicEnable = true;
	private String m_Music = null;		// track playing, null for none
	private int m_LastSound = -1;		// resource id of the last sound played, -1 for none

	public void init(int musicChannels, int soundChannels, int maxSounds) {
		m_Music = null;
		m_LastSound = -1;
	}

	/** The sound list is art that isn't here: nothing is loaded. */
	public void loadSound(String cfg, int group) {
	}

	public void playSound(int channel, int res, boolean loop, float rate, float volume) {
		if (m_SoundEnable) {
			m_LastSound = res;
		}
	}

	public void playMusic(int channel, String path, boolean loop) {
		if (m_MusicEnable) {
			m_Music = path;
		}
	}

	public void stopMusic(int channel) {
		m_Music = null;
	}

	public boolean getSoundEnable() {
		return m_SoundEnable;
	}

	public void setSoundEnable(boolean enable) {
		m_SoundEnable = enable;
	}

	public boolean getMusicEnable() {
		return m_MusicEnable;
	}

	public void setMusicEnable(boolean enable) {
		m_MusicEnable = enable;
		if (!enable) {
			m_Music = null;
		}
	}

	public String getMusic() {
		return m_Music;
	}

	public int getLastSound() {
		return m_LastSound;
	}
}
