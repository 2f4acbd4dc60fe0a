package com.badlogic.gdx;

// Stand-in for libGDX's InputProcessor.
public interface InputProcessor {
	boolean keyDown(int keycode);
	boolean keyUp(int keycode);
	boolean keyTyped(char character);
	boolean touchDown(int x, int y, int pointer);
	boolean touchUp(int x, int y, int pointer);
	boolean touchDragged(int x, int y, int pointer);
}
