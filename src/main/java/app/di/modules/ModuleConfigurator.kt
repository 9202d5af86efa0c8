package app.di.modules

import app.di.AnalyticsDiModule
import app.di.ApiDiModule
import app.di.CoreDiModule
import app.di.DatabaseDiModule
import app.di.NetworkDiModule
import app.di.SyncDiModule
import app.misc.FeatureLambda
import com.elnerel.backend.BackendHelpers
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.base.app.BookRelViewModel
import com.valdelor.panda.shared.base.app.SharedFlowViewModel
import com.valdelor.panda.shared.data.repository.LazyKoinRepository
import com.valdelor.panda.shared.data.service.NotificationService
import com.valdelor.panda.shared.data.service.OcrService
import com.valdelor.panda.shared.data.service.PandaService
import com.valdelor.panda.shared.data.service.WeChatService
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.chart.ChartUseCase
import com.valdelor.panda.shared.domain.codex.BambooCodexStatsUseCase
import com.valdelor.panda.shared.domain.codex.CodexLookup
import com.valdelor.panda.shared.domain.import_.ImportUseCase
import com.valdelor.panda.shared.domain.import_.WeChatUseCase
import com.valdelor.panda.shared.domain.list.BookListUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.read.ReadAppInfoUseCase
import com.valdelor.panda.shared.domain.read.ReadAppUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSnapshotUseCase
import com.valdelor.panda.shared.domain.rel.BookListRelUseCase
import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.search.PandaUseCase
import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchService
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.sync.kmp.KmpSyncClient
import com.valdelor.panda.shared.sync.kmp.KmpSyncCoordinator
import com.valdelor.panda.shared.usecase.theme.ThemeUseCase
import com.valdelor.panda.shared.usecase.user.UserUseCase
import com.valdelor.panda.shared.usecase.vip.VipUseCase
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.BambooCodexViewModel
import com.valdelor.panda.shared.viewmodel.readingpersona.ReadingPersonaViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.valdelor.panda.shared.viewmodel.single.HomeNoteViewModel
import com.valdelor.panda.shared.viewmodel.single.ReportConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import component.DataComponent
import export.ExportService
import extras.ExtraTools
import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import shared.SharedDataService
import storage.KeyValueStore
import sync.SyncComponent
import usecase.UseCase

/**
 * Module bodies (0 to 6) and serial descriptor builders (7 and up), selected by [moduleIndex].
 */
