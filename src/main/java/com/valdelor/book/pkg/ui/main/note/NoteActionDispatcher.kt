/*
 * Runs one of many small UI actions chosen by an integer kind, so a single function-typed object
 * can serve as a callback wherever a () -> Any? is expected. The constructor pairs a target with a
 * kind. invoke casts that target to the type the kind expects, so a mismatched pair throws
 * ClassCastException only when invoked. Kind 24 alone returns a value, an MMKV instance, and every
 * other kind returns Unit.
 */
package com.valdelor.book.pkg.ui.main.note

import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ImageUtils
import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.book.pkg.databinding.ActivityShareBooksBinding
import com.valdelor.book.pkg.databinding.ActivityShareChartBooksBinding
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.shelf.star.StarBooksActivity
import com.valdelor.book.pkg.ui.main.shelf.status.StatusBooksActivity
import com.valdelor.book.pkg.ui.report.ReportYearSimpleActivity
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksActivity
import com.valdelor.book.pkg.ui.share.books.ShareChartBooksActivity
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.tencent.mmkv.MMKV
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.data.kv.KVHelper
import androidx.activity.result.ActivityResultLauncher
import helper.launchBookSelectorWithDefaults

/**
 * Holds no state beyond target and kind, so one instance can be invoked repeatedly. Unmatched
 * kinds, such as 17 or 20 to 23, do nothing and return Unit.
 */
class NoteActionDispatcher(private val target:Any?, private val kind:Int):()->Any? {
    override fun invoke(): Any? {
        when(kind) {
            0 -> (target as NoteTagViewModel).refresh()
            1 -> (target as StarBooksActivity).finish()
            2 -> (target as BookStarViewModel).exitSelecting()
            3 -> (target as StatusBooksActivity).finish()
            4 -> (target as BookStatusViewModel).exitSelecting()
            5 -> launchBookSelectorWithDefaults(target as ActivityResultLauncher<Intent>, null, true, null, 13)
            // The nullable cast lets a null target pass, and then nothing opens.
            6 -> (target as SelectableNoteInfo?)?.let { BookActivity.start(it.book.id) }
            7 -> (target as CalvaZaGatewayImportViewModel).reset()
            8 -> {
                val readApp = target as ReadAppInfo
                try {
                    // Any exception from building or starting the launch intent is caught, and a
                    // toast naming the app and its package is shown instead.
                    ActivityUtils.startActivity(IntentUtils.getLaunchAppIntent(readApp.pkg))
                } catch (e: Exception) {
                    showToast("您的设备上似乎没有安装APP：" + readApp.app + "(" + readApp.pkg + ")")
                }
            }
            9 -> {
                // This bare cast smart-casts target for the next line.
                target as ReportPeriod
                ReportYearSimpleActivity.start(ActivityUtils.getTopActivity(), target)
            }
            10 -> {
                target as AppConfigViewModel
                // The toast is shown before clearUser runs, so it appears even if clearing fails
                // afterwards.
                showToast("退出登录成功")
                target.clearUser()
            }
            11 -> (target as BaseShareBooksActivity<*>).finish()
            12 -> {
                target as ActivityShareBooksBinding
                // captureView may return null, which skips saving. The toast appears only when
                // save2Album returns non-null.
                val bitmap = ViewBitmapHelper.captureView(target.clContainer)
                bitmap?.let {
                    if (ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) != null)
                        showToast("已保存至相册")
                }
            }
            13 -> (target as ShareChartBooksActivity).finish()
            14 -> {
                target as ActivityShareChartBooksBinding
                val bitmap = ViewBitmapHelper.captureView(target.clContainer)
                bitmap?.let {
                    if (ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) != null)
                        showToast("已保存至相册")
                }
            }
            // Opens the system directory picker, and the chosen tree comes back through this
            // launcher's callback.
            15 -> (target as androidx.activity.compose.ManagedActivityResultLauncher<Intent, *>).launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            )
            16 -> {
                target as ThemeViewModel
                // Updates the live flow first and then stores the same default as JSON under the
                // "theme" key, so the reset persists across restarts.
                target.themeColorFlow.value = ThemeColor.default
                KVHelper.putString("theme", GsonUtils.toJson(ThemeColor.default))
            }
            18 -> (target as BookInfoViewModel).showToast("更新成功")
            19 -> (target as ExportMarkdownViewModel).showToast("书籍为空")
            24 -> {
                target as KVHelper
                Log.d("KVHelper", "null() called kvPath = ${target.kvPath} id = ${target.id}")
                // An empty kvPath opens the store in MMKV's default root directory. Otherwise
                // kvPath is used as the root directory for that id.
                return if (target.kvPath.isEmpty()) {
                    MMKV.mmkvWithID(target.id)
                } else {
                    MMKV.mmkvWithID(target.id, target.kvPath)
                }
            }
        }
        return Unit
    }
}
