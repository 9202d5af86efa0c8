/*
 * Click callback that opens the report for the chart mode held in chartModeState at the moment of
 * the click. The user from the app config view model's user flow is checked with isVip: the total
 * mode is open to all, the other modes only to VIP users, and anyone else is sent to the VIP page.
 * Total mode shows a ReportTotalFragment dialog, while the other modes derive a start date from
 * the chart view model and show BaseReportFragment with the matching ReportType.
 */
package com.valdelor.book.pkg.ui.chart;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentManager;


import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.book.pkg.ui.report.BaseReportFragment;
import com.valdelor.book.pkg.ui.report.ReportTotalFragment;
import com.valdelor.panda.shared.domain.chart.ChartMode;
import com.valdelor.panda.shared.domain.chart.ChartMonth;
import com.valdelor.panda.shared.domain.chart.ReportType;
import com.valdelor.panda.shared.domain.user.User;
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.datetime.LocalDate;

public final class ChartModeClickAction implements kotlin.jvm.functions.Function0 {
    public final ChartViewModel chartViewModel;
    public final FragmentManager fragmentManager;
    public final AppConfigViewModel singleViewModel;
    /**
     * Read on each invoke rather than at construction, so a mode change after the callback is
     * built still takes effect.
     */
    public final State chartModeState;

    public ChartModeClickAction(FragmentManager fragmentManager, ChartViewModel chartViewModel, AppConfigViewModel appConfigViewModel, MutableState chartModeState) {
        this.fragmentManager = fragmentManager;
        this.chartViewModel = chartViewModel;
        this.singleViewModel = appConfigViewModel;
        this.chartModeState = chartModeState;
    }

    @Override
    public final Object invoke() {
        ReportType reportType;
        ChartMode chartMode = (ChartMode) this.chartModeState.getValue();
        User user = (User) this.singleViewModel.getUserFlow().getValue();
        boolean isVipUser = account.VipChecksKt.isVip(user);
        // A non-VIP user gets through only in TOTAL mode.
        if (chartMode == ChartMode.TOTAL || isVipUser) {
            ChartViewModel chartViewModel = this.chartViewModel;
            FragmentManager fragmentManager = this.fragmentManager;
            LocalDate localDate;
            int ordinal = chartMode.ordinal();
            // The total mode opens its own report dialog; the other modes report from a start date.
            if (ordinal == 0) {
                // The dialog's years run from the view model's startYear up to the current year by
                // the device clock, and it also receives today's date.
                int maxYear = java.time.LocalDate.now().getYear();
                int minYear = chartViewModel.startYear();
                Bundle arg = new Bundle();
                arg.putSerializable("date", java.time.LocalDate.now());
                arg.putInt("maxYear", maxYear);
                arg.putInt("minYear", minYear);
                ReportTotalFragment totalFragment = new ReportTotalFragment();
                totalFragment.setArguments(arg);
                totalFragment.show(fragmentManager, ReportTotalFragment.class.getName());
                // A null localDate skips the shared report step below, so total mode shows only
                // the dialog.
                localDate = null;
            } else if (ordinal == 1) {
                // Year mode starts on 1 January, e.g. year 2024 gives 2024-01-01.
                localDate = new LocalDate(((Number) chartViewModel.getYear().getValue()).intValue(), 1, 1);
            } else if (ordinal == 2) {
                ChartMonth value = (ChartMonth) chartViewModel.getMonthRange().getValue();
                // Month mode starts on day 1 of the selected month, e.g. year 2024, month 3 gives
                // 2024-03-01.
                localDate = new LocalDate(value.year, value.month, 1);
            } else if (ordinal == 3) {
                localDate = (LocalDate) chartViewModel.getWeekStart().getValue();
            } else {
                // Any ordinal above 3 is rejected.
                throw new NoWhenBranchMatchedException();
            }
            if (localDate != null) {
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
                // The report fragment takes a java.time.LocalDate, so the kotlinx date is
                // converted first.
                java.time.LocalDate reportDate = kotlinx.datetime.ConvertersKt.toJavaLocalDate(localDate);
                BaseReportFragment.Companion.show(fragmentManager, reportType, reportDate);
            }
        } else {
            VipActivity.Companion.getClass();
            VipActivity.Companion.launchVipPage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
