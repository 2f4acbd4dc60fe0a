package com.badlogic.gdx.math;

import java.util.Random;

// Stand-in for libGDX's MathUtils.
public final class MathUtils {
	private static final Random random = new Random();

	// ends included
	public static int random(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	public static float random(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}
}
