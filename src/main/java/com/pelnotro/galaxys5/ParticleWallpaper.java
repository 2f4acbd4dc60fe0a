/*
 * libGDX live wallpaper that draws a background image scrolled with the home screen and,
 * optionally, a field of drifting, fading particle images. create loads every texture
 * synchronously, then setupScene reads the LCLiveWallpaper preferences and builds the stage.
 * resize calls setupScene again, so every size change rebuilds the scene and re-randomizes the
 * flyers. render advances the stage and recycles flyers that leave the screen, offsetChange pans
 * the background, and FlyerTouchProcessor shares the flyer fields to push flyers on touch.
 */
package com.pelnotro.galaxys5;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Main particle wallpaper application.
 */
public final class ParticleWallpaper implements AndroidWallpaperListener, ApplicationListener {
    /**
     * Home screen scroll fraction from 0 to 1; 0.5 centers the background horizontally.
     */
    float offsetX = 0.5f;

    boolean previewMode = false;
    InputProcessor inputProcessor;
    /**
     * Static, written by FlyerTouchProcessor on each touch-down.
     */
    static boolean flyerHit = false;

    // Hold number of flyers visible (picked up by settings)
    int flyerCount = 100;

    // Options read from the LCLiveWallpaper preferences
    boolean touchEnabled;
    boolean flyersEnabled;
    boolean colorful;

    // Flyer atlas and array
    TextureAtlas flyerAtlas;
    Image[] flyers;

    // Static scaling factor
    static public float scale;

    // Groups
    private Group backgroundGroup;
    private Group flyerGroup;
    /**
     * Shorter screen side; it scales flyer sizes and the touch radius.
     */
    float minDimension;

    // Scene2D widgets we need access to

    private Image background;

    // Stage
    private Stage stage;

    // Assets manager
    AssetManager assets;
    SpriteBatch batch;

    private TextureParameter textureParams;
    int screenWidth;
    int screenHeight;

    /**
     * Called when the wallpaper is created.
     */
    @Override
    public void create() {
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        minDimension = Math.min(screenWidth, screenHeight);

        assets = new AssetManager(new WallpaperFileResolver());

        // Texture loading parameters
        this.textureParams = new TextureParameter();
        // Mipmaps with MipMapLinearNearest keep the images smooth when drawn much smaller than
        // their size.
        textureParams.genMipMaps = true;
        textureParams.minFilter = TextureFilter.MipMapLinearNearest;
        textureParams.magFilter = TextureFilter.Linear;

        // Load textures
        assets.load("data/bg1.jpg", Texture.class, textureParams);
        assets.load("data/images.png", Texture.class, textureParams);
        assets.load("data/images.pack", TextureAtlas.class);
        assets.load("data/bg2.jpg", Texture.class, textureParams);
        assets.load("data/bg3.jpg", Texture.class, textureParams);
        // Blocks until all five assets load, so assets.get in setupScene can rely on them.
        assets.finishLoading();

        batch = new SpriteBatch();

        stage = new Stage(); // 2D Stage

        setupScene();
    }

