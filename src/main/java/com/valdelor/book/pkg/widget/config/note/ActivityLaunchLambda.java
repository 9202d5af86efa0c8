/*
 * Deferred action that opens the ColorPickerHelper colour picker with the stored request code and
 * forwards the picked integer to the stored callback through an IntCallbackLambda. Both kinds
 * behave the same, apart from the kind handed to that wrapper.
 */
package com.valdelor.book.pkg.widget.config.note;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.valdelor.book.pkg.helper.ColorPickerHelper;

import kotlin.Unit;

public final class ActivityLaunchLambda implements kotlin.jvm.functions.Function0 {
	public final Context context;
	public final int requestCode;
	public final kotlin.jvm.functions.Function1 callback;
	public final int kind;

	public ActivityLaunchLambda(Context context, int requestCode, kotlin.jvm.functions.Function1 callback, int kind) {
		this.kind = kind;
		this.context = context;
		this.requestCode = requestCode;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				ColorPickerHelper colorPickerHelper = ColorPickerHelper.INSTANCE;
				Context context2 = context;
				// The picker needs a FragmentActivity. Any other Context, including null, makes
				// invoke return Unit without showing anything.
				FragmentActivity activity = context2 instanceof FragmentActivity ? (FragmentActivity) context2 : null;
				if (activity == null) {
					return Unit.INSTANCE;
				}
				IntCallbackLambda listener = new IntCallbackLambda(callback, 0);
				colorPickerHelper.getClass();
				ColorPickerHelper.showColorPicker(activity, requestCode, listener);
				return Unit.INSTANCE;
			}
			case 1:default: {
				ColorPickerHelper colorPickerHelper = ColorPickerHelper.INSTANCE;
				Context context2 = context;
				FragmentActivity activity = context2 instanceof FragmentActivity ? (FragmentActivity) context2 : null;
				if (activity == null) {
					return Unit.INSTANCE;
				}
				// These are the same steps as kind 0. Only the wrapper kind differs, and
				// IntCallbackLambda treats both kinds alike.
				IntCallbackLambda listener = new IntCallbackLambda(callback, 1);
				colorPickerHelper.getClass();
				ColorPickerHelper.showColorPicker(activity, requestCode, listener);
				return Unit.INSTANCE;
			}
		}
	}
}
