package com.valdelor.book.pkg.domain.widget

import widgetparser.parseNoteConfig

/**
 * The note settings of a shared widget config, as the config page stores them: what the
 * single-note widget reads under the same name as the older config's [noteConfig].
 */
fun com.valdelor.panda.shared.domain.widget.WidgetConfig.noteConfig() = parseNoteConfig(this)
