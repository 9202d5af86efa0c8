/*
 * Single shared function instance that ignores its argument and always returns null.
 */
package com.valdelor.book.pkg.widget.config.note;

public final class NullResultLambdaA implements kotlin.jvm.functions.Function1 {
	public static final NullResultLambdaA instance = new NullResultLambdaA();

	@Override
	public final Object invoke(Object arg) {
		return null;
	}
}
