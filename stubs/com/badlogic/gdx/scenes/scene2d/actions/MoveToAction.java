package com.badlogic.gdx.scenes.scene2d.actions;

// Stand-in for libGDX's MoveToAction.
public class MoveToAction extends TemporalAction {
	private float startX, startY, endX, endY;

	public void setPosition(float x, float y) {
		endX = x;
		endY = y;
	}

	@Override
	protected void begin() {
		startX = actor.getX();
		startY = actor.getY();
	}

	@Override
	protected void update(float percent) {
		actor.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
