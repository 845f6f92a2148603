package com.cylavo.dartNinja.effect;

/** A cut's effect. */
public class Slash {
	float startX, startY, endX, endY, length, angle;
}
