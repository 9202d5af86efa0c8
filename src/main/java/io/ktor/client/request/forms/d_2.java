/*
 * Zero-argument function whose result depends on the index fixed at construction. The invoke
 * switch maps each index to Unit, the current time, a serializer lookup, a Koin application lookup
 * or a thrown error. Any index not listed, including negatives, falls to the last serializer
 * branch.
 */
package io.ktor.client.request.forms;

import com.valdelor.book.pkg.widget.data.NoteWidgetConfig;
import com.valdelor.book.pkg.widget.data.RecordWidgetData;
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig;
import com.valdelor.panda.shared.domain.report.AnnualReportData;
import com.valdelor.panda.shared.domain.report.QuarterlyComparison;
import com.valdelor.panda.shared.domain.report.ReadingBehavior;
import com.valdelor.panda.shared.domain.report.ReportPeriod;
import com.valdelor.panda.shared.domain.report.ReportPeriodType;
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings;

import io.ktor.util.date.GMTDate;

import java.util.TimeZone;

import kotlin.Unit;

public final class d_2 implements kotlin.jvm.functions.Function0 {
    public final int a;

    public d_2(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke() {
        return switch (a) {
            // Indexes 0, 2 and 3 do nothing but return Unit.
            case 0 -> Unit.INSTANCE;
            case 1 -> {
                TimeZone timeZone = io.ktor.util.date.a_2.a;
                // Yields the current epoch milliseconds, boxed as a Long.
                yield System.currentTimeMillis();
            }
            case 2 -> Unit.INSTANCE;
            case 3 -> Unit.INSTANCE;
            case 4 -> QuickTimerTileConfig.slotsSerializer();
            // Index 5 never returns a value; every call throws IllegalStateException.
            case 5 -> throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            // Indexes 6 to 14 each return a serializer from a static accessor on a report domain
            // type.
            case 6 -> AnnualReportData.readingCalendarSerializer();
            case 7 -> AnnualReportData.tagDistributionSerializer();
            case 8 -> AnnualReportData.monthlyTrendSerializer();
            case 9 -> AnnualReportData.authorStatsSerializer();
            case 10 -> AnnualReportData.milestonesSerializer();
            case 11 -> QuarterlyComparison.serializer();
            case 12 -> ReadingBehavior.serializer();
            case 13 -> ReportPeriod.typeSerializer();
            case 14 -> ReportPeriodType.createSerializer();
            case 15 -> {
                // The getClass calls touch three singleton instances, throwing
                // NullPointerException if any is null, before np.a_2.b is read.
                zp.a_2.a.getClass();
                zp.b_2.a.getClass();
                np.a_2.a.getClass();
                lp.a_2 koinApplication = np.a_2.b;
                // A null b means no Koin application has been started, so the call fails instead
                // of returning null.
                if (koinApplication == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                yield koinApplication;
            }
            case 16 -> {
                zp.a_2.a.getClass();
                zp.b_2.a.getClass();
                np.a_2.a.getClass();
                lp.a_2 koinApplication = np.a_2.b;
                if (koinApplication == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // Index 16 runs the same check as index 15 but returns the nested c.d field of the
                // application, not the application itself.
                yield koinApplication.c.d;
            }
            // Indexes 17, 18 and 21 to 28 return widget and settings serializers; 19 and 20 return
            // GMTDate values from b() and a().
            case 17 -> NoteWidgetConfig.childSerializers();
            case 18 -> RecordWidgetData.progressTypeSerializer();
            case 19 -> GMTDate.b();
            case 20 -> GMTDate.a();
            case 21 -> AppSecondarySettings.noteClickEventSerializer();
            case 22 -> AppSecondarySettings.memoryTabOrderSerializer();
            case 23 -> AppSecondarySettings.calendarSignPositionSerializer();
            case 24 -> AppSecondarySettings.pandaLongClickEventSerializer();
            case 25 -> AppSecondarySettings.mineClickEventSerializer();
            case 26 -> AppSecondarySettings.bookShelfLongClickEventSerializer();
            case 27 -> AppSecondarySettings.chartClickEventSerializer();
            case 28 -> AppSecondarySettings.noteStyleSerializer();
            // Every index not matched above lands here, for example 29, 100 or -1.
            default -> AppSecondarySettings.tagChartStyleSerializer();
        };
    }
}
