package com.cylavo.elfEngine;

/** A sprite that takes touches on its own touch layer. */
public interface Touchable extends TouchListener {
}
