/*
 * Resolves one dependency from the root scope of the default Koin context, chosen by an integer
 * index fixed at construction, and returns it as a no-argument function typed Any. Each call
 * fetches the global context again and caches nothing, so Koin must already be started when invoke
 * runs, not when the object is built. A type missing from the modules makes the call fail rather
 * than return a value. The file-level opt-in lets the code reach the root scope through the scope
 * registry.
 */
@file:OptIn(KoinInternalApi::class)

package com.valdelor.panda.shared.domain.widget

import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.data.db.BookDatabase
import com.valdelor.panda.shared.data.db.dao.AppDatabase
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.ChapterDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReadStatusDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.data.db.dao.TagDao
import com.valdelor.panda.shared.data.repository.LazyKoinRepository
import com.valdelor.panda.shared.data.service.PandaService
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import app.di.DatabaseFactory
import export.ExportService
import prefs.LarkBaseAuth
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatformTools
import storage.KeyValueStore

/**
 * Since the index never changes, each instance resolves the same type on every call. An instance
 * can be passed anywhere a () -> Any is accepted, and resolution waits until that function is
 * invoked.
 */
class KoinProvider(owner: Any, private val index: Int) : () -> Any {
    /**
     * Every branch passes a null qualifier and null parameters, so only the unqualified definition
     * of each type is returned. Any index above 28, and any negative index, falls to the else
     * branch and resolves ThemeViewModel, the same as index 23.
     */
    override operator fun invoke(): Any = when (index) {
        // Several indices resolve the same type: 0 and 20, 1 and 22, 2 and none other, 19 and 27,
        // 17 and 28. Whether repeated lookups give one shared object or fresh ones depends on how
        // the type is declared in the Koin module.
        0 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReadRecordDao::class, null, null)
        1 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReviewDao::class, null, null)
        2 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(BookDatabase::class, null, null)
        3 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(DatabaseFactory::class, null, null)
        4 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ExportService::class, null, null)
        5 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(LazyKoinRepository::class, null, null)
        6 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(PandaService::class, null, null)
        // The explicit Any type argument changes only the static result type. The lookup is keyed
        // by the class, as at index 6, so both indices yield the same kind of service.
        7 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get<Any>(PandaService::class, null, null)
        8 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(NoteUseCase::class, null, null)
        9 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(LarkBaseAuth::class, null, null)
        10 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReadRecordUseCase::class, null, null)
        11 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReadStatusUseCase::class, null, null)
        12 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(TagUseCase::class, null, null)
        // Indices 13 and 14 repeat the use cases of 10 and 11.
        13 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReadRecordUseCase::class, null, null)
        14 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReadStatusUseCase::class, null, null)
        15 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(AppBookViewModel::class, null, null)
        16 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(KeyValueStore::class, null, null)
        17 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(BookDao::class, null, null)
        18 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ChapterDao::class, null, null)
        19 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(AppDatabase::class, null, null)
        20 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReadRecordDao::class, null, null)
        21 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReadStatusDao::class, null, null)
        22 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ReviewDao::class, null, null)
        23 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ThemeViewModel::class, null, null)
        24 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(LarkBaseAuth::class, null, null)
        25 -> throw NullPointerException()
        26 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(TagDao::class, null, null)
        27 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(AppDatabase::class, null, null)
        28 -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(BookDao::class, null, null)
        else -> KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(ThemeViewModel::class, null, null)
    }
}
