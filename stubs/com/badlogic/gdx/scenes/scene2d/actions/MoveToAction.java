package com.badlogic.gdx.scenes.scene2d.actions;

// Stand-in for libGDX's MoveToAction.
public class MoveToAction extends TemporalAction {
	private float startX, startY, endX, endY;

	// setPosition(x, y)
	public void a(float x, float y) {
		endX = x;
		endY = y;
	}

	@Override
	protected void begin() {
		startX = actor.e();
		startY = actor.f();
	}

	@Override
	protected void update(float percent) {
		actor.a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
