package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.*;

// Stand-in for libGDX's Actions.
public final class Actions {

	/**
	 * libGDX takes the instance from a pool; this builds a new one on each call.
	 */
	public static <T extends Action> T action(Class<T> type) {
		try {
			return type.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static Action forever(final Action action) {
		return new Action() {
			@Override
			public void setActor(Actor actor) {
				action.setActor(actor);
			}

			@Override
			public boolean act(float delta) {
				if (action.act(delta))
					action.restart();
				return false;
			}
		};
	}

	public static Action sequence(final Action first, final Action second) {
		return new Action() {
			private boolean secondRunning;

			@Override
			public void setActor(Actor actor) {
				first.setActor(actor);
				second.setActor(actor);
			}

			@Override
			public boolean act(float delta) {
				if (secondRunning)
					return second.act(delta);
				secondRunning = first.act(delta);
				return false;
			}

			@Override
			public void restart() {
				secondRunning = false;
				first.restart();
				second.restart();
			}
		};
	}

	// at once
	public static Action moveBy(final float amountX, final float amountY) {
		return new TemporalAction() {
			@Override
			protected void update(float percent) {
				actor.setPosition(actor.getX() + amountX, actor.getY() + amountY);
			}
		};
	}

	public static Action alpha(final float alpha, float duration) {
		TemporalAction action = new TemporalAction() {
			private float start;

			@Override
			protected void begin() {
				start = actor.alpha;
			}

			@Override
			protected void update(float percent) {
				actor.alpha = start + (alpha - start) * percent;
			}
		};
		action.duration = duration;
		return action;
	}
}
