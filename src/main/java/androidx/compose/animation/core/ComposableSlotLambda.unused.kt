@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.animation.core

import com.drake.brv.BindingAdapter
import com.elnerel.backend.BackendComposables
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.account.AccountComposables
import com.valdelor.book.pkg.ui.main.panda.codex.CodexComposables
import com.valdelor.book.pkg.widget.glance.WidgetComposables
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.book.pkg.widget.options.AppOptionDesc
import com.valdelor.book.pkg.widget.options.AppOptionTitle
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.viewmodel.single.SingleViewModel

// Kinds 10, 14, 16, 18, 20, 21 and 24 of ComposableSlotLambda, moved here unchanged: no file of the tree constructs them (the
// tree builds ComposableSlotLambda only with kind 23: PagesComposeLambda), and they call, in lowered form, composables that stand
// nowhere under these names (BackendComposables, CodexComposables, members of AccountComposables and
// WidgetComposables), or set a scrambled field of the list adapter library to a handler class that stands nowhere.
// Out of the build (left-out.txt).
class ComposableSlotLambdaUnused(val kind: Int, val first: Any?, val flags: Int, val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Here flags is passed as a plain argument and K always receives 1, as in kinds 3, 5
            // and 25.
            10 -> AccountComposables.BackButtonBar(androidx.compose.runtime.updateChangedFlags(flags or 1), p1 as androidx.compose.runtime.Composer, second as androidx.compose.ui.Modifier, first as () -> Unit)
            14 -> BackendComposables.ReadRecordCard(first as ReadRecord, second as androidx.compose.ui.Modifier, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            16 -> CodexComposables.showCloseAndRefreshBar(first as () -> Unit, second as () -> Unit, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            18 -> BackendComposables.BillSettingsPage(first as () -> Unit, second as SingleViewModel, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            20 -> WidgetComposables.BookItem(first as Book, second as () -> Unit, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            21 -> WidgetComposables.WidgetConfigContent(first as WidgetConfig, second as List<*>, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(flags or 1))
            // p1 is a BindingAdapter here, not a composer; the three cell types are registered on
            // every invoke.
            24 -> {
                val onSelect = first as (Any?) -> Unit
                val dialog = second as com.google.android.material.bottomsheet.BottomSheetDialog
                val adapter = p1 as BindingAdapter
                adapter.addType<AppOption>(R.layout.cell_option)
                adapter.addType<AppOptionTitle>(R.layout.cell_option_title)
                adapter.addType<AppOptionDesc>(R.layout.cell_option_desc)
                // The handler captures flags and the dialog, so it needs the same values this
                // instance was built with.
                adapter.d = androidx.compose.foundation.text.j1_2(adapter, onSelect, dialog, flags, 3)
            }
        }
        return Unit
    }
}
