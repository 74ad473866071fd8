package com.rabbit.gbd.math;

import java.util.Random;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: its shared random generator.
 */
public class MathUtils {
	public static final Random random = new Random();
}
