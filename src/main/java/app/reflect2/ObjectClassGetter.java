/*
 * Singleton zero-argument function whose invoke() always returns Object.class.
 */
package app.reflect2;

public class ObjectClassGetter implements kotlin.jvm.functions.Function0 {

	public static final ObjectClassGetter INSTANCE = new ObjectClassGetter();

	@Override
	public final Object invoke() {
		final qk.v_2[] properties = kotlin.reflect.jvm.internal.b_2.n;
		return Object.class;
	}
}
