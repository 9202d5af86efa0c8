package com.valdelor.book.pkg.ui.report;

import androidx.viewpager2.widget.ViewPager2;

import com.valdelor.book.pkg.databinding.ActivityReportYearSimpleBinding;
import com.evdavex.mojito.base.BaseVBActivity;

/**
 * Shows or hides the report menu items for each page of the pager.
 */
public final class ReportPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ReportYearSimpleActivity activity;

    public ReportPageChangeCallback(ReportYearSimpleActivity reportYearSimpleActivity) {
        this.activity = reportYearSimpleActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        ReportYearSimpleActivity.Companion launcher = ReportYearSimpleActivity.Companion;
        BaseVBActivity reportYearSimpleActivity = this.activity;
        // 8 is View.GONE and 0 is View.VISIBLE. Page 0 hides the whole menu.
        if (position == 0) {
            ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).llMenu.setVisibility(8);
            return;
        }
        if (position != 1) {
            // Pages 2 and 3 show the menu and the filter but hide both mode views and child 2 of
            // llMenu, so llMenu needs at least three children. Positions above 3 leave visibility
            // unchanged.
            if (position == 2 || position == 3) {
                ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).llMenu.setVisibility(0);
                ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).tvModeSingle.setVisibility(8);
                ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).tvModeMulti.setVisibility(8);
                ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).llMenu.getChildAt(2).setVisibility(8);
                ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).tvFilter.setVisibility(0);
                return;
            }
            return;
        }
        ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).llMenu.setVisibility(0);
        ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).tvModeSingle.setVisibility(0);
        ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).tvModeMulti.setVisibility(0);
        ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).llMenu.getChildAt(2).setVisibility(0);
        ((ActivityReportYearSimpleBinding) reportYearSimpleActivity.getBinding()).tvFilter.setVisibility(0);
    }
}
