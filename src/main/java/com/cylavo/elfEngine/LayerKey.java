package com.cylavo.elfEngine;

/**
 * A drawing and touch layer. Layers are drawn from the lowest order up and take touches from the
 * highest order down.
 */
public final class LayerKey implements Comparable<LayerKey> {

	private final int order;

	LayerKey(int order) {
		this.order = order;
	}

	@Override
	public int compareTo(LayerKey other) {
		return Integer.compare(order, other.order);
	}
}
