package com.cylavo.dartNinja;

import com.cylavo.elfEngine.ButtonListener;
import com.realtool.dartNinja.R;

/** Button 0 (no) closes the dialog and the level goes on; button 1 (yes) leaves for the level select. */
class ConfirmDialogListener extends ButtonListener {
	final ConfirmDialog owner;

	ConfirmDialogListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onButtonPressed(int id) {
		owner.scene.getSound().play(R.raw.click);
		if (id == 0)
			owner.closing = true;
		else
			owner.scene.sendMessage(25);
	}
}
