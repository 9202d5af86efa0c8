// The ExportUseCase single of DataModules.exportModule, moved here unchanged: ExportUseCase and the
// historyLogDao it asks for stand nowhere in the tree under any name, nothing resolves ExportUseCase,
// and the app's own lowered registration of this module (app/di/modules/ModuleConfigurator.kt, branch 3)
// builds only KmpSyncClient, KmpSyncCoordinator and ExportService, which exportModule keeps.
// Out of the build (left-out.txt).
package app.di

import org.koin.dsl.module

internal object DataModulesUnused {
    val exportUseCaseModule =
        module {
            single {
                // ExportUseCase takes DAOs, not use cases; each get() needs a DAO definition in a
                // loaded module when this single is first resolved.
                ExportUseCase(
                    bookDao = get(),
                    bookTagRelDao = get(),
                    tagDao = get(),
                    chapterDao = get(),
                    noteDao = get(),
                    reviewDao = get(),
                    historyLogDao = get(),
                )
            }
        }
}
