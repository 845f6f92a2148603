package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.dartNinja.screen.SubMenuScreen;
import com.cylavo.elfEngine.Layer;

public class SubMenuButtons extends CanvasItem {
	final SubMenuScreen owner;

	public SubMenuButtons(SubMenuScreen owner) {
		super(owner, Layer.AREA);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
	}
}
