/*
 * Wraps a Koin component in a zero-argument function, so a dependency is looked up only when the
 * function is invoked. The id fixed at construction picks the type to resolve, and several ids map
 * to the same type. Each invocation does a fresh lookup; whether the same instance comes back
 * depends on how Koin declares that type.
 */
package app.heatmap

import app.di.DatabaseFactory
import sync.config.SyncModule
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.base.app.SharedFlowViewModel
import com.valdelor.panda.shared.data.db.BookDatabase
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.read.ReadAppInfoUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import storage.KeyValueStore
import org.koin.core.component.KoinComponent

/**
 * Lazily resolves one dependency from Koin; [id] selects which one.
 */
class KoinProvider(private val component: KoinComponent, val id: Int) : () -> Any {
    /**
     * The result is typed Any, so the caller must cast it to the type its id selects; a wrong cast
     * fails only at that cast.
     */
    override fun invoke(): Any {
        // Koin's get throws when no definition is registered for the requested type.
        return when (id) {
            0 -> component.getKoin().get<ThemeViewModel>()
            1 -> component.getKoin().get<BookDatabase>()
            2 -> component.getKoin().get<DatabaseFactory>()
            3 -> component.getKoin().get<AppBookViewModel>()
            4 -> component.getKoin().get<AppTagViewModel>()
            5 -> component.getKoin().get<AppConfigViewModel>()
            6 -> component.getKoin().get<SharedFlowViewModel>()
            7 -> component.getKoin().get<SyncViewModel>()
            8 -> component.getKoin().get<AppReadingViewModel>()
            9 -> component.getKoin().get<SyncModule>()
            // This resolves the same type as id 0.
            10 -> component.getKoin().get<ThemeViewModel>()
            // This resolves the same type as id 5.
            11 -> component.getKoin().get<AppConfigViewModel>()
            12 -> component.getKoin().get<WidgetConfigUseCase>()
            13 -> component.getKoin().get<KeyValueStore>()
            14 -> component.getKoin().get<BookUseCase>()
            15 -> component.getKoin().get<ReadAppInfoUseCase>()
            // This resolves the same type as ids 13 and 27.
            16 -> component.getKoin().get<KeyValueStore>()
            17 -> component.getKoin().get<ReadRecordUseCase>()
            18 -> component.getKoin().get<ReadStatusUseCase>()
            // This resolves the same type as id 3.
            19 -> component.getKoin().get<AppBookViewModel>()
            20 -> component.getKoin().get<BookDao>()
            21 -> component.getKoin().get<WidgetConfigUseCase>()
            // This resolves the same type as id 17.
            22 -> component.getKoin().get<ReadRecordUseCase>()
            23 -> component.getKoin().get<WidgetConfigUseCase>()
            // This resolves the same type as id 14.
            24 -> component.getKoin().get<BookUseCase>()
            25 -> component.getKoin().get<ReadingBookUseCase>()
            26 -> component.getKoin().get<WidgetConfigUseCase>()
            27 -> component.getKoin().get<KeyValueStore>()
            // This resolves the same type as id 20. Any id outside 0–28, negatives included, falls
            // to WidgetConfigUseCase, as ids 12, 21, 23 and 26 do.
            28 -> component.getKoin().get<BookDao>()
            else -> component.getKoin().get<WidgetConfigUseCase>()
        }
    }
}
