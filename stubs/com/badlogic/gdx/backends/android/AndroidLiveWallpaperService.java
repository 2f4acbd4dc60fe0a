package com.badlogic.gdx.backends.android;

import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;

import com.badlogic.gdx.*;

// Stand-in for libGDX's live wallpaper backend: drives the listener as Android drives the
// wallpaper; GL draws nothing.
public abstract class AndroidLiveWallpaperService extends WallpaperService {
	private ApplicationListener listener;
	private boolean created;

	@Override
	public void onCreate() {
		super.onCreate();
		onCreateApplication();
	}

	// Subclasses call initialize here.
	public void onCreateApplication() {
	}

	public void initialize(ApplicationListener listener) {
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
			Gdx.graphics = this;
			Gdx.input = this;
			// glClear does nothing here; libGDX's backend clears through OpenGL.
			Gdx.gl = mask -> {
			};
			Gdx.files = path -> getAssets().open(path);
			if (!created)
				listener.create();
			created = true;
			listener.resize(width, height);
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
			listener.render();
			// Frames run every 16 ms on the main looper here; libGDX's backend renders on its own
			// GL thread.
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
			// Only a finger going down is passed on, as pointer 0; libGDX's backend also reports
			// lifts and drags.
			if (processor != null && event.getAction() == MotionEvent.ACTION_DOWN)
				processor.touchDown((int) event.getX(), (int) event.getY(), 0);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			if (created)
				listener.dispose();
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
