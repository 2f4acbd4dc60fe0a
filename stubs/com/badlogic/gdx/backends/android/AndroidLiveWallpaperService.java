package com.badlogic.gdx.backends.android;

import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;

import com.badlogic.gdx.*;

// Stand-in for libGDX's live wallpaper backend: drives the listener as Android drives the
// wallpaper; GL draws nothing.
public abstract class AndroidLiveWallpaperService extends WallpaperService {
	private c_2 listener;
	private boolean created;

	@Override
	public void onCreate() {
		super.onCreate();
		onCreateApplication();
	}

	// Subclasses call initialize here.
	public void onCreateApplication() {
	}

	public void initialize(c_2 listener) {
		this.listener = listener;
	}

	@Override
	public Engine onCreateEngine() {
		return new AndroidWallpaperEngine();
	}

	public class AndroidWallpaperEngine extends Engine implements Graphics, Input, Runnable {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private int width, height;
		private float deltaTime;
		private long lastFrame;
		private InputProcessor processor;

		@Override
		public void onCreate(SurfaceHolder holder) {
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			this.width = width;
			this.height = height;
			Gdx.b = this;
			Gdx.d = this;
			Gdx.g = mask -> {
			};
			Gdx.files = path -> getAssets().open(path);
			if (!created)
				listener.a();
			created = true;
			listener.a(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			if (visible) {
				if (listener instanceof AndroidWallpaperListener)
					((AndroidWallpaperListener) listener).previewStateChange(isPreview());
				lastFrame = SystemClock.uptimeMillis();
				handler.post(this);
			}
		}

		// Renders one frame, then the next.
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			listener.b();
			handler.postDelayed(this, 16);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			if (listener instanceof AndroidWallpaperListener)
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep,
						xPixelOffset, yPixelOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			int x = (int) event.getX(), y = (int) event.getY();
			if (processor == null)
				return;
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				processor.a(x, y, 0);
			else if (event.getAction() == MotionEvent.ACTION_UP)
				processor.b(x, y, 0);
			else if (event.getAction() == MotionEvent.ACTION_MOVE)
				processor.c(x, y, 0);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			if (created)
				listener.c();
			created = false;
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public float getDeltaTime() {
			return deltaTime;
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}
	}
}
