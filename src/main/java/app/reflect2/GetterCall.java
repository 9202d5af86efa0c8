/*
 * Single-argument getter bound to a OneArgProperty: invoke(a) delegates to owner.get(a), and
 * getProperty() reports that owner.
 */
package app.reflect2;

public final class GetterCall extends GetterBase implements qk.r_2 {

	public final OneArgProperty owner;

	@Override
	public final PropertyBase getProperty() {
		return this.owner;
	}

	@Override
	public final Object invoke(final Object a) {
		return this.owner.get(a);
	}

	public GetterCall(final OneArgProperty owner) {
		this.owner = owner;
	}
}
