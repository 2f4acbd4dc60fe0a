package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

// Stand-in for libGDX's TemporalAction: runs over a duration.
public abstract class TemporalAction extends Action {
	public float duration;
	public Interpolation interpolation;
	private float time;
	private boolean began;

	@Override
	public boolean act(float delta) {
		if (!began)
			begin();
		began = true;
		time += delta;
		boolean complete = time >= duration;
		float percent = complete ? 1 : time / duration;
		update(interpolation == null ? percent : interpolation.apply(percent));
		// libGDX also calls end() once complete and supports running in reverse; this stub does
		// neither.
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
