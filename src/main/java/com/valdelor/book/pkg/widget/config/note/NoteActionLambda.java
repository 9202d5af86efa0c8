package com.valdelor.book.pkg.widget.config.note;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import app.helper.ReviewUiKt;

import com.valdelor.panda.shared.domain.settings.NoteStyle;
import com.valdelor.panda.shared.domain.tag.TagType;

import java.util.List;

import kotlinx.coroutines.b0_2;

import wj.y_2;

/**
 * The second constructor parameter is the kind. What scope, activity and state hold depends on the
 * kind, and each branch casts them.
 */
public final class NoteActionLambda implements jk.a_2 {
	public final Object scope;
	public final Object activity;
	public final Object state;
	public final int kind;

	public NoteActionLambda(Object scope, int composerTransformResult, Object activity, Object state) {
		this.kind = composerTransformResult;
		this.scope = scope;
		this.activity = activity;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
			b0_2 viewModelScope = (b0_2) scope;
			WidgetConfigNoteViewModel viewModel = (WidgetConfigNoteViewModel) activity;
			jk.a_2 onSuccess = (jk.a_2) state;
				// Starts the page coroutine on viewModelScope and returns at once. onSuccess goes
				// to that coroutine and is not called here.
				kotlinx.coroutines.h_2.l(viewModelScope, null, null, new WidgetConfigNotePageKt$WidgetConfigNotePage$4$1$1(viewModel, onSuccess, null), 3);
				return y_2.a;
			}
			case 1: {
			jk.k_2 updateConfig = (jk.k_2) scope;
			NoteStyle style = (NoteStyle) activity;
			jk.a_2 launchWidgetPicker = (jk.a_2) state;
		
				// The config is updated before launchWidgetPicker runs. Kind 2 keeps the same
				// order.
				updateConfig.invoke(style);
				launchWidgetPicker.invoke();
				return y_2.a;
			}
			case 2: {
			jk.k_2 updateConfig = (jk.k_2) scope;
			NoteOrderDropdownItem item = (NoteOrderDropdownItem) activity;
			jk.a_2 launchWidgetPicker = (jk.a_2) state;
				updateConfig.invoke(item.orderType);
				launchWidgetPicker.invoke();
				return y_2.a;
			}
			case 3: 
			default: {
			ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) scope;
			FragmentActivity activity2 = (FragmentActivity) activity;
			// state must be an l1_2 holding a List. Its value is passed to the tag selector as the
			// current selection.
			State selectedNoteTags = (MutableState) state;
	
	ReviewUiKt.launchTagSelector(launcher, activity2, TagType.NOTE, (List) selectedNoteTags.getValue());
				return y_2.a;
			}
		}
	}
}
