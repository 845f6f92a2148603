package com.cylavo.dartNinja;

import com.cylavo.elfEngine.ButtonListener;

class ConfirmDialogListener extends ButtonListener {
	final ConfirmDialog owner;

	ConfirmDialogListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onButtonPressed(int id) {
	}
}
