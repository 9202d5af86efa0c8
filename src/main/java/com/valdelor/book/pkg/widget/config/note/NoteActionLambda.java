/*
 * Zero-argument action whose kind decides what its three untyped fields hold and what runs.
 * Depending on the kind, it saves the note widget config and goes back, applies a style or sort
 * order and then runs a follow-up function, or opens the note tag selector. Each branch casts the
 * fields to the types it expects, so a kind paired with the wrong field types throws
 * ClassCastException.
 */
package com.valdelor.book.pkg.widget.config.note;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import app.helper.ReviewUiKt;

import com.valdelor.panda.shared.domain.settings.NoteStyle;
import com.valdelor.panda.shared.domain.tag.TagType;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class NoteActionLambda implements kotlin.jvm.functions.Function0 {
	public final Object scope;
	public final Object activity;
	public final Object state;
	public final int kind;

	public NoteActionLambda(Object scope, int kind, Object activity, Object state) {
		this.kind = kind;
		this.scope = scope;
		this.activity = activity;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
			CoroutineScope viewModelScope = (CoroutineScope) scope;
			WidgetConfigNoteViewModel viewModel = (WidgetConfigNoteViewModel) activity;
			kotlin.jvm.functions.Function0 onSuccess = (kotlin.jvm.functions.Function0) state;
				// The view model, its coroutine scope and the success callback are all handed to
				// launchSaveAndGoBack, and nothing else runs here.
				WidgetConfigNoteSaveAndBackKt.launchSaveAndGoBack(viewModel, viewModelScope, onSuccess);
				return Unit.INSTANCE;
			}
			case 1: {
			kotlin.jvm.functions.Function1 updateConfig = (kotlin.jvm.functions.Function1) scope;
			NoteStyle style = (NoteStyle) activity;
			kotlin.jvm.functions.Function0 launchWidgetPicker = (kotlin.jvm.functions.Function0) state;
		
				// The config update runs before the follow-up function, so that function is
				// invoked only after the new style has been passed on.
				updateConfig.invoke(style);
				launchWidgetPicker.invoke();
				return Unit.INSTANCE;
			}
			case 2: {
			kotlin.jvm.functions.Function1 updateConfig = (kotlin.jvm.functions.Function1) scope;
			NoteOrderDropdownItem item = (NoteOrderDropdownItem) activity;
			kotlin.jvm.functions.Function0 launchWidgetPicker = (kotlin.jvm.functions.Function0) state;
				// Only the item's order type reaches updateConfig, not the dropdown item itself.
				updateConfig.invoke(item.getOrderType());
				launchWidgetPicker.invoke();
				return Unit.INSTANCE;
			}
			case 3: 
			default: {
			ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) scope;
			FragmentActivity activity2 = (FragmentActivity) activity;
			// state must be a MutableState holding a List. Its value is passed to the tag selector as the
			// current selection.
			State selectedNoteTags = (MutableState) state;
	
	ReviewUiKt.launchTagSelector(launcher, activity2, TagType.NOTE, (List) selectedNoteTags.getValue());
				return Unit.INSTANCE;
			}
		}
	}
}
