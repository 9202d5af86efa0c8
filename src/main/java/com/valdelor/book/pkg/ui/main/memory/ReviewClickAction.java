/*
 * A no-argument click action that passes its stored Review to onClick and returns Unit. Both kind
 * branches do the same, so kind does not change the outcome. The review reference is captured at
 * construction, so reassigning the caller's variable later has no effect on what is passed.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.panda.shared.domain.review.Review;

public final class ReviewClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 onClick;
    public final Review review;

    public ReviewClickAction(kotlin.jvm.functions.Function1 onClick, Review review, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.review = review;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.onClick.invoke(this.review);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.onClick.invoke(this.review);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
