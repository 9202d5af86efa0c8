package com.valdelor.book.pkg.widget.config.note;

import java.util.List;

import kotlin.Unit;

public final class NoteListContentLambda implements kotlin.jvm.functions.Function2 {
	public final List items;
	public final androidx.compose.ui.Modifier modifier;
	public final kotlin.jvm.functions.Function1 onSelect;
	public final int kind;

	/**
	 * The state argument is not stored. Both kinds make the same LazyItemList call, so kind has no
	 * effect.
	 */
	public NoteListContentLambda(List items, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSelect, int state, int kind) {
		this.kind = kind;
		this.items = items;
		this.modifier = modifier;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
				// LazyItemList takes the flags first, then the composer, modifier, items and
				// onSelect.
				WidgetConfigComposables.LazyItemList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), (androidx.compose.runtime.Composer) composer, modifier, items, onSelect);
				return Unit.INSTANCE;
			}
			case 1:default: {
				WidgetConfigComposables.LazyItemList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), (androidx.compose.runtime.Composer) composer, modifier, items, onSelect);
				return Unit.INSTANCE;
			}
		}
	}
}
