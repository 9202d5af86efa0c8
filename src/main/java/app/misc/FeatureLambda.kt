/*
 * One two-argument function object whose id, fixed at construction, picks which of many unrelated
 * callbacks it acts as. By argument types there are four groups: a View and MotionEvent pair, a
 * size and LayoutDirection pair, Compose content taking a Composer and a changed-bits Int, and
 * Koin definitions taking a Scope and ParametersHolder that build a new object. Each branch casts
 * its arguments before doing anything else, so arguments of the wrong type for the id throw
 * ClassCastException. The id is the only state the class holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.misc

import android.view.MotionEvent
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.res.painterResource
import compose.lowered.runComposable
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.main.MainPageBase
import com.valdelor.book.pkg.ui.report.ReportViewModel
import com.valdelor.book.pkg.ui.settings.font.FontListViewModel
import com.valdelor.book.pkg.ui.sync.SyncConfigViewModel
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewViewModel
import com.valdelor.book.pkg.widget.summary.bar.WidgetConfigSummaryBarViewModel
import com.valdelor.book.pkg.widget.summary.calendar.WidgetConfigSummaryCalendarViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.BookRelViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.base.app.SharedFlowViewModel
import com.valdelor.panda.shared.data.repository.LazyKoinRepository
import com.valdelor.panda.shared.data.service.NotificationService
import com.valdelor.panda.shared.data.service.OcrService
import com.valdelor.panda.shared.data.service.PandaService
import com.valdelor.panda.shared.data.service.WeChatService
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.sync.kmp.KmpSyncClient
import com.valdelor.panda.shared.sync.kmp.KmpSyncCoordinator
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import export.ExportService
import widget.calendar.BookCalendarWidgetConfig
import widget.bar.BookBarWidgetConfigViewModel

/**
 * 多个双参数回调共用的调用体，按 id 分派（依赖注入定义、Compose 片段等）
 */
class FeatureLambda(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded, so FeatureLambda(7, 5) behaves exactly like
     * FeatureLambda(5).
     */
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * Returns Unit for the event and Compose ids, an Int offset for id 1, and a newly constructed
     * object on every call for the definition ids; this method keeps none of the objects it
     * builds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // These casts only check the argument types; when both pass, the branch returns
                // Unit and does nothing else with the event.
                p1 as View
                p2 as MotionEvent
                return Unit
            }
            1 -> {
                val size = p1 as Int
                val direction = p2 as LayoutDirection
                // Aligning content of width 0 to the start of a space of this size gives the start
                // edge: with size 100 the result is 0 for Ltr and 100 for Rtl.
                return androidx.compose.ui.Alignment.Start.align(0, size, direction)
            }
            3 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // The low two bits of changed decide whether the content may be skipped: a value
                // of 2 passes false, and 0, 1 or 3 pass true; bit 0 is passed on as the flags
                // argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) {
                        val painter = painterResource(R.drawable.ic_share)
                        // The tint is read from the theme's onBackground colour inside the
                        // composition, so it follows theme changes.
                        Icon(painter, "分享", tint = MaterialTheme.colorScheme.onBackground)
                    }
                } else {
                    // When the content is not executed, the composer must still be moved past this
                    // group's stored slots, or later groups would read the wrong slots.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runComposable(composer) {
                        // Same skip logic as id 3; here the content is a title-styled text.
                        Text("导入", style = MaterialTheme.typography.titleMedium)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same skip logic as id 3, showing the rounded back-arrow icon.
                    runComposable(composer) { Icon(Icons.Rounded.ArrowBack, "返回") }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Ids 7–9, 14, 16–18, 22–27 and the default branch build objects with no
                // constructor dependencies; the ParametersHolder is cast but never read.
                return WidgetTestPreviewViewModel()
            }
            8 -> {
                p1 as Scope
                p2 as ParametersHolder
                return BookCalendarWidgetConfig()
            }
            9 -> {
                p1 as Scope
                p2 as ParametersHolder
                return BookBarWidgetConfigViewModel()
            }
            10 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Each dependency is looked up in the scope by class with no qualifier and no
                // parameters, then cast to its exact type.
                return WidgetConfigSummaryCalendarViewModel(
                    scope.get<Any>(WidgetConfigUseCase::class, null, null) as WidgetConfigUseCase,
                    scope.get<Any>(BookUseCase::class, null, null) as BookUseCase,
                    scope.get<Any>(ReadingBookUseCase::class, null, null) as ReadingBookUseCase,
                )
            }
            11 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Takes the same three use cases in the same order as id 10.
                return WidgetConfigSummaryBarViewModel(
                    scope.get<Any>(WidgetConfigUseCase::class, null, null) as WidgetConfigUseCase,
                    scope.get<Any>(BookUseCase::class, null, null) as BookUseCase,
                    scope.get<Any>(ReadingBookUseCase::class, null, null) as ReadingBookUseCase,
                )
            }
            12 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The SyncViewModel comes from the same scope, so it must be resolvable there when
                // this definition runs.
                return SyncConfigViewModel(scope.get<Any>(SyncViewModel::class, null, null) as SyncViewModel)
            }
            14 -> {
                p1 as Scope
                p2 as ParametersHolder
                return ThemeViewModel()
            }
            15 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Depends only on the AppConfigViewModel resolved from the scope.
                return FontListViewModel(scope.get<Any>(AppConfigViewModel::class, null, null) as AppConfigViewModel)
            }
            16 -> {
                p1 as Scope
                p2 as ParametersHolder
                return ReportViewModel()
            }
            17 -> {
                p1 as Scope
                p2 as ParametersHolder
                return MainPageBase()
            }
            18 -> {
                p1 as Scope
                p2 as ParametersHolder
                return SharedFlowViewModel()
            }
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Needs a TagUseCase from the scope.
                return AppTagViewModel(scope.get<Any>(TagUseCase::class, null, null) as TagUseCase)
            }
            20 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Needs a ReadStatusUseCase from the scope.
                return BookRelViewModel(scope.get<Any>(ReadStatusUseCase::class, null, null) as ReadStatusUseCase)
            }
            21 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Needs both a BookUseCase and a ChapterUseCase from the scope.
                return AppBookViewModel(
                    scope.get<Any>(BookUseCase::class, null, null) as BookUseCase,
                    scope.get<Any>(ChapterUseCase::class, null, null) as ChapterUseCase,
                )
            }
            22 -> {
                p1 as Scope
                p2 as ParametersHolder
                return LazyKoinRepository()
            }
            23 -> {
                p1 as Scope
                p2 as ParametersHolder
                return PandaService()
            }
            24 -> {
                p1 as Scope
                p2 as ParametersHolder
                return NotificationService()
            }
            25 -> {
                p1 as Scope
                p2 as ParametersHolder
                return WeChatService()
            }
            26 -> {
                p1 as Scope
                p2 as ParametersHolder
                return OcrService()
            }
            27 -> {
                p1 as Scope
                p2 as ParametersHolder
                return KmpSyncClient()
            }
            28 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Its two dependencies are the same types that id 27 and the default branch
                // construct, looked up again through the scope.
                return KmpSyncCoordinator(
                    scope.get<Any>(KmpSyncClient::class, null, null) as KmpSyncClient,
                    scope.get<Any>(ExportService::class, null, null) as ExportService,
                )
            }
            else -> {
                // This branch handles every id not listed above, including negative ids, so an
                // unknown id yields a new ExportService and never an error.
                p1 as Scope
                p2 as ParametersHolder
                return ExportService()
            }
        }
    }
}
