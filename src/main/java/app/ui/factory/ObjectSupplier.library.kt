// Library code that the tree's merged ObjectSupplier held in ids no file builds: ui-tooling's
// ComposeViewAdapter internals (ids 5 to 7) and Luban's api internals (id 17). The lines stand
// here unchanged, out of the build (left-out.txt).
package app.ui.factory

import androidx.compose.ui.tooling.ComposeViewAdapter

class ObjectSupplierLibrary(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            // Ids 5, 6 and 7 behave the same: they touch ComposeViewAdapter.s and return Unit.
            5 -> {
                ComposeViewAdapter.s
                Unit
            }
            6 -> {
                ComposeViewAdapter.s
                Unit
            }
            7 -> {
                ComposeViewAdapter.s
                Unit
            }
            17 -> {
                top.zibin.luban.api.a_2(0)
            }
            else -> Unit
        }
    }
}
