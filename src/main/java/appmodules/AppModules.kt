/*
 * Gathers the data modules, the view-model module and five widget definitions under one Koin
 * module, so loading appModule alone brings in all of them.
 */
package appmodules

import app.di.CoreModules
import app.di.DataModules
import com.valdelor.book.pkg.app.widgetBookConfigDefinition
import com.valdelor.book.pkg.app.widgetListDefinition
import com.valdelor.book.pkg.app.widgetNoteConfigDefinition
import com.valdelor.book.pkg.app.widgetRecordConfigDefinition
import com.valdelor.book.pkg.app.widgetReviewConfigDefinition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin module: every module that the app declares, loaded together at start-up.
 */
object AppModules {
    @JvmField
    val appModule: Module = module {
        includes(
            DataModules.databaseModule,
            DataModules.repositoryModule,
            DataModules.readingModule,
            DataModules.bookModule,
            DataModules.exportModule,
            DataModules.larkBaseModule,
            CoreModules.viewModelModule,
            widgetListDefinition,
            widgetBookConfigDefinition,
            widgetNoteConfigDefinition,
            widgetRecordConfigDefinition,
            widgetReviewConfigDefinition,
        )
    }
}
