package com.valdelor.book.pkg.widget.config.note;

import androidx.lifecycle.ViewModelKt;

import wj.y_2;

public final class NoteRefreshLambda implements jk.a_2 {
	public final Object target;
	public final int kind;

	public NoteRefreshLambda(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
			WidgetConfigNoteViewModel viewModel = (WidgetConfigNoteViewModel) target;
				// The refresh runs as a coroutine in the view model's scope, so invoke returns
				// before it completes.
				kotlinx.coroutines.h_2.l(ViewModelKt.getViewModelScope(viewModel), null, null, new WidgetConfigNoteViewModel$refreshNote$1(viewModel, null), 3);
				return y_2.a;
			}
			case 1: {
			jk.a_2 onRefresh = (jk.a_2) target;
				onRefresh.invoke();
				return y_2.a;
			}
			case 2:
			default: {
			WidgetConfigNoteComposeActivity widgetConfigNoteComposeActivity = (WidgetConfigNoteComposeActivity) target;
				WidgetConfigNoteComposeActivity.Companion companion = WidgetConfigNoteComposeActivity.companion;
				// The widget result is set before finish() so it is recorded while the activity is
				// still open.
				widgetConfigNoteComposeActivity.finishWithWidgetResult();
				widgetConfigNoteComposeActivity.finish();
				return y_2.a;
			}
		}
	}
}
