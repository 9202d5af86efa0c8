package com.valdelor.book.pkg.di

import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.koin.mp.KoinPlatformTools

/**
 * Hands the shared use cases, which Koin holds as singletons (app.di.DataModules), to the Hilt view
 * models whose @Inject constructors ask for them, so that both see the same instances.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharedUseCaseModule {

    @Provides
    fun bookUseCase(): BookUseCase = KoinPlatformTools.defaultContext().get().get()

    @Provides
    fun readingBookUseCase(): ReadingBookUseCase = KoinPlatformTools.defaultContext().get().get()

    @Provides
    fun widgetConfigUseCase(): WidgetConfigUseCase = KoinPlatformTools.defaultContext().get().get()

    /** The notes as the app stores them, for the read-aloud page's view model. */
    @Provides
    fun noteUseCase(): com.valdelor.panda.shared.domain.note.NoteUseCase = KoinPlatformTools.defaultContext().get().get()
}
