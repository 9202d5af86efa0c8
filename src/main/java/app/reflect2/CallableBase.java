/*
 * Abstract qk.w_2 implementation that subclasses must fill in with a descriptor, setter and getter
 * descriptors, the Java type, and suspend, internal and external flags.
 */
package app.reflect2;

import java.lang.reflect.Type;

public abstract class CallableBase implements qk.w_2 {

	public abstract DispatcherHolder getDescriptor();

	public abstract Type getJavaType();

	public abstract boolean isSuspend();

	public abstract boolean isInternal();

	public abstract boolean isExternal();

	public abstract DispatcherHolder getSetterDescriptor();

	public abstract DispatcherHolder getGetterDescriptor();
}
