package com.badlogic.gdx.math;

// Stand-in for libGDX's Interpolation.
public abstract class Interpolation {
	public abstract float apply(float a);

	// Eases out: fast at first, slowing to the end.
	public static final Interpolation w = new Interpolation() {
		@Override
		public float apply(float a) {
			return 1 - (1 - a) * (1 - a);
		}
	};
}
