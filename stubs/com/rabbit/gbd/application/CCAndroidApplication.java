package com.rabbit.gbd.application;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.audio.CCAudio;
import com.rabbit.gbd.graphics.CCGraphics;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.graphics.g2d.CCFontCache;
import com.rabbit.gbd.surfaceview.CCUserRenderer;
import com.rabbit.gbd.utils.CCTimer;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: no surface and no renderer. It runs the
 * engine's frame loop on the main looper: the renderer's onCreate on the first frame, then
 * onDrawFrame every FRAME_MS. Touches and keys go to the Activity's own handlers.
 */
public class CCAndroidApplication extends Activity {
	public static final int FRAME_MS = 16;

	private CCUserRenderer mRenderer;
	private Handler mHandler;
	private boolean mIsCreated;
	private boolean mIsRunning;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (!mIsCreated) {
				mIsCreated = true;
				mRenderer.onCreate();
			}
			CCTimer.update();
			Gbd.canvas.beginFrame(CCTimer.getDeltaTime());
			mRenderer.onDrawFrame();
			if (mIsRunning) {
				mHandler.postDelayed(this, FRAME_MS);
			}
		}
	};

	public void initialize(Activity activity, CCUserRenderer renderer, int designW, int designH,
			int flag, int size) {
		Gbd.app = this;
		Gbd.canvas = new CCCanvas();
		Gbd.audio = new CCAudio();
		Gbd.graphics = new CCGraphics(designW, designH);
		Gbd.fontCache = new CCFontCache();
		mRenderer = renderer;
		mHandler = new Handler(Looper.getMainLooper());
		activity.setContentView(new View(activity));
		CCTimer.reset();
		startLoop();
	}

	private void startLoop() {
		if (mRenderer != null && !mIsRunning) {
			mIsRunning = true;
			mHandler.postDelayed(mFrame, FRAME_MS);
		}
	}

	private void stopLoop() {
		if (mIsRunning) {
			mIsRunning = false;
			mHandler.removeCallbacks(mFrame);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopLoop();
		if (mRenderer != null) {
			mRenderer.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mRenderer != null) {
			mRenderer.onResume();
		}
		startLoop();
	}

	@Override
	protected void onDestroy() {
		stopLoop();
		if (mRenderer != null) {
			mRenderer.onDestory();
		}
		super.onDestroy();
	}

	public void onExit() {
		finish();
	}
}
