/*
 * Registers Koin definitions through one callable class whose integer index picks the body that
 * runs, backed by two constructor tables keyed by id. Indices 0 to 5 each fill a given Module.
 * Index 6 builds six fresh Modules by invoking configurators 0 to 5, includes them, then adds its
 * own view models. Each definition becomes a BeanDefinition, then an InstanceFactory holder, which
 * gets extra bound types and a text mapping key built from a bound type and the scope. When Koin
 * resolves a definition, UseCaseDefinition or ViewModelDefinition constructs the object for its
 * stored id; indices 7 to 9 instead fill a builder of another type.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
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

    /**
     * All of this method's effect lands on p1, which each branch first casts to the type that
     * branch needs. Passing a Module to index 7 or above, or anything but a Module to indices 0 to
     * 6, fails with a ClassCastException at that cast before any registration happens. The result
     * is always Unit, so callers learn nothing back; they read the filled Module or builder
     * afterwards.
     */
    override fun invoke(p1: Any?) {
        // Exactly one branch runs per call and nothing falls through between them. Any index
        // outside 0 to 9, for example 10, ends in the final else branch.
        when (moduleIndex) {
            // Index 0 registers SharedFlowViewModel, BookRelViewModel, AppBookViewModel and
            // AppTagViewModel as root-scope singletons, created through FeatureLambda ids 18, 19,
            // 20 and 21 in that order. Only the last three receive a secondary binding, all to
            // BaseViewModel; SharedFlowViewModel keeps just its own type.
            0 -> {
                val module = p1 as Module
                // Adding a holder to this set asks Koin to create that singleton when the
                // application starts rather than on its first lookup. The set is taken from the
                // module once and shared by every block in the branch.
                val eagerInstances = module.eagerInstances
                // All definitions in this branch live in the root scope, and this qualifier's text
                // ends every mapping key built below.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                // Each definition starts with this empty list. A later plus call returns a new
                // one-element list, for example [BaseViewModel::class], which replaces the stored
                // list rather than changing this shared empty one.
                val noSecondaryTypes = emptyList<KClass<*>>()

                // The holder returned here is the object later handed to the eager set and to
                // saveMapping. The null qualifier argument leaves the definition unnamed, which
                // matches the empty text passed between the two separators when the key is built.
                val sharedFlowHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, SharedFlowViewModel::class, null, FeatureLambda(18), kind, noSecondaryTypes),
                    module
                )
                // Read after the first holder is built and reused for the rest of the branch. When
                // branch 6 runs this branch on a Module(false), the value is false, so none of
                // these four singletons is put on an eager list there.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) eagerInstances.add(sharedFlowHolder)

                // BookRelViewModel follows the full pattern used by most blocks in this file. The
                // steps are: build the holder, maybe mark it eager, append a bound type to its
                // definition, then save a mapping for that bound type.
                val bookRelHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, BookRelViewModel::class, null, FeatureLambda(19), kind, noSecondaryTypes),
                    module
                )
                // The same createdAtStart value read for SharedFlowViewModel decides this one, so
                // all four singletons in the branch are eager together or not at all.
                if (createdAtStart) eagerInstances.add(bookRelHolder)
                // The binding is recorded in two places. secondaryTypes lists BaseViewModel on the
                // definition itself, and the saveMapping call below lets a lookup key for
                // BaseViewModel reach this holder.
                val bookRelBinding = BaseViewModel::class
                val bookRelDefinition = bookRelHolder.beanDefinition
                // The definition is read back from the holder instead of from a local variable, so
                // the update reaches whatever definition the holder actually carries.
                bookRelDefinition.secondaryTypes = bookRelDefinition.secondaryTypes.plus(bookRelBinding)
                // The scope is taken from the definition after the binding is added; it is still
                // the root qualifier passed in when the definition was built.
                val bookRelScope = bookRelDefinition.scopeQualifier
                // mapping key: "<type>::<scope qualifier>"
                val bookRelKey = StringBuilder()
                // The helper receives the bound type, the builder, two ':' separators and an empty
                // string between them. The scope qualifier is then appended, so for this binding
                // the key is the BaseViewModel type text, then "::", then the root scope
                // qualifier's text.
                BackendHelpers.appendIndexKeyPrefix(bookRelBinding, bookRelKey, ':', "", ':')
                // AppBookViewModel and AppTagViewModel below build this same key from the same
                // binding, scope and helper arguments. The order of these blocks therefore decides
                // which holder is passed last to saveMapping for that key.
                module.saveMapping(bookRelKey.append(bookRelScope).toString(), bookRelHolder)

                // AppBookViewModel repeats the BookRelViewModel steps with FeatureLambda id 20 and
                // the same BaseViewModel binding.
                val appBookHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, AppBookViewModel::class, null, FeatureLambda(20), kind, noSecondaryTypes),
                    module
                )
                // The eager set may receive each holder once per block; a holder skipped here is
                // created lazily on its first lookup.
                if (createdAtStart) eagerInstances.add(appBookHolder)
                val appBookBinding = BaseViewModel::class
                val appBookDefinition = appBookHolder.beanDefinition
                // After this line the definition's secondary types are [BaseViewModel::class],
                // because the list started empty.
                appBookDefinition.secondaryTypes = appBookDefinition.secondaryTypes.plus(appBookBinding)
                val appBookScope = appBookDefinition.scopeQualifier
                val appBookKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appBookBinding, appBookKey, ':', "", ':')
                // This call produces the second write of the shared BaseViewModel key in this
                // branch.
                module.saveMapping(appBookKey.append(appBookScope).toString(), appBookHolder)

                // AppTagViewModel, with FeatureLambda id 21, is the last block in the branch, so
                // its holder is the final one saved under the BaseViewModel key here.
                val appTagHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, AppTagViewModel::class, null, FeatureLambda(21), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(appTagHolder)
                val appTagBinding = BaseViewModel::class
                val appTagDefinition = appTagHolder.beanDefinition
                appTagDefinition.secondaryTypes = appTagDefinition.secondaryTypes.plus(appTagBinding)
                val appTagScope = appTagDefinition.scopeQualifier
                val appTagKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appTagBinding, appTagKey, ':', "", ':')
                // This is the last saveMapping for the BaseViewModel key in this module; branch 6
                // saves the same key text again, but into its own outer module.
                module.saveMapping(appTagKey.append(appTagScope).toString(), appTagHolder)
            }
            // Index 1 registers a single root-scope singleton, LazyKoinRepository, created through
            // FeatureLambda id 22 and bound to DataComponent.
            1 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // The holder is built the same way as in branch 0, with an empty secondary list
                // that the DataComponent binding extends below.
                val repositoryHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, LazyKoinRepository::class, null, FeatureLambda(22), kind, noSecondaryTypes),
                    module
                )
                // Same eager check as in the other singleton branches, reading module._createdAtStart and
                // module.eagerInstances directly instead of through locals.
                if (module._createdAtStart) module.eagerInstances.add(repositoryHolder)
                // The DataComponent key built here has the same text as the keys branches 2, 3 and
                // 5 build for their DataComponent bindings. Binding, root scope and helper
                // arguments all match, and branch 6 includes all those modules together.
                val repositoryBinding = DataComponent::class
                val repositoryDefinition = repositoryHolder.beanDefinition
                // The definition's secondary types become [DataComponent::class].
                repositoryDefinition.secondaryTypes = repositoryDefinition.secondaryTypes.plus(repositoryBinding)
                val repositoryScope = repositoryDefinition.scopeQualifier
                val repositoryKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(repositoryBinding, repositoryKey, ':', "", ':')
                // Without this call the DataComponent binding would appear only in secondaryTypes,
                // and no entry in this module's mappings would lead from the DataComponent key to
                // this holder.
                module.saveMapping(repositoryKey.append(repositoryScope).toString(), repositoryHolder)
            }
            // Index 2 registers WeChatService, PandaService, NotificationService and OcrService
            // through FeatureLambda ids 23, 24, 25 and 26. Three of them are also bound to
            // DataComponent; NotificationService is not.
            2 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Every definition in this branch is a Koin Factory, so each lookup creates a new
                // instance. Factories are wrapped with FactoryInstanceFactory and passed to module.indexPrimaryType rather than
                // createAndConfigure, and they skip the eager-list check.
                val factory = Kind.Factory
                // The empty list is shared by all four definitions in this branch and is never
                // modified. Each binding replaces the stored list with the new list that plus
                // returns.
                val noSecondaryTypes = emptyList<KClass<*>>()

                val weChatDefinition = BeanDefinition(rootQualifier, WeChatService::class, null, FeatureLambda(23), factory, noSecondaryTypes)
                // The holder is typed as the general InstanceFactory so that its beanDefinition
                // and saveMapping can be used the same way for every block.
                val weChatHolder: InstanceFactory<*> = FactoryInstanceFactory(weChatDefinition)
                // indexPrimaryType stores the holder under a key built from its primary type, here
                // WeChatService. This happens before the DataComponent binding is added below.
                module.indexPrimaryType(weChatHolder)
                val weChatBinding = DataComponent::class
                val weChatBeanDefinition = weChatHolder.beanDefinition
                // The secondary types become [DataComponent::class]; the primary type
                // WeChatService stays separate from this list.
                weChatBeanDefinition.secondaryTypes = weChatBeanDefinition.secondaryTypes.plus(weChatBinding)
                val weChatScope = weChatBeanDefinition.scopeQualifier
                val weChatKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(weChatBinding, weChatKey, ':', "", ':')
                // This is the first DataComponent mapping in this module. PandaService and
                // OcrService below write the same key text again.
                module.saveMapping(weChatKey.append(weChatScope).toString(), weChatHolder)

                // PandaService uses FeatureLambda id 24 and follows the same factory steps as
                // WeChatService.
                val pandaDefinition = BeanDefinition(rootQualifier, PandaService::class, null, FeatureLambda(24), factory, noSecondaryTypes)
                val pandaHolder: InstanceFactory<*> = FactoryInstanceFactory(pandaDefinition)
                // The holder is indexed under PandaService first, so a lookup by its own type does
                // not depend on the DataComponent mapping.
                module.indexPrimaryType(pandaHolder)
                val pandaBinding = DataComponent::class
                val pandaBeanDefinition = pandaHolder.beanDefinition
                pandaBeanDefinition.secondaryTypes = pandaBeanDefinition.secondaryTypes.plus(pandaBinding)
                val pandaScope = pandaBeanDefinition.scopeQualifier
                val pandaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(pandaBinding, pandaKey, ':', "", ':')
                // This is the second write of the DataComponent key in this module; it passes
                // pandaHolder.
                module.saveMapping(pandaKey.append(pandaScope).toString(), pandaHolder)

                // NotificationService, with id 25, is registered under its own type only. No
                // secondary type or extra mapping is added, so within this branch the
                // DataComponent key never leads to it.
                val notificationDefinition = BeanDefinition(rootQualifier, NotificationService::class, null, FeatureLambda(25), factory, noSecondaryTypes)
                // The holder is created inline and not kept, because nothing after indexing needs
                // it.
                module.indexPrimaryType(FactoryInstanceFactory(notificationDefinition))

                // OcrService, with id 26, repeats the WeChatService steps, including the
                // DataComponent binding.
                val ocrDefinition = BeanDefinition(rootQualifier, OcrService::class, null, FeatureLambda(26), factory, noSecondaryTypes)
                val ocrHolder: InstanceFactory<*> = FactoryInstanceFactory(ocrDefinition)
                module.indexPrimaryType(ocrHolder)
                val ocrBinding = DataComponent::class
                val ocrBeanDefinition = ocrHolder.beanDefinition
                ocrBeanDefinition.secondaryTypes = ocrBeanDefinition.secondaryTypes.plus(ocrBinding)
                val ocrScope = ocrBeanDefinition.scopeQualifier
                val ocrKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(ocrBinding, ocrKey, ':', "", ':')
                // As the last DataComponent write in this branch, this call passes ocrHolder for
                // that key.
                module.saveMapping(ocrKey.append(ocrScope).toString(), ocrHolder)
            }
            // Index 3 registers three root-scope singletons: KmpSyncClient through FeatureLambda
            // id 27, bound to both SyncComponent and DataComponent; then KmpSyncCoordinator (id
            // 28) and ExportService (id 29), which get no extra bindings.
            3 -> {
                val module = p1 as Module
                val eagerInstances = module.eagerInstances
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // The definition is kept in a local variable because its secondary types are
                // written through this variable further down.
                val syncDefinition = BeanDefinition(rootQualifier, KmpSyncClient::class, null, FeatureLambda(27), kind, noSecondaryTypes)
                // createAndConfigure gets the same syncDefinition object that is updated below,
                // and returns the holder used for the eager set and the mappings.
                val syncHolder = BackendHelpers.createAndConfigure(syncDefinition, module)
                val createdAtStart = module._createdAtStart
                // The createdAtStart value read here is reused for the coordinator and the export
                // service further down.
                if (createdAtStart) eagerInstances.add(syncHolder)
                // Two bindings are added here in one step, instead of one at a time with plus as
                // in the other branches.
                val syncBindings = arrayOf(SyncComponent::class, DataComponent::class)
                val currentTypes = syncDefinition.secondaryTypes
                // The capacity is the current size plus the two new bindings. Starting from the
                // empty list that is 0 + 2 = 2, and the final list is [SyncComponent::class,
                // DataComponent::class].
                val combinedTypes = ArrayList<KClass<*>>(currentTypes.size + 2)
                combinedTypes.addAll(currentTypes)
                combinedTypes.addAll(syncBindings)
                // The list is written to syncDefinition, the object handed to createAndConfigure.
                // The scope for each key, by contrast, is read back from syncHolder.beanDefinition
                // inside the loop.
                syncDefinition.secondaryTypes = combinedTypes
                // The loop saves one mapping per binding, in array order. The SyncComponent key is
                // written first, then the DataComponent key, and both lead to the same holder.
                for (binding in syncBindings) {
                    val syncScope = syncHolder.beanDefinition.scopeQualifier
                    val syncKey = StringBuilder()
                    BackendHelpers.appendIndexKeyPrefix(binding, syncKey, ':', "", ':')
                    // A fresh builder per binding keeps the two keys separate. Reusing one builder
                    // would append the second key onto the first.
                    module.saveMapping(syncKey.append(syncScope).toString(), syncHolder)
                }

                val exportRootQualifier = ScopeRegistry.rootScopeQualifier
                val exportKind = Kind.Singleton
                val exportSecondaryTypes = emptyList<KClass<*>>()
                // KmpSyncCoordinator is created through FeatureLambda id 28.
                val coordinatorHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(exportRootQualifier, KmpSyncCoordinator::class, null, FeatureLambda(28), exportKind, exportSecondaryTypes),
                    module
                )
                // The eager decision uses the value read for the sync client, so all three
                // singletons in this branch share it.
                if (createdAtStart) eagerInstances.add(coordinatorHolder)

                // ExportService is created through FeatureLambda id 29; neither it nor the
                // coordinator is bound to a secondary type.
                val exportHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(exportRootQualifier, ExportService::class, null, FeatureLambda(29), exportKind, exportSecondaryTypes),
                    module
                )
                // The eager check is the last step for ExportService; no mapping beyond what
                // createAndConfigure does is saved for it.
                if (createdAtStart) eagerInstances.add(exportHolder)
            }
            // Index 4 registers VipUseCase, UserUseCase and ThemeUseCase as root-scope singletons,
            // constructed by UseCaseDefinition ids 0, 1 and 2 and each bound to UseCase.
            4 -> {
                val module = p1 as Module
                val eagerInstances = module.eagerInstances
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // UseCaseDefinition(0) builds VipUseCase. The id must name the same class as this
                // definition's primary type, or Koin would hand back an object of the wrong class.
                val vipHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, VipUseCase::class, null, UseCaseDefinition(0), kind, noSecondaryTypes),
                    module
                )
                // module._createdAtStart is read after the first holder is created and reused for the next two.
                val createdAtStart = module._createdAtStart
                // The eager check for VipUseCase follows the read of createdAtStart just above it.
                if (createdAtStart) eagerInstances.add(vipHolder)
                // All three bindings are UseCase in the root scope, so the three blocks build the
                // same key text. Branch 5 builds that text again for its own UseCase bindings.
                val vipBinding = UseCase::class
                val vipDefinition = vipHolder.beanDefinition
                vipDefinition.secondaryTypes = vipDefinition.secondaryTypes.plus(vipBinding)
                val vipScope = vipDefinition.scopeQualifier
                val vipKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(vipBinding, vipKey, ':', "", ':')
                // The first of three writes of the UseCase key in this module; UserUseCase and
                // ThemeUseCase repeat it.
                module.saveMapping(vipKey.append(vipScope).toString(), vipHolder)

                // UserUseCase uses id 1 and the same UseCase binding.
                val userHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, UserUseCase::class, null, UseCaseDefinition(1), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(userHolder)
                val userBinding = UseCase::class
                val userDefinition = userHolder.beanDefinition
                userDefinition.secondaryTypes = userDefinition.secondaryTypes.plus(userBinding)
                val userScope = userDefinition.scopeQualifier
                val userKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(userBinding, userKey, ':', "", ':')
                module.saveMapping(userKey.append(userScope).toString(), userHolder)

                // ThemeUseCase uses id 2, so it is the last holder saved under the UseCase key in
                // this module.
                val themeHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ThemeUseCase::class, null, UseCaseDefinition(2), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(themeHolder)
                val themeBinding = UseCase::class
                val themeDefinition = themeHolder.beanDefinition
                themeDefinition.secondaryTypes = themeDefinition.secondaryTypes.plus(themeBinding)
                val themeScope = themeDefinition.scopeQualifier
                val themeKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(themeBinding, themeKey, ':', "", ':')
                // After this line the module holds three definitions, each listing UseCase among
                // its secondary types.
                module.saveMapping(themeKey.append(themeScope).toString(), themeHolder)
            }
            // Index 5 registers seventeen root-scope singletons followed by ten factories.
            // Together with branch 4, this uses every UseCaseDefinition id from 0 to 29 exactly
            // once. Most are bound to UseCase; KeyValueStore, SharedDataService and CodexLookup
            // are bound to DataComponent; SearchService and ExtraTools get no binding.
            5 -> {
                val module = p1 as Module
                val eagerInstances = module.eagerInstances
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // NoteUseCase comes first with id 13. Ids in this branch are not in order, so the
                // id passed to UseCaseDefinition, not the block's position, decides which
                // constructor runs.
                val noteHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, NoteUseCase::class, null, UseCaseDefinition(13), kind, noSecondaryTypes),
                    module
                )
                // The createdAtStart value is read once here and reused for all seventeen
                // singletons; the factories later in the branch never consult it.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) eagerInstances.add(noteHolder)
                val noteBinding = UseCase::class
                val noteDefinition = noteHolder.beanDefinition
                noteDefinition.secondaryTypes = noteDefinition.secondaryTypes.plus(noteBinding)
                val noteScope = noteDefinition.scopeQualifier
                val noteKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(noteBinding, noteKey, ':', "", ':')
                // This is the first UseCase key written in this module; most blocks below write
                // the same key text again.
                module.saveMapping(noteKey.append(noteScope).toString(), noteHolder)

                // UseCaseDefinition(5) constructs ReadingPersonaSnapshotUseCase, matching this
                // definition's primary type. Id 5 is one of the ids between branch 4's 0 to 2 and
                // NoteUseCase's 13.
                val personaHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ReadingPersonaSnapshotUseCase::class, null, UseCaseDefinition(5), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(personaHolder)
                val personaBinding = UseCase::class
                val personaDefinition = personaHolder.beanDefinition
                personaDefinition.secondaryTypes = personaDefinition.secondaryTypes.plus(personaBinding)
                val personaScope = personaDefinition.scopeQualifier
                val personaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(personaBinding, personaKey, ':', "", ':')
                module.saveMapping(personaKey.append(personaScope).toString(), personaHolder)

                // KeyValueStore, with id 14, is bound to DataComponent instead of UseCase, so its
                // key matches the DataComponent keys of branches 1 to 3.
                val storeHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, KeyValueStore::class, null, UseCaseDefinition(14), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(storeHolder)
                // This is the first of three DataComponent bindings in this branch;
                // SharedDataService and CodexLookup follow.
                val storeBinding = DataComponent::class
                val storeDefinition = storeHolder.beanDefinition
                storeDefinition.secondaryTypes = storeDefinition.secondaryTypes.plus(storeBinding)
                val storeScope = storeDefinition.scopeQualifier
                val storeKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(storeBinding, storeKey, ':', "", ':')
                module.saveMapping(storeKey.append(storeScope).toString(), storeHolder)

                // WidgetConfigUseCase uses id 15 and returns to the UseCase binding.
                val widgetHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, WidgetConfigUseCase::class, null, UseCaseDefinition(15), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(widgetHolder)
                val widgetBinding = UseCase::class
                val widgetDefinition = widgetHolder.beanDefinition
                widgetDefinition.secondaryTypes = widgetDefinition.secondaryTypes.plus(widgetBinding)
                val widgetScope = widgetDefinition.scopeQualifier
                val widgetKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(widgetBinding, widgetKey, ':', "", ':')
                module.saveMapping(widgetKey.append(widgetScope).toString(), widgetHolder)

                // SharedDataService, with id 16, is bound to DataComponent and writes that key a
                // second time in this module.
                val sharedDataHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, SharedDataService::class, null, UseCaseDefinition(16), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(sharedDataHolder)
                val sharedDataBinding = DataComponent::class
                val sharedDataDefinition = sharedDataHolder.beanDefinition
                sharedDataDefinition.secondaryTypes = sharedDataDefinition.secondaryTypes.plus(sharedDataBinding)
                val sharedDataScope = sharedDataDefinition.scopeQualifier
                val sharedDataKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(sharedDataBinding, sharedDataKey, ':', "", ':')
                module.saveMapping(sharedDataKey.append(sharedDataScope).toString(), sharedDataHolder)

                // ChartUseCase uses id 17. From here to TagUseCase the ids rise by one per block,
                // except at CodexLookup, whose binding differs.
                val chartHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ChartUseCase::class, null, UseCaseDefinition(17), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(chartHolder)
                val chartBinding = UseCase::class
                val chartDefinition = chartHolder.beanDefinition
                chartDefinition.secondaryTypes = chartDefinition.secondaryTypes.plus(chartBinding)
                val chartScope = chartDefinition.scopeQualifier
                val chartKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(chartBinding, chartKey, ':', "", ':')
                module.saveMapping(chartKey.append(chartScope).toString(), chartHolder)

                // ReadAppUseCase uses id 18 and the UseCase binding.
                val readAppHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ReadAppUseCase::class, null, UseCaseDefinition(18), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(readAppHolder)
                val readAppBinding = UseCase::class
                val readAppDefinition = readAppHolder.beanDefinition
                readAppDefinition.secondaryTypes = readAppDefinition.secondaryTypes.plus(readAppBinding)
                val readAppScope = readAppDefinition.scopeQualifier
                val readAppKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readAppBinding, readAppKey, ':', "", ':')
                module.saveMapping(readAppKey.append(readAppScope).toString(), readAppHolder)

                // BambooCodexStatsUseCase uses id 19 and the UseCase binding.
                val codexStatsHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, BambooCodexStatsUseCase::class, null, UseCaseDefinition(19), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(codexStatsHolder)
                val codexStatsBinding = UseCase::class
                val codexStatsDefinition = codexStatsHolder.beanDefinition
                codexStatsDefinition.secondaryTypes = codexStatsDefinition.secondaryTypes.plus(codexStatsBinding)
                val codexStatsScope = codexStatsDefinition.scopeQualifier
                val codexStatsKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(codexStatsBinding, codexStatsKey, ':', "", ':')
                module.saveMapping(codexStatsKey.append(codexStatsScope).toString(), codexStatsHolder)

                // CodexLookup, with id 20, is the third DataComponent binding in this branch, so
                // it is the last holder passed for that key among the singletons here.
                val codexLookupHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, CodexLookup::class, null, UseCaseDefinition(20), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(codexLookupHolder)
                val codexLookupBinding = DataComponent::class
                val codexLookupDefinition = codexLookupHolder.beanDefinition
                codexLookupDefinition.secondaryTypes = codexLookupDefinition.secondaryTypes.plus(codexLookupBinding)
                val codexLookupScope = codexLookupDefinition.scopeQualifier
                val codexLookupKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(codexLookupBinding, codexLookupKey, ':', "", ':')
                module.saveMapping(codexLookupKey.append(codexLookupScope).toString(), codexLookupHolder)

                // ReadStatusUseCase uses id 21 and the UseCase binding.
                val readStatusHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ReadStatusUseCase::class, null, UseCaseDefinition(21), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(readStatusHolder)
                val readStatusBinding = UseCase::class
                val readStatusDefinition = readStatusHolder.beanDefinition
                readStatusDefinition.secondaryTypes = readStatusDefinition.secondaryTypes.plus(readStatusBinding)
                val readStatusScope = readStatusDefinition.scopeQualifier
                val readStatusKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readStatusBinding, readStatusKey, ':', "", ':')
                module.saveMapping(readStatusKey.append(readStatusScope).toString(), readStatusHolder)

                // BookTagRelUseCase uses id 22 and the UseCase binding.
                val bookTagRelHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, BookTagRelUseCase::class, null, UseCaseDefinition(22), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookTagRelHolder)
                val bookTagRelBinding = UseCase::class
                val bookTagRelDefinition = bookTagRelHolder.beanDefinition
                bookTagRelDefinition.secondaryTypes = bookTagRelDefinition.secondaryTypes.plus(bookTagRelBinding)
                val bookTagRelScope = bookTagRelDefinition.scopeQualifier
                val bookTagRelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookTagRelBinding, bookTagRelKey, ':', "", ':')
                module.saveMapping(bookTagRelKey.append(bookTagRelScope).toString(), bookTagRelHolder)

                // BookListRelUseCase uses id 23 and the UseCase binding.
                val bookListRelHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, BookListRelUseCase::class, null, UseCaseDefinition(23), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookListRelHolder)
                val bookListRelBinding = UseCase::class
                val bookListRelDefinition = bookListRelHolder.beanDefinition
                bookListRelDefinition.secondaryTypes = bookListRelDefinition.secondaryTypes.plus(bookListRelBinding)
                val bookListRelScope = bookListRelDefinition.scopeQualifier
                val bookListRelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookListRelBinding, bookListRelKey, ':', "", ':')
                module.saveMapping(bookListRelKey.append(bookListRelScope).toString(), bookListRelHolder)

                // ReviewUseCase uses id 24 and the UseCase binding.
                val reviewHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ReviewUseCase::class, null, UseCaseDefinition(24), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(reviewHolder)
                val reviewBinding = UseCase::class
                val reviewDefinition = reviewHolder.beanDefinition
                reviewDefinition.secondaryTypes = reviewDefinition.secondaryTypes.plus(reviewBinding)
                val reviewScope = reviewDefinition.scopeQualifier
                val reviewKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(reviewBinding, reviewKey, ':', "", ':')
                module.saveMapping(reviewKey.append(reviewScope).toString(), reviewHolder)

                // BookListUseCase uses id 25 and the UseCase binding.
                val bookListHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, BookListUseCase::class, null, UseCaseDefinition(25), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookListHolder)
                val bookListBinding = UseCase::class
                val bookListDefinition = bookListHolder.beanDefinition
                bookListDefinition.secondaryTypes = bookListDefinition.secondaryTypes.plus(bookListBinding)
                val bookListScope = bookListDefinition.scopeQualifier
                val bookListKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookListBinding, bookListKey, ':', "", ':')
                module.saveMapping(bookListKey.append(bookListScope).toString(), bookListHolder)

                // BookUseCase uses id 26 and the UseCase binding.
                val bookHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, BookUseCase::class, null, UseCaseDefinition(26), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(bookHolder)
                val bookBinding = UseCase::class
                val bookDefinition = bookHolder.beanDefinition
                bookDefinition.secondaryTypes = bookDefinition.secondaryTypes.plus(bookBinding)
                val bookScope = bookDefinition.scopeQualifier
                val bookKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(bookBinding, bookKey, ':', "", ':')
                module.saveMapping(bookKey.append(bookScope).toString(), bookHolder)

                // ReadingBookUseCase uses id 27 and the UseCase binding.
                val readingBookHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ReadingBookUseCase::class, null, UseCaseDefinition(27), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(readingBookHolder)
                val readingBookBinding = UseCase::class
                val readingBookDefinition = readingBookHolder.beanDefinition
                readingBookDefinition.secondaryTypes = readingBookDefinition.secondaryTypes.plus(readingBookBinding)
                val readingBookScope = readingBookDefinition.scopeQualifier
                val readingBookKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readingBookBinding, readingBookKey, ':', "", ':')
                module.saveMapping(readingBookKey.append(readingBookScope).toString(), readingBookHolder)

                // TagUseCase, with id 28, is the last singleton. Id 28 is also the highest id with
                // its own case in UseCaseDefinition.
                val tagHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, TagUseCase::class, null, UseCaseDefinition(28), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(tagHolder)
                val tagBinding = UseCase::class
                val tagDefinition = tagHolder.beanDefinition
                tagDefinition.secondaryTypes = tagDefinition.secondaryTypes.plus(tagBinding)
                val tagScope = tagDefinition.scopeQualifier
                val tagKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(tagBinding, tagKey, ':', "", ':')
                module.saveMapping(tagKey.append(tagScope).toString(), tagHolder)

                // From here on the branch registers Koin Factory definitions, one new instance per
                // lookup. They go through FactoryInstanceFactory and module.indexPrimaryType and never reach the eager list.
                val factory = Kind.Factory

                // Id 29 has no case of its own in UseCaseDefinition and reaches its else branch,
                // which constructs ReadRecordUseCase. Any other id outside 0 to 28 would build
                // that same class.
                val readRecordDefinition = BeanDefinition(rootQualifier, ReadRecordUseCase::class, null, UseCaseDefinition(29), factory, noSecondaryTypes)
                val readRecordHolder: InstanceFactory<*> = FactoryInstanceFactory(readRecordDefinition)
                // Factory holders are indexed directly here, without going through
                // createAndConfigure, and they are never put on the eager set.
                module.indexPrimaryType(readRecordHolder)
                val readRecordBinding = UseCase::class
                val readRecordBeanDefinition = readRecordHolder.beanDefinition
                readRecordBeanDefinition.secondaryTypes = readRecordBeanDefinition.secondaryTypes.plus(readRecordBinding)
                val readRecordScope = readRecordBeanDefinition.scopeQualifier
                val readRecordKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readRecordBinding, readRecordKey, ':', "", ':')
                // Factories bound to UseCase write the same key text as the singletons above, so
                // the UseCase key in this module ends up passed a factory holder after the
                // singleton ones.
                module.saveMapping(readRecordKey.append(readRecordScope).toString(), readRecordHolder)

                // ReadAppInfoUseCase uses id 3, the first of the ids between branch 4's 0 to 2 and
                // NoteUseCase's 13.
                val readAppInfoDefinition = BeanDefinition(rootQualifier, ReadAppInfoUseCase::class, null, UseCaseDefinition(3), factory, noSecondaryTypes)
                val readAppInfoHolder: InstanceFactory<*> = FactoryInstanceFactory(readAppInfoDefinition)
                module.indexPrimaryType(readAppInfoHolder)
                val readAppInfoBinding = UseCase::class
                val readAppInfoBeanDefinition = readAppInfoHolder.beanDefinition
                readAppInfoBeanDefinition.secondaryTypes = readAppInfoBeanDefinition.secondaryTypes.plus(readAppInfoBinding)
                val readAppInfoScope = readAppInfoBeanDefinition.scopeQualifier
                val readAppInfoKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(readAppInfoBinding, readAppInfoKey, ':', "", ':')
                module.saveMapping(readAppInfoKey.append(readAppInfoScope).toString(), readAppInfoHolder)

                // ChapterUseCase uses id 4 and, as a factory, is constructed anew on every lookup.
                val chapterDefinition = BeanDefinition(rootQualifier, ChapterUseCase::class, null, UseCaseDefinition(4), factory, noSecondaryTypes)
                val chapterHolder: InstanceFactory<*> = FactoryInstanceFactory(chapterDefinition)
                module.indexPrimaryType(chapterHolder)
                val chapterBinding = UseCase::class
                val chapterBeanDefinition = chapterHolder.beanDefinition
                chapterBeanDefinition.secondaryTypes = chapterBeanDefinition.secondaryTypes.plus(chapterBinding)
                val chapterScope = chapterBeanDefinition.scopeQualifier
                val chapterKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(chapterBinding, chapterKey, ':', "", ':')
                module.saveMapping(chapterKey.append(chapterScope).toString(), chapterHolder)

                // SearchLocalUseCase uses id 6. Id 5 is skipped here because
                // ReadingPersonaSnapshotUseCase, a singleton above, already uses it.
                val searchLocalDefinition = BeanDefinition(rootQualifier, SearchLocalUseCase::class, null, UseCaseDefinition(6), factory, noSecondaryTypes)
                val searchLocalHolder: InstanceFactory<*> = FactoryInstanceFactory(searchLocalDefinition)
                module.indexPrimaryType(searchLocalHolder)
                val searchLocalBinding = UseCase::class
                val searchLocalBeanDefinition = searchLocalHolder.beanDefinition
                searchLocalBeanDefinition.secondaryTypes = searchLocalBeanDefinition.secondaryTypes.plus(searchLocalBinding)
                val searchLocalScope = searchLocalBeanDefinition.scopeQualifier
                val searchLocalKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(searchLocalBinding, searchLocalKey, ':', "", ':')
                module.saveMapping(searchLocalKey.append(searchLocalScope).toString(), searchLocalHolder)

                // PandaUseCase uses id 7 and the UseCase binding.
                val pandaDefinition = BeanDefinition(rootQualifier, PandaUseCase::class, null, UseCaseDefinition(7), factory, noSecondaryTypes)
                val pandaHolder: InstanceFactory<*> = FactoryInstanceFactory(pandaDefinition)
                module.indexPrimaryType(pandaHolder)
                val pandaBinding = UseCase::class
                val pandaBeanDefinition = pandaHolder.beanDefinition
                pandaBeanDefinition.secondaryTypes = pandaBeanDefinition.secondaryTypes.plus(pandaBinding)
                val pandaScope = pandaBeanDefinition.scopeQualifier
                val pandaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(pandaBinding, pandaKey, ':', "", ':')
                module.saveMapping(pandaKey.append(pandaScope).toString(), pandaHolder)

                // SearchService, with id 8, is indexed under its own type only. No secondary
                // binding or extra mapping follows, so the UseCase key never leads to it.
                val searchServiceDefinition = BeanDefinition(rootQualifier, SearchService::class, null, UseCaseDefinition(8), factory, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(searchServiceDefinition))

                // NoteTagRelUseCase uses id 9 and the UseCase binding.
                val noteTagRelDefinition = BeanDefinition(rootQualifier, NoteTagRelUseCase::class, null, UseCaseDefinition(9), factory, noSecondaryTypes)
                val noteTagRelHolder: InstanceFactory<*> = FactoryInstanceFactory(noteTagRelDefinition)
                module.indexPrimaryType(noteTagRelHolder)
                val noteTagRelBinding = UseCase::class
                val noteTagRelBeanDefinition = noteTagRelHolder.beanDefinition
                noteTagRelBeanDefinition.secondaryTypes = noteTagRelBeanDefinition.secondaryTypes.plus(noteTagRelBinding)
                val noteTagRelScope = noteTagRelBeanDefinition.scopeQualifier
                val noteTagRelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(noteTagRelBinding, noteTagRelKey, ':', "", ':')
                module.saveMapping(noteTagRelKey.append(noteTagRelScope).toString(), noteTagRelHolder)

                // WeChatUseCase uses id 10. It is a different primary type from the WeChatService
                // of branch 2, so the two do not share a primary key.
                val weChatDefinition = BeanDefinition(rootQualifier, WeChatUseCase::class, null, UseCaseDefinition(10), factory, noSecondaryTypes)
                val weChatHolder: InstanceFactory<*> = FactoryInstanceFactory(weChatDefinition)
                module.indexPrimaryType(weChatHolder)
                val weChatBinding = UseCase::class
                val weChatBeanDefinition = weChatHolder.beanDefinition
                weChatBeanDefinition.secondaryTypes = weChatBeanDefinition.secondaryTypes.plus(weChatBinding)
                val weChatScope = weChatBeanDefinition.scopeQualifier
                val weChatKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(weChatBinding, weChatKey, ':', "", ':')
                module.saveMapping(weChatKey.append(weChatScope).toString(), weChatHolder)

                // ImportUseCase uses id 11. Its block writes the UseCase key last among the bound
                // factories in this branch.
                val importDefinition = BeanDefinition(rootQualifier, ImportUseCase::class, null, UseCaseDefinition(11), factory, noSecondaryTypes)
                val importHolder: InstanceFactory<*> = FactoryInstanceFactory(importDefinition)
                module.indexPrimaryType(importHolder)
                val importBinding = UseCase::class
                val importBeanDefinition = importHolder.beanDefinition
                importBeanDefinition.secondaryTypes = importBeanDefinition.secondaryTypes.plus(importBinding)
                val importScope = importBeanDefinition.scopeQualifier
                val importKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(importBinding, importKey, ':', "", ':')
                module.saveMapping(importKey.append(importScope).toString(), importHolder)

                // ExtraTools, with id 12, is registered under its own type only. It closes the
                // range of factory ids 3, 4 and 6 to 12 plus 29.
                val extraToolsDefinition = BeanDefinition(rootQualifier, ExtraTools::class, null, UseCaseDefinition(12), factory, noSecondaryTypes)
                module.indexPrimaryType(FactoryInstanceFactory(extraToolsDefinition))
            }
            // Index 6 builds and includes six sub-modules, then registers nine view models of its
            // own into the outer module. Eight of them are singletons created through
            // ViewModelDefinition ids 0 to 7; ReadingPersonaViewModel is a factory with id 8.
            6 -> {
                val module = p1 as Module
                // This is the outer module's eager set; the sub-modules built below keep separate
                // sets of their own.
                val eagerInstances = module.eagerInstances

                CoreDiModule()
                // Each sub-module is a fresh Module(false), so its own _createdAtStart is false.
                // None of the singletons registered into it goes on an eager list, whatever the
                // outer module's setting.
                val coreConfigurator = ModuleConfigurator(0)
                // Six slots are filled in the order core, domain, user, service, repository, sync.
                // The first two are set as their modules are made; the last four are set after all
                // six are built.
                val includedModules = arrayOfNulls<Module>(6)
                val coreModule = Module(false)
                includedModules[0] = coreModule
                // Runs branch 0 on the new module, so it receives the four view models created
                // through FeatureLambda ids 18 to 21.
                coreConfigurator.invoke(coreModule)
                AnalyticsDiModule()
                val domainConfigurator = ModuleConfigurator(5)
                val domainModule = Module(false)
                includedModules[1] = domainModule
                // Runs branch 5, the largest registration, into the module kept in slot 1.
                domainConfigurator.invoke(domainModule)
                ApiDiModule()
                val userConfigurator = ModuleConfigurator(4)
                val userModule = Module(false)
                // Runs branch 4, giving this module VipUseCase, UserUseCase and ThemeUseCase.
                userConfigurator.invoke(userModule)
                NetworkDiModule()
                val serviceConfigurator = ModuleConfigurator(2)
                val serviceModule = Module(false)
                // Runs branch 2, giving this module the four services created through
                // FeatureLambda ids 23 to 26.
                serviceConfigurator.invoke(serviceModule)
                SyncDiModule()
                val repositoryConfigurator = ModuleConfigurator(1)
                val repositoryModule = Module(false)
                // Runs branch 1, giving this module LazyKoinRepository.
                repositoryConfigurator.invoke(repositoryModule)
                DatabaseDiModule()
                val syncConfigurator = ModuleConfigurator(3)
                val syncModule = Module(false)
                // Runs branch 3, giving this module the sync client, the sync coordinator and the
                // export service.
                syncConfigurator.invoke(syncModule)
                // Slots 2 to 5 take the modules from indices 4, 2, 1 and 3, in that order.
                // filterNotNull drops nothing here because all six slots are set; a slot left
                // unset would be dropped without error.
                includedModules[2] = userModule
                includedModules[3] = serviceModule
                includedModules[4] = repositoryModule
                includedModules[5] = syncModule
                // The sub-modules go to module.includes in slot order: core, domain, user, service,
                // repository, sync. Moving an assignment above changes that order even if build
                // order stays the same.
                module.includes(includedModules.filterNotNull())

                // The view models below belong to the outer module itself, again in the root
                // scope.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()

                // ViewModelDefinition(0) builds HomeNoteViewModel. Each id from 0 to 8 in this
                // branch must name the same class as the definition's primary type.
                val homeNoteHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, HomeNoteViewModel::class, null, ViewModelDefinition(0), kind, noSecondaryTypes),
                    module
                )
                // module._createdAtStart is read once here and reused for every singleton below. The factory at
                // the end never consults it.
                val createdAtStart = module._createdAtStart
                // The eager check for HomeNoteViewModel follows the read of createdAtStart just
                // above it.
                if (createdAtStart) eagerInstances.add(homeNoteHolder)
                // HomeNoteViewModel and MemoryViewModel bind to BaseBookTagViewModel, and
                // AllNoteViewModel binds to BaseNoteSelectorViewModel. The other six bind to
                // BaseViewModel.
                val homeNoteBinding = BaseBookTagViewModel::class
                val homeNoteDefinition = homeNoteHolder.beanDefinition
                homeNoteDefinition.secondaryTypes = homeNoteDefinition.secondaryTypes.plus(homeNoteBinding)
                val homeNoteScope = homeNoteDefinition.scopeQualifier
                val homeNoteKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(homeNoteBinding, homeNoteKey, ':', "", ':')
                // This is the first BaseBookTagViewModel key; MemoryViewModel writes the same text
                // again further down.
                module.saveMapping(homeNoteKey.append(homeNoteScope).toString(), homeNoteHolder)

                // ReportConfigViewModel uses id 1 and is the first BaseViewModel binding in this
                // module.
                val reportConfigHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, ReportConfigViewModel::class, null, ViewModelDefinition(1), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(reportConfigHolder)
                // This key text equals the BaseViewModel key branch 0 writes into the core
                // sub-module, but it is saved into the outer module's own mappings.
                val reportConfigBinding = BaseViewModel::class
                val reportConfigDefinition = reportConfigHolder.beanDefinition
                reportConfigDefinition.secondaryTypes = reportConfigDefinition.secondaryTypes.plus(reportConfigBinding)
                val reportConfigScope = reportConfigDefinition.scopeQualifier
                val reportConfigKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(reportConfigBinding, reportConfigKey, ':', "", ':')
                module.saveMapping(reportConfigKey.append(reportConfigScope).toString(), reportConfigHolder)

                // AppConfigViewModel uses id 2 and the BaseViewModel binding.
                val appConfigHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, AppConfigViewModel::class, null, ViewModelDefinition(2), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(appConfigHolder)
                val appConfigBinding = BaseViewModel::class
                val appConfigDefinition = appConfigHolder.beanDefinition
                appConfigDefinition.secondaryTypes = appConfigDefinition.secondaryTypes.plus(appConfigBinding)
                val appConfigScope = appConfigDefinition.scopeQualifier
                val appConfigKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appConfigBinding, appConfigKey, ':', "", ':')
                module.saveMapping(appConfigKey.append(appConfigScope).toString(), appConfigHolder)

                // AppReadingViewModel uses id 3 and the BaseViewModel binding.
                val appReadingHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, AppReadingViewModel::class, null, ViewModelDefinition(3), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(appReadingHolder)
                val appReadingBinding = BaseViewModel::class
                val appReadingDefinition = appReadingHolder.beanDefinition
                appReadingDefinition.secondaryTypes = appReadingDefinition.secondaryTypes.plus(appReadingBinding)
                val appReadingScope = appReadingDefinition.scopeQualifier
                val appReadingKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(appReadingBinding, appReadingKey, ':', "", ':')
                module.saveMapping(appReadingKey.append(appReadingScope).toString(), appReadingHolder)

                // SyncViewModel uses id 4 and the BaseViewModel binding.
                val syncViewModelHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, SyncViewModel::class, null, ViewModelDefinition(4), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(syncViewModelHolder)
                val syncViewModelBinding = BaseViewModel::class
                val syncViewModelDefinition = syncViewModelHolder.beanDefinition
                syncViewModelDefinition.secondaryTypes = syncViewModelDefinition.secondaryTypes.plus(syncViewModelBinding)
                val syncViewModelScope = syncViewModelDefinition.scopeQualifier
                val syncViewModelKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(syncViewModelBinding, syncViewModelKey, ':', "", ':')
                module.saveMapping(syncViewModelKey.append(syncViewModelScope).toString(), syncViewModelHolder)

                // AllNoteViewModel uses id 5. It is the only holder bound to
                // BaseNoteSelectorViewModel, so that key leads to it alone.
                val allNoteHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, AllNoteViewModel::class, null, ViewModelDefinition(5), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(allNoteHolder)
                val allNoteBinding = BaseNoteSelectorViewModel::class
                val allNoteDefinition = allNoteHolder.beanDefinition
                allNoteDefinition.secondaryTypes = allNoteDefinition.secondaryTypes.plus(allNoteBinding)
                val allNoteScope = allNoteDefinition.scopeQualifier
                val allNoteKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(allNoteBinding, allNoteKey, ':', "", ':')
                module.saveMapping(allNoteKey.append(allNoteScope).toString(), allNoteHolder)

                // MemoryViewModel uses id 6 and makes the second, final write of the
                // BaseBookTagViewModel key.
                val memoryHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, MemoryViewModel::class, null, ViewModelDefinition(6), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(memoryHolder)
                val memoryBinding = BaseBookTagViewModel::class
                val memoryDefinition = memoryHolder.beanDefinition
                memoryDefinition.secondaryTypes = memoryDefinition.secondaryTypes.plus(memoryBinding)
                val memoryScope = memoryDefinition.scopeQualifier
                val memoryKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(memoryBinding, memoryKey, ':', "", ':')
                module.saveMapping(memoryKey.append(memoryScope).toString(), memoryHolder)

                // BambooCodexViewModel uses id 7 and is the last singleton holder passed for the
                // BaseViewModel key here.
                val codexHolder = BackendHelpers.createAndConfigure(
                    BeanDefinition(rootQualifier, BambooCodexViewModel::class, null, ViewModelDefinition(7), kind, noSecondaryTypes),
                    module
                )
                if (createdAtStart) eagerInstances.add(codexHolder)
                val codexBinding = BaseViewModel::class
                val codexDefinition = codexHolder.beanDefinition
                codexDefinition.secondaryTypes = codexDefinition.secondaryTypes.plus(codexBinding)
                val codexScope = codexDefinition.scopeQualifier
                val codexKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(codexBinding, codexKey, ':', "", ':')
                module.saveMapping(codexKey.append(codexScope).toString(), codexHolder)

                // ReadingPersonaViewModel is the only Koin Factory in this branch, so a new
                // instance is made per lookup. It is built straight through FactoryInstanceFactory and module.indexPrimaryType,
                // and it never goes on the eager list.
                val factory = Kind.Factory
                // Id 8 reaches the else case of ViewModelDefinition, which constructs
                // ReadingPersonaViewModel.
                val personaDefinition = BeanDefinition(rootQualifier, ReadingPersonaViewModel::class, null, ViewModelDefinition(8), factory, noSecondaryTypes)
                val personaHolder: InstanceFactory<*> = FactoryInstanceFactory(personaDefinition)
                module.indexPrimaryType(personaHolder)
                // The factory is also bound to BaseViewModel, so its saveMapping below writes that
                // key once more, after all the singletons.
                val personaBinding = BaseViewModel::class
                val personaBeanDefinition = personaHolder.beanDefinition
                personaBeanDefinition.secondaryTypes = personaBeanDefinition.secondaryTypes.plus(personaBinding)
                val personaScope = personaBeanDefinition.scopeQualifier
                val personaKey = StringBuilder()
                BackendHelpers.appendIndexKeyPrefix(personaBinding, personaKey, ':', "", ':')
                // This is the last write in this branch; after it, the BaseViewModel key in the
                // outer module is passed personaHolder.
                module.saveMapping(personaKey.append(personaScope).toString(), personaHolder)
            }
            // Index 7 treats p1 as a co.a_2 builder and makes four co.a_2.b calls on it. Each call
            // passes the builder, an entry name, a value and an integer, for the names namespace,
            // localname, attributes and content in that order.
            7 -> {
                val builder = p1 as co.a_2
                // The value is read once here and passed for both namespace and localname.
                val stringDescriptor: fo.p1_2 = fo.y1_2.b
                co.a_2.b(builder, "namespace", stringDescriptor, 4)
                co.a_2.b(builder, "localname", stringDescriptor, 12)
                // The attributes and content values are read from other objects and cast at the
                // call. A value of another type throws ClassCastException before the entry is
                // added.
                co.a_2.b(builder, "attributes", zo.d_2.b.d as fo.f0_2, 4)
                co.a_2.b(builder, "content", bo.a_2.a(zo.g_2.a).c as fo.c_2, 4)
            }
            // Index 8 adds a text entry and an element entry. The element value is built by
            // co.h_2.d from the name, co.i_2.a_2.a, an empty co.e_2 array and a fresh
            // ModuleConfigurator(10).
            8 -> {
                val builder = p1 as co.a_2
                co.a_2.b(builder, "text", fo.y1_2.b, 12)
                // If the configurator made here is later invoked, index 10 lands in the else
                // branch, which only casts its argument to co.a_2.
                co.a_2.b(
                    builder,
                    "element",
                    co.h_2.d("element", co.i_2.a_2.a, arrayOf<co.e_2>(), ModuleConfigurator(10)),
                    12
                )
            }
            // Index 9 adds two entries, type and value, both with the integer 12 as their last
            // argument.
            9 -> {
                val builder = p1 as co.a_2
                co.a_2.b(builder, "type", fo.y1_2.b, 12)
                co.a_2.b(builder, "value", zo.g_2.c, 12)
            }
            else -> {
                // The cast is the only step for indices with no branch of their own, such as the
                // 10 passed above. A p1 of another type throws ClassCastException; otherwise
                // nothing else happens.
                p1 as co.a_2
            }
        }
    }
}

