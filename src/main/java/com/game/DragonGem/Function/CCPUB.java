/*
 * Shared static helpers for the game: state changes, frame timing counted in 60 FPS ticks, screen
 * shake, sound and music toggles, store links, touch drag and fling tracking, and drawing numbers
 * as sprites. RunTime must run once per frame before anything that reads getDeltaTime_H, because
 * SceneDashCtrl, getCountSpeed, ScaleRun and getMoveArea all scale by the tick count it stores.
 * For dragging, call CHKTouchMove_X or CHKTouchMove_Y each frame to read CCTouch, then getMoveArea
 * to record the sample and get this frame's motion or the fading fling value. The X and Y trackers
 * share the same touch, click and sample-buffer fields, so only one axis should be tracked at a
 * time.
 */
package com.game.DragonGem.Function;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.game.DragonGem.CCGameRenderer;
import com.game.DragonGem.Data.CCDEF;
import com.game.DragonGem.Data.CCGlobal;
import com.game.DragonGem.Data.CCSave;
import com.game.DragonGem.Data.CCTBL;
import com.game.DragonGem.Sprite;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.utils.CCTimer;

public class CCPUB {

	/**
	 * Capacity of MoveDataBuf; once it is full, RecordMoveData drops the oldest sample so only the
	 * latest 10 drag deltas feed the fling average.
	 */
	public final static int MoveDataMAX = 10; // 觸碰螢幕在畫面上所紀錄的資料量

	/*
	 ****************************************************** 
	 * 遊戲畫面的震動偏移
	 ******************************************************
	 */
	private static int[] SceneDashTBLX = { -1, 1, 1, -1 };
	/**
	 * Read in pairs at g_SceneDash_Idx % 4, giving offsets (-1,-1), (1,-1), (1,1), (-1,1);
	 * SceneDashCtrl doubles them, so the scene jumps between four corners 2 px from rest.
	 */
	private static int[] SceneDashTBLY = { -1, -1, 1, 1 };

	/* 每幀時間的上下限 (約30FPS / 60FPS) */
	public final static float DLY_DS = 0.0333f;
	public final static float DLY_HS = 0.0167f;
	/**
	 * Fractional 60 FPS ticks carried over between frames, so slow frame rates still add up to the
	 * right tick total.
	 */
	private static float m_DeltaTime_L;
	/**
	 * Whole ticks for the current frame; after the clamp in RunTime this is 1 or 2.
	 */
	private static float m_DeltaTime_H;

