package com.cylavo.dartNinja;

/** The popup at a level's end. */
public class ResultPanel {
	boolean newScoreShown;
	boolean skipVisible;
}
