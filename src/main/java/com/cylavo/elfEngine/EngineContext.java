package com.cylavo.elfEngine;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * One context of the game: its sprites, drawn in layer order, and its touch listeners, asked from
 * the topmost layer down until one returns true.
 */
public abstract class EngineContext {

	public static int screenWidth;
	public static int screenHeight;

	private final BasicGameActivity activity;
	private final TreeMap<LayerKey, List<Sprite>> sprites = new TreeMap<LayerKey, List<Sprite>>();
	private final TreeMap<LayerKey, List<TouchListener>> touchListeners = new TreeMap<LayerKey, List<TouchListener>>();
	private final Set<TouchListener> detached = new HashSet<TouchListener>();

	public EngineContext(BasicGameActivity activity) {
		this.activity = activity;
	}

	/** Adds the first sprites; called when the context is shown. */
	public abstract void buildLayers();

	public BasicGameActivity getActivity() {
		return activity;
	}

	public SoundManager getSound() {
		return activity.getSoundManager();
	}

	/** Hands message n to the activity's handleMessage on the UI thread. */
	public void sendMessage(int n) {
		activity.sendMessage(n);
	}

	/** The back key; by default it leaves the game. */
	protected void onBack() {
		activity.finish();
	}

	public void addLayer(Sprite sprite) {
		List<Sprite> list = sprites.get(sprite.layer);
		if (list == null) {
			list = new ArrayList<Sprite>();
			sprites.put(sprite.layer, list);
		}
		list.add(sprite);
		sprite.attach();
	}

	public void registerTouch(TouchListener listener, LayerKey layer) {
		List<TouchListener> list = touchListeners.get(layer);
		if (list == null) {
			list = new ArrayList<TouchListener>();
			touchListeners.put(layer, list);
		}
		if (!list.contains(listener))
			list.add(listener);
		detached.remove(listener);
	}

	/** Stops touches to the listener until it is attached again. */
	public void removeTouchListener(TouchListener listener) {
		detached.add(listener);
	}

	public void attachTouch(TouchListener listener) {
		detached.remove(listener);
	}

	public boolean onTouchEvent(MotionEvent event) {
		for (List<TouchListener> list : touchListeners.descendingMap().values()) {
			for (TouchListener listener : new ArrayList<TouchListener>(list)) {
				if (!detached.contains(listener) && listener.onTouchEvent(event))
					return true;
			}
		}
		return false;
	}

	public void update() {
		for (List<Sprite> list : new ArrayList<List<Sprite>>(sprites.values())) {
			for (Sprite sprite : new ArrayList<Sprite>(list))
				sprite.update();
		}
	}

	public void draw(Canvas canvas) {
		for (List<Sprite> list : new ArrayList<List<Sprite>>(sprites.values())) {
			for (Sprite sprite : new ArrayList<Sprite>(list)) {
				if (sprite.isVisible())
					sprite.draw(canvas);
			}
		}
		for (List<Sprite> list : sprites.values())
			dropEnded(list);
	}

	/** Drops the sprites that are no longer active or are finished, each with onHide. */
	static void dropEnded(List<Sprite> list) {
		for (Iterator<Sprite> it = list.iterator(); it.hasNext();) {
			Sprite sprite = it.next();
			if (!sprite.isActive() || sprite.isFinished()) {
				it.remove();
				sprite.onHide();
			}
		}
	}
}
