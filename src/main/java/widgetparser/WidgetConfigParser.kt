package widgetparser

import com.valdelor.panda.shared.domain.widget.WidgetBookConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetNoteConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.DefaultsHolder

/**
 * A widget that is not NOTE, or has an empty config, gets the default note settings.
 */
fun parseNoteConfig(widgetConfig: WidgetConfig): WidgetNoteConfig =
    if (widgetConfig.widgetType != WidgetType.NOTE || widgetConfig.config.isEmpty()) {
        WidgetNoteConfig()
    } else {
        DefaultsHolder.DEFAULT.decodeFromString(WidgetNoteConfig.serializer(), widgetConfig.config)
    }

/**
 * Any widget's config is read for its bookId; keys that a book config lacks are ignored, and an
 * empty config gives the defaults.
 */
fun parseBookConfig(widgetConfig: WidgetConfig): WidgetBookConfig =
    if (widgetConfig.config.isEmpty()) {
        WidgetBookConfig()
    } else {
        DefaultsHolder.DEFAULT.decodeFromString(WidgetBookConfig.serializer(), widgetConfig.config)
    }
