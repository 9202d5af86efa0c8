/*
 * Returns a Koin root-scope instance chosen by a fixed integer index, so callers can hold a plain
 * () -> T and resolve lazily. Each invoke reads the default Koin context, looks the class up in
 * the root scope with no qualifier or parameters, and casts the result to T without a check. The
 * file opts into KoinInternalApi because scopeRegistry and rootScope are marked internal. Several
 * indices resolve the same class, for example BookDao at 0, 4, 20 and 25, and WidgetConfigUseCase
 * at 1, 5, 7 and 11, while 18 and 19 both give AppConfigViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.valdelor.book.pkg.widget.common

import prefs.LarkBaseAuth
import storage.KeyValueStore
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.base.app.BookRelViewModel
import com.valdelor.panda.shared.base.app.SharedFlowViewModel
import com.valdelor.panda.shared.data.db.dao.AppDatabase
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.ChapterDao
import com.valdelor.panda.shared.data.db.dao.DatabaseProvider
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordsDao
import com.valdelor.panda.shared.data.db.dao.TagDao2
import com.valdelor.panda.shared.data.service.NotificationService
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.import_.WeChatUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.search.SearchService
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

/**
 * Implementing the function type lets an instance be passed wherever a provider lambda is
 * expected; the index is fixed at construction and alone decides which class is returned.
 */
class DependencyProvider<T : Any> constructor(
    koinComponent: KoinComponent,
    private val index: Int
): () -> T {
    /**
     * The cast to the erased T is unchecked, so a mismatch is not caught here:
     * DependencyProvider<BookDao>(c, 1) returns a WidgetConfigUseCase, and the ClassCastException
     * appears only where the caller uses it as a BookDao.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        // Nothing is cached: every call repeats the lookup, so whether the same object comes back
        // depends on how the class is defined in the Koin module, and Koin must be started before
        // the first invoke.
        0 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            BookDao::class, null, null
        ) as T

        1 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            WidgetConfigUseCase::class, null, null
        ) as T

        2 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            BookUseCase::class, null, null
        ) as T

        3 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ReadingBookUseCase::class, null, null
        ) as T

        4 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            BookDao::class, null, null
        ) as T

        5 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            WidgetConfigUseCase::class, null, null
        ) as T

        6 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ReadRecordUseCase::class, null, null
        ) as T

        7 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            WidgetConfigUseCase::class, null, null
        ) as T

        // ThemeViewModel, like the view models at indices 12 to 15, 18 and 19, is taken straight
        // from the root scope, with no ViewModelStoreOwner involved in the lookup.
        8 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ThemeViewModel::class, null, null
        ) as T

        9 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ReadRecordUseCase::class, null, null
        ) as T

        10 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ReviewUseCase::class, null, null
        ) as T

        11 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            WidgetConfigUseCase::class, null, null
        ) as T

        12 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            SharedFlowViewModel::class, null, null
        ) as T

        13 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            AppBookViewModel::class, null, null
        ) as T

        14 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            AppTagViewModel::class, null, null
        ) as T

        15 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            BookRelViewModel::class, null, null
        ) as T

        16 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            NotificationService::class, null, null
        ) as T

        // Index 17 yields the DatabaseProvider itself, while 26 yields AppDatabase and 21, 22, 27
        // and 28 yield individual DAOs.
        17 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            DatabaseProvider::class, null, null
        ) as T

        18 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            AppConfigViewModel::class, null, null
        ) as T

        19 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            AppConfigViewModel::class, null, null
        ) as T

        20 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            BookDao::class, null, null
        ) as T

        21 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ReadRecordsDao::class, null, null
        ) as T

        22 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ChapterDao::class, null, null
        ) as T

        23 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            WeChatUseCase::class, null, null
        ) as T

        24 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            SearchService::class, null, null
        ) as T

        25 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            BookDao::class, null, null
        ) as T

        26 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            AppDatabase::class, null, null
        ) as T

        27 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            ReadRecordDao::class, null, null
        ) as T

        // Any index above 29, or below 0, falls through to the else branch.
        28 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            TagDao2::class, null, null
        ) as T

        // Index 29 is the last explicit case; a new type needs its own branch before else, or its
        // index silently resolves LarkBaseAuth and the caller's cast fails later.
        29 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            KeyValueStore::class, null, null
        ) as T

        else -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(
            LarkBaseAuth::class, null, null
        ) as T
    }
}
