/*
 * Shared single instance whose invoke ignores the argument and returns null every time.
 */
package com.valdelor.book.pkg.widget.config.note;

public final class NullResultLambdaB implements kotlin.jvm.functions.Function1 {
	public static final NullResultLambdaB instance = new NullResultLambdaB();

	@Override
	public final Object invoke(Object arg) {
		return null;
	}
}
