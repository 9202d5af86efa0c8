/*
 * A function object that resolves a view model from the Koin instance returned by view.getKoin()
 * on every call. Kind 0 gives AppConfigViewModel and any other value gives ThemeViewModel, with no
 * qualifier or parameters.
 */
package app.injection

import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.ui.widget.note.BasicNoteView
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

class LazyKoinResolver(val view: BasicNoteView, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        if (kind == 0) {
            return view.getKoin().get<Any>(
                AppConfigViewModel::class,
                null,
                null
            )
        }
        return view.getKoin().get<Any>(
            ThemeViewModel::class,
            null,
            null
        )
    }
}
