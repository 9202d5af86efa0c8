package app.reflect2;

/**
 * NULL_VALUE is a distinct object compared by identity, so no real cached value can be taken for
 * it.
 */
public abstract class SentinelHolder {

	// Stands in for a null value inside cached references.
	public static final Object NULL_VALUE = new Object() {};
}
