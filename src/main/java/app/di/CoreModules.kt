/*
 * Declares the Koin module that registers the app's view models, giving each type a lifetime.
 * factoryOf and factory build a new instance on every lookup. singleOf and single build one
 * instance on the first request and hand it to every later caller for as long as the container
 * lives. The ...Of forms fill each constructor parameter with a get() call, so every dependency
 * type must be registered in some loaded module before the first lookup that needs it.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.valdelor.panda.shared.viewmodel.clipboard.ClipboardBookDetectionViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import com.valdelor.panda.shared.viewmodel.report.WeeklyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearlyReportViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalBookViewModel
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.main.MainPageBase
import com.valdelor.book.pkg.ui.report.ReportViewModel
import com.valdelor.book.pkg.ui.settings.font.FontListViewModel
import com.valdelor.book.pkg.ui.sync.SyncConfigViewModel
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewViewModel
import com.valdelor.book.pkg.widget.summary.bar.WidgetConfigSummaryBarViewModel
import com.valdelor.book.pkg.widget.summary.calendar.WidgetConfigSummaryCalendarViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.base.app.BookRelViewModel
import com.valdelor.panda.shared.base.app.SharedFlowViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.BambooCodexViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.readingpersona.ReadingPersonaViewModel
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaUiState
import kotlinx.coroutines.flow.MutableStateFlow
import com.valdelor.panda.shared.viewmodel.report.DailyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.MonthlyReportViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import com.valdelor.panda.shared.viewmodel.single.ReportConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel
import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * module { } only records definitions; no view model is constructed until something resolves its
 * type.
 */
