/*
 * Two-argument function that casts both arguments to zk.s_2 and returns the integer from zk.r_2.b,
 * with one shared INSTANCE built in the static block.
 */
package app.reflect2;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class DescriptorComparator implements kotlin.jvm.functions.Function2 {

	public static final DescriptorComparator INSTANCE;

	@Override
	public final Object invoke(final Object a, final Object b) {
		final zk.s_2 left = (zk.s_2) a;
		final zk.s_2 right = (zk.s_2) b;
		final Integer num;
		final KDeclarationContainerImpl.a_2 receiver = KDeclarationContainerImpl.a;

		num = zk.r_2.b(left, right);
		// A null result from zk.r_2.b becomes 0, so invoke always returns a boxed int.
		return (num != null) ? num.intValue() : 0;
	}

	static {
		DescriptorComparator descriptorComparator = new DescriptorComparator();
		INSTANCE = descriptorComparator;
	}
}
