package com.cylavo.dartNinja;

/**
 * Marks the game's own classes; holds nothing, so the screen-size statics they inherit stay
 * unambiguous.
 */
public interface Constants {
}
