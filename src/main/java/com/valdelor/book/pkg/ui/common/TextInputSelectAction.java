/*
 * Runnable that prepares a text-input dialog's field: it passes etContent to w_2.c, then moves the
 * cursor to the end of the current text. Both kinds take the same steps.
 */
package com.valdelor.book.pkg.ui.common;

import com.blankj.utilcode.util.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.ralnevik.common.databinding.DialogTextInputBinding;

public final class TextInputSelectAction implements Runnable {
    public final int kind;
    public final DialogTextInputBinding binding;

    public TextInputSelectAction(final DialogTextInputBinding binding, final int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Fallback cursor position for when getText() returns null.
        final int emptyLength = 0;
        final DialogTextInputBinding binding = this.binding;
        switch (this.kind) {
            case 0: {
                AppTextInputEditor.Companion companion = AppTextInputEditor.Companion;
                w_2.c(binding.etContent);
                final TextInputEditText etContent = binding.etContent;
                final CharSequence text = etContent.getText();
                // Put the cursor at the end of the current text.
                etContent.setSelection(text != null ? text.length() : emptyLength);
                return;
            }
            default: {
                final int defaultValue = com.ralnevik.common.ui.AppTextInputEditor.defaultValue;
                w_2.c(binding.etContent);
                final TextInputEditText etContent = binding.etContent;
                final CharSequence text = etContent.getText();
                // Same rule as kind 0: an empty field and a null text both give index 0, so
                // setSelection never receives a position past the end of the text.
                etContent.setSelection(text != null ? text.length() : emptyLength);
                return;
            }
        }
    }
}
