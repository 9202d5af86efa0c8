/*
 * Abstract base with no body that gathers the fragment-level entry-point and callback interfaces:
 * the generic host, list and dialog fragment entry points, interfaces from the attach, book,
 * status, common, reading, note, clipboard import, report, search, settings and share packages,
 * and the fragment factory entry point. ViewComponentImpl extends it, so one ViewComponentImpl
 * instance can be handed to, or cast to, any of these types. Because this class declares no
 * methods, any abstract methods those interfaces carry must be supplied by a concrete subclass, or
 * that subclass will not compile.
 */
package app.di3;

import com.valdelor.book.pkg.ui.attach.AttachBookFragmentComponent;
import com.valdelor.book.pkg.ui.attach.AttachBookListFragmentComponent;
import com.valdelor.book.pkg.ui.attach.AttachUiMarker;
import com.valdelor.book.pkg.ui.attach.AttachTagFragmentComponent;
import com.valdelor.book.pkg.ui.book.BookFragmentComponent;
import com.valdelor.book.pkg.ui.book.BookIntroFragmentComponent;
import com.valdelor.book.app.ui.book.info.BookInfoFragmentComponent;
import com.valdelor.book.pkg.ui.book.note.BookNoteComponent;
import com.valdelor.book.pkg.ui.book.record.BookRecordCallback;
import com.valdelor.book.pkg.ui.book.status.StatusAddFragmentEntryPoint;
import com.valdelor.book.pkg.ui.book.status.StatusFragmentEntryPoint;
import com.valdelor.book.pkg.ui.common.ItemMarker;
import com.valdelor.book.pkg.ui.common.ContentMarker;
import com.valdelor.book.pkg.ui.common.StateMarker;
import com.valdelor.book.pkg.ui.common.ActionMarker;
import com.valdelor.book.pkg.ui.main.home.ReadingBookConfigEntryPoint;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailCallback2;
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportFragmentComponent;
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportSelectorFragmentComponent;
import com.valdelor.book.pkg.ui.reading.ReadingTimerMarkerG;
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordFragmentComponent;
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordFragmentComponent;
import com.valdelor.book.pkg.ui.report.ReportSelectionListener;
import com.valdelor.book.pkg.ui.report.ReportDataListener;
import com.valdelor.book.pkg.ui.report.ReportPanelListener;
import com.valdelor.book.pkg.ui.report.ReportMenuActions;
import com.valdelor.book.pkg.ui.report.ReportChartListener;
import com.valdelor.book.pkg.ui.report.ReportShareCallbacks;
import com.valdelor.book.pkg.ui.report.ReportFilterCallbacks;
import com.valdelor.book.pkg.ui.report.ReportYearSimpleHost;
import com.valdelor.book.pkg.ui.report.ReportYearListHost;
import com.valdelor.book.ui.search.SearchActionScope;
import com.valdelor.book.pkg.ui.settings.BarColorSettingsEntryPoint;
import com.valdelor.book.pkg.ui.share.note.NoteShareFragmentEntryPoint;
import com.valdelor.book.pkg.ui.share.note.NoteShareOptionFragmentEntryPoint;

import factories.FactoryEntryPoints;

import fragments.DialogFragmentEntryPoint;
import fragments.HostFragmentEntryPoint;
import fragments.ListFragmentEntryPoint;

import generated.ComponentMarker;

/**
 * Keep this list in step with any casts callers make: removing an interface makes a cast of the
 * component to it throw ClassCastException at runtime, while adding one with abstract methods that
 * nothing implements breaks the build of ViewComponentImpl. ComponentMarker also sits on
 * ActivityRetainedBase, InjectorBase, ServiceBase, SingletonBase and ViewModelBase, so it is the
 * one type every component level here shares.
 */
public abstract class FragmentBase implements HostFragmentEntryPoint, ListFragmentEntryPoint, DialogFragmentEntryPoint, AttachBookFragmentComponent, AttachBookListFragmentComponent, AttachUiMarker, AttachTagFragmentComponent, BookFragmentComponent, BookIntroFragmentComponent, BookInfoFragmentComponent, BookNoteComponent, BookRecordCallback, StatusAddFragmentEntryPoint, StatusFragmentEntryPoint, ItemMarker, ContentMarker, StateMarker, ActionMarker, ReadingBookConfigEntryPoint, NoteDetailCallback2, ClipboardImportFragmentComponent, ClipboardImportSelectorFragmentComponent, ReadingTimerMarkerG, ReadingProgressRecordFragmentComponent, ReadingRecordFragmentComponent, ReportSelectionListener, ReportDataListener, ReportPanelListener, ReportMenuActions, ReportChartListener, ReportShareCallbacks, ReportFilterCallbacks, ReportYearSimpleHost, ReportYearListHost, SearchActionScope, BarColorSettingsEntryPoint, NoteShareFragmentEntryPoint, NoteShareOptionFragmentEntryPoint, FactoryEntryPoints.FragmentFactoryEntryPoint, ComponentMarker {
}
