/*
 * Zero-argument function that holds a cl.y_2 target; invoke() returns that same target whatever
 * kind is, because both switch branches return it.
 */
package app.reflect2;

public final class DescriptorSupplier implements kotlin.jvm.functions.Function0 {

	// Selects the branch taken by invoke().
	public final int kind;

	public final cl.y_2 target;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return this.target;
			default:
				return this.target;
		}
	}

	public DescriptorSupplier(final cl.y_2 target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
}
