/*
 * Input handler for the wallpaper that reacts only to touch-down: every flyer whose center lies
 * within 0.2 times the shorter screen side of the touch is animated straight away from the touch
 * point. It reads flyers, flyerCount, minDimension and screenHeight from the shared
 * ParticleWallpaper, so it is installed only after setupScene has built the flyers array. Every
 * method returns false, leaving events unconsumed.
 */
package com.pelnotro.galaxys5;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Pushes the flyers near a touch point away from it.
 */
final class FlyerTouchProcessor implements InputProcessor {
    final ParticleWallpaper wallpaper;

    FlyerTouchProcessor(ParticleWallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    @Override
    public boolean keyDown(int keycode) {
            return false;
        
    }

    @Override
    public boolean keyTyped(char character) {
            return false;
        
    }

    @Override
    public boolean keyUp(int keycode) {
            return false;
        
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
            return false;
        
    }

    @Override
    public boolean touchDown(int x, int y, int pointer) {
        if (wallpaper.touchEnabled) {
            for (int i = 0; i < wallpaper.flyerCount; i++) {
                // Get the touched point
                float x1 = x;
                // libGDX touch y grows downward while stage y grows upward, so y is flipped
                // against the screen height.
                float y1 = wallpaper.screenHeight - y;

                // Get the center of the flyer
                float fc_x = wallpaper.flyers[i].getX() + wallpaper.flyers[i].getWidth() / 2.0f;
                float fc_y = wallpaper.flyers[i].getY() + wallpaper.flyers[i].getHeight() / 2.0f;

                // If the flyer center lies within 0.2 * minDimension of the touched point
                if ((fc_x - x1)
                        * (fc_x - x1) + (fc_y - y1) * (fc_y - y1) <= 0.040000003f * wallpaper.minDimension
                        * wallpaper.minDimension) {
                    // Written for every flyer, so after the loop this static flag reflects only
                    // the last flyer checked.
                    ParticleWallpaper.flyerHit = true;

                    // Determine the distance we want to move the sprite
                    float dx_dash = MathUtils.random(0.2f * wallpaper.minDimension * 0.8f,
                            0.2f * wallpaper.minDimension * 1.2f)
                            / (float) Math.sqrt((fc_x
                                    - x1)
                                    * (fc_x - x1)
                                    + (fc_y - y1)
                                    * (fc_y - y1));

                    Image flyer = wallpaper.flyers[i];
                    // The new center lies on the ray from the touch through the old center, pushed
                    // out by 0.16 to 0.24 of minDimension. For example, with minDimension 1000, a
                    // center 100 px right of the touch and dx_dash 2, the new center is 300 px
                    // right; half the size is subtracted because positions are bottom-left
                    // corners.
                    float pos_x = x1 + (fc_x - x1) * (1 + dx_dash)
                            - wallpaper.flyers[i].getWidth()
                            / 2.0f;
                    float pos_y = y1 + (fc_y - y1) * (1 + dx_dash)
                            - wallpaper.flyers[i].getHeight()
                            / 2.0f;
                    // Obtained from the libGDX action pool; the flyer glides over 0.75 seconds.
                    MoveToAction action = Actions.action(MoveToAction.class);

                    action.setPosition(pos_x, pos_y);
                    action.duration = 0.75f;
                    action.interpolation = Interpolation.w;

                    flyer.addAction(action);
                } else
                    ParticleWallpaper.flyerHit = false;
            }
       
        }
            return false;
        
    }

    @Override
    public boolean touchUp(int x, int y, int pointer) {
            return false;
        
    }

}
