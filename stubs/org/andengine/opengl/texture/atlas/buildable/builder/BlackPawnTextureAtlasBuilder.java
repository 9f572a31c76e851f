// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs the sources, largest first, into a binary tree of free rectangles.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pSources) throws TextureAtlasBuilderException {
		List<S> sources = new ArrayList<S>(pSources);
		Collections.sort(sources, (a, b) -> b.getTextureWidth() * b.getTextureHeight() - a.getTextureWidth() * a.getTextureHeight());
		Node root = new Node(pTextureAtlas.getWidth() - 2 * mBorderSpacing + mSourceSpacing, pTextureAtlas.getHeight() - 2 * mBorderSpacing + mSourceSpacing);
		for (S source : sources) {
			// Fit is checked but no position is kept; AndEngine's builder hands each source its
			// rectangle.
			if (!root.insert(source.getTextureWidth() + 2 * mSourcePadding + mSourceSpacing, source.getTextureHeight() + 2 * mSourcePadding + mSourceSpacing)) {
				throw new TextureAtlasBuilderException("Could not fit " + source + " into the texture atlas.");
			}
		}
	}

	private static class Node {
		private final int mWidth;
		private final int mHeight;
		private Node mLeft;
		private Node mRight;
		private boolean mUsed;

		Node(int pWidth, int pHeight) {
			mWidth = pWidth;
			mHeight = pHeight;
		}

		boolean insert(int pWidth, int pHeight) {
			if (mLeft != null) {
				return mLeft.insert(pWidth, pHeight) || mRight.insert(pWidth, pHeight);
			}
			if (mUsed || pWidth > mWidth || pHeight > mHeight) {
				return false;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				return mUsed = true;
			}
			if (mWidth - pWidth > mHeight - pHeight) {
				mLeft = new Node(pWidth, mHeight);
				mRight = new Node(mWidth - pWidth, mHeight);
			} else {
				mLeft = new Node(mWidth, pHeight);
				mRight = new Node(mWidth, mHeight - pHeight);
			}
			return mLeft.insert(pWidth, pHeight);
		}
	}
}
