/*
 * Supplies the two exit actions of TextInputActivity, chosen by classId. Case 0 returns the
 * trimmed editor text as the "text_content" extra with RESULT_OK (-1), hides the keyboard and
 * finishes. Any other value sets RESULT_CANCELED (0) and finishes without data.
 */
package com.valdelor.book.pkg.ui.input;

import android.content.Intent;

import com.ralnevik.common.databinding.ActivityTextInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookInfoContent implements Function0 {
    public final int classId;
    public final TextInputActivity activity;

    public BookInfoContent(TextInputActivity textInputActivity, int i) {
        this.classId = i;
        this.activity = textInputActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                int i = TextInputActivity.DEFAULT_INDEX;
                // Trimming drops leading and trailing whitespace, so "  note \n" is returned as
                // "note".
                String content = kotlin.text.StringsKt.trim(String.valueOf(
                        ((ActivityTextInputBinding) this.activity.getBinding()).etContent.getText())).toString();
                Intent intent = new Intent();
                intent.putExtra("text_content", content);
                Unit unit = Unit.INSTANCE;
                // The result must be set before finish() for the caller to receive it.
                this.activity.setResult(-1, intent);
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivityTextInputBinding) this.activity.getBinding()).etContent);
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                int i2 = TextInputActivity.DEFAULT_INDEX;
                this.activity.setResult(0);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
