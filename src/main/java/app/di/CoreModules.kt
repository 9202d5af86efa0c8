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
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Holds the Koin modules for eagerly created app-wide singletons and for view models.
 */
object CoreModules {
    /**
     * 核心模块
     */
    val coreModule =
        module(createdAtStart = true) {
            // createdAtStart makes Koin build this single when the app starts, not on first
            // lookup, so its dependencies must already resolve at that point.
            singleOf(::RatingChangeListener)
        }

    /**
     * 视图模型模块
     */
    val viewModelModule =
        module {
            // Every view model is a factory: each lookup builds a new instance, and factoryOf
            // resolves each constructor parameter with get().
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
            // As a factory, BookInfoViewModel is rebuilt on every lookup, including the one made
            // for ClipboardBookDetectionViewModel's constructor.
            factoryOf(::BookInfoViewModel)
            factoryOf(::ClipboardBookDetectionViewModel)
            factoryOf(::BookDetailStatusViewModel)
            factoryOf(::AttachBookViewModel)
        }
}
