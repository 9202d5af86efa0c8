package di

import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * What the app-widget updaters, which Hilt does not inject, take from the application's graph: the
 * shared widget configs, where the config pages store them and the app's notes stand.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun widgetConfigUseCase(): WidgetConfigUseCase

    fun appScope(): CoroutineScope
}
