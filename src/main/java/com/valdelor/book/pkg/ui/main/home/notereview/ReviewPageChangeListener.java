/*
 * Forwards each ViewPager2 page selection to the view model of the RandomReviewFragment it was
 * built with, passing the selected position unchanged.
 */
package com.valdelor.book.pkg.ui.main.home.notereview;

import androidx.viewpager2.widget.ViewPager2;

public final class ReviewPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final RandomReviewFragment fragment;

    public ReviewPageChangeListener(RandomReviewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);

        fragment.getViewModel().selectPage(position);
    }
}
