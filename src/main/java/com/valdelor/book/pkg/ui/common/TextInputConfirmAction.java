/*
 * Kotlin no-argument callback for the buttons of a text-input dialog: kind 0 confirms and any
 * other kind cancels. Both branches work on the binding's etContent field and on the owning
 * AppTextInputEditor.
 */
package com.valdelor.book.pkg.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralnevik.common.databinding.DialogTextInputBinding;

import kotlin.text.StringsKt;

public final class TextInputConfirmAction implements Function0 {
    public final int kind;
    public final DialogTextInputBinding binding;
    public final AppTextInputEditor editor;

    public TextInputConfirmAction(final DialogTextInputBinding binding, final AppTextInputEditor editor, final int kind) {
        this.kind = kind;
        this.binding = binding;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        final DialogTextInputBinding binding = this.binding;
        final AppTextInputEditor editor = this.editor;
        switch (this.kind) {
            case 0: {
                // Confirm: hide the keyboard, pass on the trimmed text and close the dialog.
                AppTextInputEditor.Companion companion = AppTextInputEditor.Companion;
                KeyboardUtils.hideSoftInput(binding.etContent);
                // The text is turned into a String and trimmed before use, so "  Intro  " reaches
                // onConfirm as "Intro".
                final String string = StringsKt.trim(String.valueOf(binding.etContent.getText())).toString();
                // onConfirm runs before dismissDialog, so the callback executes while the dialog
                // is still shown.
                editor.onConfirm.invoke(string);
                editor.dismissDialog(false, false);
                return Unit.INSTANCE;
            }
            default: {
                // Cancel: hide the keyboard and close the dialog.
                AppTextInputEditor.Companion companion = AppTextInputEditor.Companion;
                KeyboardUtils.hideSoftInput(binding.etContent);
                // Cancel never calls onConfirm, so the typed text is not passed on.
                editor.dismissDialog(false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
