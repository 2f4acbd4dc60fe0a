package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

// Stand-in for libGDX's TemporalAction: runs over a duration.
public abstract class TemporalAction extends Action {
	public float c; // duration
	public Interpolation d; // interpolation
	private float time;
	private boolean began;

	@Override
	public boolean act(float delta) {
		if (!began)
			begin();
		began = true;
		time += delta;
		boolean complete = time >= c;
		float percent = complete ? 1 : time / c;
		update(d == null ? percent : d.apply(percent));
		return complete;
	}

	protected void begin() {
	}

	protected abstract void update(float percent);

	@Override
	public void restart() {
		time = 0;
		began = false;
	}
}
