/*
 * Casts its argument to Integer and passes that value to the wrapped callback, returning Unit.
 * Every kind runs identical code.
 */
package com.valdelor.book.pkg.widget.config.note;

import kotlin.Unit;

public final class IntCallbackLambda implements kotlin.jvm.functions.Function1 {
	public final kotlin.jvm.functions.Function1 callback;
	public final int kind;

	public IntCallbackLambda(kotlin.jvm.functions.Function1 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0: {
			// A null argument throws NullPointerException on unboxing, and a non-Integer argument
			// throws ClassCastException.
			int i = ((Integer) arg);
				callback.invoke(Integer.valueOf(i));
				return Unit.INSTANCE;
			}
			case 1:default: {
			int i = ((Integer) arg);
				callback.invoke(Integer.valueOf(i));
				return Unit.INSTANCE;
			}
		}
	}
}
