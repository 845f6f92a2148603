/*
 * A segment that keeps the two PointF objects it was given; length is the straight-line distance
 * between them.
 */
package com.cylavo.geometry;

import android.graphics.PointF;

/** A segment from start to end. */
public class Line {

	public PointF start;
	public PointF end;

	public Line(PointF start, PointF end) {
		this.start = start;
		this.end = end;
	}

	public float length() {
		return PointF.length(end.x - start.x, end.y - start.y);
	}
}
