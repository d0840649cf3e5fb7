// Stand-in for the device's EGL.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

public abstract class EGLContext {

	public static EGL getEGL() {
		// Unlike the platform, returns a fake EGL where calls succeed.
		return (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(), new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
			if (method.getName().equals("eglChooseConfig")) {
				((int[]) args[4])[0] = 1;
			}
			return method.getReturnType() == boolean.class ? true : null;
		});
	}

}
