/*
 * Zero-argument factory over a OneArgProperty: kind 0 builds a new GetterCall for the property,
 * and any other kind returns the property's resolveSource() result.
 */
package app.reflect2;

public final class GetterSupplier implements kotlin.jvm.functions.Function0 {

	// Selects the branch taken by invoke().
	public final int kind;

	public final OneArgProperty source;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return new GetterCall(this.source);
			default:
				return this.source.resolveSource();
		}
	}

	public GetterSupplier(final OneArgProperty source, final int kind) {
		this.kind = kind;
		this.source = source;
	}
}
