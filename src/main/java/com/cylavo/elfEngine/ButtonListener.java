package com.cylavo.elfEngine;

/** Told the id of a button released inside its bounds. */
public abstract class ButtonListener {
	public abstract void onButtonPressed(int id);
}
