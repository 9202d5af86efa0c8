package androidx.navigation.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import com.valdelor.panda.shared.domain.widget.WidgetType
import compose.lowered.runComposable
import kotlinx.coroutines.CoroutineScope

/**
 * Item content of the widget test preview list (ChoiceHandlerLambda kind 16 builds it with kind 2): the pair at the
 * row's index names a widget type and its title; the row is the activity's preview card for the
 * previewed config under that type, drawn from the collected reading durations, whose button saves
 * the screenshot under the title.
 */
class WidgetPreviewItemContent(
    private val widgetData: List<Pair<WidgetType, String>>,
    private val config: WidgetConfig,
    private val activity: WidgetTestPreviewActivity,
    private val scope: CoroutineScope,
    private val durations: State<*>,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val (type, title) = widgetData[index]
        runComposable(composer) {
            activity.WidgetPreviewListItem(config.copy(widgetType = type), durations.value as WidgetReadDurationInfo, title, scope)
        }
    }
}
