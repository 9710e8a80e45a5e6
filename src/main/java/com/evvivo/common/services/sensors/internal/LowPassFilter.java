package com.evvivo.common.services.sensors.internal;

/**
 * Smooths each vector component towards its input by a step that grows with the distance to it.
 */
public class LowPassFilter {

	/**
	 * The alpha value, it defines how long a signal is affected. Greater alpha means more signals
	 * are included in the smooth out.
	 */
	private final int alpha;

	/**
	 * Creates a new {@link LowPassFilter}.
	 *
	 * @param alpha The alpha value, it defines how many signals are taken into account to smooth
	 *              out. Must be between 1 and 360.
	 * @throws IllegalArgumentException If alpha is not between 1 and 360.
	 */
	public LowPassFilter(int alpha) throws IllegalArgumentException {
		// Alpha is a divisor in smooth(), so it is limited to 1..360 and can never be zero.
		if (alpha < 1 || alpha > 360) {
			throw new IllegalArgumentException("Alpha need to be between 1 and 360");
		}
		this.alpha = alpha;
	}

	/**
	 * Smooths out the given input vector.
	 *
	 * @param input  The given input vector.
	 * @param output The smoothed values, updated in place.
	 */
	public void smooth(final float[] input, float[] output) throws IllegalArgumentException {
		// Output holds the filter state and must be at least as long as input; an empty input
		// changes nothing.
		for (int i = 0; i < input.length; i++) {
			// Example with alpha 25 and output 0: input 10 gives delta 0.4 and output 4; input 30
			// gives delta 1.2 and output 30.
			float delta = Math.abs(input[i] - output[i]) / alpha;
			if (delta >= 1f) {
				output[i] = input[i];
			} else {
				output[i] = output[i] + delta * (input[i] - output[i]);
			}
		}
	}
}
