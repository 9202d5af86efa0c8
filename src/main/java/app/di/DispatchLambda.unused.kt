/*
 * Registers a set of Koin definitions into the Module passed as the argument, for any ordinal; an
 * argument that is not a Module fails the cast. Four singletons (Retrofit, SyncConfigViewModel,
 * DataSourceImpl, ThemeViewModel) each go through BackendHelpers.createAndConfigure. Each is
 * queued as eager when the module was created with createdAtStart, gets one extra secondary type,
 * and is saved under a key built from that type and its scope qualifier. Eight view-model
 * factories follow, each a FactoryInstanceFactory indexed by its primary type only.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The module registration that DispatchLambda ran for ordinals outside 0 to 28, moved here unchanged:
// no file constructs DispatchLambda with such an ordinal for a Koin Module, and these definitions (the
// theme, sync-config, font, report, main-page, widget-config view models) stand as Koin DSL in
// CoreModules.viewModelModule, the copy that AppModules loads; the Retrofit and DataSourceImpl
// definitions name classes that stand nowhere under any name. Out of the build (left-out.txt).
package app.di

import org.koin.core.annotation.KoinInternalApi
import widget.calendar.BookCalendarWidgetConfig
import com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigViewModel
import com.elnerel.backend.BackendHelpers
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.main.MainPageBase
import com.valdelor.book.pkg.ui.report.ReportViewModel
import com.valdelor.book.pkg.ui.settings.font.FontListViewModel
import com.valdelor.book.pkg.ui.sync.SyncConfigViewModel
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewViewModel
import com.valdelor.book.pkg.widget.summary.bar.WidgetConfigSummaryBarViewModel
import com.valdelor.book.pkg.widget.summary.calendar.WidgetConfigSummaryCalendarViewModel
import com.valdelor.panda.shared.base.BaseViewModel
import dataimpl.DataSourceImpl
import datasource.DataSource
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import kotlin.reflect.KClass
import org.koin.core.module.Module
import motion.CapturingLambda
import net.RetrofitProvider
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry
import retrofit2.Retrofit
import syncapi.SyncConfigSource
import app.misc.FeatureLambda

class DispatchLambdaUnused(val dispatchOrdinal: Int) : (Any?) -> Any? {
    /**
     * The when holds only an else branch, so dispatchOrdinal has no effect on what runs.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchOrdinal) {
        else -> {
            // Module definitions: four singletons, each also bound to a second type, then the factories.
            val module = p1 as Module
            // Factories added to eagerInstances are the ones Koin creates when the module loads,
            // and they are added only while _createdAtStart is true.
            val eagerInstances = module.eagerInstances
            val retrofitProvider = RetrofitProvider()
            // The Retrofit definition is a CapturingLambda built over this one provider with 3.
            // The other three singletons use FeatureLambda with 12, 13 and 14.
            val retrofitDefinition = CapturingLambda(retrofitProvider, 3)
            // Every definition below sits under the root scope qualifier, with no qualifier of its
            // own and an empty starting list of secondary types.
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val singleton = Kind.Singleton
            val emptySecondaryTypes = emptyList<KClass<*>>()

            val retrofitFactory = BackendHelpers.createAndConfigure(
                BeanDefinition(rootQualifier, Retrofit::class, null, retrofitDefinition, singleton, emptySecondaryTypes),
                module,
            )
            // Read once and used for all four singletons. The eight factories below are never
            // queued as eager.
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                eagerInstances.add(retrofitFactory)
            }
            val retrofitType = Retrofit::class
            val retrofitBean = retrofitFactory.beanDefinition
            // Retrofit, the primary type, is appended as its own secondary type, and the saved key
            // below is built from Retrofit too.
            retrofitBean.secondaryTypes = retrofitBean.secondaryTypes.plus(retrofitType)
            val retrofitScope = retrofitBean.scopeQualifier
            // Each singleton gets a fresh builder, so its key holds only its own type name and
            // scope.
            val retrofitKey = StringBuilder()
            BackendHelpers.appendIndexKeyPrefix(retrofitType, retrofitKey, ':', "", ':')
            // The key is the type name written by appendIndexKeyPrefix, then the scope qualifier;
            // lookups must build the same string to find this factory.
            module.saveMapping(retrofitKey.append(retrofitScope).toString(), retrofitFactory)

            val syncFactory = BackendHelpers.createAndConfigure(
                BeanDefinition(rootQualifier, SyncConfigViewModel::class, null, FeatureLambda(12), singleton, emptySecondaryTypes),
                module,
            )
            if (createdAtStart) {
                eagerInstances.add(syncFactory)
            }
            // SyncConfigViewModel is bound to SyncConfigSource and saved under that type's key, so
            // a lookup by SyncConfigSource reaches this factory.
            val syncType = SyncConfigSource::class
            val syncBean = syncFactory.beanDefinition
            syncBean.secondaryTypes = syncBean.secondaryTypes.plus(syncType)
            val syncScope = syncBean.scopeQualifier
            val syncKey = StringBuilder()
            BackendHelpers.appendIndexKeyPrefix(syncType, syncKey, ':', "", ':')
            module.saveMapping(syncKey.append(syncScope).toString(), syncFactory)

            val dataFactory = BackendHelpers.createAndConfigure(
                BeanDefinition(rootQualifier, DataSourceImpl::class, null, FeatureLambda(13), singleton, emptySecondaryTypes),
                module,
            )
            if (createdAtStart) {
                eagerInstances.add(dataFactory)
            }
            // DataSourceImpl is bound to DataSource in the same way, so asking for DataSource
            // finds this singleton.
            val dataType = DataSource::class
            val dataBean = dataFactory.beanDefinition
            dataBean.secondaryTypes = dataBean.secondaryTypes.plus(dataType)
            val dataScope = dataBean.scopeQualifier
            val dataKey = StringBuilder()
            BackendHelpers.appendIndexKeyPrefix(dataType, dataKey, ':', "", ':')
            module.saveMapping(dataKey.append(dataScope).toString(), dataFactory)

            val themeFactory = BackendHelpers.createAndConfigure(
                BeanDefinition(rootQualifier, ThemeViewModel::class, null, FeatureLambda(14), singleton, emptySecondaryTypes),
                module,
            )
            if (createdAtStart) {
                eagerInstances.add(themeFactory)
            }
            // ThemeViewModel is bound to BaseViewModel and saved under BaseViewModel's key.
            val themeType = BaseViewModel::class
            val themeBean = themeFactory.beanDefinition
            themeBean.secondaryTypes = themeBean.secondaryTypes.plus(themeType)
            val themeScope = themeBean.scopeQualifier
            val themeKey = StringBuilder()
            BackendHelpers.appendIndexKeyPrefix(themeType, themeKey, ':', "", ':')
            module.saveMapping(themeKey.append(themeScope).toString(), themeFactory)

            // Kind.Factory gives a new instance on each request. These eight definitions get no
            // secondary types and are registered only through indexPrimaryType, so only their own
            // classes find them.
            val prototype = Kind.Factory
            val fontDefinition = BeanDefinition(rootQualifier, FontListViewModel::class, null, FeatureLambda(15), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(fontDefinition))
            val reportDefinition = BeanDefinition(rootQualifier, ReportViewModel::class, null, FeatureLambda(16), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(reportDefinition))
            val mainDefinition = BeanDefinition(rootQualifier, MainPageBase::class, null, FeatureLambda(17), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(mainDefinition))
            // The test-preview and widget-config factories use FeatureLambda 7 to 11 in this
            // order, after font, report and main page took 15 to 17.
            val testPreviewDefinition = BeanDefinition(rootQualifier, WidgetTestPreviewViewModel::class, null, FeatureLambda(7), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(testPreviewDefinition))
            val bookCalendarDefinition = BeanDefinition(rootQualifier, BookCalendarWidgetConfig::class, null, FeatureLambda(8), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(bookCalendarDefinition))
            val bookWidgetDefinition = BeanDefinition(rootQualifier, BaseBookWidgetConfigViewModel::class, null, FeatureLambda(9), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(bookWidgetDefinition))
            val summaryCalendarDefinition = BeanDefinition(rootQualifier, WidgetConfigSummaryCalendarViewModel::class, null, FeatureLambda(10), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(summaryCalendarDefinition))
            val summaryBarDefinition = BeanDefinition(rootQualifier, WidgetConfigSummaryBarViewModel::class, null, FeatureLambda(11), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(summaryBarDefinition))
            // The result is Unit; the registrations live in the module that was passed in.
            Unit
        }
    }
}