class ModuleConfigurator(
    val moduleIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Each branch casts p1 to the type it expects, so pairing an index with the wrong argument
        // fails with a ClassCastException at the cast. A null argument also fails there, because
        // both target types are non-null.
        when (moduleIndex) {
            0 -> {
                val module = p1 as rp.a_2
                val eagerInstances = module.c
                val rootQualifier = up.c_2.f
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // SharedFlowViewModel gets no extra binding and no index key, unlike the three
                // view models after it, which are also registered under BaseViewModel.
                val sharedFlowHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, SharedFlowViewModel::class, FeatureLambda(18), kind, noSecondaryTypes),
                    module
                )
                // The eager flag is read once, after the first holder exists, and then applies to
                // all four view models in this branch.
                val createdAtStart = module.a
                if (createdAtStart) eagerInstances.add(sharedFlowHolder)

                val bookRelHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, BookRelViewModel::class, FeatureLambda(19), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookRelHolder)
                // The extra type is recorded in two places: the definition's list e is reassigned
                // at 102, and an index key is registered at 107. A new binding needs both steps.
                val bookRelBinding = BaseViewModel::class
                val bookRelDefinition = bookRelHolder.a
                bookRelDefinition.e = bookRelDefinition.e.plus(bookRelBinding)
                // The scope is read from the definition after e is reassigned; it forms the tail
                // of the key registered at 107.
                val bookRelScope = bookRelDefinition.a
                // mapping key: "<type>::<scope qualifier>"
                val bookRelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookRelBinding, bookRelKey, ':', "", ':')
                module.b(bookRelKey.append(bookRelScope).toString(), bookRelHolder)

                val appBookHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, AppBookViewModel::class, FeatureLambda(20), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(appBookHolder)
                val appBookBinding = BaseViewModel::class
                val appBookDefinition = appBookHolder.a
                appBookDefinition.e = appBookDefinition.e.plus(appBookBinding)
                val appBookScope = appBookDefinition.a
                val appBookKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appBookBinding, appBookKey, ':', "", ':')
                module.b(appBookKey.append(appBookScope).toString(), appBookHolder)

                val appTagHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, AppTagViewModel::class, FeatureLambda(21), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(appTagHolder)
                val appTagBinding = BaseViewModel::class
                val appTagDefinition = appTagHolder.a
                appTagDefinition.e = appTagDefinition.e.plus(appTagBinding)
                val appTagScope = appTagDefinition.a
                val appTagKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appTagBinding, appTagKey, ':', "", ':')
                module.b(appTagKey.append(appTagScope).toString(), appTagHolder)
            }
            1 -> {
                val module = p1 as rp.a_2
                val rootQualifier = up.c_2.f
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                val repositoryHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, LazyKoinRepository::class, FeatureLambda(22), kind, noSecondaryTypes),
                    module
                )
                // Same eager check as in the other singleton branches, reading module.a and
                // module.c directly instead of through locals.
                if (module.a) module.c.add(repositoryHolder)
                // LazyKoinRepository is exposed under DataComponent as well as its own type.
                val repositoryBinding = DataComponent::class
                val repositoryDefinition = repositoryHolder.a
                repositoryDefinition.e = repositoryDefinition.e.plus(repositoryBinding)
                val repositoryScope = repositoryDefinition.a
                val repositoryKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(repositoryBinding, repositoryKey, ':', "", ':')
                module.b(repositoryKey.append(repositoryScope).toString(), repositoryHolder)
            }
            2 -> {
                val module = p1 as rp.a_2
                val rootQualifier = up.c_2.f
                // Every definition in this branch is a Koin Factory, so each lookup creates a new
                // instance. Factories are wrapped with pp.a_2 and passed to module.a rather than
                // createAndConfigure, and they skip the eager-list check.
                val factory = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()

                val weChatDefinition = op.a_2(rootQualifier, WeChatService::class, FeatureLambda(23), factory, noSecondaryTypes)
                val weChatHolder: pp.c_2 = pp.a_2(weChatDefinition)
                module.a(weChatHolder)
                val weChatBinding = DataComponent::class
                val weChatBeanDefinition = weChatHolder.a
                weChatBeanDefinition.e = weChatBeanDefinition.e.plus(weChatBinding)
                val weChatScope = weChatBeanDefinition.a
                val weChatKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(weChatBinding, weChatKey, ':', "", ':')
                module.b(weChatKey.append(weChatScope).toString(), weChatHolder)

                val pandaDefinition = op.a_2(rootQualifier, PandaService::class, FeatureLambda(24), factory, noSecondaryTypes)
                val pandaHolder: pp.c_2 = pp.a_2(pandaDefinition)
                module.a(pandaHolder)
                val pandaBinding = DataComponent::class
                val pandaBeanDefinition = pandaHolder.a
                pandaBeanDefinition.e = pandaBeanDefinition.e.plus(pandaBinding)
                val pandaScope = pandaBeanDefinition.a
                val pandaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(pandaBinding, pandaKey, ':', "", ':')
                module.b(pandaKey.append(pandaScope).toString(), pandaHolder)

                val notificationDefinition = op.a_2(rootQualifier, NotificationService::class, FeatureLambda(25), factory, noSecondaryTypes)
                // NotificationService is registered with no DataComponent binding and no index
                // key, unlike WeChatService, PandaService and OcrService around it.
                module.a(pp.a_2(notificationDefinition))

                val ocrDefinition = op.a_2(rootQualifier, OcrService::class, FeatureLambda(26), factory, noSecondaryTypes)
                val ocrHolder: pp.c_2 = pp.a_2(ocrDefinition)
                module.a(ocrHolder)
                val ocrBinding = DataComponent::class
                val ocrBeanDefinition = ocrHolder.a
                ocrBeanDefinition.e = ocrBeanDefinition.e.plus(ocrBinding)
                val ocrScope = ocrBeanDefinition.a
                val ocrKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(ocrBinding, ocrKey, ':', "", ':')
                module.b(ocrKey.append(ocrScope).toString(), ocrHolder)
            }
            3 -> {
                val module = p1 as rp.a_2
                val eagerInstances = module.c
                val rootQualifier = up.c_2.f
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // KmpSyncClient is a singleton exposed under two extra types, SyncComponent and
                // DataComponent.
                val syncDefinition = op.a_2(rootQualifier, KmpSyncClient::class, FeatureLambda(27), kind, noSecondaryTypes)
                val syncHolder = BackendHelpers.createAndConfigure(syncDefinition, module)
                // The eager flag read here is reused for the coordinator and export holders
                // further down.
                val createdAtStart = module.a
                if (createdAtStart) eagerInstances.add(syncHolder)
                val syncBindings = arrayOf(SyncComponent::class, DataComponent::class)
                val currentTypes = syncDefinition.e
                // Capacity is the existing count plus the two entries of syncBindings. Adding a
                // third binding to the array at 207 should keep this in step.
                val combinedTypes = ArrayList<KClass<*>>(currentTypes.size + 2)
                combinedTypes.addAll(currentTypes)
                combinedTypes.addAll(syncBindings)
                syncDefinition.e = combinedTypes
                // One index key is registered per binding, and every key points at the same
                // syncHolder. Both lookups therefore reach the one singleton.
                for (binding in syncBindings) {
                    // The scope is re-read on each pass; it is the same value for both keys, since
                    // the holder does not change inside the loop.
                    val syncScope = syncHolder.a.a
                    val syncKey = StringBuilder()
                    BackendHelpers.appendIndexKeyPrefix(binding, syncKey, ':', "", ':')
                    module.b(syncKey.append(syncScope).toString(), syncHolder)
                }

                // Same qualifier expression as at 199, read again; both singletons below share it
                // with KmpSyncClient.
                val exportRootQualifier = up.c_2.f
                val exportKind = Kind.Singleton
                val exportSecondaryTypes = emptyList<KClass<*>>()
                val coordinatorHolder = BackendHelpers.createAndConfigure(
                    op.a_2(exportRootQualifier, KmpSyncCoordinator::class, FeatureLambda(28), exportKind, exportSecondaryTypes),
                    module
                )
                // KmpSyncCoordinator and ExportService get no extra binding and no index key, only
                // eager-list handling.
                if (createdAtStart) eagerInstances.add(coordinatorHolder)

                val exportHolder = BackendHelpers.createAndConfigure(
                    op.a_2(exportRootQualifier, ExportService::class, FeatureLambda(29), exportKind, exportSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(exportHolder)
            }
            4 -> {
                val module = p1 as rp.a_2
                val eagerInstances = module.c
                val rootQualifier = up.c_2.f
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // All three singletons in this branch get UseCase as their extra binding, each
                // with its own index key.
                val vipHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, VipUseCase::class, UseCaseDefinition(0), kind, noSecondaryTypes),
                    module
                )
                // module.a is read after the first holder is created and reused for the next two.
                val createdAtStart = module.a
                if (createdAtStart) eagerInstances.add(vipHolder)
                val vipBinding = UseCase::class
                val vipDefinition = vipHolder.a
                vipDefinition.e = vipDefinition.e.plus(vipBinding)
                val vipScope = vipDefinition.a
                val vipKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(vipBinding, vipKey, ':', "", ':')
                module.b(vipKey.append(vipScope).toString(), vipHolder)

                val userHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, UserUseCase::class, UseCaseDefinition(1), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(userHolder)
                val userBinding = UseCase::class
                val userDefinition = userHolder.a
                userDefinition.e = userDefinition.e.plus(userBinding)
                val userScope = userDefinition.a
                val userKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(userBinding, userKey, ':', "", ':')
                module.b(userKey.append(userScope).toString(), userHolder)

                val themeHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ThemeUseCase::class, UseCaseDefinition(2), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(themeHolder)
                val themeBinding = UseCase::class
                val themeDefinition = themeHolder.a
                themeDefinition.e = themeDefinition.e.plus(themeBinding)
                val themeScope = themeDefinition.a
                val themeKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(themeBinding, themeKey, ':', "", ':')
                module.b(themeKey.append(themeScope).toString(), themeHolder)
            }
            5 -> {
                val module = p1 as rp.a_2
                val eagerInstances = module.c
                val rootQualifier = up.c_2.f
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // The numbers passed to UseCaseDefinition do not follow registration order here:
                // 13, 5, 14 and so on, then 29, 3, 4, 6. Each number travels with its type;
                // reordering blocks must not renumber them.
                val noteHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, NoteUseCase::class, UseCaseDefinition(13), kind, noSecondaryTypes),
                    module
                )
                val createdAtStart = module.a
                if (createdAtStart) eagerInstances.add(noteHolder)
                val noteBinding = UseCase::class
                val noteDefinition = noteHolder.a
                noteDefinition.e = noteDefinition.e.plus(noteBinding)
                val noteScope = noteDefinition.a
                val noteKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(noteBinding, noteKey, ':', "", ':')
                module.b(noteKey.append(noteScope).toString(), noteHolder)

                val personaHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ReadingPersonaSnapshotUseCase::class, UseCaseDefinition(5), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(personaHolder)
                val personaBinding = UseCase::class
                val personaDefinition = personaHolder.a
                personaDefinition.e = personaDefinition.e.plus(personaBinding)
                val personaScope = personaDefinition.a
                val personaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(personaBinding, personaKey, ':', "", ':')
                module.b(personaKey.append(personaScope).toString(), personaHolder)

                // KeyValueStore, SharedDataService at 342 and CodexLookup at 394 are bound to
                // DataComponent. Every other singleton in this branch is bound to UseCase.
                val storeHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, KeyValueStore::class, UseCaseDefinition(14), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(storeHolder)
                val storeBinding = DataComponent::class
                val storeDefinition = storeHolder.a
                storeDefinition.e = storeDefinition.e.plus(storeBinding)
                val storeScope = storeDefinition.a
                val storeKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(storeBinding, storeKey, ':', "", ':')
                module.b(storeKey.append(storeScope).toString(), storeHolder)

                val widgetHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, WidgetConfigUseCase::class, UseCaseDefinition(15), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(widgetHolder)
                val widgetBinding = UseCase::class
                val widgetDefinition = widgetHolder.a
                widgetDefinition.e = widgetDefinition.e.plus(widgetBinding)
                val widgetScope = widgetDefinition.a
                val widgetKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(widgetBinding, widgetKey, ':', "", ':')
                module.b(widgetKey.append(widgetScope).toString(), widgetHolder)

                val sharedDataHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, SharedDataService::class, UseCaseDefinition(16), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(sharedDataHolder)
                val sharedDataBinding = DataComponent::class
                val sharedDataDefinition = sharedDataHolder.a
                sharedDataDefinition.e = sharedDataDefinition.e.plus(sharedDataBinding)
                val sharedDataScope = sharedDataDefinition.a
                val sharedDataKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(sharedDataBinding, sharedDataKey, ':', "", ':')
                module.b(sharedDataKey.append(sharedDataScope).toString(), sharedDataHolder)

                val chartHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ChartUseCase::class, UseCaseDefinition(17), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(chartHolder)
                val chartBinding = UseCase::class
                val chartDefinition = chartHolder.a
                chartDefinition.e = chartDefinition.e.plus(chartBinding)
                val chartScope = chartDefinition.a
                val chartKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(chartBinding, chartKey, ':', "", ':')
                module.b(chartKey.append(chartScope).toString(), chartHolder)

                val readAppHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ReadAppUseCase::class, UseCaseDefinition(18), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(readAppHolder)
                val readAppBinding = UseCase::class
                val readAppDefinition = readAppHolder.a
                readAppDefinition.e = readAppDefinition.e.plus(readAppBinding)
                val readAppScope = readAppDefinition.a
                val readAppKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readAppBinding, readAppKey, ':', "", ':')
                module.b(readAppKey.append(readAppScope).toString(), readAppHolder)

                val codexStatsHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, BambooCodexStatsUseCase::class, UseCaseDefinition(19), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(codexStatsHolder)
                val codexStatsBinding = UseCase::class
                val codexStatsDefinition = codexStatsHolder.a
                codexStatsDefinition.e = codexStatsDefinition.e.plus(codexStatsBinding)
                val codexStatsScope = codexStatsDefinition.a
                val codexStatsKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(codexStatsBinding, codexStatsKey, ':', "", ':')
                module.b(codexStatsKey.append(codexStatsScope).toString(), codexStatsHolder)

                val codexLookupHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, CodexLookup::class, UseCaseDefinition(20), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(codexLookupHolder)
                val codexLookupBinding = DataComponent::class
                val codexLookupDefinition = codexLookupHolder.a
                codexLookupDefinition.e = codexLookupDefinition.e.plus(codexLookupBinding)
                val codexLookupScope = codexLookupDefinition.a
                val codexLookupKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(codexLookupBinding, codexLookupKey, ':', "", ':')
                module.b(codexLookupKey.append(codexLookupScope).toString(), codexLookupHolder)

                val readStatusHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ReadStatusUseCase::class, UseCaseDefinition(21), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(readStatusHolder)
                val readStatusBinding = UseCase::class
                val readStatusDefinition = readStatusHolder.a
                readStatusDefinition.e = readStatusDefinition.e.plus(readStatusBinding)
                val readStatusScope = readStatusDefinition.a
                val readStatusKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readStatusBinding, readStatusKey, ':', "", ':')
                module.b(readStatusKey.append(readStatusScope).toString(), readStatusHolder)

                val bookTagRelHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, BookTagRelUseCase::class, UseCaseDefinition(22), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookTagRelHolder)
                val bookTagRelBinding = UseCase::class
                val bookTagRelDefinition = bookTagRelHolder.a
                bookTagRelDefinition.e = bookTagRelDefinition.e.plus(bookTagRelBinding)
                val bookTagRelScope = bookTagRelDefinition.a
                val bookTagRelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookTagRelBinding, bookTagRelKey, ':', "", ':')
                module.b(bookTagRelKey.append(bookTagRelScope).toString(), bookTagRelHolder)

                val bookListRelHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, BookListRelUseCase::class, UseCaseDefinition(23), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookListRelHolder)
                val bookListRelBinding = UseCase::class
                val bookListRelDefinition = bookListRelHolder.a
                bookListRelDefinition.e = bookListRelDefinition.e.plus(bookListRelBinding)
                val bookListRelScope = bookListRelDefinition.a
                val bookListRelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookListRelBinding, bookListRelKey, ':', "", ':')
                module.b(bookListRelKey.append(bookListRelScope).toString(), bookListRelHolder)

                val reviewHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ReviewUseCase::class, UseCaseDefinition(24), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(reviewHolder)
                val reviewBinding = UseCase::class
                val reviewDefinition = reviewHolder.a
                reviewDefinition.e = reviewDefinition.e.plus(reviewBinding)
                val reviewScope = reviewDefinition.a
                val reviewKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(reviewBinding, reviewKey, ':', "", ':')
                module.b(reviewKey.append(reviewScope).toString(), reviewHolder)

                val bookListHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, BookListUseCase::class, UseCaseDefinition(25), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookListHolder)
                val bookListBinding = UseCase::class
                val bookListDefinition = bookListHolder.a
                bookListDefinition.e = bookListDefinition.e.plus(bookListBinding)
                val bookListScope = bookListDefinition.a
                val bookListKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookListBinding, bookListKey, ':', "", ':')
                module.b(bookListKey.append(bookListScope).toString(), bookListHolder)

                val bookHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, BookUseCase::class, UseCaseDefinition(26), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookHolder)
                val bookBinding = UseCase::class
                val bookDefinition = bookHolder.a
                bookDefinition.e = bookDefinition.e.plus(bookBinding)
                val bookScope = bookDefinition.a
                val bookKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookBinding, bookKey, ':', "", ':')
                module.b(bookKey.append(bookScope).toString(), bookHolder)

                val readingBookHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ReadingBookUseCase::class, UseCaseDefinition(27), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(readingBookHolder)
                val readingBookBinding = UseCase::class
                val readingBookDefinition = readingBookHolder.a
                readingBookDefinition.e = readingBookDefinition.e.plus(readingBookBinding)
                val readingBookScope = readingBookDefinition.a
                val readingBookKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readingBookBinding, readingBookKey, ':', "", ':')
                module.b(readingBookKey.append(readingBookScope).toString(), readingBookHolder)

                val tagHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, TagUseCase::class, UseCaseDefinition(28), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(tagHolder)
                val tagBinding = UseCase::class
                val tagDefinition = tagHolder.a
                tagDefinition.e = tagDefinition.e.plus(tagBinding)
                val tagScope = tagDefinition.a
                val tagKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(tagBinding, tagKey, ':', "", ':')
                module.b(tagKey.append(tagScope).toString(), tagHolder)

                // From here on the branch registers Koin Factory definitions, one new instance per
                // lookup. They go through pp.a_2 and module.a and never reach the eager list.
                val factory = Kind.Factory

                val readRecordDefinition = op.a_2(rootQualifier, ReadRecordUseCase::class, UseCaseDefinition(29), factory, noSecondaryTypes)
                val readRecordHolder: pp.c_2 = pp.a_2(readRecordDefinition)
                module.a(readRecordHolder)
                val readRecordBinding = UseCase::class
                val readRecordBeanDefinition = readRecordHolder.a
                readRecordBeanDefinition.e = readRecordBeanDefinition.e.plus(readRecordBinding)
                val readRecordScope = readRecordBeanDefinition.a
                val readRecordKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readRecordBinding, readRecordKey, ':', "", ':')
                module.b(readRecordKey.append(readRecordScope).toString(), readRecordHolder)

                val readAppInfoDefinition = op.a_2(rootQualifier, ReadAppInfoUseCase::class, UseCaseDefinition(3), factory, noSecondaryTypes)
                val readAppInfoHolder: pp.c_2 = pp.a_2(readAppInfoDefinition)
                module.a(readAppInfoHolder)
                val readAppInfoBinding = UseCase::class
                val readAppInfoBeanDefinition = readAppInfoHolder.a
                readAppInfoBeanDefinition.e = readAppInfoBeanDefinition.e.plus(readAppInfoBinding)
                val readAppInfoScope = readAppInfoBeanDefinition.a
                val readAppInfoKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readAppInfoBinding, readAppInfoKey, ':', "", ':')
                module.b(readAppInfoKey.append(readAppInfoScope).toString(), readAppInfoHolder)

                val chapterDefinition = op.a_2(rootQualifier, ChapterUseCase::class, UseCaseDefinition(4), factory, noSecondaryTypes)
                val chapterHolder: pp.c_2 = pp.a_2(chapterDefinition)
                module.a(chapterHolder)
                val chapterBinding = UseCase::class
                val chapterBeanDefinition = chapterHolder.a
                chapterBeanDefinition.e = chapterBeanDefinition.e.plus(chapterBinding)
                val chapterScope = chapterBeanDefinition.a
                val chapterKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(chapterBinding, chapterKey, ':', "", ':')
                module.b(chapterKey.append(chapterScope).toString(), chapterHolder)

                val searchLocalDefinition = op.a_2(rootQualifier, SearchLocalUseCase::class, UseCaseDefinition(6), factory, noSecondaryTypes)
                val searchLocalHolder: pp.c_2 = pp.a_2(searchLocalDefinition)
                module.a(searchLocalHolder)
                val searchLocalBinding = UseCase::class
                val searchLocalBeanDefinition = searchLocalHolder.a
                searchLocalBeanDefinition.e = searchLocalBeanDefinition.e.plus(searchLocalBinding)
                val searchLocalScope = searchLocalBeanDefinition.a
                val searchLocalKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(searchLocalBinding, searchLocalKey, ':', "", ':')
                module.b(searchLocalKey.append(searchLocalScope).toString(), searchLocalHolder)

                // This pandaDefinition and pandaHolder live in branch 5 only. The same names in
                // branch 2 refer to PandaService and do not clash.
                val pandaDefinition = op.a_2(rootQualifier, PandaUseCase::class, UseCaseDefinition(7), factory, noSecondaryTypes)
                val pandaHolder: pp.c_2 = pp.a_2(pandaDefinition)
                module.a(pandaHolder)
                val pandaBinding = UseCase::class
                val pandaBeanDefinition = pandaHolder.a
                pandaBeanDefinition.e = pandaBeanDefinition.e.plus(pandaBinding)
                val pandaScope = pandaBeanDefinition.a
                val pandaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(pandaBinding, pandaKey, ':', "", ':')
                module.b(pandaKey.append(pandaScope).toString(), pandaHolder)

                val searchServiceDefinition = op.a_2(rootQualifier, SearchService::class, UseCaseDefinition(8), factory, noSecondaryTypes)
                // SearchService gets no UseCase binding and no index key, unlike the factories
                // around it.
                module.a(pp.a_2(searchServiceDefinition))

                val noteTagRelDefinition = op.a_2(rootQualifier, NoteTagRelUseCase::class, UseCaseDefinition(9), factory, noSecondaryTypes)
                val noteTagRelHolder: pp.c_2 = pp.a_2(noteTagRelDefinition)
                module.a(noteTagRelHolder)
                val noteTagRelBinding = UseCase::class
                val noteTagRelBeanDefinition = noteTagRelHolder.a
                noteTagRelBeanDefinition.e = noteTagRelBeanDefinition.e.plus(noteTagRelBinding)
                val noteTagRelScope = noteTagRelBeanDefinition.a
                val noteTagRelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(noteTagRelBinding, noteTagRelKey, ':', "", ':')
                module.b(noteTagRelKey.append(noteTagRelScope).toString(), noteTagRelHolder)

                val weChatDefinition = op.a_2(rootQualifier, WeChatUseCase::class, UseCaseDefinition(10), factory, noSecondaryTypes)
                val weChatHolder: pp.c_2 = pp.a_2(weChatDefinition)
                module.a(weChatHolder)
                val weChatBinding = UseCase::class
                val weChatBeanDefinition = weChatHolder.a
                weChatBeanDefinition.e = weChatBeanDefinition.e.plus(weChatBinding)
                val weChatScope = weChatBeanDefinition.a
                val weChatKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(weChatBinding, weChatKey, ':', "", ':')
                module.b(weChatKey.append(weChatScope).toString(), weChatHolder)

                val importDefinition = op.a_2(rootQualifier, ImportUseCase::class, UseCaseDefinition(11), factory, noSecondaryTypes)
                val importHolder: pp.c_2 = pp.a_2(importDefinition)
                module.a(importHolder)
                val importBinding = UseCase::class
                val importBeanDefinition = importHolder.a
                importBeanDefinition.e = importBeanDefinition.e.plus(importBinding)
                val importScope = importBeanDefinition.a
                val importKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(importBinding, importKey, ':', "", ':')
                module.b(importKey.append(importScope).toString(), importHolder)

                val extraToolsDefinition = op.a_2(rootQualifier, ExtraTools::class, UseCaseDefinition(12), factory, noSecondaryTypes)
                // ExtraTools, like SearchService, is registered with no extra binding or key.
                module.a(pp.a_2(extraToolsDefinition))
            }
            6 -> {
                val module = p1 as rp.a_2
                val eagerInstances = module.c

                // Each call builds six fresh sub-modules and configures them in place; nothing is
                // cached, so calling branch 6 twice yields two independent sets of definitions.
                CoreDiModule()
                val coreConfigurator = ModuleConfigurator(0)
                // Six slots, one per sub-module. Slots 0 and 1 are filled as their modules are
                // built, slots 2 to 5 only at the end; every slot is set before the array is
                // handed over at 642.
                val includedModules = arrayOfNulls<rp.a_2>(6)
                val coreModule = rp.a_2(false)
                includedModules[0] = coreModule
                coreConfigurator.invoke(coreModule)
                AnalyticsDiModule()
                val domainConfigurator = ModuleConfigurator(5)
                val domainModule = rp.a_2(false)
                includedModules[1] = domainModule
                domainConfigurator.invoke(domainModule)
                ApiDiModule()
                val userConfigurator = ModuleConfigurator(4)
                val userModule = rp.a_2(false)
                // The user, service, repository and sync modules are built in the order 4, 2, 1,
                // 3. They are still placed in the array as user, service, repository, sync.
                userConfigurator.invoke(userModule)
                NetworkDiModule()
                val serviceConfigurator = ModuleConfigurator(2)
                val serviceModule = rp.a_2(false)
                serviceConfigurator.invoke(serviceModule)
                SyncDiModule()
                val repositoryConfigurator = ModuleConfigurator(1)
                val repositoryModule = rp.a_2(false)
                repositoryConfigurator.invoke(repositoryModule)
                DatabaseDiModule()
                val syncConfigurator = ModuleConfigurator(3)
                val syncModule = rp.a_2(false)
                syncConfigurator.invoke(syncModule)
                includedModules[2] = userModule
                includedModules[3] = serviceModule
                includedModules[4] = repositoryModule
                includedModules[5] = syncModule
                // The sub-modules go to module.f in slot order: core, domain, user, service,
                // repository, sync. Moving an assignment above changes that order even if build
                // order stays the same.
                module.f.addAll(includedModules)

                val rootQualifier = up.c_2.f
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                val homeNoteHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, HomeNoteViewModel::class, ViewModelDefinition(0), kind, noSecondaryTypes),
                    module
                )
                // module.a is read once here and reused for every singleton below. The factory at
                // the end never consults it.
                val createdAtStart = module.a
                if (createdAtStart) eagerInstances.add(homeNoteHolder)
                // HomeNoteViewModel and MemoryViewModel get BaseBookTagViewModel as their extra
                // binding, and AllNoteViewModel gets BaseNoteSelectorViewModel. The rest of this
                // branch uses BaseViewModel; keep each binding with its type when editing.
                val homeNoteBinding = BaseBookTagViewModel::class
                val homeNoteDefinition = homeNoteHolder.a
                homeNoteDefinition.e = homeNoteDefinition.e.plus(homeNoteBinding)
                val homeNoteScope = homeNoteDefinition.a
                val homeNoteKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(homeNoteBinding, homeNoteKey, ':', "", ':')
                module.b(homeNoteKey.append(homeNoteScope).toString(), homeNoteHolder)

                val reportConfigHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, ReportConfigViewModel::class, ViewModelDefinition(1), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(reportConfigHolder)
                val reportConfigBinding = BaseViewModel::class
                val reportConfigDefinition = reportConfigHolder.a
                reportConfigDefinition.e = reportConfigDefinition.e.plus(reportConfigBinding)
                val reportConfigScope = reportConfigDefinition.a
                val reportConfigKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(reportConfigBinding, reportConfigKey, ':', "", ':')
                module.b(reportConfigKey.append(reportConfigScope).toString(), reportConfigHolder)

                val appConfigHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, AppConfigViewModel::class, ViewModelDefinition(2), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(appConfigHolder)
                val appConfigBinding = BaseViewModel::class
                val appConfigDefinition = appConfigHolder.a
                appConfigDefinition.e = appConfigDefinition.e.plus(appConfigBinding)
                val appConfigScope = appConfigDefinition.a
                val appConfigKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appConfigBinding, appConfigKey, ':', "", ':')
                module.b(appConfigKey.append(appConfigScope).toString(), appConfigHolder)

                val appReadingHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, AppReadingViewModel::class, ViewModelDefinition(3), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(appReadingHolder)
                val appReadingBinding = BaseViewModel::class
                val appReadingDefinition = appReadingHolder.a
                appReadingDefinition.e = appReadingDefinition.e.plus(appReadingBinding)
                val appReadingScope = appReadingDefinition.a
                val appReadingKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appReadingBinding, appReadingKey, ':', "", ':')
                module.b(appReadingKey.append(appReadingScope).toString(), appReadingHolder)

                val syncViewModelHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, SyncViewModel::class, ViewModelDefinition(4), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(syncViewModelHolder)
                val syncViewModelBinding = BaseViewModel::class
                val syncViewModelDefinition = syncViewModelHolder.a
                syncViewModelDefinition.e = syncViewModelDefinition.e.plus(syncViewModelBinding)
                val syncViewModelScope = syncViewModelDefinition.a
                val syncViewModelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(syncViewModelBinding, syncViewModelKey, ':', "", ':')
                module.b(syncViewModelKey.append(syncViewModelScope).toString(), syncViewModelHolder)

                val allNoteHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, AllNoteViewModel::class, ViewModelDefinition(5), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(allNoteHolder)
                val allNoteBinding = BaseNoteSelectorViewModel::class
                val allNoteDefinition = allNoteHolder.a
                allNoteDefinition.e = allNoteDefinition.e.plus(allNoteBinding)
                val allNoteScope = allNoteDefinition.a
                val allNoteKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(allNoteBinding, allNoteKey, ':', "", ':')
                module.b(allNoteKey.append(allNoteScope).toString(), allNoteHolder)

                val memoryHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, MemoryViewModel::class, ViewModelDefinition(6), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(memoryHolder)
                val memoryBinding = BaseBookTagViewModel::class
                val memoryDefinition = memoryHolder.a
                memoryDefinition.e = memoryDefinition.e.plus(memoryBinding)
                val memoryScope = memoryDefinition.a
                val memoryKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(memoryBinding, memoryKey, ':', "", ':')
                module.b(memoryKey.append(memoryScope).toString(), memoryHolder)

                val codexHolder = BackendHelpers.createAndConfigure(
                    op.a_2(rootQualifier, BambooCodexViewModel::class, ViewModelDefinition(7), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(codexHolder)
                val codexBinding = BaseViewModel::class
                val codexDefinition = codexHolder.a
                codexDefinition.e = codexDefinition.e.plus(codexBinding)
                val codexScope = codexDefinition.a
                val codexKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(codexBinding, codexKey, ':', "", ':')
                module.b(codexKey.append(codexScope).toString(), codexHolder)

                // ReadingPersonaViewModel is the only Koin Factory in this branch, so a new
                // instance is made per lookup. It is built straight through pp.a_2 and module.a,
                // and it never goes on the eager list.
                val factory = Kind.Factory
                val personaDefinition = op.a_2(rootQualifier, ReadingPersonaViewModel::class, ViewModelDefinition(8), factory, noSecondaryTypes)
                val personaHolder: pp.c_2 = pp.a_2(personaDefinition)
                module.a(personaHolder)
                val personaBinding = BaseViewModel::class
                val personaBeanDefinition = personaHolder.a
                personaBeanDefinition.e = personaBeanDefinition.e.plus(personaBinding)
                val personaScope = personaBeanDefinition.a
                val personaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(personaBinding, personaKey, ':', "", ':')
                module.b(personaKey.append(personaScope).toString(), personaHolder)
            }
            7 -> {
                val builder = p1 as co.a_2
                // One string descriptor instance is shared by namespace and localname.
                val stringDescriptor: fo.p1_2 = fo.y1_2.b
                // The trailing number differs between elements: 12 for localname and 4 for the
                // other three. Keep each value with its element when editing.
                co.a_2.b(builder, "namespace", stringDescriptor, 4)
                co.a_2.b(builder, "localname", stringDescriptor, 12)
                // attributes and content take descriptors built elsewhere. The casts throw
                // ClassCastException if those objects are not of the cast types.
                co.a_2.b(builder, "attributes", zo.d_2.b.d as fo.f0_2, 4)
                co.a_2.b(builder, "content", bo.a_2.a(zo.g_2.a).c as fo.c_2, 4)
            }
            8 -> {
                val builder = p1 as co.a_2
                // Both elements in this branch pass 12 as the trailing number.
                co.a_2.b(builder, "text", fo.y1_2.b, 12)
                co.a_2.b(
                    builder,
                    "element",
                    co.h_2.d("element", co.i_2.a_2.a, arrayOf<co.e_2>(), ModuleConfigurator(10)),
                    12
                )
            }
            9 -> {
                val builder = p1 as co.a_2
                // type is a plain string element; value uses the descriptor found at zo.g_2.c.
                // Both pass 12.
                co.a_2.b(builder, "type", fo.y1_2.b, 12)
                co.a_2.b(builder, "value", zo.g_2.c, 12)
            }
            else -> {
                // Every index above 9, and any negative index, lands here. This only checks that
                // p1 is a co.a_2, throwing ClassCastException otherwise, and builds nothing.
                p1 as co.a_2
            }
        }
    }
}
