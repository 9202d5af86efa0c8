package app.reflect2;

public final class SingleArgCall extends SetterBase implements qk.i_2 {

	public final ExpectationDialogAction owner;

	@Override
	public final PropertyBase getProperty() {
		return this.owner;
	}

	@Override
	public final Object invoke(final Object value) {
		((SingleArgCall) ((kotlin.Lazy) this.owner.lazySetter).getValue()).call(value);
		// The setter's own result is dropped and kotlin.Unit.INSTANCE is always returned. The owner's lazy
		// setter must hold a SingleArgCall.
		return kotlin.Unit.INSTANCE;
	}

	public SingleArgCall(final ExpectationDialogAction owner) {
		this.owner = owner;
	}
}
