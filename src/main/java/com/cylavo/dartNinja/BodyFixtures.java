/*
 * Shared Box2D fixtures; the last three numbers are category bits, mask bits and group, and
 * together they decide which bodies collide.
 */
package com.cylavo.dartNinja;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;

public interface BodyFixtures {
	public final static FixtureDef	heavyBodyFixture	= PhysicsFactory.createFixtureDef(2000, 1.0f, 0.0f, false, (short) 1,
																(short) 7, (short) 0);
	public final static FixtureDef	ballFixture			= PhysicsFactory.createFixtureDef(1.0f, 1.0f, 0.0f, false, (short) 2,
																(short) 3, (short) 0);
	/**
	 * Mask 1 lets paddles touch only heavy bodies, and the ball mask 3 also leaves out paddle
	 * category 4.
	 */
	public final static FixtureDef	paddleFixture		= PhysicsFactory.createFixtureDef(1.0f, 1.0f, 0.0f, false, (short) 4,
																(short) 1, (short) 0);
}
