/*
 * Plays a GIF from a raw resource as a live wallpaper, stretched to fill the surface. GifEngine
 * decodes the GIF once; each drawFrame advances the position through tick, draws the frame and,
 * while the wallpaper is visible, reposts itself after 10 ms, so surface, offset and visibility
 * callbacks all restart one loop. The speed preference, read again on every change, sets the size
 * of each step.
 */
package com.valvivex.wallpaper.equalizer;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;

public class LiveWallpaper extends WallpaperService
	implements SharedPreferences.OnSharedPreferenceChangeListener
{

	static final String TAG = "GIF";

	public static final String PREFERENCES = "";
	public static final String PREFERENCE_SPEED = "preference_speed";

	private SharedPreferences prefs;

	/**
	 * Number of steps per GIF loop; tick divides the duration by it, so it must be nonzero.
	 */
	private int speed = 50;

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		prefs = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		speed = Integer.parseInt(prefs.getString(PREFERENCE_SPEED, "50"));

		GifEngine engine = null;
		try
		{
			engine = new GifEngine();
		}
		catch (IOException ioe)
		{
			Log.w(TAG, "Error creating", ioe);
			// When decoding fails, the service stops itself and null is returned instead of an
			// engine.
			stopSelf();
		}

		return engine;
	}

	/**
	 * One handler serves every engine, but each engine posts and removes only its own myGifRun.
	 */
	static final Handler myHandler = new Handler();

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		speed = Integer.parseInt(prefs.getString(PREFERENCE_SPEED, "50"));
	}

	class GifEngine extends Engine {
		private final Movie myGif;

		private final int myGifDuration;

		int mWhen;

		long mStart;

		float mScaleX, mScaleY;

		GifEngine() throws IOException {
			final InputStream is =
				getResources().openRawResource(R.raw.equalizer);
			if (is == null)
			{
				throw new IOException("Unable to open");
			}
	
			try
			{
				myGif = Movie.decodeStream(is);
				myGifDuration = myGif.duration();
			}
			finally
			{
				is.close();
			}
			mWhen = -1;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			myHandler.removeCallbacks(myGifRun);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible)
			{
				drawFrame();
			}
			else
			{
				myHandler.removeCallbacks(myGifRun);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
			super.onSurfaceChanged(holder, format, width, height);

			// Width and height scale separately, so the aspect ratio is not kept: a 270x480 GIF on
			// a 1080x1920 surface gets 4 and 4.
			mScaleX = width / (1f * myGif.width());
			mScaleY = height / (1f * myGif.height());

			drawFrame();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int pixelOffsetX,
			int pixelOffsetY) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
				pixelOffsetX, pixelOffsetY);
			drawFrame();
		}

		void drawFrame() {
			tick();
			final SurfaceHolder h = getSurfaceHolder();
			Canvas c = null;
			try
			{
				c = h.lockCanvas();
				if (c != null)
				{
					drawGif(c);
				}
			}
			finally
			{
				if (c != null)
				{
					h.unlockCanvasAndPost(c);
				}
			}

			// Removing first keeps at most one frame pending, so repeated callbacks don't stack
			// loops, and a hidden engine stops rescheduling.
			myHandler.removeCallbacks(myGifRun);
			if (isVisible())
			{
				myHandler.postDelayed(myGifRun, 10);
			}
		}

		void tick() {
			if (mWhen >= myGifDuration)
			{
				mWhen = -1;
			}
			// With a 1000 ms GIF and speed 50 the step is 20, so mWhen runs -1, 19, 39 and so on,
			// and once it reaches 1000 or more it wraps back to 19.
			mWhen += (myGifDuration / speed);
		}

		private final Runnable myGifRun = new Runnable() {
			public void run() {
				drawFrame();
			}
		};

		void drawGif(Canvas c) {
			c.save();
			c.scale(mScaleX, mScaleY);

			myGif.setTime(mWhen);
			myGif.draw(c, 0, 0);

			c.restore();
		}
	}
}
