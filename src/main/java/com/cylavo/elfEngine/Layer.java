package com.cylavo.elfEngine;

/**
 * The layers in drawing order: BACKGROUND is drawn first, FOREGROUND_BUTTON last and takes touches
 * first.
 */
public interface Layer {
	LayerKey BACKGROUND = new LayerKey(0);
	LayerKey MEDIUM_SHOT = new LayerKey(1);
	LayerKey AREA = new LayerKey(2);
	LayerKey BUTTON = new LayerKey(3);
	LayerKey LAYER_2 = new LayerKey(4);
	LayerKey LAYER_3 = new LayerKey(5);
	LayerKey FROEGROUND = new LayerKey(6);
	LayerKey LAYER_BUTTON_0 = new LayerKey(7);
	LayerKey FOREGROUND_BUTTON = new LayerKey(8);
}
