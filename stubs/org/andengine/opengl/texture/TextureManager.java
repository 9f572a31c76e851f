// Stand-in for AndEngine's TextureManager, which keeps textures; there is no OpenGL here.
package org.andengine.opengl.texture;

public class TextureManager {
}
