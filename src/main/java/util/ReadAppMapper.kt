package util

import app.data.table.ReadAppTable
import com.valdelor.panda.shared.domain.read.ReadApp

/**
 * The read_app row of a book's reading app, field for field.
 */
fun ReadApp.toAppInfo(): ReadAppTable = ReadAppTable(
    bookId = bookId,
    name = name,
    pkg = pkg,
    launcher = launcher,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)
