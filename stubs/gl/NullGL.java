/*
 * Stand-in for the device's OpenGL ES 1.0 context. Robolectric gives GLSurfaceView no surface, so
 * its GL thread never calls the renderer; a run or test calls the renderer itself with this GL10,
 * which draws nothing and answers zero or false to every call.
 */
package gl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public final class NullGL {

	private NullGL() {
	}

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					Class<?> type = method.getReturnType();
					if (type == boolean.class) {
						return false;
					}
					if (type == int.class) {
						return 0;
					}
					if (type == float.class) {
						return 0f;
					}
					// Unlike a device GL, glGetString gives "NullGL".
					return type == String.class ? "NullGL" : null;
				});
	}
}
