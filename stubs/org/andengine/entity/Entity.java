// Stand-in for AndEngine's Entity: position, size, rotation, visibility, children and updates; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.input.touch.TouchEvent;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private float mRotation;
	private boolean mVisible = true;
	private boolean mDisposed;

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void detachChildren() {
		mChildren.clear();
	}

	public void dispose() {
		mDisposed = true;
		for (Entity child : mChildren) {
			child.dispose();
		}
	}

	/** Touch areas are tested against the entity's rectangle in scene coordinates. */
	public boolean contains(float pX, float pY) {
		// No rotation, scale or parent offset is applied, unlike AndEngine's shapes.
		return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** A disposed entity is updated no more. */
	public final void onUpdate(float pSecondsElapsed) {
		if (!mDisposed) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Only children are updated here; AndEngine also runs the entity's update handlers and
	 * modifiers.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
