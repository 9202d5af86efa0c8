package app.reflect2;

/**
 * Has no members; the private constructor forces use of the int-marker one.
 */
public final class Constants {

	// The argument is ignored; callers pass 0.
	public Constants(int marker) {
		this();
	}

	private Constants() {
	}
}
