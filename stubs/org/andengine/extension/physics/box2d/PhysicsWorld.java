// Stand-in for the type of AndEngine's Box2D PhysicsWorld; no physics runs here.
package org.andengine.extension.physics.box2d;

public class PhysicsWorld {
}