object CoreModules {
    /**
     * 视图模型模块
     */
    val viewModelModule =
        module {
            // These report, export, calendar and search models are factories: each get() returns a
            // newly constructed instance, so two screens never hold the same object.
            factoryOf(::YearlyReportViewModel)
            factoryOf(::YearRangeReportViewModel)
            factoryOf(::AnnualReportViewModel)
            factoryOf(::ExportExcelViewModel)
            factoryOf(::ExportMarkdownViewModel)
            factoryOf(::WeeklyReportViewModel)
            factoryOf(::CalendarViewModel)
            factoryOf(::VerticalYearCalendarViewModel)
            factoryOf(::SearchLocalBookViewModel)
            factoryOf(::BookNoteViewModel)
            factoryOf(::TagBooksViewModel)
            factoryOf(::ClipboardImportViewModel)
            factoryOf(::ArchivedBookViewModel)
            factoryOf(::ExportLarkBaseViewModel)
            factoryOf(::BookInfoViewModel)
            // BookInfoViewModel above is a factory, so each ClipboardBookDetectionViewModel built
            // here receives a fresh BookInfoViewModel through get(), not one that a screen already
            // holds.
            factoryOf(::ClipboardBookDetectionViewModel)
            factoryOf(::BookDetailStatusViewModel)
            factoryOf(::AttachBookViewModel)
            // The app-wide view models: one instance each, shared by every screen that reads them.
            singleOf(::SharedFlowViewModel)
            // A single that depends on a factory-registered type captures one instance of it when
            // the single is created and keeps it. Later lookups of that type elsewhere get
            // different instances.
            singleOf(::BookRelViewModel)
            singleOf(::AppBookViewModel)
            singleOf(::AppTagViewModel)
            singleOf(::HomeNoteViewModel)
            singleOf(::ReportConfigViewModel)
            singleOf(::AppConfigViewModel)
            singleOf(::AppReadingViewModel)
            singleOf(::SyncViewModel)
            singleOf(::AllNoteViewModel)
            singleOf(::MemoryViewModel)
            singleOf(::BambooCodexViewModel)
            singleOf(::ThemeViewModel)
            singleOf(::SyncConfigViewModel)
            // The list switches back to factories here. Declaration order does not set creation
            // order: each instance appears only when its type is first resolved.
            factoryOf(::FontListViewModel)
            factoryOf(::ReportViewModel)
            factoryOf(::MainPageBase)
            factoryOf(::WidgetTestPreviewViewModel)
            factoryOf(::WidgetConfigSummaryCalendarViewModel)
            factoryOf(::WidgetConfigSummaryBarViewModel)
            // HomeViewModel is a singleton although it sits among factories, so every caller
            // shares one instance.
            singleOf(::HomeViewModel)
            // single(definition = ...) takes a ready Definition value. Koin runs it once, on the
            // first lookup, and caches the result.
            single(definition = chartViewModelDefinition)
            // Built inline so that each instance gets its own new MutableStateFlow seeded with a
            // default ReadingPersonaUiState(). No two instances share UI state through that flow.
            // The two get() calls resolve by the types of the constructor's first two parameters.
            factory { ReadingPersonaViewModel(get(), get(), MutableStateFlow(ReadingPersonaUiState())) }
            // Some entries pass a Definition stored in a property (attachViewModel3); others call
            // a function that returns one (AttachViewModelDefinition2()). Under factory the lambda
            // runs on every lookup either way.
            factory(definition = attachViewModel3)
            factory(definition = AttachViewModelDefinition2())
            factoryOf(::AttachTagViewModel)
            factoryOf(::BookRecordViewModel)
            factoryOf(::BookDetailViewModel)
            factoryOf(::ReadAppViewModel)
            factoryOf(::ChapterEditViewModel)
            factoryOf(::BookListDetailViewModel)
            // Each of these function calls runs once, while the module block runs. The lambda it
            // returns, not the function, is what Koin invokes on each lookup.
            factory(definition = WechatImportViewModelDefinition())
            factory(definition = CalvazaImportViewModelDefinition())
            factory(definition = ShelfHomeViewModelDefinition())
            factory(definition = NoteViewModelDefinition())
            factory(definition = ShelfListViewModelDefinition())
            factory(definition = ShelfTagViewModelDefinition())
            factory(definition = ShelfReviewViewModelDefinition())
            factory(definition = ShelfGridViewModelDefinition())
            // These lowercase entries are Definition values that are read, not invoked, as the
            // module block runs, so each must already hold its lambda at that point.
            factory(definition = shelfViewModelDefinition)
            factory(definition = shelfListViewModelDefinition2)
            factory(definition = shelfStateDefinition)
            factory(definition = noteViewModel2)
            factory(definition = noteListViewModelDefinition)
            factory(definition = noteEditViewModelDefinition)
            factoryOf(::ReadingRecordViewModel)
            factoryOf(::ReadingProgressRecordViewModel)
            factoryOf(::DailyReportViewModel)
            factoryOf(::MonthlyReportViewModel)
            // Every search and selector entry is a factory: each lookup runs its definition again
            // and yields a separate instance.
            factory(definition = SearchViewModelDefinition2())
            factory(definition = SearchHistoryViewModelDefinition())
            factory(definition = SearchResultViewModelDefinition())
            factory(definition = SearchViewModelDefinitionEmpty())
            // A use case is registered here as a factory, so every type that injects it gets its
            // own copy rather than one shared object.
            factory(definition = SearchUseCaseDefinition())
            factory(definition = SelectorViewModelDefinition())
            factory(definition = SelectorTagViewModelDefinition())
            factory(definition = selectorViewModel2)
            factory(definition = shareViewModelDefinition)
            factory(definition = noteTagsViewModelDefinition)
            factory(definition = shareNoteViewModelDefinition)
            factory(definition = shareDetailViewModelDefinition)
            factory(definition = shareBookViewModelDefinition)
            factory(definition = userViewModelDefinition)
            factory(definition = userVipViewModelDefinition)
            factoryOf(::CancelAccountViewModel)
            factoryOf(::ThemeMarketViewModel)
        }
}
