package com.cylavo.dartNinja.effect;

import android.graphics.Canvas;

import com.cylavo.dartNinja.CanvasItem;
import com.cylavo.dartNinja.screen.StageScreen;
import com.cylavo.elfEngine.Layer;

public class LevelSelectLayer extends CanvasItem {
	final StageScreen owner;

	public LevelSelectLayer(StageScreen owner, int stage) {
		super(owner, Layer.AREA);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
	}
}