/**
 * Builds the use cases (and the stores beside them) registered in branches 4 and 5, picked by
 * [id]. Each constructor parameter is resolved from the scope by its type.
 */
class UseCaseDefinition(val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Picks a constructor by id, and Koin's scope.new resolves each constructor parameter with a
     * get on this scope. Every parameter type must therefore be registered, for example in a
     * module that branch 6 includes, or the lookup fails when Koin builds the object. Ids 0 to 28
     * each name one class; 29 and any other value reach the last case.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        // Each call returns a new object. Whether it is shared depends on the definition's Kind:
        // singletons reach this once when first resolved, and factories reach it on every lookup.
        0 -> scope.new(::VipUseCase)
        1 -> scope.new(::UserUseCase)
        2 -> scope.new(::ThemeUseCase)
        3 -> scope.new(::ReadAppInfoUseCase)
        4 -> scope.new(::ChapterUseCase)
        5 -> scope.new(::ReadingPersonaSnapshotUseCase)
        6 -> scope.new(::SearchLocalUseCase)
        7 -> scope.new(::PandaUseCase)
        8 -> scope.new(::SearchService)
        9 -> scope.new(::NoteTagRelUseCase)
        10 -> scope.new(::WeChatUseCase)
        11 -> scope.new(::ImportUseCase)
        12 -> scope.new(::ExtraTools)
        13 -> scope.new(::NoteUseCase)
        // Id 14 builds KeyValueStore here, although branch 5 binds it to DataComponent rather than
        // UseCase.
        14 -> scope.new(::KeyValueStore)
        15 -> scope.new(::WidgetConfigUseCase)
        16 -> scope.new(::SharedDataService)
        17 -> scope.new(::ChartUseCase)
        18 -> scope.new(::ReadAppUseCase)
        19 -> scope.new(::BambooCodexStatsUseCase)
        20 -> scope.new(::CodexLookup)
        21 -> scope.new(::ReadStatusUseCase)
        22 -> scope.new(::BookTagRelUseCase)
        23 -> scope.new(::BookListRelUseCase)
        24 -> scope.new(::ReviewUseCase)
        25 -> scope.new(::BookListUseCase)
        26 -> scope.new(::BookUseCase)
        27 -> scope.new(::ReadingBookUseCase)
        // Id 28 is the last explicit case; a new use case added with id 29 or higher would never
        // get its own case, because those ids already fall into the else branch.
        28 -> scope.new(::TagUseCase)
        else -> scope.new(::ReadRecordUseCase)
    }
}

/**
 * Builds the view models registered in branch 6, picked by [id]. Each constructor parameter is
 * resolved from the scope by its type.
 */
class ViewModelDefinition(val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Ids 0 to 7 each map to one view model, in the order branch 6 registers them; id 8 and any
     * other value reach the last case. Because ReadingPersonaViewModel is registered as a factory,
     * that case runs on every lookup, while the singleton cases run once.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        0 -> scope.new(::HomeNoteViewModel)
        1 -> scope.new(::ReportConfigViewModel)
        2 -> scope.new(::AppConfigViewModel)
        3 -> scope.new(::AppReadingViewModel)
        4 -> scope.new(::SyncViewModel)
        5 -> scope.new(::AllNoteViewModel)
        6 -> scope.new(::MemoryViewModel)
        // Id 7 is the highest explicit case; any view model given id 8 or above is built by the
        // else branch below.
        7 -> scope.new(::BambooCodexViewModel)
        else -> scope.new(::ReadingPersonaViewModel)
    }
}
