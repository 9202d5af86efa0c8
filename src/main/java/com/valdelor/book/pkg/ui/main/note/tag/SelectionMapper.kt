/*
 * Turns a kind number into one Any?-to-Any function that either pulls a key out of a row or
 * performs a side effect with it. Many kinds return an id, package name, title or the negated Int.
 * Other kinds open a note detail screen, show a toast, launch an app, or report and rethrow an
 * exception, and these return Unit. Every branch casts the row without checking, so a row of the
 * wrong type throws.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import com.valdelor.book.pkg.extension.showToast
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.noteimport.wechat.CalvaZaDebugAction
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import util.helper.BuglyHelper

class SelectionMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any =
        when (kind) {
            // Negation turns a row of 5 into -5; Int.MIN_VALUE overflows and negates to itself.
            0 -> -(row as Int)
            1 -> -(row as Int)
            2 -> (row as SelectableNoteInfo).note.id
            3 -> {
                val noteId = row as String
                // The screen starts as a side effect, and Unit is returned so the when expression
                // still yields an Any.
                NoteDetailActivity.startByNoteId(noteId)
                Unit
            }

            4 -> -(row as Int)
            5 -> -(row as Int)
            6 -> -(row as Int)
            7 -> -(row as Int)
            8 -> (row as BambooCodexItem).id
            9 -> -(row as Int)
            10 -> -(row as Int)
            11 -> (row as SelectableBook).book.id
            12 -> (row as SelectableBook).book.id
            13 -> (row as SelectableBook).book.id
            14 -> (row as TagWithBook).tag.id
            15 -> {
                val throwable = row as Exception
                BuglyHelper.reportException(throwable)
                // The exception is reported and then rethrown, so this kind never returns and the
                // caller receives the same exception.
                throw throwable
            }

            16 -> (row as NoteInfo).bookId
            17 -> (row as CalvaZaDebugAction).title
            18 -> (row as CalvaZaGatewayImportBook).bookId
            19 -> {
                val message = row as String
                showToast(message)
                Unit
            }

            20 -> {
                val message = row as String
                showToast(message)
                Unit
            }

            21 -> (row as ReadAppInfo).id
            22 -> {
                val info = row as ReadAppInfo
                // Any exception from building or starting the launch intent is caught. The user
                // then sees a toast naming the app and its package, and the mapper still returns
                // Unit.
                try {
                    ActivityUtils.startActivity(com.blankj.utilcode.util.IntentUtils.getLaunchAppIntent(info.pkg))
                } catch (e: Exception) {
                    showToast("您的设备上似乎没有安装APP：${info.app}(${info.pkg})")
                }
                Unit
            }

            // Kinds 23 and 24 both map an AppUtils.AppInfo row to its package name.
            23 -> (row as com.blankj.utilcode.util.AppUtils.AppInfo).packageName
            24 -> (row as com.blankj.utilcode.util.AppUtils.AppInfo).packageName
            25 -> (row as ReadAppUsageRecord).id
            26 -> (row as ReadAppInfo).id
            27 -> {
                row as Int
                Unit
            }

            28 -> {
                val bookId = row as String
                Unit
            }

            else -> {
                val bookId = row as String
                Unit
            }
        }
}
