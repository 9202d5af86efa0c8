/*
 * Zero-argument factory over a TwoArgProperty: kind 0 builds a new SetterCall for the property,
 * and any other kind returns the property's resolveSource() result.
 */
package app.reflect2;

public final class SetterSupplier implements kotlin.jvm.functions.Function0 {

	// Selects the branch taken by invoke().
	public final int kind;

	public final TwoArgProperty source;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return new SetterCall(this.source);
			default:
				return this.source.resolveSource();
		}
	}

	public SetterSupplier(final TwoArgProperty source, final int kind) {
		this.kind = kind;
		this.source = source;
	}
}
