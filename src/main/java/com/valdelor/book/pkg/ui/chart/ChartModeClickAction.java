package com.valdelor.book.pkg.ui.chart;

import android.os.Bundle;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.q3_2;
import androidx.fragment.app.e1_2;

import app.util.HighlightUtil;

import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.book.pkg.ui.demo.StripeBookDemoActivity;
import com.valdelor.book.pkg.ui.report.BaseReportFragment;
import com.valdelor.book.pkg.ui.report.ReportTotalFragment;
import com.valdelor.panda.shared.domain.chart.ChartMode;
import com.valdelor.panda.shared.domain.chart.ChartMonth;
import com.valdelor.panda.shared.domain.chart.ReportType;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.r0_2;
import kotlinx.datetime.LocalDate;

/**
 * Click handler for the chart-mode control. The demo check runs first, so a demo build never
 * reaches the report or membership branches. Total mode is open to every user, while year, month
 * and week reports need a VIP user.
 */
public final class ChartModeClickAction implements jk.a_2 {
    public final ChartViewModel chartViewModel;
    public final e1_2 fragmentManager;
    public final AppConfigViewModel singleViewModel;
    public final q3_2 chartModeState;

    public ChartModeClickAction(e1_2 fragmentManager, ChartViewModel chartViewModel, AppConfigViewModel appConfigViewModel, l1_2 chartModeState) {
        this.fragmentManager = fragmentManager;
        this.chartViewModel = chartViewModel;
        this.singleViewModel = appConfigViewModel;
        this.chartModeState = chartModeState;
    }

    @Override
    public final Object invoke() {
        ReportType reportType;
        // The mode and user are read when the click happens, not when the handler is built.
        ChartMode chartMode = (ChartMode) this.chartModeState.getValue();
        User user = (User) this.singleViewModel.userFlow.getValue();
        boolean isVipUser = HighlightUtil.isVip(user);
        if (com.blankj.utilcode.util.f_2.e()) {
            com.blankj.utilcode.util.a_2.g(StripeBookDemoActivity.class);
        } else if (chartMode == ChartMode.TOTAL || isVipUser) {
            ChartViewModel chartViewModel = this.chartViewModel;
            e1_2 fragmentManager = this.fragmentManager;
            LocalDate localDate;
            // The ordinals are taken as 0 total, 1 year, 2 month and 3 week. Reordering
            // ChartMode's constants would send modes to the wrong branch.
            int ordinal = chartMode.ordinal();
            // The total mode opens its own report dialog; the other modes report from a start date.
            if (ordinal == 0) {
                int maxYear = ChartViewModel.currentYear();
                // The total report bounds its year choice from the view model's start year up to
                // the current year.
                int minYear = chartViewModel.startYear();
                BaseReportFragment.factory.getClass();
                Bundle arg = new Bundle();
                arg.putSerializable("date", java.time.LocalDate.now());
                arg.putInt("maxYear", maxYear);
                arg.putInt("minYear", minYear);
                ReportTotalFragment totalFragment = new ReportTotalFragment();
                totalFragment.setArguments(arg);
                totalFragment.w(fragmentManager, ReportTotalFragment.class.getName());
                // A null date skips the generic report below, because the total dialog has already
                // been shown.
                localDate = null;
            } else if (ordinal == 1) {
                // A year report starts on January 1 of the selected year, e.g. 2023 gives
                // 2023-01-01.
                localDate = new LocalDate(((Number) chartViewModel.yearFlow.getValue()).intValue(), 1, 1);
            } else if (ordinal == 2) {
                ChartMonth value = (ChartMonth) chartViewModel.monthRangeFlow.getValue();
                // A month report starts on day 1 of the selected month, e.g. year 2024 and month 3
                // give 2024-03-01.
                localDate = new LocalDate(value.year, value.month, 1);
            } else if (ordinal == 3) {
                localDate = (LocalDate) ((r0_2) chartViewModel.weekStartFlow.a).getValue();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (localDate != null) {
                BaseReportFragment.ReportFragmentFactory factory = BaseReportFragment.factory;
                switch (chartMode) {
                    case TOTAL:
                        reportType = ReportType.TOTAL;
                        break;
                    case YEAR:
                        reportType = ReportType.YEAR;
                        break;
                    case MONTH:
                        reportType = ReportType.MONTH;
                        break;
                    case WEEK:
                        reportType = ReportType.WEEK;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The factory takes a java.time date, so the kotlinx date is converted here.
                java.time.LocalDate reportDate = localDate.getValue$kotlinx_datetime();
                factory.getClass();
                BaseReportFragment.ReportFragmentFactory.show(fragmentManager, reportType, reportDate);
            }
        } else {
            VipActivity.Companion.getClass();
            // Only non-VIP users choosing a non-total mode get here.
            VipActivity.Companion.launchVipPage();
        }
        return wj.y_2.a;
    }
}
