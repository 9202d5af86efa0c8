/*
 * Zero-argument action whose kind picks the target type. Kind 0 refreshes the note through the
 * view model, kind 1 runs a stored refresh function, and any other kind closes the configuration
 * activity.
 */
package com.valdelor.book.pkg.widget.config.note;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

public final class NoteRefreshLambda implements kotlin.jvm.functions.Function0 {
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
				viewModel.refreshNote();
				return Unit.INSTANCE;
			}
			case 1: {
			kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) target;
				onRefresh.invoke();
				return Unit.INSTANCE;
			}
			case 2:
			default: {
			WidgetConfigNoteComposeActivity widgetConfigNoteComposeActivity = (WidgetConfigNoteComposeActivity) target;
				WidgetConfigNoteComposeActivity.Companion companion = WidgetConfigNoteComposeActivity.Companion;
				// finishWithWidgetResult runs before finish(), so its work is done while the
				// activity has not yet started to finish.
				widgetConfigNoteComposeActivity.finishWithWidgetResult();
				widgetConfigNoteComposeActivity.finish();
				return Unit.INSTANCE;
			}
		}
	}
}
