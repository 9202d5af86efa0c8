package com.valdelor.book.pkg.ui.main.shelf.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IndexedCallback(
    val scope: CoroutineScope,
    val index: Int,
) : Function2<Boolean, String, Unit> {

    /**
     * A failed export does nothing on either path. index 0 runs ExportBookShareOne and any other
     * index runs ExportBookShareTwo, each in a new coroutine.
     */
    override fun invoke(success: Boolean, exportPath: String) {
        if (this.index != 0) {
            if (!success) {
                return
            }
            this.scope.launch {
                ExportBookShareTwo(exportPath)()
            }
        } else if (success) {
            this.scope.launch {
                ExportBookShareOne(exportPath)()
            }
        }
    }

}
