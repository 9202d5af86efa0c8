package com.valdelor.book.pkg.ui.main.note

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.lazy.grid.b0_2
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
import com.valdelor.book.pkg.ui.share.books.ShareBooksLambda2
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
import com.valdelor.panda.shared.viewmodel.report.ReportLambda
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView
import com.tencent.mmkv.MMKV
import common.getKoinInstance
import common.showMessage
import com.evdavex.mojito.data.kv.KVHelper
import org.koin.android.scope.ScopeService
import selector.BookSelectorHost
import support.getScopeId
import support.getScopeQualifier
import support.launchBookSelectorWithDefaults
import tip.showTip
import java.io.File
import java.net.URI

/**
 * target must match the type that kind expects, or the cast throws ClassCastException. Only some
 * branches return a value; the rest fall through to Unit.
 */
class NoteActionDispatcher(private val target:Any?, private val kind:Int):()->Any? {
    override fun invoke(): Any? {
        when(kind) {
            0 -> (target as NoteTagViewModel).refresh()
            1 -> (target as StarBooksActivity).finish()
            2 -> (target as BookStarViewModel).clearSelection()
            3 -> (target as StatusBooksActivity).finish()
            4 -> (target as BookStatusViewModel).clearSelection()
            5 -> launchBookSelectorWithDefaults(target as BookSelectorHost, null, true, null, 13)
            // A null target does nothing here, because the cast is nullable.
            6 -> (target as SelectableNoteInfo?)?.let { BookActivity.start(it.book.id) }
            7 -> (target as CalvaZaGatewayImportViewModel).reset()
            8 -> {
                val readApp = target as ReadAppInfo
                // A failed launch is caught and shown as a message naming the app and its package,
                // so it never propagates to the caller.
                try {
                    ActivityUtils.startActivity(IntentUtils.getLaunchAppIntent(readApp.pkg))
                } catch (e: Exception) {
                    showMessage("您的设备上似乎没有安装APP：" + readApp.app + "(" + readApp.pkg + ")")
                }
            }
            9 -> {
                target as ReportPeriod
                ReportYearSimpleActivity.Launcher.start(ActivityUtils.getTopActivity(), target)
            }
            10 -> {
                target as AppConfigViewModel
                // The tip is shown before the user is cleared.
                showTip("退出登录成功")
                target.clearUser()
            }
            11 -> (target as BaseShareBooksActivity).finish()
            12 -> {
                target as ActivityShareBooksBinding
                val bitmap = ViewBitmapHelper.captureView(target.clContainer)
                // captureView can return null. Then nothing is saved and no tip appears.
                bitmap?.let {
                    ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG)
                    showTip("已保存至相册")
                }
            }
            13 -> (target as ShareChartBooksActivity).finish()
            14 -> {
                target as ActivityShareChartBooksBinding
                val bitmap = ViewBitmapHelper.captureView(target.clContainer)
                bitmap?.let {
                    ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG)
                    showTip("已保存至相册")
                }
            }
            15 -> (target as androidx.activity.compose.ManagedActivityResultLauncher<Intent, *>).launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            )
            16 -> {
                target as ThemeViewModel
                // The in-memory theme and the value persisted under "theme" both get the same
                // default, so they stay in step after a restart.
                target.themeState.j(ThemeColor.default)
                KVHelper.putString("theme", GsonUtils.toJson(ThemeColor.default))
            }
            17 -> return (target as b0_2).g()
            18 -> (target as BookInfoViewModel).showToast("更新成功")
            19 -> (target as ExportMarkdownViewModel).showToast("书籍为空")
            20 -> (target as com.multiplatform.webview.web.i_2?)?.let {
                (it as com.multiplatform.webview.web.h_2).a.goBack()
            }
            21 -> {
                target as Map<*, *>
                // Missing keys read as null and print as "null". This branch returns a log string
                // and restores nothing.
                val tile = target.get("pagetitle")
                val last = target.get("lastloaded")
                val scroll = target.get("scrollOffset")
                val bundle = target.get("bundle")
                return "WebViewStateSaver Restore: $tile, $last, $scroll, $bundle"
            }
            23 -> {
                return (target as com.spartapps.swipeablecards.ui.lazy.a_2)
            }
            22 -> {
                target as CartesianChartView
                return target.chart?.u
            }
            24 -> {
                target as KVHelper
                Log.d("KVHelper", "null() called kvPath = ${target.kvPath} id = ${target.id}")
                // An empty kvPath opens the store by id alone. Otherwise the id and the path are
                // both passed.
                return if (target.kvPath.isEmpty()) {
                    MMKV.mmkvWithID(target.id)
                } else {
                    MMKV.mmkvWithID(target.id, target.kvPath)
                }
            }
            25 -> {
                target as ep.g_2
                val roots = buildList {
                    // getResources("") yields the classpath roots. Only those with the file
                    // protocol become directory roots.
                    val dirs = target.c.getResources("").toList()
                    for (dir in dirs) {
                        // Only look into directories if they have the "file" schema.
                        if (dir.protocol != "file") continue

                        val path = dp.a0_2.b(dp.b0_2.b, File(dir.toURI()))
                        add(target.d to path)
                    }
                }

                // Jar entries come first in the result and the directory roots follow them.
                return buildList {
                    val descs = target.c.getResources("META-INF/MANIFEST.MF").toList()
                    for (desc in descs) {
                        // Only look for archives that have the "file" schema.
                        val descString = desc.toString()
                        // Example: "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives substring(4,
                        // bangIndex) = "file:/a/b.jar", which is parsed as a URI into a File.
                        // Entries with no "!" are skipped.
                        if (!descString.startsWith("jar:file:")) continue
                        val bangIndex = descString.indexOf("!")
                        if (bangIndex == -1) continue

                        val child = dp.a0_2.b(dp.b0_2.b, File(URI.create(descString.substring(4, bangIndex))))
                        val jar = ep.b_2.d(
                                            child,
                                            target.d,
                                            ReportLambda(19))

                        add(jar to ep.g_2.g)
                    }
                } + roots
            }
            26 -> {
                return co.h_2.d("kotlin.Unit", co.j_2.d_2.a, emptyArray<co.e_2>(), ShareBooksLambda2(target as fo.e1_2, 10))
            }
            27 -> {
                (target as io.github.mivemex.dav4kmp.t_2)
                val resource = target.c
                // When c is null the filter always runs. Otherwise it runs only if W holds for
                // c.b, and if not, the result is an empty list.
                return if (if (resource != null) com.patrykandpatrick.vico.views.common.d_2.W(resource.b) else true) {
                    target.d.filter { com.patrykandpatrick.vico.views.common.d_2.W((it as io.github.mivemex.dav4kmp.m_2).b) }
                    .map {
                        (it as io.github.mivemex.dav4kmp.m_2).a
                    }.flatten()
                } else {
                    emptyList<Any>()
                }
            }
            28 -> {
                (target as j4.h_2).lifecycle.a(j4.b_2(target))
            }
            else -> {
                target as ScopeService
                val koin = target.getKoinInstance()
                val scope = koin.c(target.getScopeId())
                // An existing scope for this id is reused. koin.b runs only when the lookup
                // returns null.
                return scope ?: koin.b(
                    target.getScopeId(), target.getScopeQualifier(), target,
                    null
                )
            }
        }
        return Unit
    }
}
