// Stand-in for AndEngine's FontManager, which keeps fonts; there is no OpenGL here.
package org.andengine.opengl.font;

public class FontManager {
}
