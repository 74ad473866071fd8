package com.rabbit.gbd.graphics.action;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: told by CCCanvas when a fade ends.
 */
public interface OnActionCompleted {
	void fadeInCompleted();
	void fadeOutCompleted();
}
