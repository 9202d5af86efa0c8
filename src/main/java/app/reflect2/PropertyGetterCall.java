/*
 * Zero-argument getter bound to a NoArgProperty: invoke() takes the PropertyGetterCall stored in
 * the owner's lazyGetter and returns that object's call() result.
 */
package app.reflect2;

public final class PropertyGetterCall extends GetterBase implements qk.p_2 {

	public final NoArgProperty owner;

	public PropertyGetterCall(final NoArgProperty owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		return ((PropertyGetterCall) ((kotlin.Lazy) this.owner.lazyGetter).getValue()).call();
	}

	@Override
	public final PropertyBase getProperty() {
		return this.owner;
	}
}
