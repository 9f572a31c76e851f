// Stand-in for AndEngine's VertexBufferObjectManager, which keeps vertex buffers; there is no OpenGL here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
