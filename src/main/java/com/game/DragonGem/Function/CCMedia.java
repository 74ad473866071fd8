/*
 * Plays background music and sound effects through Gbd.audio. PlaySound(id) only sets a flag, so
 * requests are batched: MediaContrl, called once per frame, plays each flagged sound once no
 * matter how often it was requested, then clears all flags. SoundChannelTBL gives each sound its
 * channel, either a fixed one or -1, which takes the next of the CNL_RAN rotating channels above
 * the CNL_FIX fixed ones. PlayGameMusic picks the game or menu track from the game mode and
 * restarts it only when the track changes or Flag is set.
 */
package com.game.DragonGem.Function;

import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Media;
import com.rabbit.gbd.Gbd;

public class CCMedia {

	public static final int BGM_MUSIC = 0;
	public static final int MUS_MAX   = BGM_MUSIC +1;
	
	/**
	 * An SFX id is the shared index into SoundFlag, SoundResIDTBL, SoundVolumeTBL and
	 * SoundChannelTBL.
	 */
	public static final int SFX_FALL  = 0;
	public static final int SFX_CLR   = 1;
	public static final int SFX_UNSWAP= 2;
	public static final int SFX_CLICK = 3;
	public static final int SFX_COMBO = 4;
	public static final int SFX_ELEC  = 5;
	public static final int SFX_BLITZ = 6;
	public static final int SFX_COUNT = 7;
	public static final int SFX_DASH  = 8;
	public static final int SFX_JEWELSSTAR = 9;
	public static final int SFX_ICE   = 10;
	public static final int SFX_LOCK  = 11;
	public static final int SFX_NOCLR = 12;
	public static final int SFX_TIMEWARNING = 13;
	public static final int SFX_FAIL = 14;
	public static final int SFX_PASS = 15;
	public static final int SFX_BOMB = 16;
	public static final int SFX_STONEA = 17;
	public static final int SFX_STONEB = 18;
	public static final int SFX_MAX   = 25;
	
	/**
	 * Channels 0 and 1 are fixed; channels 2 to 7 rotate.
	 */
	public static final int CNL_FIX = 2;
	public static final int CNL_RAN = 6;
	public static final int CNL_MAX = CNL_RAN + CNL_FIX;
	
	
	/**
	 * Holds the bits ORed in by SetMediaCrl.
	 */
	private static int m_SFXControl = 0;  
	private static int m_Channel = 0;  
	private static boolean SoundFlag[] = new boolean[SFX_MAX];
	
	private static final int SoundResIDTBL[] = {
		/* 00 */Media.sfx_fall_sfx,
		/* 01 */Media.sfx_clr_sfx,
		/* 02 */Media.sfx_unswap_sfx,
		/* 03 */Media.sfx_click_sfx,
		/* 04 */Media.sfx_combo_sfx,
		/* 05 */Media.sfx_elec_sfx,
		/* 06 */Media.sfx_blitz_sfx,
		/* 07 */Media.sfx_count_sfx,
		/* 08 */Media.sfx_dash_sfx,
		/* 09 */Media.sfx_jewelsstar_sfx,
		/* 10 */Media.sfx_ice_sfx,
		/* 11 */Media.sfx_lock_sfx,
		/* 12 */Media.sfx_noclr_sfx,
		/* 13 */Media.sfx_timewarning_sfx,
		/* 14 */Media.sfx_fail_sfx,
		/* 15 */Media.sfx_pass_sfx,
		/* 16 */Media.sfx_bomb_sfx,
		/* 17 */Media.sfx_stonea_sfx,
		/* 18 */Media.sfx_stoneb_sfx,
	};


	/**
	 * Volume passed to playSound for each sound, e.g. 2.0 for the stone-B sound and 0.6 for combo.
	 */
	private static final float SoundVolumeTBL[] = {
		/* 00 */1.5f,
		/* 01 */1.0f,
		/* 02 */1.0f,
		/* 03 */1.0f,
		/* 04 */0.6f,
		/* 05 */1.0f,
		/* 06 */1.0f,
		/* 07 */1.0f,
		/* 08 */1.0f,
		/* 09 */1.0f,
		/* 10 */1.0f,
		/* 11 */1.0f,
		/* 12 */1.0f,
		/* 13 */1.0f,
		/* 14 */1.0f,
		/* 15 */1.0f,
		/* 16 */1.0f,
		/* 17 */1.0f,
		/* 18 */2.0f,
		/* 19 */1.0f,
	};
	
