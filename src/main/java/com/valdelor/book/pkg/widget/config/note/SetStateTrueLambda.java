package com.valdelor.book.pkg.widget.config.note;

import androidx.compose.runtime.MutableState;

import wj.y_2;

/**
 * Kinds 0, 1 and any kind not listed set the state to true. Kinds 2, 3 and 4 set it to false.
 */
public final class SetStateTrueLambda implements jk.a_2 {
	public final MutableState state;
	public final int kind;

	public SetStateTrueLambda(MutableState state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				state.setValue(Boolean.TRUE);
				return y_2.a;
			}
			case 1: {
				state.setValue(Boolean.TRUE);
				return y_2.a;
			}
			case 2: {
				state.setValue(Boolean.FALSE);
				return y_2.a;
			}
			case 3: {
				state.setValue(Boolean.FALSE);
				return y_2.a;
			}
			case 4: {
				state.setValue(Boolean.FALSE);
				return y_2.a;
			}
			default: {
				state.setValue(Boolean.TRUE);
				return y_2.a;
			}
		}
	}
}
