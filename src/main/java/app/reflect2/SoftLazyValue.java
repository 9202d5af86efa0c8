/*
 * Caches an initializer's result behind a soft reference and runs the initializer again when the
 * reference is absent or has been cleared. A null result is stored as SentinelHolder.NULL_VALUE,
 * so a cached null can be told apart from an empty cache.
 */
package app.reflect2;

import java.lang.ref.SoftReference;

public final class SoftLazyValue extends SentinelHolder implements kotlin.jvm.functions.Function0 {
	
	public final kotlin.jvm.functions.Function0 initializer;
	
	/**
	 * Volatile so other threads see the latest reference; there is no lock, so two threads may
	 * both run the initializer, and the later write replaces the earlier one.
	 */
	public volatile SoftReference cache = null;
	
	@Override
	public final Object invoke() {
		final SoftReference soft = this.cache;
		final Object cached = soft != null ? soft.get() : null;
		if (cached != null) {
			// The sentinel is turned back into null before it is returned.
			return cached != SentinelHolder.NULL_VALUE ? cached : null;
		} else {
			final Object value;
			value = this.initializer.invoke();
			this.cache = new SoftReference(value != null ? value : SentinelHolder.NULL_VALUE);
			return value;
		}
	}
	
	public SoftLazyValue(final kotlin.jvm.functions.Function0 initializer, final Object value) {
		super();
		if (initializer == null) {
			throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
		} else {
			this.initializer = initializer;
			// A non-null seed value fills the cache in advance, so the first invoke() returns it
			// without running the initializer.
			if (value != null) {
				this.cache = new SoftReference(value);
			}
		}
	}
}
