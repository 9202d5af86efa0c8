/*
 * Two-argument call bound to a TwoArgProperty: invoke(a, b) fetches the SetterCall stored in the
 * owner's lazyGetter and returns its call(a, b) result.
 */
package app.reflect2;

public final class SetterCall extends GetterBase implements qk.t_2 {

	public final TwoArgProperty owner;

	@Override
	public final PropertyBase getProperty() {
		return this.owner;
	}

	@Override
	public final Object invoke(final Object a, final Object b) {
		return ((SetterCall) ((kotlin.Lazy) this.owner.lazyGetter).getValue()).call(a, b);
	}

	public SetterCall(final TwoArgProperty owner) {
		this.owner = owner;
	}
}
