/*
 * Callback for WidgetConfigComposables.WidgetConfigScreen. It keeps every argument of one call
 * and, when invoked with a composer, repeats that call with the same values. The two flag words
 * are stored as received and adjusted only at invocation time.
 */
package com.valdelor.book.pkg.widget.config.note;

import com.valdelor.panda.shared.domain.widget.WidgetConfig;

import java.util.List;

import kotlin.Unit;

public final class WidgetConfigNoteScreenLambda implements kotlin.jvm.functions.Function2 {
	/**
	 * The config and the two lists are held by reference and handed to the screen on each
	 * invocation.
	 */
	public final WidgetConfig config;
	public final List notes;
	public final List tags;
	public final kotlin.jvm.functions.Function0 onAdd;
	public final kotlin.jvm.functions.Function0 onEdit;
	public final kotlin.jvm.functions.Function1 onDelete;
	public final kotlin.jvm.functions.Function1 onSelectStyle;
	public final kotlin.jvm.functions.Function1 onSelectColor;
	public final kotlin.jvm.functions.Function1 onSelectFont;
	public final kotlin.jvm.functions.Function1 onSelectSize;
	public final kotlin.jvm.functions.Function0 onClose;
	public final kotlin.jvm.functions.Function1 onPin;
	public final kotlin.jvm.functions.Function0 onOpen;
	public final kotlin.jvm.functions.Function1 onRename;
	public final kotlin.jvm.functions.Function1 onSort;
	public final kotlin.jvm.functions.Function1 onFilter;
	public final kotlin.jvm.functions.Function0 onRefresh;
	public final int changedFlags;
	public final int defaultFlags;

	/**
	 * Arguments are passed on by position, and many share the raw types Function0 or Function1.
	 * Swapping two of them still compiles but wires callbacks to the wrong screen actions.
	 */
	public WidgetConfigNoteScreenLambda(WidgetConfig config, List notes, List tags, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onSelectStyle, kotlin.jvm.functions.Function1 onSelectColor, kotlin.jvm.functions.Function1 onSelectFont, kotlin.jvm.functions.Function1 onSelectSize, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onPin, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function1 onRename, kotlin.jvm.functions.Function1 onSort, kotlin.jvm.functions.Function1 onFilter, kotlin.jvm.functions.Function0 onRefresh, int changedFlags, int defaultFlags) {
		this.config = config;
		this.notes = notes;
		this.tags = tags;
		this.onAdd = onAdd;
		this.onEdit = onEdit;
		this.onDelete = onDelete;
		this.onSelectStyle = onSelectStyle;
		this.onSelectColor = onSelectColor;
		this.onSelectFont = onSelectFont;
		this.onSelectSize = onSelectSize;
		this.onClose = onClose;
		this.onPin = onPin;
		this.onOpen = onOpen;
		this.onRename = onRename;
		this.onSort = onSort;
		this.onFilter = onFilter;
		this.onRefresh = onRefresh;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int intValue = ((Integer) changed);
		// changedFlags | 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7, while
		// defaultFlags reaches updateChangedFlags without that bit. The changed argument read into
		// intValue is not used.
		WidgetConfigComposables.WidgetConfigScreen(config, notes, tags, onAdd, onEdit, onDelete, onSelectStyle, onSelectColor, onSelectFont, onSelectSize, onClose, onPin, onOpen, onRename, onSort, onFilter, onRefresh, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
		return Unit.INSTANCE;
	}
}
