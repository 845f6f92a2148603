/*
 * On-screen page control for a StageButtonLayer, drawn as a bitmap plus a label at fixed screen
 * fractions. buttonType 1 pages forward, 2 pages back, and 3 starts the game by sending message
 * 23. The touch handler counts a tap only when both the down and the up land in the button's
 * rectangle; it then moves owner.currentPage and may hide the owner's next or previous button at
 * once. Calls to the owner's show methods wait in two flags until the next update. The constructor
 * registers the sprite for touches, and onHide removes it.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.EngineContext;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.TouchListener;
import com.realtool.dartNinja.R;

/**
 * The class of navigation button.
 */
class NavButton extends GameSprite implements TouchListener {

	private float touchX;
	private float touchY;

	boolean rewindPending = false;
	boolean advancePending = false;
	/**
	 * The type whose rectangle the last down landed in, or 0 if none; cleared on every up.
	 */
	private int pressedType;
	private int buttonType;
	final StageButtonLayer owner;

	public NavButton(StageButtonLayer layer, EngineContext context, int type) {
		super(context, Layer.FROEGROUND);
		owner = layer;
		buttonType = type;
		engineContext.registerTouch(this, Layer.BUTTON);
		pressedType = 0;
	}

	@Override
	public void update() {
		// Flags set in onTouchEvent are handled here, each only once: stepping back from the end
		// calls showNextButton, and stepping forward from page 0 calls showPreviousButton.
		if (rewindPending) {
			owner.showNextButton();

			rewindPending = false;
		} else if (advancePending) {
			owner.showPreviousButton();

			advancePending = false;
		}

		super.update();
	}

	@Override
	public void draw(Canvas canvas) {
		// Text size follows the x scale: 28 on the 480x800 layout and 16.8 on 320x480.
		paint.setTextSize(28F * GameConfig.scaleX);
		paint.setColor(0xff4c1209);
		if(buttonType == 1) {
			// On 480x800 the bitmap's top-left corner is at (365, 597) and the label starts at
			// (283, 616).
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.next), screenWidth * 0.7604166F, 
					screenHeight * 0.74625F, paint);
			canvas.drawText("下一个", 0.5895833F * screenWidth, 
					screenHeight * 0.77F, paint);
		} else if(buttonType == 2) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.previous), 0.17708333F * screenWidth, 
					screenHeight * 0.74625F, paint);
			canvas.drawText("返回", 0.25F * screenWidth, 
					screenHeight * 0.77F, paint);
		} else if(buttonType == 3) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.next), screenWidth * 0.7604166F, 
					screenHeight * 0.74625F, paint);
			canvas.drawText("开始", 0.625F * screenWidth, 
					screenHeight * 0.77F, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// The touch point is mapped into the parent's coordinates before the rectangle tests.
			touchX = parent.toLocalX(event.getX(), event.getY());
			touchY = parent.toLocalY(event.getX(), event.getY());
			if (buttonType == 1) {
				// Forward and start share one rectangle, on 480x800 from x 293 to 403 and y 587 to
				// 628; back uses x 75 to 185 with the same y range.
				if (touchX > screenWidth * 0.61041665F && touchX < 0.83958334F * screenWidth
						&& touchY > screenHeight * 0.73375F && touchY < screenHeight * 0.785F) {
					pressedType = 1;
				}
			} else if (buttonType == 2) {
				if (touchX > 0.15625F * screenWidth && touchX < 0.38541666F * screenWidth
						&& touchY > screenHeight * 0.73375F && touchY < screenHeight * 0.785F) {
					pressedType = 2;
				}
			} else if (buttonType == 3) {
				if (touchX > screenWidth * 0.61041665F && touchX < 0.83958334F * screenWidth
						&& touchY > screenHeight * 0.73375F && touchY < screenHeight * 0.785F) {
					pressedType = 3;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			touchX = parent.toLocalX(event.getX(), event.getY());
			touchY = parent.toLocalY(event.getX(), event.getY());
			if (pressedType == 1 && buttonType == 1) {
				if (touchX > screenWidth * 0.61041665F
						&& touchX < 0.83958334F * screenWidth
						&& touchY > screenHeight * 0.73375F
						&& touchY < screenHeight * 0.785F) {

					engineContext.getSound().play(R.raw.click);
					// Forward treats pages as 0 to pageCount - 1, yet it can still step from the
					// last one to pageCount, hiding nextButton there. With pageCount 3 it goes
					// from 0 to 1 (setting advancePending), then 1 to 2, then 2 to 3.
					if (owner.currentPage < owner.pageCount - 1
							&& owner.currentPage == 0) {
						owner.currentPage++;
						advancePending = true;
					}
					else if (owner.currentPage == owner.pageCount - 1
							&& owner.currentPage == 0) {
						owner.currentPage++;
						advancePending = true;
						if (owner.nextButton != null)
							owner.nextButton.setVisible(false);

					} else if (owner.currentPage == owner.pageCount - 1
							&& owner.currentPage > 0) {
						owner.currentPage++;
						if (owner.nextButton != null)
							owner.nextButton.setVisible(false);
					} else if (owner.currentPage < owner.pageCount - 1
							&& owner.currentPage > 0) {
						owner.currentPage++;
					}

				}
			} else if (pressedType == 2 && buttonType == 2) {
				if (touchX > 0.15625F * screenWidth
						&& touchX < 0.38541666F * screenWidth
						&& touchY > screenHeight * 0.73375F
						&& touchY < screenHeight * 0.785F) {
					engineContext.getSound().play(R.raw.click);
					// Back counts from pageCount down to 1 and stops at 0 with previousButton
					// hidden. With pageCount 3 it goes from 3 to 2 (setting rewindPending), then 2
					// to 1, then 1 to 0; on page 0 no branch matches and nothing changes.
					if (owner.currentPage == owner.pageCount
							&& owner.currentPage == 1) {
						owner.currentPage--;
						rewindPending = true;
						if (owner.previousButton != null)
							owner.previousButton.setVisible(false);

					} else if (owner.currentPage < owner.pageCount
							&& owner.currentPage == 1) {
						owner.currentPage--;
						if (owner.previousButton != null)
							owner.previousButton.setVisible(false);
					} else if (owner.currentPage == owner.pageCount
							&& owner.currentPage > 1) {
						owner.currentPage--;
						rewindPending = true;
					} else if (owner.currentPage < owner.pageCount
							&& owner.currentPage > 1) {
						owner.currentPage--;
					}
				}
			} else if (pressedType == 3 && buttonType == 3) {
				if (touchX > screenWidth * 0.61041665F
						&& touchX < 0.83958334F * screenWidth
						&& touchY > screenHeight * 0.73375F
						&& touchY < screenHeight * 0.785F) {

					engineContext.getSound().play(R.raw.click);
					// start the game behind a loading screen
					engineContext.sendMessage(23);
				}
			}
			// Reset after every up, so a later up without a fresh down inside the rectangle does
			// nothing.
			pressedType = 0;
		}
		return false;
	}

	@Override
	public void onHide() {
		// Undoes the registration made in the constructor.
		engineContext.removeTouchListener(this);
		super.onHide();
	}
}
