/*
 * Zero-argument function that returns a dotted candidate prefix when the held prefix string starts
 * with it, and otherwise returns the empty string.
 */
package app.reflect2;

import app.util.HashUtils;

public final class PrefixResolver implements kotlin.jvm.functions.Function0 {

	// Selects which name is used as the prefix candidate.
	public final int kind;

	public final String prefix;

	@Override
	public final Object invoke() {
		String result = null;
		// Kind 0 builds its candidate from wk.o_2.n.a.a and any other kind from wk.o_2.l.a.a; each
		// passes its value together with '.' to HashUtils.finishWithText.
		switch (this.kind) {
			case 0: {
				final PrefixRegistry registry = PrefixRegistry.INSTANCE;
				final String candidate = HashUtils.finishWithText(new StringBuilder(), wk.o_2.n.a.a, '.');
				// The false argument makes the startsWith check case-sensitive; on a match the
				// candidate itself is returned, e.g. prefix "a.b.C" with candidate "a.b." gives
				// "a.b.".
				if (kotlin.text.StringsKt.startsWith(this.prefix, candidate, false)) {
					result = candidate;
				}
				// A non-match yields "" rather than null, so callers always get a String.
				return result != null ? result : "";
			}
			default: {
				final PrefixRegistry registry = PrefixRegistry.INSTANCE;
				final String candidate = HashUtils.finishWithText(new StringBuilder(), wk.o_2.l.a.a, '.');
				if (kotlin.text.StringsKt.startsWith(this.prefix, candidate, false)) {
					result = candidate;
				}
				return result != null ? result : "";
			}
		}
	}

	public PrefixResolver(final String prefix, final int kind) {
		this.kind = kind;
		this.prefix = prefix;
	}
}