    private void setupScene() {
        touchEnabled = LCLiveWallpaper.preferences.getBoolean(
                "settings_open_touch", true);
        // The quantity is stored as a string; a non-numeric value makes parseInt throw.
        flyerCount = Integer.parseInt(LCLiveWallpaper.preferences.getString(
                "settings_quantity", "100"));
        flyersEnabled = LCLiveWallpaper.preferences.getBoolean(
                "settings_open_flyers", true);
        colorful = LCLiveWallpaper.preferences.getBoolean("settings_colorful", true);

        // setupScene runs again on every resize, so the old actors are removed first.
        stage.clear();
        // Longest side over 1024, e.g. 1920 gives 1.875.
        ParticleWallpaper.scale = (Math.max(screenHeight, screenWidth) / 1024f);
        backgroundGroup = new Group();
        flyerGroup = new Group();

        if (background != null)
            background.remove();

        // Setup background

        background = new Image(
                assets.get("data/" + LCLiveWallpaper.preferences.getString("settings_bg", "bg1")
                        + ".jpg", Texture.class));
        // A square as large as the longest side, so in portrait it is wider than the screen and
        // can pan; the chosen name must match a loaded bg jpg or assets.get throws.
        background.setSize(Math.max(screenHeight, screenWidth),
                Math.max(screenHeight, screenWidth));

        backgroundGroup.setSize(background.getWidth(), background.getWidth());
        // Pans by the hidden width times the offset: with a 1080 px screen and a 1920 px
        // background, offset 0.5 gives x = -420 and offset 1 gives -840.
        backgroundGroup.setPosition(-offsetX * (background.getWidth() - screenWidth), 0f);
        backgroundGroup.addActor(background);

        stage.addActor(backgroundGroup);

        // Stage Flyers
        if (flyersEnabled) {
            flyerAtlas = assets.get("data/images.pack", TextureAtlas.class);

            flyers = new Image[flyerCount];

            // Region names are the flyer type plus a digit, 1 to 4 at random when colorful,
            // otherwise always 1.
            for (int i = 0; i < flyerCount; i++) {
                // Select flyer image

                if (colorful)
                    flyers[i] = new Image(flyerAtlas.findRegion(LCLiveWallpaper.preferences.getString(
                            "settings_flyers_type", "particle")
                            + Integer.toString(MathUtils.random(1, 4))));
                else
                    flyers[i] = new Image(flyerAtlas.findRegion(LCLiveWallpaper.preferences.getString(
                            "settings_flyers_type", "particle")
                            + "1"));

                // Setup flyer

                flyers[i].setScale(MathUtils.random(minDimension * 0.5f / 512f, minDimension
                        * 1.0f / 512f));
                // Scale runs from 0.5 to 1 times minDimension over 512; start x may be up to ten
                // image widths left of the screen, so some flyers enter later.
                flyers[i].setPosition(
                        MathUtils.random(-10f * flyers[i].getWidth(),
                                 screenWidth),
                        MathUtils.random(0, screenHeight));

                // moveBy with no duration finishes in one act, so forever repeats it every frame:
                // 4 or 6 px right and 1 to 6 px up per frame.
                flyers[i].addAction(Actions.forever(Actions.moveBy(MathUtils.random(2, 3) * 2,
                        MathUtils.random(0.5f, 3f) * 2)));

                // Alpha fades out and back in, each half taking 3 to 6 seconds, chosen once per
                // flyer.
                flyers[i].addAction(Actions.forever(Actions
                        .sequence(Actions.alpha(0f, MathUtils.random(3, 6)),
                                Actions.alpha(1f, MathUtils.random(3, 6)))));

                flyerGroup.addActor(flyers[i]);
            }

            stage.addActor(flyerGroup);
        }

        // If we have a dynamic wallpaper, we also need to intercept touch
        // events
        if (flyersEnabled && touchEnabled) {
            // A touch handler is installed only with flyers on, since it indexes the flyers array.
            inputProcessor = new FlyerTouchProcessor(this);

            Gdx.input.setInputProcessor(inputProcessor);
        }
    }

    @Override
    public void dispose() {
        assets.dispose();

        if (flyerAtlas != null)
            flyerAtlas.dispose();

        stage.dispose();
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        float delta = Gdx.graphics.getDeltaTime();

        stage.act(delta);
        stage.draw();

        if (flyersEnabled) {
            for (int i = 0; i < flyerCount; i++) {
                // Flyers past the top or right edge respawn left of the screen with fresh size,
                // motion and fade, so the count stays constant.
                if (flyers[i].getY() > screenHeight
                        || flyers[i].getX() > screenWidth) {

                    // Clearing actions first keeps the repeating actions from stacking on the
                    // reused image.
                    flyers[i].clearActions();
                    flyers[i].setScale(MathUtils.random(minDimension * 0.5f / 512f,
                            minDimension * 1.0f / 512f));
                    flyers[i].setPosition(MathUtils.random(-10f * flyers[i].getWidth(),
                            -flyers[i].getWidth()),
                            MathUtils.random(0, screenHeight));

                    flyers[i].addAction(Actions.forever(Actions.moveBy(MathUtils.random(2, 3) * 2,
                            MathUtils.random(0.5f, 3f) * 2)));

                    flyers[i].addAction(Actions.forever(Actions
                            .sequence(Actions.alpha(0f, MathUtils.random(3, 6)),
                                    Actions.alpha(1f, MathUtils.random(3, 6)))));

                    flyerGroup.addActor(flyers[i]);
                }
            }
        }

        batch.begin();
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
        // Rebuilds the whole scene for the new size.
        stage.setViewport(width, height);
        setupScene();
    }

    /*
     * Scrolls the background with the home screen offset.
     */
    @Override
    public void offsetChange(float xOffset, float yOffset, float xOffsetStep,
            float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        // In preview the background stays centered whatever offset arrives.
        offsetX = xOffset;
        if (previewMode)
            offsetX = 0.5f;

        backgroundGroup.setPosition((-offsetX * (background.getWidth() - screenWidth)),
                0);
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        previewMode = isPreview;
    }
}
