package com.rabbit.gbd.graphics.action;

/**
 * Stand-in for the com.rabbit.gbd engine, not the engine: the screen fades CCCanvas.startAction
 * runs.
 */
public enum CCActionType {
	FadeInFromBlack,
	FadeOutToBlack
}
