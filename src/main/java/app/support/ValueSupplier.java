/*
 * Zero-argument factory over a NoArgProperty: kind 0 returns a new PropertyGetterCall, and any
 * other kind passes the property's resolveSource() result to resolveValue along with two null
 * arguments.
 */
package app.support;

import app.reflect2.PropertyGetterCall;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {

	// Selects the branch taken by invoke().
	public final int kind;

	public final NoArgProperty source;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				return new PropertyGetterCall(this.source);
			}
			default:
				final PropertyBase receiver = this.source;
				return receiver.resolveValue(receiver.resolveSource(), null, null);
		}
	}

	public ValueSupplier(final NoArgProperty source, final int kind) {
		this.kind = kind;
		this.source = source;
	}
}
