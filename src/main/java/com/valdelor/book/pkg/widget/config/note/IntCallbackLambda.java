package com.valdelor.book.pkg.widget.config.note;

import wj.y_2;

public final class IntCallbackLambda implements jk.k_2 {
	public final jk.k_2 callback;
	public final int kind;

	public IntCallbackLambda(jk.k_2 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	/**
	 * Both kinds forward the integer to callback. A null or non-Integer argument throws at the
	 * cast or unboxing before that.
	 */
	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0: {
			int i = ((Integer) arg);
				callback.invoke(Integer.valueOf(i));
				return y_2.a;
			}
			case 1:default: {
			int i = ((Integer) arg);
				callback.invoke(Integer.valueOf(i));
				return y_2.a;
			}
		}
	}
}
