package app.reflect2;

public final class SingleArgCall extends SetterBase implements qk.i_2 {

	public final ExpectationDialogAction owner;

	@Override
	public final PropertyBase getProperty() {
		return this.owner;
	}

	@Override
	public final Object invoke(final Object value) {
		((SingleArgCall) ((wj.i_2) this.owner.lazySetter).getValue()).call(value);
		// The setter's own result is dropped and wj.y_2.a is always returned. The owner's lazy
		// setter must hold a SingleArgCall.
		return wj.y_2.a;
	}

	public SingleArgCall(final ExpectationDialogAction owner) {
		this.owner = owner;
	}
}
