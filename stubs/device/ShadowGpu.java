// Stand-in for the device's GPU.
package device;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowGpu extends ShadowGLES20 {

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Reports compile success and zero for any other query, unlike real drivers.
		params.put(0, pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return "OpenGL ES 2.0";
	}

}
