package com.valdelor.book.pkg.widget.config.note;

import com.valdelor.panda.shared.domain.widget.WidgetConfig;

import java.util.List;

import wj.y_2;

/**
 * Captures every WidgetConfigScreen argument so the screen can be redrawn later with the same
 * inputs and flags.
 */
public final class WidgetConfigNoteScreenLambda implements jk.n_2 {
	public final WidgetConfig config;
	public final List notes;
	public final List tags;
	public final jk.a_2 onAdd;
	public final jk.a_2 onEdit;
	public final jk.k_2 onDelete;
	public final jk.k_2 onSelectStyle;
	public final jk.k_2 onSelectColor;
	public final jk.k_2 onSelectFont;
	public final jk.k_2 onSelectSize;
	public final jk.a_2 onClose;
	public final jk.k_2 onPin;
	public final jk.a_2 onOpen;
	public final jk.k_2 onRename;
	public final jk.k_2 onSort;
	public final jk.k_2 onFilter;
	public final jk.a_2 onRefresh;
	public final int changedFlags;
	public final int defaultFlags;

	public WidgetConfigNoteScreenLambda(WidgetConfig config, List notes, List tags, jk.a_2 onAdd, jk.a_2 onEdit, jk.k_2 onDelete, jk.k_2 onSelectStyle, jk.k_2 onSelectColor, jk.k_2 onSelectFont, jk.k_2 onSelectSize, jk.a_2 onClose, jk.k_2 onPin, jk.a_2 onOpen, jk.k_2 onRename, jk.k_2 onSort, jk.k_2 onFilter, jk.a_2 onRefresh, int changedFlags, int defaultFlags) {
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
		// changedFlags is passed with bit 0 set, so 6 becomes 7 and 7 stays 7. defaultFlags is
		// passed as given.
		WidgetConfigComposables.WidgetConfigScreen(config, notes, tags, onAdd, onEdit, onDelete, onSelectStyle, onSelectColor, onSelectFont, onSelectSize, onClose, onPin, onOpen, onRename, onSort, onFilter, onRefresh, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
		return y_2.a;
	}
}
