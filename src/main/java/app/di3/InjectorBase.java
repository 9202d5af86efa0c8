/*
 * Abstract base with no body for the activity-level component. It collects the entry-point, marker
 * and callback interfaces of the book, calendar, input, shelf, note detail, reading timer and
 * record, report, search, font, share, tag selector and widget families, plus the bar and calendar
 * widget components, the common, extra and panel entry points, the fragment context fix and the
 * activity factory entry point. ActivityComponentImpl extends it, which is how one activity
 * component instance satisfies all of these types at once. Like FragmentBase, it declares no
 * members of its own.
 */
package app.di3;

import bookbar.BookBarComponent;

import widget.calendar.BookCalendarComponent;

import com.valdelor.book.pkg.BookEntryPoint;
import com.valdelor.book.pkg.ui.book.BookActivityComponent;
import com.valdelor.book.pkg.ui.book.BookScreenMarker;
import com.valdelor.book.pkg.ui.book.selector.BookSelectorCallback;
import com.valdelor.book.pkg.ui.calendar.CalendarMarker;
import com.valdelor.book.pkg.ui.calendar.CalendarCallbacks;
import com.valdelor.book.pkg.ui.calendar.CalendarMarker2;
import com.valdelor.book.pkg.ui.demo.DemoCallbacks;
import com.valdelor.book.pkg.ui.export.ExportCallbacks;
import com.valdelor.book.pkg.ui.input.InputEntryPoint;
import com.valdelor.book.pkg.ui.input.InputEditorEntryPoint;
import com.valdelor.book.pkg.ui.input.InputPageEntryPoint;
import com.valdelor.book.pkg.ui.main.home.notereview.RandomReviewEntryPoint;
import com.valdelor.book.pkg.ui.main.shelf.list.BookListMarker;
import com.valdelor.book.pkg.ui.main.shelf.list.BookListListener;
import com.valdelor.book.pkg.ui.main.shelf.star.StarBooksMarker;
import com.valdelor.book.pkg.ui.main.shelf.status.StatusBooksMarker;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailHost;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailMarker;
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportActivityComponent;
import com.valdelor.book.pkg.ui.reading.ReadingTimerMarkerB;
import com.valdelor.book.pkg.ui.reading.ReadingTimerMarkerC;
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordMarkerOne;
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordMarkerTwo;
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordMarkerThree;
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordMarkerFour;
import com.valdelor.book.pkg.ui.report.ReportYearChartCallbacks;
import com.valdelor.book.ui.search.SearchSlotScope;
import com.valdelor.book.pkg.ui.settings.font.FontListEntryPoint;
import com.valdelor.book.pkg.ui.share.note.NoteShareEntryPoint;
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorContract;
import com.valdelor.book.pkg.widget.book.ActivityEntryPoint;
import com.valdelor.book.pkg.widget.config.WidgetConfigMarker;
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookMarker;
import com.valdelor.book.pkg.widget.summary.bar.SummaryBarTag;
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarTag;

import common.CommonEntryPoint;

import components.ActivityEntryMarker;

import contextfix.FragmentGetContextFix;

import extras.ExtraEntryPoint;

import factories.FactoryEntryPoints;

import generated.ComponentMarker;

import panels.PanelEntryPoint;

/**
 * Removing an interface here makes any cast of an ActivityComponentImpl to it fail with
 * ClassCastException; adding one with unimplemented abstract methods stops ActivityComponentImpl
 * from compiling. The factory entry point here is the Activity variant, while FragmentBase carries
 * the Fragment one, so a ViewComponentImpl cannot stand in for this level.
 */
public abstract class InjectorBase implements BookEntryPoint, FragmentGetContextFix, BookActivityComponent, BookScreenMarker, BookSelectorCallback, CalendarMarker, CalendarCallbacks, CalendarMarker2, DemoCallbacks, ExportCallbacks, InputEntryPoint, InputEditorEntryPoint, InputPageEntryPoint, RandomReviewEntryPoint, BookListMarker, BookListListener, StarBooksMarker, StatusBooksMarker, NoteDetailHost, NoteDetailMarker, ClipboardImportActivityComponent, ReadingTimerMarkerB, ReadingTimerMarkerC, ReadingRecordMarkerOne, ReadingRecordMarkerTwo, ReadingRecordMarkerThree, ReadingRecordMarkerFour, ReportYearChartCallbacks, SearchSlotScope, FontListEntryPoint, ExtraEntryPoint, PanelEntryPoint, NoteShareEntryPoint, TagSelectorContract, ActivityEntryPoint, BookBarComponent, BookCalendarComponent, WidgetConfigMarker, WidgetConfigBookMarker, SummaryBarTag, SummaryCalendarTag, CommonEntryPoint, FactoryEntryPoints.ActivityFactoryEntryPoint, ActivityEntryMarker, ComponentMarker {
}
