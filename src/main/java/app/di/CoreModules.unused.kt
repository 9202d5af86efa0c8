// CoreModules.coreModule, moved here unchanged: its one eager single names RatingChangeListener, which
// app.di neither declares nor imports. The two classes of that name are no app-wide singletons:
// ui.reading.record.RatingChangeListener is a record page's click callback built from a
// ReadingRecordViewModel and a kind, ui.input.RatingChangeListener wraps a rating bar's listener around
// a callback; Koin holds neither argument, so building either at start would stop the app. The app's
// own lowered core module (app/di/modules/ModuleConfigurator.kt, branch 0) holds the shared view models
// that CoreModules.viewModelModule registers, and no such single. Out of the build (left-out.txt).
package app.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

internal object CoreModulesUnused {
    /**
     * 核心模块
     */
    val coreModule =
        module(createdAtStart = true) {
            // createdAtStart makes Koin build this single when the app starts, not on first
            // lookup, so its dependencies must already resolve at that point.
            singleOf(::RatingChangeListener)
        }
}
