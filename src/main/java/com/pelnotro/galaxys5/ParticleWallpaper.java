package com.pelnotro.galaxys5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Main particle wallpaper application.
 */
public final class ParticleWallpaper implements AndroidWallpaperListener, c_2 {
    float offsetX = 0.5f;

    boolean previewMode = false;
    InputProcessor inputProcessor;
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
    float minDimension;

    // Scene2D widgets we need access to

    private Image background;

    // Stage
    private Stage stage;

    // Assets manager
    AssetManager assets;
    s batch;

    private TextureParameter textureParams;
    int screenWidth;
    int screenHeight;

    /**
     * Called when the wallpaper is created.
     */
    @Override
    public void a() {
        screenWidth = Gdx.b.getWidth();
        screenHeight = Gdx.b.getHeight();
        minDimension = Math.min(screenWidth, screenHeight);

        assets = new AssetManager(new WallpaperFileResolver());

        // Texture loading parameters
        this.textureParams = new TextureParameter();
        textureParams.c = true;
        textureParams.f = TextureFilter.MipMapLinearNearest;
        textureParams.g = TextureFilter.Linear;

        // Load textures
        assets.a("data/bg1.jpg", Texture.class, textureParams);
        assets.a("data/images.png", Texture.class, textureParams);
        assets.b("data/images.pack", TextureAtlas.class);
        assets.a("data/bg2.jpg", Texture.class, textureParams);
        assets.a("data/bg3.jpg", Texture.class, textureParams);
        assets.a();

        batch = new s();

        stage = new Stage(); // 2D Stage

        setupScene();
    }

    private void setupScene() {
        touchEnabled = LCLiveWallpaper.preferences.getBoolean(
                "settings_open_touch", true);
        flyerCount = Integer.parseInt(LCLiveWallpaper.preferences.getString(
                "settings_quantity", "100"));
        flyersEnabled = LCLiveWallpaper.preferences.getBoolean(
                "settings_open_flyers", true);
        colorful = LCLiveWallpaper.preferences.getBoolean("settings_colorful", true);

        stage.b();
        ParticleWallpaper.scale = (Math.max(screenHeight, screenWidth) / 1024f);
        backgroundGroup = new Group();
        flyerGroup = new Group();

        if (background != null)
            background.a();

        // Setup background

        background = new Image(
                assets.a("data/" + LCLiveWallpaper.preferences.getString("settings_bg", "bg1")
                        + ".jpg", Texture.class));
        background.c(Math.max(screenHeight, screenWidth),
                Math.max(screenHeight, screenWidth));

        backgroundGroup.c(background.g(), background.g());
        backgroundGroup.a(-offsetX * (background.g() - screenWidth), 0f);
        backgroundGroup.b(background);

        stage.a(backgroundGroup);

        // Stage Flyers
        if (flyersEnabled) {
            flyerAtlas = assets.a("data/images.pack", TextureAtlas.class);

            flyers = new Image[flyerCount];

            for (int i = 0; i < flyerCount; i++) {
                // Select flyer image

                if (colorful)
                    flyers[i] = new Image(flyerAtlas.a(LCLiveWallpaper.preferences.getString(
                            "settings_flyers_type", "particle")
                            + Integer.toString(MathUtils.a(1, 4))));
                else
                    flyers[i] = new Image(flyerAtlas.a(LCLiveWallpaper.preferences.getString(
                            "settings_flyers_type", "particle")
                            + "1"));

                // Setup flyer

                flyers[i].d(MathUtils.a(minDimension * 0.5f / 512f, minDimension
                        * 1.0f / 512f));
                flyers[i].a(
                        MathUtils.a(-10f * flyers[i].g(),
                                 screenWidth),
                        MathUtils.a(0, screenHeight));

                flyers[i].a(Actions.a(Actions.a(MathUtils.a(2, 3) * 2,
                        MathUtils.a(0.5f, 3f) * 2)));

                flyers[i].a(Actions.a(Actions
                        .a(Actions.b(0f, MathUtils.a(3, 6)),
                                Actions.b(1f, MathUtils.a(3, 6)))));

                flyerGroup.b(flyers[i]);
            }

            stage.a(flyerGroup);
        }

        // If we have a dynamic wallpaper, we also need to intercept touch
        // events
        if (flyersEnabled && touchEnabled) {
            inputProcessor = new FlyerTouchProcessor(this);

            Gdx.d.setInputProcessor(inputProcessor);
        }
    }

    @Override
    public void c() {
        assets.dispose();

        if (flyerAtlas != null)
            flyerAtlas.dispose();

        stage.dispose();
    }

    @Override
    public void b() {
        Gdx.g.glClear(GL10.GL_COLOR_BUFFER_BIT);
        float delta = Gdx.b.getDeltaTime();

        stage.a(delta);
        stage.a();

        if (flyersEnabled) {
            for (int i = 0; i < flyerCount; i++) {
                if (flyers[i].f() > screenHeight
                        || flyers[i].e() > screenWidth) {

                    flyers[i].b();
                    flyers[i].d(MathUtils.a(minDimension * 0.5f / 512f,
                            minDimension * 1.0f / 512f));
                    flyers[i].a(MathUtils.a(-10f * flyers[i].g(),
                            -flyers[i].g()),
                            MathUtils.a(0, screenHeight));

                    flyers[i].a(Actions.a(Actions.a(MathUtils.a(2, 3) * 2,
                            MathUtils.a(0.5f, 3f) * 2)));

                    flyers[i].a(Actions.a(Actions
                            .a(Actions.b(0f, MathUtils.a(3, 6)),
                                    Actions.b(1f, MathUtils.a(3, 6)))));

                    flyerGroup.b(flyers[i]);
                }
            }
        }

        batch.a();
        batch.b();
    }

    @Override
    public void a(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
        stage.a(width, height);
        setupScene();
    }

    /*
     * Scrolls the background with the home screen offset.
     */
    @Override
    public void offsetChange(float xOffset, float yOffset, float xOffsetStep,
            float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        offsetX = xOffset;
        if (previewMode)
            offsetX = 0.5f;

        backgroundGroup.a((-offsetX * (background.g() - screenWidth)),
                0);
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        previewMode = isPreview;
    }
}
