/*
 * Finish action shared by two compose screens. classId 0 casts the stored activity to
 * ReviewEditComposeActivity and any other value casts it to TextInputComposeActivity; either way
 * it finishes the activity without setting a result here.
 */
package com.valdelor.book.pkg.ui.input;

import com.valdelor.book.pkg.base.BaseComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewEditComposeSubmitAction implements Function0 {
    public final int classId;
    public final BaseComposeActivity activity;

    /**
     * The classId must match the activity's actual type, because a mismatch makes invoke throw
     * ClassCastException.
     */
    public ReviewEditComposeSubmitAction(BaseComposeActivity baseComposeActivity, int i) {
        this.classId = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ReviewEditComposeActivity reviewEditComposeActivity = (ReviewEditComposeActivity) this.activity;
                int i = ReviewEditComposeActivity.DEFAULT_FLAG;
                reviewEditComposeActivity.finish();
                return Unit.INSTANCE;
            default:
                TextInputComposeActivity textInputComposeActivity = (TextInputComposeActivity) this.activity;
                int i2 = TextInputComposeActivity.DEFAULT_INDEX;
                textInputComposeActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