	/**
	 * 0 or 1 pins a sound to that fixed channel (fall and count both use 0); -1 sends it to the
	 * rotation.
	 */
	private static final int SoundChannelTBL[] = {
		/* 00 */ 0,
		/* 01 */ 1,
		/* 02 */-1,
		/* 03 */-1,
		/* 04 */-1,
		/* 05 */-1,
		/* 06 */-1,
		/* 07 */ 0,
		/* 08 */-1,
		/* 09 */-1,
		/* 10 */-1,
		/* 11 */-1,
		/* 12 */-1,
		/* 13 */-1,
		/* 14 */-1,
		/* 15 */-1,
		/* 16 */-1,
		/* 17 */-1,
		/* 18 */-1,
		/* 19 */-1,
	};
	
	private final static int GAMEPLAYED = 1;
	private final static int MENUPLAYED = 2;
	/**
	 * Track PlayGameMusic last chose. InitSound sets it to GAMEPLAYED, so a first call in a stage
	 * mode starts the game track only when Flag is true.
	 */
	private static int Music_ID = -1;
	
	public static void InitSound(){
		Gbd.audio.loadSound("audio/sound.cfg",GAMEPLAYED);
		Music_ID = GAMEPLAYED;
	}
	
	public static void InitSoundFlag(){
		for (int i = 0; i < SFX_MAX; i++) {
			SoundFlag[i]=false;
		}
	}
	
	public static void setMediaState(){
		Gbd.audio.setSoundEnable(CCSave.g_SoundStatus);
		Gbd.audio.setMusicEnable(CCSave.g_MusicStatus);
	}
	
	public static void StopMusic(){
		Gbd.audio.stopMusic(BGM_MUSIC);
	}
	
	public static void PlayGameMusic(boolean Flag){
		if (CCGlobal.g_GameMode == CCDEF.MODE_RUN_STAGE || CCGlobal.g_GameMode == CCDEF.MODE_RUN_STAGE_RES) {
			if (Music_ID != GAMEPLAYED || Flag) {
				Gbd.audio.stopMusic(BGM_MUSIC);
				Gbd.audio.playMusic(BGM_MUSIC, Media.bgm_game_bgm, true);
			}
			Music_ID = GAMEPLAYED;
		} else {
			if (Music_ID != MENUPLAYED || Flag) {
				Gbd.audio.stopMusic(BGM_MUSIC);
				Gbd.audio.playMusic(BGM_MUSIC, Media.bgm_menu_bgm, true);
			}
			Music_ID = MENUPLAYED;
		}
	}

	/**
	 * Queue a sound to be played on the next MediaContrl call
	 * 
	 * @param SoundResID
	 */
	public static void PlaySound(int SoundResID) {
		SoundFlag[SoundResID] = true;
	}
	
	public static void PlaySound(int Channel, int SoundRes,
			boolean loop, float rate, float volume) {
		
		Gbd.audio.playSound(Channel, SoundRes, loop, rate,
				volume);

	}
	
	public static void SetMediaCrl(int fix_Flag){
		m_SFXControl |= fix_Flag;
	}
	
	public static void MediaContrl(){
		for (int i = 0; i < SFX_MAX; i++) {
			if(SoundFlag[i]){
				// The rotation advances for every flagged sound, including those on a fixed
				// channel.
				ChangeChannel();
				int Channel = SoundChannelTBL[i];
				if(Channel != -1){
					Gbd.audio.playSound(Channel,
							SoundResIDTBL[i],
							false, 
							1.0f,
							SoundVolumeTBL[i]);
				}else{
					// Example: m_Channel 5 wraps to 0 in ChangeChannel, so the sound plays on
					// channel 0 + CNL_FIX = 2.
					Gbd.audio.playSound(m_Channel + CNL_FIX,
							SoundResIDTBL[i],
							false, 
							1.0f,
							SoundVolumeTBL[i]);
				}
			}
		}
		// Every request for this frame is dropped here, so repeating a sound needs a new
		// PlaySound.
		InitSoundFlag();
	}
	
	private static void ChangeChannel(){
		m_Channel++;
		// Keeps m_Channel within 0..5.
		m_Channel %=CCMedia.CNL_RAN;
	}
}
