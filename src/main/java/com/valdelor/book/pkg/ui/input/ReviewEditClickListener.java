/*
 * Exit actions of ReviewEditActivity, chosen by classId. Case 0 returns the trimmed review text as
 * "review" and the rating bar value as the float "review_star" with RESULT_OK (-1), then hides the
 * keyboard and finishes. Any other value sets RESULT_CANCELED (0) and finishes with no data.
 */
package com.valdelor.book.pkg.ui.input;

import android.content.Intent;

import com.ralnevik.common.databinding.ActivityReviewInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewEditClickListener implements Function0 {
    public final int classId;
    public final ReviewEditActivity activity;

    public ReviewEditClickListener(ReviewEditActivity reviewEditActivity, int i) {
        this.classId = i;
        this.activity = reviewEditActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                int i = ReviewEditActivity.DEFAULT_FLAG;
                String review = kotlin.text.StringsKt.trim(String.valueOf(
                        ((ActivityReviewInputBinding) this.activity.getBinding()).etContent.getText())).toString();
                // Read as a float straight from the rating bar, so 3.5 stars goes out as 3.5f.
                float rating = ((ActivityReviewInputBinding) this.activity.getBinding()).rating.getRating();
                Intent intent = new Intent();
                intent.putExtra("review", review);
                intent.putExtra("review_star", rating);
                Unit unit = Unit.INSTANCE;
                // setResult has to come before finish(), or the caller would not receive the
                // extras.
                this.activity.setResult(-1, intent);
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((ActivityReviewInputBinding) this.activity.getBinding()).etContent);
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                int i2 = ReviewEditActivity.DEFAULT_FLAG;
                this.activity.setResult(0);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
