/*
 * Declares the Koin modules of the data layer: one database with one singleton per DAO taken from
 * it, repositories and services, use cases, and the export and LarkBase pieces. Every DAO single
 * calls get<BookDatabase>(), so the database is built once, on the first database or DAO lookup,
 * and all DAOs share it. The use-case module is created at start, so its singles and everything
 * they resolve are built as soon as Koin loads it. The other modules build on first lookup.
 * Factories here yield a new instance per injection.
 */
package app.di

import app.clipboard.ClipboardParser
import com.valdelor.panda.shared.data.db.BookDatabase
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.import_.WeChatUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.search.PandaUseCase
import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase
import com.valdelor.panda.shared.data.repository.LazyKoinRepository
import com.valdelor.panda.shared.data.service.NotificationService
import com.valdelor.panda.shared.data.service.OcrService
import com.valdelor.panda.shared.data.service.PandaService
import com.valdelor.panda.shared.data.service.WeChatService
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.chart.ChartUseCase
import com.valdelor.panda.shared.domain.codex.BambooCodexStatsUseCase
import com.valdelor.panda.shared.domain.codex.CodexLookup
import com.valdelor.panda.shared.domain.list.BookListUseCase
import com.valdelor.panda.shared.domain.read.ReadAppInfoUseCase
import com.valdelor.panda.shared.domain.read.ReadAppUseCase
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSnapshotUseCase
import com.valdelor.panda.shared.domain.rel.BookListRelUseCase
import com.valdelor.panda.shared.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.search.SearchService
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.sync.kmp.KmpSyncClient
import com.valdelor.panda.shared.sync.kmp.KmpSyncCoordinator
import com.valdelor.panda.shared.usecase.theme.ThemeUseCase
import com.valdelor.panda.shared.usecase.user.UserUseCase
import com.valdelor.panda.shared.usecase.vip.VipUseCase
import export.ExportService
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.factoryOf
import storage.KeyValueStore
import sync.config.SyncModule
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * 数据层模块
 */
object DataModules {
    /**
     * 数据库模块
     */
    val databaseModule =
        module {
            // DatabaseBuilder.build() runs only on the first resolution of BookDatabase. Its
            // result is cached for the container's lifetime.
            single<BookDatabase> { DatabaseBuilder.build() }
            // The DAOs come off that one database; the use cases inject each one by its type.
            single { get<BookDatabase>().groupDao() }
            single { get<BookDatabase>().noteDao() }
            single { get<BookDatabase>().bookDao() }
            single { get<BookDatabase>().tagDao() }
            single { get<BookDatabase>().bookTagDao() }
            single { get<BookDatabase>().noteTagDao() }
            single { get<BookDatabase>().readStatusDao() }
            single { get<BookDatabase>().readingBookDao() }
            single { get<BookDatabase>().reviewDao() }
            single { get<BookDatabase>().readRecordsDao() }
            single { get<BookDatabase>().bookListDao() }
            single { get<BookDatabase>().groupBookDao() }
            single { get<BookDatabase>().reminderDao() }
            single { get<BookDatabase>().chapterDao() }
            single { get<BookDatabase>().statisticsDao() }
            single { get<BookDatabase>().syncDao() }
            single { get<BookDatabase>().themeDao() }
            single { get<BookDatabase>().noteImageDao() }
            // androidApplication() reads the Application registered with androidContext at
            // startup. If none was registered, Koin throws when this definition first runs.
            single { DatabaseFactory(androidApplication()) }
        }

    /**
     * 仓库模块
     */
    val repositoryModule =
        module {
            // Repository and sync pieces are shared singletons, while the four services are
            // factories, so each class that injects a service gets its own instance.
            singleOf(::LazyKoinRepository)
            singleOf(::SyncModule)
            factoryOf(::WeChatService)
            factoryOf(::PandaService)
            factoryOf(::NotificationService)
            factoryOf(::OcrService)
            // Uses the fully qualified no-argument constructor, so each lookup creates a new
            // ImportKoinComponent with nothing passed in.
            factory { com.valdelor.panda.shared.domain.import_.ImportKoinComponent() }
        }

    /**
     * UseCase 模块
     */
    val readingModule =
        module(createdAtStart = true) {
            // 书籍相关
            singleOf(::BookUseCase)
            // Because this module is eager, a constructor failure in any of these singles surfaces
            // when Koin starts, not at the first screen that injects it.
            singleOf(::ReadRecordUseCase)
            singleOf(::ReadStatusUseCase)
            singleOf(::ReviewUseCase)
            // 标签相关
            singleOf(::TagUseCase)
            singleOf(::BookTagRelUseCase)
            // 笔记书摘相关
            singleOf(::ChapterUseCase)
            singleOf(::NoteUseCase)
            // 通用搜索
            singleOf(::PandaUseCase)
            // 微信读书导入
            singleOf(::WeChatUseCase)
        }

    /**
     * Not created at start, so these singles are built lazily on their first lookup.
     */
    val bookModule =
        module {
            // SearchLocalUseCase injects its DAOs itself.
            single { SearchLocalUseCase() }
            singleOf(::VipUseCase)
            singleOf(::UserUseCase)
            singleOf(::ThemeUseCase)
            singleOf(::ReadingPersonaSnapshotUseCase)
            // ClipboardParser and KeyValueStore are singletons, so every type that takes them
            // shares one parser and one store.
            singleOf(::ClipboardParser)
            singleOf(::KeyValueStore)
            // its constructor takes each DAO as a Lazy (the form of `by inject()`): Koin hands lazy lookups
            single { WidgetConfigUseCase(inject(), inject(), inject(), inject()) }
            singleOf(::ChartUseCase)
            singleOf(::ReadAppUseCase)
            singleOf(::BambooCodexStatsUseCase)
            singleOf(::CodexLookup)
            singleOf(::BookListRelUseCase)
            singleOf(::BookListUseCase)
            singleOf(::ReadingBookUseCase)
            // These three are factories; a single that injects one keeps the instance it got at
            // its own creation.
            factoryOf(::ReadAppInfoUseCase)
            factoryOf(::SearchService)
            factoryOf(::NoteTagRelUseCase)
        }

    /**
     * 导出模块
     */
    val exportModule =
        module {
            // The sync client, the coordinator and the export service are singletons, so one
            // instance of each serves every caller.
            singleOf(::KmpSyncClient)
            singleOf(::KmpSyncCoordinator)
            singleOf(::ExportService)
        }

    /**
     * 飞书多维表格模块
     */
    val larkBaseModule =
        module {
            // larkBaseTokenStoreDefinition() is called as the module builds. It returns the lambda
            // that Koin runs once to make the shared token store.
            single(definition = larkBaseTokenStoreDefinition())
            // The three get() calls take their types from ExportLarkBaseUseCase's constructor and
            // are resolved in parameter order when the single is first requested.
            single { com.valdelor.panda.shared.larkbase.ExportLarkBaseUseCase(get(), get(), get()) }
            // A factory, so every injection receives a new CalvaZaGatewayImportUseCase.
            factoryOf(::CalvaZaGatewayImportUseCase)
        }
}
