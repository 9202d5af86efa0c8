// Library code that the tree's merged DispatchLambda held in ordinals no file builds: Compose
// animation's animated-content entry accessors and size-animation element check, kotlinx-datetime's
// parse-error text (11), and xmlutil's attribute and event text; 12, 14 and 16 (no file builds them) and
// 15 (built only by app/chart2/TouchEvent.java, Vico's pointer internals, left out) on types that stand
// nowhere. The lines stand here unchanged, out of the build (left-out.txt).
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
import nl.adaptivity.xmlutil.EventType
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import parsing.PositionedText
import popup.PopupItem
import org.koin.core.registry.ScopeRegistry
import retrofit2.Retrofit
import kotlinx.serialization.builtins.serializer
import syncapi.SyncConfigSource
import tags.TagEntity
import app.helper.TextUtil
import app.helper.TextUtilInternals
import xml.XmlAttribute
import xml.XmlEvent
import app.misc.FeatureLambda

class DispatchLambdaLibrary(
    val dispatchOrdinal: Int,
) : (Any?) -> Any? {
    /**
     * Ordinals 0 to 28 pick a body; any other value, including negatives, registers the module
     * definitions, so the argument must then be a Koin Module.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchOrdinal) {
        6 -> { val it = p1 as AnimatedEntry; it.key }
        7 -> { val it = p1 as AnimatedEntry; it.state }
        8 -> { val it = p1 as AnimatedEntry; it.content }
        // Compares the runtime class name as a string, so this is true only while that element
        // class keeps exactly this fully qualified name.
        10 -> { val it = p1 as Modifier.Element; it.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement" }
        // The text is a function that is invoked here; a result that is not a String throws
        // ClassCastException.
        11 -> { val it = p1 as PositionedText; "position ${it.position}: '${it.text.invoke() as String}'" }
        12 -> { val it = p1 as UiEvent; Unit }
        14 -> { val d = p1 as Double; TextUtilInternals.formatOneDecimal(d) }
        15 -> { val b = p1 as PopupItem; TextUtilInternals.formatOneDecimal(b.value) }
        16 -> { val b = p1 as PopupItem; true }
        21 -> { val it = p1 as XmlAttribute; "${it.name} = ${it.value} " }
        // Only comment events get their text wrapped in comment markers; every other event type
        // returns its raw text.
        26 -> { val node = p1 as XmlEvent; when (node.eventType) { EventType.COMMENT -> "<!--${node.text}-->"; else -> node.text } }
        else -> Unit
    }
}
