@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.a0_2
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
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import events.UiEvent
import org.koin.core.instance.FactoryInstanceFactory
import kotlin.reflect.KClass
import org.koin.core.module.Module
import motion.AnimatedEntry
import motion.CapturingLambda
import net.RetrofitProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import parsing.PositionedText
import popup.PopupItem
import org.koin.core.registry.ScopeRegistry
import retrofit2.Retrofit
import kotlinx.serialization.builtins.serializer
import syncapi.SyncConfigSource
import entity.TagEntity
import app.helper.TextUtil
import app.misc.FeatureLambda

/** Shared body for several small lambdas; [dispatchOrdinal] selects which one runs. */
class DispatchLambda(
    val dispatchOrdinal: Int,
) : (Any?) -> Any? {
    /**
     * Ordinals 0 to 28 pick a body (the library ordinals 6 to 8, 10, 21 and 26 stand in
     * DispatchLambda.library.kt); any other value, including negatives, registers the module
     * definitions, so the argument must then be a Koin Module.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchOrdinal) {
        0 -> { val v = p1 as View; Unit }
        1 -> { val it = p1 as Placeable.PlacementScope; Unit }
        2 -> { val it = p1 as Placeable.PlacementScope; Unit }
        3 -> { val it = p1 as Placeable.PlacementScope; Unit }
        4 -> { val it = p1 as Placeable.PlacementScope; Unit }
        5 -> { val it = p1 as Placeable.PlacementScope; Unit }
        9 -> { val it = p1 as AnimatedEntry; it.value }
        // The text is a function that is invoked here; a result that is not a String throws
        // ClassCastException.
        11 -> { val it = p1 as PositionedText; "position ${it.position}: '${it.text.invoke() as String}'" }
        12 -> { val it = p1 as UiEvent; Unit }
        // Always yields 0L, whatever the Int.
        13 -> { val it = p1 as Int; 0L }
        14 -> { val d = p1 as Double; TextUtil.format(d) }
        15 -> { val b = p1 as PopupItem; TextUtil.format(b.value) }
        16 -> { val b = p1 as PopupItem; true }
        // Element order fixes each element's index in the descriptor, so reordering these builders
        // changes the serialized layout.
        17 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("days", Int.serializer().descriptor, emptyList(), false); Unit }
        18 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("months", Int.serializer().descriptor, emptyList(), false); Unit }
        19 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("nanoseconds", Long.serializer().descriptor, emptyList(), false); Unit }
        // Declared in this order, so prefix gets index 0 and namespaceURI gets index 1.
        20 -> { val it = p1 as ClassSerialDescriptorBuilder; it.element("prefix", String.serializer().descriptor); it.element("namespaceURI", String.serializer().descriptor); Unit }
        22 -> { val semanticsNode = p1 as SemanticsPropertyReceiver; semanticsNode[SemanticsProperties.f] = Unit; Unit }
        23 -> { val it = p1 as Placeable.PlacementScope; Unit }
        24 -> { val semanticsNode = p1 as SemanticsPropertyReceiver; a0_2.e(semanticsNode, "\u4e66\u7b80\u56fe\u7247\u9884\u89c8"); a0_2.j(semanticsNode, androidx.compose.ui.semantics.m_2.g); Unit }
        25 -> { val it = p1 as Placeable.PlacementScope; Unit }
        // Keeps text-processing activities from this app, plus exported ones from other apps that
        // either need no permission or need one this app already holds.
        27 -> { val context = p1 as Context; val pm = context.packageManager; pm.queryIntentActivities(Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0).filter { info -> context.packageName == info.activityInfo.packageName || (info.activityInfo.exported && (info.activityInfo.permission == null || context.checkSelfPermission(info.activityInfo.permission) == PackageManager.PERMISSION_GRANTED)) } }
        28 -> { val it = p1 as TagEntity; it.name }
        else -> {
            // Module definitions: four singletons, each also bound to a second type, then the factories.
            val module = p1 as Module
            // Singletons go into this set only when the module is created at start; the factories
            // below never do.
            val eagerInstances = module.eagerInstances
            val retrofitProvider = RetrofitProvider()
            // One provider instance is built per module setup and captured by the Retrofit
            // definition.
            val retrofitDefinition = CapturingLambda(retrofitProvider, 3)
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val singleton = Kind.Singleton
            val emptySecondaryTypes = emptyList<KClass<*>>()

            // Each singleton follows the same steps: declare it, maybe mark it eager, add a
            // secondary type, then save a mapping under that type's name followed by the scope
            // qualifier.
            val retrofitFactory = BackendHelpers.createAndConfigure(
                BeanDefinition(rootQualifier, Retrofit::class, null, retrofitDefinition, singleton, emptySecondaryTypes),
                module,
            )
            // Read once and applied to all four singletons.
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                eagerInstances.add(retrofitFactory)
            }
            val retrofitType = Retrofit::class
            val retrofitBean = retrofitFactory.beanDefinition
            retrofitBean.secondaryTypes = retrofitBean.secondaryTypes.plus(retrofitType)
            val retrofitScope = retrofitBean.scopeQualifier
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
            // Asking for SyncConfigSource returns the same SyncConfigViewModel singleton.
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
            // DataSourceImpl is the singleton handed out for DataSource requests.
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
            // The theme singleton can also be resolved as BaseViewModel.
            val themeType = BaseViewModel::class
            val themeBean = themeFactory.beanDefinition
            themeBean.secondaryTypes = themeBean.secondaryTypes.plus(themeType)
            val themeScope = themeBean.scopeQualifier
            val themeKey = StringBuilder()
            BackendHelpers.appendIndexKeyPrefix(themeType, themeKey, ':', "", ':')
            module.saveMapping(themeKey.append(themeScope).toString(), themeFactory)

            // Factory kind gives a new instance on every request; these get no secondary types and
            // no extra mappings.
            val prototype = Kind.Factory
            val fontDefinition = BeanDefinition(rootQualifier, FontListViewModel::class, null, FeatureLambda(15), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(fontDefinition))
            val reportDefinition = BeanDefinition(rootQualifier, ReportViewModel::class, null, FeatureLambda(16), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(reportDefinition))
            val mainDefinition = BeanDefinition(rootQualifier, MainPageBase::class, null, FeatureLambda(17), prototype, emptySecondaryTypes)
            module.indexPrimaryType(FactoryInstanceFactory(mainDefinition))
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
            Unit
        }
    }
}
