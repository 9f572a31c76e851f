/*
 * Animated sprite base for game objects; the second constructor also keeps a Box2D world.
 */
package com.nordetor.spinner.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseObject extends AnimatedSprite{
	/**
	 * Stays null when the first constructor is used.
	 */
	public PhysicsWorld mPhysicsWorld;
    public BaseObject(float pX, float pY,ITiledTextureRegion tr, VertexBufferObjectManager vbo )
    {
        super(pX, pY, tr, vbo);
    }
    public BaseObject(float pX,float pY,ITiledTextureRegion tr, PhysicsWorld pWorld ,VertexBufferObjectManager vbo )
    {
        super(pX, pY, tr, vbo);
        mPhysicsWorld = pWorld ;
    }
}
