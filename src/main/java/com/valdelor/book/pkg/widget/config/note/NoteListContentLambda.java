/*
 * Composable content callback that renders WidgetConfigComposables.LazyItemList with the stored
 * items, modifier and selection handler. Both kinds make the same call.
 */
package com.valdelor.book.pkg.widget.config.note;

import java.util.List;

import wj.y_2;

public final class NoteListContentLambda implements jk.n_2 {
	public final List items;
	public final androidx.compose.ui.t_2 modifier;
	public final jk.k_2 onSelect;
	public final int kind;

	/**
	 * The state argument is not stored. kind is kept only to pick a branch, and both branches hold
	 * the same code.
	 */
	public NoteListContentLambda(List items, androidx.compose.ui.t_2 modifier, jk.k_2 onSelect, int state, int kind) {
		this.kind = kind;
		this.items = items;
		this.modifier = modifier;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
				WidgetConfigComposables.LazyItemList(androidx.compose.runtime.u_2.K(49), (androidx.compose.runtime.o_2) composer, modifier, items, onSelect);
				return y_2.a;
			}
			case 1:default: {
				WidgetConfigComposables.LazyItemList(androidx.compose.runtime.u_2.K(49), (androidx.compose.runtime.o_2) composer, modifier, items, onSelect);
				return y_2.a;
			}
		}
	}
}
