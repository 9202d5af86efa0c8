package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.panda.shared.domain.review.Review;

/**
 * Every kind passes the stored review to onClick once per invocation.
 */
public final class ReviewClickAction implements jk.a_2 {
    public final int kind;

    public final jk.k_2 onClick;
    public final Review review;

    public ReviewClickAction(jk.k_2 onClick, Review review, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.review = review;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.onClick.invoke(this.review);
                return wj.y_2.a;
            }
            default: {
                this.onClick.invoke(this.review);
                return wj.y_2.a;
            }
        }
    }
}
