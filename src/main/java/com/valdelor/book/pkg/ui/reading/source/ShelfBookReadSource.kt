package com.valdelor.book.pkg.ui.reading.source

import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.helper.TimeUtils
import org.koin.core.context.GlobalContext

/**
 * The shelf's books (the shared AppBookViewModel on book.db, which Koin holds) whose reading source
 * is [oldName] take [newName], each stamped with the update time, in the list and in the database.
 */
suspend fun updateShelfBookReadSource(oldName: String, newName: String) {
    val appBookViewModel = GlobalContext.get().get<AppBookViewModel>()
    val now = TimeUtils.currentTimeMillis()
    appBookViewModel.books.value.filter { it.readSource == oldName }.forEach { book ->
        appBookViewModel.updateBook(book.copy(updateTime = now, readSource = newName))
    }
}

/** The shelf's books whose reading source is [name] are left with none. */
suspend fun deleteShelfBookReadSource(name: String) = updateShelfBookReadSource(name, "")
