/*
 * Stand-in for AndEngine's Box2D extension, which no registry serves: only the one factory method
 * the game calls, building a real FixtureDef of the served gdx-box2d.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.FixtureDef;

public class PhysicsFactory {

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction, boolean sensor,
			short categoryBits, short maskBits, short groupIndex) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		fixtureDef.isSensor = sensor;
		fixtureDef.filter.categoryBits = categoryBits;
		fixtureDef.filter.maskBits = maskBits;
		fixtureDef.filter.groupIndex = groupIndex;
		return fixtureDef;
	}
}