	/**
	 * Resets g_RunTime so per-state timers and GetOneOfNum start from zero in the new state; only
	 * the four listed states trigger an init call or a message.
	 */
	public static void setGameState(int mGameState) {
		CCGlobal.g_PreState = CCGlobal.g_CurState; // 紀錄前一States
		CCGlobal.g_CurState = mGameState; // 設置新的States
		CCGlobal.g_RunTime = 0; // 時間 = 0
		switch (CCGlobal.g_CurState) {
		case CCDEF.STATE_LEVEL:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_LEVEL, 0);
			break;
		case CCDEF.STATE_RESULT: // 設定 結算初始化
			CCResult.Init();
			break;
		case CCDEF.STATE_OVER: // 設定 結束初始化
			CCOver.Init();
			break;
		case CCDEF.STATE_GO:
			CCGameRenderer.cMSG.SendMessage(CCDEF.MSG_OPERATE, CCDEF.MSG_GO, 0);
			break;
		}
	}

	/**
	 * Only records the requested mode in g_NexMode and restarts the timer; the switch itself
	 * happens wherever g_NexMode is read.
	 */
	public static void setGameMode(int mGameMode) {
		CCGlobal.g_RunTime = 0;
		CCGlobal.g_NexMode = mGameMode;
	}

	/* RunTime : 把資料校正到60FPS，以此基準來處理時間 */
	public static void RunTime() {
		float CurDly = 0;

		// The delta is clamped to [DLY_HS, DLY_DS], so a 0.05 s stall counts as 0.0333 s and one
		// frame never advances more than two ticks.
		CurDly = CCTimer.getDeltaTime();
		if (CurDly > DLY_DS)
			CCTimer.setDeltaTime(DLY_DS);
		if (CurDly < DLY_HS)
			CCTimer.setDeltaTime(DLY_HS);

		CurDly = CCTimer.getDeltaTime();
		// Example at 40 FPS (0.025 s, about 1.497 ticks): frame 1 gives L=1.497, H=1, keep 0.497;
		// frame 2 gives 1.994, H=1; frame 3 gives 2.491, H=2.
		m_DeltaTime_L += CurDly / DLY_HS;
		m_DeltaTime_H = (int) m_DeltaTime_L;
		m_DeltaTime_L -= m_DeltaTime_H;
		CCGlobal.g_RunTime += m_DeltaTime_H;
	}

	public static int getDeltaTime_H(int Val) {
		// Scales a per-tick amount by this frame's tick count, truncating toward zero.
		return (int) (m_DeltaTime_H * Val);
	}

	public static float getDeltaTime_H(float Val) {
		return m_DeltaTime_H * Val;
	}

	// 評價視窗
	public static void Rate() {
		CCSave.UpDataRateFlag(CCSave.RATE_RATE); // 設定評價已完成
		CCSave.UpdataData(); // 儲存設定值
		Activity activity = (Activity) Gbd.app;
		// Builds the store link from the running app's package name; the rating flag is saved
		// before the store activity starts.
		final Uri uri = Uri.parse("market://details?id="
				+ activity.getApplication().getPackageName());
		final Intent it = new Intent(Intent.ACTION_VIEW, uri);
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(it);

	}

	// 評價其他遊戲 JewelStars
	public static void Rate_Jewelstar() {
		final Uri uri = Uri.parse("market://details?id=com.game.JewelsStar");
		final Intent it = new Intent(Intent.ACTION_VIEW, uri);
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Activity activity = (Activity) Gbd.app;
		activity.startActivity(it);

	}

	// 評價其他遊戲 JewelsLegend
	public static void Rate_JewelsLegend() {
		final Uri uri = Uri.parse("market://details?id=com.game.JewelsLegend");
		final Intent it = new Intent(Intent.ACTION_VIEW, uri);
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Activity activity = (Activity) Gbd.app;
		activity.startActivity(it);

	}

	public static void SoundBTN(int XVal, int YVal, int SPD, boolean TouchFlag) {
		// Reads the real enabled state from the audio system first, so the icon always shows the
		// current setting.
		CCSave.g_SoundStatus = Gbd.audio.getSoundEnable();
		if (CCSave.g_SoundStatus)
			CCBTN.BTNFun(CCDEF.BTN_SOUND, Sprite.MENUBTN04_ACT, Sprite.MENUBTN09_ACT, XVal, YVal, SPD, TouchFlag);
		else
			CCBTN.BTNFun(CCDEF.BTN_SOUND, Sprite.MENUBTN07_ACT, Sprite.MENUBTN09_ACT, XVal, YVal, SPD, TouchFlag);
	}

	public static void MusicBTN(int XVal, int YVal, int SPD, boolean TouchFlag) {
		CCSave.g_MusicStatus = Gbd.audio.getMusicEnable();
		if (CCSave.g_MusicStatus)
			CCBTN.BTNFun(CCDEF.BTN_MUSIC, Sprite.MENUBTN05_ACT, Sprite.MENUBTN09_ACT, XVal, YVal, SPD, TouchFlag);
		else
			CCBTN.BTNFun(CCDEF.BTN_MUSIC, Sprite.MENUBTN08_ACT, Sprite.MENUBTN09_ACT, XVal, YVal, SPD, TouchFlag);

	}

	// 切換音效 開/關
	public static void setSoundStatus() {
		CCSave.g_SoundStatus = Gbd.audio.getSoundEnable();
		if (!CCSave.g_SoundStatus) {
			Gbd.audio.setSoundEnable(true);
			// The click plays only after sound is enabled, so turning sound on is audible and
			// turning it off is silent.
			CCMedia.PlaySound(CCMedia.SFX_CLICK);
		} else {
			Gbd.audio.setSoundEnable(false);
		}

	}

	// 切換音樂 開/關
	public static void setMusicStatus() {
		CCSave.g_MusicStatus = Gbd.audio.getMusicEnable();
		if (!CCSave.g_MusicStatus) {
			Gbd.audio.setMusicEnable(true);
			CCMedia.PlayGameMusic(true);
		} else {
			// Background music is stopped before music is disabled.
			Gbd.audio.stopMusic(CCMedia.BGM_MUSIC);
			Gbd.audio.setMusicEnable(false);
		}

	}

	// 設定開啟暫停畫面
	public static void setPauseSCR() {
		CCGlobal.g_IsPauseScr = true;
	}

	// 打開暫停畫面 , 此為通用化
	public static void showPauseSCR() {
		if (CCGlobal.g_IsPauseScr) {
			// Draws 25 rows 32 px apart at x=240, covering y 0 to 768; the flag is then cleared,
			// so each setPauseSCR call gives a single draw.
			for (int i = 0; i < 25; i++) {
				Gbd.canvas.writeSprite(Sprite.PAUSESCR00_ACT, 240, i * 32, CCDEF.SPD_PAUSE); // 逐列鋪滿畫面
			}
			CCGlobal.g_IsPauseScr = false;
		}
	}

	// 執行場景震動
	public static void SceneDashCtrl() {
		// Offsets reset every call, so the shake shows only on frames where a step fires and the
		// scene is steady otherwise.
		CCGlobal.g_SceneDash_X = 0;
		CCGlobal.g_SceneDash_Y = 0;
		if (CCGlobal.g_SceneDash_Idx > 0) {
			CCGlobal.g_SceneDash_DLY += getDeltaTime_H(1);
			// A step fires after more than 3 ticks build up; the index then drops by that frame's
			// tick count and never goes below zero.
			if (CCGlobal.g_SceneDash_DLY > 3) {
				CCGlobal.g_SceneDash_DLY = 0;
				CCGlobal.g_SceneDash_Idx -= getDeltaTime_H(1);
				if (CCGlobal.g_SceneDash_Idx < 0)
					CCGlobal.g_SceneDash_Idx = 0;
				CCGlobal.g_SceneDash_X = SceneDashTBLX[CCGlobal.g_SceneDash_Idx % 4] * 2;
				CCGlobal.g_SceneDash_Y = SceneDashTBLY[CCGlobal.g_SceneDash_Idx % 4] * 2;
			}
		}
	}

	// 設置場景震動
	public static void setSceneDash() {
		// A new shake restarts at 15 only once the current one has fallen below 10, so repeated
		// triggers don't keep it going forever.
		if (CCGlobal.g_SceneDash_Idx < 10)
			CCGlobal.g_SceneDash_Idx = 15;
	}

	public static int Random(int Ran) {
		if (Ran <= 0)
			return 0;
		// nextInt(2*Ran) % Ran yields 0..Ran-1, each reached by two of the 2*Ran outcomes, so the
		// result is uniform; Ran*2 must stay a positive int.
		return (CCGlobal.m_random.nextInt(Ran * 2) % Ran);
	}

	public static boolean GetOneOfNum(int Num) {
		// True on ticks that are multiples of Num; g_RunTime can advance by 2, so some multiples
		// can be stepped over. Num must be non-zero.
		return (CCGlobal.g_RunTime % Num == 0);
	}

	/*
	 * Angle轉Radian
	 */
	public static double AngleToRadian(double Angle) {
		return Math.PI * Angle / 180;
	}

	/*
	 * Radian轉Angle
	 */
	public static double RadianToAngle(double Radian) {
		return 180 * Radian / Math.PI;
	}

	/**
	 * Returns a signed step toward Tar of at most Offset, clipped so it never overshoots: Cur 5,
	 * Tar 0, Offset 1 gives -1; Cur 0.5 gives -0.5.
	 */
	public static double getOffset(double Cur, double Tar, double Offset) {
		if (Cur > Tar) {
			if ((Cur - Tar) < Offset)
				Offset = -(Cur - Tar);
			else
				Offset = -(Offset);
		} else {
			if ((Tar - Cur) < Offset)
				Offset = (Tar - Cur);
		}
		return Offset;
	}

	public static long getInt_H(int Val) {
		// The product is computed in int before widening to long.
		return Val * 65536;
	}

	public static int chkDataArea(int Val, int Area) {
		// Returns -|Area| when Val is negative, or zero with Area non-zero; otherwise |Area|.
		// Val=0, Area=5 gives -5; Val=3 gives 5.
		int Area1 = Math.abs(Area);
		if (Val <= 0) {
			if (Val < Area1)
				Area1 = Area1 * -1;
		}
		return Area1;
	}

	// 取得旋轉方向
	public static double TurnAngle(double CurAngle, double TarAngle,
			double SetOff) {
		double t_Off = 0;
		double AngleVal = 0;

		// Both angles are brought into [0,360) so the difference below is at most 359.
		CurAngle %= 360;
		if (CurAngle < 0)
			CurAngle += 360;
		TarAngle %= 360;
		if (TarAngle < 0)
			TarAngle += 360;
		AngleVal = Math.abs(CurAngle - TarAngle);
		if (AngleVal < 180)
		{
			if (SetOff > AngleVal)
				SetOff = AngleVal;
			if (CurAngle > TarAngle)
				t_Off = -SetOff;
			else
				t_Off = SetOff;
		} else {
			// The gap of 180 or more wraps the other way: Cur 350, Tar 10, SetOff 5 gives a gap of
			// 20 and returns +5, turning up through 360.
			AngleVal = 360 - AngleVal;
			if (SetOff > AngleVal)
				SetOff = AngleVal;
			if (CurAngle < TarAngle)
				t_Off = -SetOff;
			else
				t_Off = SetOff;
		}
		return t_Off;
	}

	// 跑分數的速度
	public static int getCountSpeed(int CurScore, int TarScore) {
		int Speed = 0;
		// Step grows with the remaining gap: a gap of 500 gives 1+1+10=12 per tick; a gap of zero
		// or less gives 0.
		if (TarScore - CurScore >= 1)
			Speed += 1;
		if (TarScore - CurScore > 10)
			Speed += 1;
		if (TarScore - CurScore > 100)
			Speed += 10;
		if (TarScore - CurScore > 1000)
			Speed += 100;
		if (TarScore - CurScore > 10000)
			Speed += 1000;
		if (TarScore - CurScore > 100000)
			Speed += 10000;
		return getDeltaTime_H(Speed);
	}

	private static float m_Count, m_scale;

	public static void ScaleRun(float Area1, float Speed) {
		float Area2 = Area1 / 2;
		// m_Count is one shared counter, so every caller of ScaleRun advances the same wave.
		m_Count += getDeltaTime_H(Speed);
		// Triangle wave between 1-Area1/2 and 1: with Area1 0.2, scale swings from 1.0 down to 0.9
		// and back.
		m_scale = Math.abs((m_Count % Area1) - Area2) - Area2 + 1;
	}

	public static float getScale() {
		return m_scale;
	}

	public static boolean CHKTouchDown(int Act, int XVal, int YVal) {
		if (CCTouch.chkTouchDown()) {
			int Touch_X = CCTouch.getTouchDown_X();
			int Touch_Y = CCTouch.getTouchDown_Y();
			// Tests a small rectangle at the touch point against the sprite's collision shape at
			// XVal, YVal.
			if (Gbd.canvas.collideRectonSprite(Touch_X, Touch_Y, 2, 2, 2, 2,
					Act, XVal, YVal)) {
				return true;
			}
		}
		return false;
	}

	public static boolean CHKTouchUp(int Act, int XVal, int YVal) {
		if (CCTouch.chkTouchUp()) {
			int Touch_X = CCTouch.getTouchUp_X();
			int Touch_Y = CCTouch.getTouchUp_Y();
			if (Gbd.canvas.collideRectonSprite(Touch_X, Touch_Y, 2, 2, 2, 2,
					Act, XVal, YVal)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Holds the latest per-frame drag deltas; MoveDataIdx counts the valid entries from index 0.
	 */
	public static int MoveDataBuf[] = new int[MoveDataMAX]; // 要記錄的Data
	public static int MoveDataIdx = 0; // 指到目前資料有多少
	private static int m_MoveArea = 0;
	private static boolean m_IsTouch = false;
	private static int m_ClickArea = 0;

	private static int m_New_Y = 0;
	private static int m_Old_Y = 0;
	private static int m_New_X = 0;
	private static int m_Old_X = 0;
	public static int MoveInc = 0;
	private static boolean m_IsClick = false;

	// 初始化拖曳
	public static void InitTouchMove() {
		m_New_Y = 0;
		m_Old_Y = 0;
		m_New_X = 0;
		m_Old_X = 0;
		m_MoveArea = 0;
		m_IsTouch = false;
		MoveDataIdx = 0;
		MoveInc = 0;
		m_IsClick = false;
	}

	// 拖曳 y-axis
	public static boolean CHKTouchMove_Y() {
		m_MoveArea = 0;
		// A touch-down starts a gesture that counts as a click until its accumulated movement
		// exceeds 12 px either way.
		if (CCTouch.chkTouchDown()) {
			m_New_Y = CCTouch.getTouchDown_Y();
			m_IsTouch = true;
			m_Old_Y = m_New_Y;
			MoveDataIdx = 0;
			MoveInc = 0;
			m_ClickArea = 0;
			m_IsClick = true;
		}
		if (CCTouch.chkTouchMove()) {
			m_New_Y = CCTouch.getTouchMove_Y();
			m_IsTouch = true;
			// Positive when the finger moves toward smaller Y, since old minus new is used.
			m_MoveArea = (m_Old_Y - m_New_Y);
			m_ClickArea += m_MoveArea;
			if (Math.abs(m_ClickArea) > 12) {
				m_IsClick = false;
			}
		}
		if (CCTouch.chkTouchUp()) {
			// Release: a click leaves no fling; a drag sets MoveInc to the mean of the recorded
			// deltas.
			if (m_IsClick) {
				MoveInc = 0;
			} else {
				GetMoveInc();
			}
			m_IsTouch = false;
		}
		// The current position becomes the base for next frame's delta.
		m_Old_Y = m_New_Y;
		return m_IsTouch;
	}

	// 拖曳 x-axis
	public static boolean CHKTouchMove_X() {
		m_MoveArea = 0;
		if (CCTouch.chkTouchDown()) {
			m_New_X = CCTouch.getTouchDown_X();
			m_IsTouch = true;
			m_Old_X = m_New_X;
			MoveDataIdx = 0;
			MoveInc = 0;
			m_ClickArea = 0;
			m_IsClick = true;
		}
		if (CCTouch.chkTouchMove()) {
			m_New_X = CCTouch.getTouchMove_X();
			m_IsTouch = true;
			m_MoveArea = (m_Old_X - m_New_X);
			m_ClickArea += m_MoveArea;
			if (Math.abs(m_ClickArea) > 12) {
				m_IsClick = false;
			}
		}
		if (CCTouch.chkTouchUp()) {
			if (m_IsClick) {
				MoveInc = 0;
			} else {
				GetMoveInc();
			}
			m_IsTouch = false;
		}
		m_Old_X = m_New_X;
		return m_IsTouch;
	}

	private static int m_MoveDly = 0;

	// 拖曳滑動
	public static int getMoveArea() {
		if (m_IsTouch) {
			// Samples are recorded even while still a click, but 0 is returned until the gesture
			// turns into a drag.
			RecordMoveData(m_MoveArea);
			if (!m_IsClick)
				return m_MoveArea;
		} else {
			m_MoveDly += getDeltaTime_H(1);
			// After release MoveInc moves 1 toward zero every 8 ticks: a fling of 5 stops after 40
			// ticks.
			if (m_MoveDly >= 8) {
				m_MoveDly = 0;
				MoveInc += getOffset(MoveInc, 0, 1);
			}
			return MoveInc;
		}
		return 0;
	}

	// 取得是否在拖曳中
	public static boolean IsTouch() {
		return m_IsTouch;
	}

	public static boolean IsClick() {
		// True only on the frame of release, and only if the gesture never moved beyond the click
		// threshold.
		if (CCTouch.chkTouchUp()) {
			if (m_IsClick)
				return true;
		}
		return false;
	}

	// 記錄拖曳中的資料
	public static void RecordMoveData(int Data) {
		if (MoveDataIdx >= MoveDataMAX) {
			for (int i = 0; i < MoveDataMAX - 1; i++)
				MoveDataBuf[i] = MoveDataBuf[i + 1];
			MoveDataIdx = MoveDataMAX - 1;
		}
		MoveDataBuf[MoveDataIdx] = Data;
		MoveDataIdx++;
	}

	/**
	 * Integer mean, truncated toward zero: samples 7, 8, 9 give 24/3 = 8.
	 */
	private static void GetMoveInc() {
		int Sum = 0;

		for (int i = 0; i < MoveDataIdx; i++) {
			Sum += MoveDataBuf[i];
		}
		if (MoveDataIdx != 0 && Sum != 0) {
			MoveInc = Sum / MoveDataIdx;
		} else {
			MoveInc = 0;
		}
	}

	/*
	 * ShowNum : number-->要顯示的數字 x,y-->顯示位置 s-->圖與圖中間間隔 NumLenth-->不足位數部分的補零
	 * Align-->對齊方式 ACTPtr-->顯示的圖ActP ACT_SPD-->運行速度
	 */
	public static int ShowNum(int number, int x, int y, int s, int NumLenth,
			int Align, int ACTPtr[], int ACT_SPD) {
		int End_X = 0;
		int abs = Math.abs(number);
		// Bit becomes the index of the leftmost digit slot after zero-padding to NumLenth; the
		// sign is dropped.
		int Bit = getScoreLength(abs);
		if (Bit < NumLenth)
			Bit = NumLenth;
		Bit -= 1;
		switch (Align) {
		case CCDEF.ALIGN_LEFT:
			End_X = x + (Bit * s);
			// Digits are drawn right to left, at most the low 8. Example: 42, NumLenth 4, s 20, x
			// 100 draws 2 at 160, 4 at 140, then 0 at 120 and 100.
			for (int i = 0; i < 8; i++) {
				if (abs == 0 && i > Bit)
					break;
				int Num = abs % 10;
				abs /= 10;
				int XVal = End_X - (i * s);
				Gbd.canvas.writeSprite(ACTPtr[Num], XVal, y, ACT_SPD);
			}
			break;
		case CCDEF.ALIGN_RIGHT:
			End_X = x;
			for (int i = 0; i < 8; i++) {
				if (abs == 0 && i > Bit)
					break;
				int Num = abs % 10;
				abs /= 10;
				int XVal = x - (i * s);
				Gbd.canvas.writeSprite(ACTPtr[Num], XVal, y, ACT_SPD);
			}
			break;
		case CCDEF.ALIGN_MID:
			// Integer division centres the run: 4 slots with s 20 put the last digit at x+30.
			End_X = x + (Bit * s / 2);
			for (int i = 0; i < 8; i++) {
				if (abs == 0 && i > Bit)
					break;
				int Num = abs % 10;
				abs /= 10;
				int XVal = End_X - (i * s);
				Gbd.canvas.writeSprite(ACTPtr[Num], XVal, y, ACT_SPD);
			}
			break;
		}
		return End_X;
	}

	public static void ShowNumScale(int number, float x, float y, int s,
			int NumLenth, int Align, int ACTPtr[], int ACT_SPD, float Alfa,
			float scale, int ActSymbol) {
		int abs = Math.abs(number);
		// Same layout as ShowNum, but the spacing scales with scale, and alpha and scale go to
		// each sprite.
		int Bit = getScoreLength(abs);
		if (Bit < NumLenth)
			Bit = NumLenth;
		Bit -= 1;
		float Width = s * scale;
		int i = 0;
		switch (Align) {
		case CCDEF.ALIGN_LEFT:
			x = x + (Bit * Width);
			for (i = 0; i < 8; i++) {
				if (abs != 0 || i <= Bit) {
					int Num = abs % 10;
					abs /= 10;
					Gbd.canvas.writeSprite(ACTPtr[Num], x - (i * Width), y, ACT_SPD,
							1f, 1f, 1f, Alfa, scale, scale, 0, false, false);
				}
			}
			break;
		case CCDEF.ALIGN_RIGHT:
			for (i = 0; i < 8; i++) {
				if (abs != 0 || i <= Bit) {
					int Num = abs % 10;
					abs /= 10;
					Gbd.canvas.writeSprite(ACTPtr[Num], x - (i * Width), y, ACT_SPD,
							1f, 1f, 1f, Alfa, scale, scale, 0, false, false);
				}
			}
			break;
		case CCDEF.ALIGN_MID:
			x = (x + (Bit * Width / 2));
			for (i = 0; i < 8; i++) {
				if (abs != 0 || i <= Bit) {
					int Num = abs % 10;
					abs /= 10;
					Gbd.canvas.writeSprite(ACTPtr[Num], x - (i * Width), y, ACT_SPD,
							1f, 1f, 1f, Alfa, scale, scale, 0, false, false);
				}
			}
			break;
		}
		// Every loop runs all 8 passes, so i is 8 here and ActSymbol is drawn at x - 9*Width.
		Gbd.canvas.writeSprite(ActSymbol, x - (i + 1) * Width, y, ACT_SPD, 1f, 1f, 1f, Alfa, scale, scale, 0, false, false);
	}

	// 取得數字長度
	public static int getScoreLength(int num) {
		int bit = 0;
		int abs = Math.abs(num);
		// The do-while counts 0 as one digit.
		do {
			abs /= 10;
			bit++;
		} while (abs != 0);
		return bit;
	}

	// /////////////////////////////////////// TEST用的 /////
	public static void ShowNum_Dec(long number, int x, int y) {
		int i = 0;
		long Value = Math.abs(number);
		for (i = 0; i < 8; i++) {
			if (Value == 0 && i != 0)
				break;
			int Num = (int) (Value % 10);
			Value /= 10;
			{
				int s = 12;
				Gbd.canvas.writeSprite(CCTBL.TESTNUMTBL[Num], x - (i * s), y, 7);
			}
		}
		// For negatives, TESTNUMTBL[16] is drawn one slot beyond the next free slot left of the
		// digits.
		if (number < 0) {
			int s = 12;
			Gbd.canvas.writeSprite(CCTBL.TESTNUMTBL[16], x - ((i + 1) * s), y, 7);
		}
	}

	public static void ShowNum_Hex(long number, int x, int y, int s) {
		int i = 0;
		// Always draws 8 nibbles, low nibble at x, using TESTNUMTBL entries 0-15.
		for (i = 0; i < 8; i++) {
			int Value = (int) (number & 0x0F);
			Gbd.canvas.writeSprite(CCTBL.TESTNUMTBL[Value], x - (i * s), y, 7);
			number >>= 4;
		}
	}

}
