/*
 * Adjusts the report activity's menu bar whenever the ViewPager2 page changes; the mode controls
 * show only on page 1.
 */
package com.valdelor.book.pkg.ui.report;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ReportPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ReportYearSimpleActivity activity;

    public ReportPageChangeCallback(ReportYearSimpleActivity reportYearSimpleActivity) {
        this.activity = reportYearSimpleActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Page 0 hides the whole menu.
        if (position == 0) {
            activity.getBinding().llMenu.setVisibility(View.GONE);
            return;
        }
        // Pages 2 and 3 keep the menu and filter but hide both mode labels and the menu's third
        // child. Any page above 3 leaves visibility as it was.
        if (position != 1) {
            if (position == 2 || position == 3) {
                activity.getBinding().llMenu.setVisibility(View.VISIBLE);
                activity.getBinding().tvModeSingle.setVisibility(View.GONE);
                activity.getBinding().tvModeMulti.setVisibility(View.GONE);
                activity.getBinding().llMenu.getChildAt(2).setVisibility(View.GONE);
                activity.getBinding().tvFilter.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        activity.getBinding().llMenu.setVisibility(View.VISIBLE);
        activity.getBinding().tvModeSingle.setVisibility(View.VISIBLE);
        activity.getBinding().tvModeMulti.setVisibility(View.VISIBLE);
        // Index 2 depends on the child order in the llMenu layout, so reordering its children
        // changes which view this line toggles.
        activity.getBinding().llMenu.getChildAt(2).setVisibility(View.VISIBLE);
        activity.getBinding().tvFilter.setVisibility(View.VISIBLE);
    }
}
