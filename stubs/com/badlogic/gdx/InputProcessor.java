package com.badlogic.gdx;

// Stand-in for libGDX's InputProcessor.
public interface InputProcessor {
	boolean a(int keycode); // keyDown
	boolean b(int keycode); // keyUp
	boolean a(char character); // keyTyped
	boolean a(int x, int y, int pointer); // touchDown
	boolean b(int x, int y, int pointer); // touchUp
	boolean c(int x, int y, int pointer); // touchDragged
}
