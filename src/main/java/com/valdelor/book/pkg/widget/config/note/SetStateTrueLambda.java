/*
 * Zero-argument action that writes a Boolean into the stored MutableState. Kinds 2, 3 and 4 write
 * false, while kinds 0, 1 and any other value write true.
 */
package com.valdelor.book.pkg.widget.config.note;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetStateTrueLambda implements kotlin.jvm.functions.Function0 {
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
				// Each kind writes a constant, so calls after the first leave the state value as
				// it was.
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			}
			case 1: {
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			}
			case 2: {
				state.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
			case 3: {
				state.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
			case 4: {
				state.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			}
			default: {
				state.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			}
		}
	}
}
