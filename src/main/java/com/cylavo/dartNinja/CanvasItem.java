package com.cylavo.dartNinja;

import com.cylavo.elfEngine.EngineContext;
import com.cylavo.elfEngine.LayerKey;

/** A game sprite that draws straight onto the canvas. */
public abstract class CanvasItem extends GameSprite {

	public CanvasItem(EngineContext context, LayerKey layer) {
		super(context, layer);
	}
}
