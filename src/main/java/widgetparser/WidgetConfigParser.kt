package widgetparser

import com.valdelor.panda.shared.domain.widget.WidgetBookConfig
import com.valdelor.panda.shared.domain.widget.WidgetBookReadConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetNoteConfig
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig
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

/**
 * The reading-record widget's settings; an empty config gives the defaults.
 */
fun parseRecordConfig(widgetConfig: WidgetConfig): WidgetRecordConfig =
    if (widgetConfig.config.isEmpty()) {
        WidgetRecordConfig()
    } else {
        DefaultsHolder.DEFAULT.decodeFromString(WidgetRecordConfig.serializer(), widgetConfig.config)
    }

/**
 * The review widget's settings; an empty config gives the defaults.
 */
fun parseReviewConfig(widgetConfig: WidgetConfig): WidgetReviewConfig =
    if (widgetConfig.config.isEmpty()) {
        WidgetReviewConfig()
    } else {
        DefaultsHolder.DEFAULT.decodeFromString(WidgetReviewConfig.serializer(), widgetConfig.config)
    }

/**
 * The book calendar/bar widgets' settings (book, summary type, click action); an empty config
 * gives the defaults.
 */
fun parseBookReadConfig(widgetConfig: WidgetConfig): WidgetBookReadConfig =
    if (widgetConfig.config.isEmpty()) {
        WidgetBookReadConfig()
    } else {
        DefaultsHolder.DEFAULT.decodeFromString(WidgetBookReadConfig.serializer(), widgetConfig.config)
    }
