/*
 * Runs one action on an untyped target, picked by kind, and returns its result or Unit. Each case
 * first casts the target to the type that case expects, so a target of another type throws
 * ClassCastException. Kind 21 formats a state map into a string. Kind 25 collects directory roots
 * and jar archives from resource URLs. Kind 27 keeps the successful entries of a response. Any
 * kind without its own case looks up or obtains a Koin scope.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.compose.foundation.lazy.grid.b0_2
import com.valdelor.book.pkg.ui.share.books.ShareBooksLambda2
import com.valdelor.panda.shared.viewmodel.report.ReportLambda
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView
import common.getKoinInstance
import org.koin.android.scope.ScopeService
import support.getScopeId
import support.getScopeQualifier
import java.io.File
import java.net.URI

/**
 * The cases of NoteActionDispatcher that no file of the tree constructs and whose bodies copy
 * libraries' internal code (lazy grid, compose webview, swipeable cards, vico, a classpath scan,
 * serialization, dav4kmp, lifecycle, Koin scopes), moved out of the dispatcher unchanged.
 */
class NoteActionDispatcherLibrary(private val target:Any?, private val kind:Int):()->Any? {
    override fun invoke(): Any? {
        when(kind) {
            // The call's result is returned as it is, not replaced by Unit.
            17 -> return (target as b0_2).g()
            // The cast is nullable, so a null target skips goBack and the case falls through to
            // Unit.
            20 -> (target as com.multiplatform.webview.web.i_2?)?.let {
                (it as com.multiplatform.webview.web.h_2).a.goBack()
            }
            21 -> {
                target as Map<*, *>
                val tile = target.get("pagetitle")
                val last = target.get("lastloaded")
                val scroll = target.get("scrollOffset")
                val bundle = target.get("bundle")
                // Absent keys print as null, so a map holding only pagetitle "A" yields
                // "WebViewStateSaver Restore: A, null, null, null".
                return "WebViewStateSaver Restore: $tile, $last, $scroll, $bundle"
            }
            23 -> {
                return (target as com.spartapps.swipeablecards.ui.lazy.a_2)
            }
            22 -> {
                target as CartesianChartView
                // Gives null when the view has no chart.
                return target.chart?.u
            }
            25 -> {
                target as ep.g_2
                val roots = buildList {
                    val dirs = target.c.getResources("").toList()
                    for (dir in dirs) {
                        // Only look into directories if they have the "file" schema.
                        if (dir.protocol != "file") continue

                        val path = dp.a0_2.b(dp.b0_2.b, File(dir.toURI()))
                        add(target.d to path)
                    }
                }

                return buildList {
                    val descs = target.c.getResources("META-INF/MANIFEST.MF").toList()
                    for (desc in descs) {
                        // Only look for archives that have the "file" schema.
                        val descString = desc.toString()
                        // For "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF", substring(4, bangIndex)
                        // drops "jar:" and gives "file:/x/lib.jar", which URI.create and File
                        // accept.
                        if (!descString.startsWith("jar:file:")) continue
                        val bangIndex = descString.indexOf("!")
                        // A URL without "!" has no archive path and is skipped.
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
                // A null c counts as success. In that case the entries whose b is a success status
                // are kept, and their a lists are flattened into one list. Otherwise the result is
                // an empty list.
                return if (if (resource != null) com.patrykandpatrick.vico.views.common.d_2.isSuccessStatus(resource.b) else true) {
                    target.d.filter { com.patrykandpatrick.vico.views.common.d_2.isSuccessStatus((it as io.github.mivemex.dav4kmp.m_2).b) }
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
                // The scope is looked up by the service's scope id. Only when that returns null is
                // koin.b called, with the id, the qualifier and the service itself.
                return scope ?: koin.b(
                    target.getScopeId(), target.getScopeQualifier(), target,
                    null
                )
            }
        }
        // Kinds 20 and 28, which have no return of their own, end here.
        return Unit
    }
}
