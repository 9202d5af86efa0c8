package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.compose.view.CardComponents
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordToggleFunction
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordViewModel
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import compose.lowered.runComposable

/**
 * The rows of a widget config page's display section, in the form that the lowered section
 * content takes (scope, composer, changed flags). The tree builds it only with [kind] 26, the
 * record widget's section: one switch for the reading duration and one for the progress, each
 * flipping its field of [config] through [WidgetConfigRecordToggleFunction] (kind 0 duration,
 * kind 1 progress), as the review widget's section shows its star switch.
 */
class ConfigSectionContent(
    private val kind: Int,
    private val config: Any?,
    private val viewModel: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) {
            RecordDisplayRows(config as WidgetRecordConfig, viewModel as WidgetConfigRecordViewModel)
        }
        return Unit
    }
}

@Composable
private fun RecordDisplayRows(config: WidgetRecordConfig, viewModel: WidgetConfigRecordViewModel) {
    CardComponents.TitledCard(
        "显示时长",
        config.showDuration,
        remember(viewModel) { WidgetConfigRecordToggleFunction(viewModel, 0) }
    )
    CardComponents.TitledCard(
        "显示进度",
        config.showProgress,
        remember(viewModel) { WidgetConfigRecordToggleFunction(viewModel, 1) }
    )
}
