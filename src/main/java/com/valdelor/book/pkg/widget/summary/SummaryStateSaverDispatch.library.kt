/*
 * Turns state objects into values that can be saved, choosing the conversion by the selector given
 * at construction. invoke casts p2 to the type its case expects and returns a map, a pair, a list,
 * a single field or a flag. Cases that convert nested values also cast p1 and pass it to g1.i0_2.a
 * as the scope. A p2 of any other type throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.widget.summary

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.e2_2
import androidx.compose.ui.graphics.Color
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatMergedLambda
import com.kizitonwose.calendar.core.CalendarMonth
import com.multiplatform.webview.web.z_2
import com.patrykandpatrick.vico.compose.cartesian.f0_2
import com.patrykandpatrick.vico.compose.cartesian.i0_2
import g1.a1
import k1.p_2
import k1.r_2
import q1.b0_2
import q1.h0_2
import q1.s_2
import q1.u_2
import q1.x_2

/**
 * The selectors of SummaryStateSaverDispatch whose bodies copy library internals (the web view
 * state saver, Vico and calendar state savers and other library savers), moved here unchanged;
 * no file constructs these selectors. Left out of the build.
 */
class SummaryStateSaverDispatchLibrary(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            2 -> {
                val state = p2 as z_2
                val webViewHolder = state.g

                val webView = (webViewHolder as MutableState<Any?>).value as com.multiplatform.webview.web.i_2?
                var bundle: Bundle? = null
                // Without a web view no bundle is made. With one, a null result from saveState
                // drops the bundle, so the map stores null under "bundle".
                if (webView != null) {
                    bundle = Bundle()
                    if ((webView as com.multiplatform.webview.web.h_2).a.saveState(bundle) == null) {
                        bundle = null
                    }
                }

                zg.a_2.e.H0(
                    WeChatMergedLambda(1, state, bundle)
                )

                val pageTitle = "pagetitle" to ((state.d as MutableState<Any?>).value as String?)
                val lastLoaded = "lastloaded" to ((state.a as MutableState<Any?>).value as String?)
                val savedBundle = "bundle" to bundle
                // The holder is read a second time, so the scroll offset comes from whatever view
                // it holds at this point. When it holds none, scrollOffset stays null.
                val currentView = (webViewHolder as MutableState<Any?>).value as com.multiplatform.webview.web.i_2?
                var scrollOffset: Pair<Int, Int>? = null
                if (currentView != null) {
                    val view = (currentView as com.multiplatform.webview.web.h_2).a
                    scrollOffset = Pair(view.scrollX, view.scrollY)
                }
                // The map always has these four keys. A null title, last-loaded value, bundle or
                // offset stays in it as a null value.
                return mapOf(
                    pageTitle,
                    lastLoaded,
                    savedBundle,
                    "scrollOffset" to scrollOffset
                )
            }

            3 -> {
                val state = p2 as f0_2

                return Pair(
                    state.b(), state.g
                )
            }

            4 -> {
                val state = p2 as i0_2

                return Pair(
                    state.a(), state.d
                )
            }

            5 -> {
                val state = p2 as ff.d_2

                // The list has six elements whose positions follow this order. The calendar month
                // held in d is reduced to its yearMonth.
                return listOf(*
                    arrayOf<Any?>(
                        state.f(),
                        (state.b as MutableState<Any?>).value,
                        (state.d.value as CalendarMonth).yearMonth,
                        (state.c as MutableState<Any?>).value,
                        state.e.e.a(),
                        state.e.e.b(),
                    )
                )
            }

            6 -> {
                val saverScope = p1 as q0.a_2
                val state = p2 as g1.j_2

                // The first element is stored as it is. The second goes through g1.i0_2.a with
                // constant a and the scope from p1.
                return arrayListOf(*(arrayOf<Any?>(
                        state.b,
                        g1.i0_2.a(state.a, g1.i0_2.a, saverScope),
                    )))
            }

            // Cases 7, 10, 12 and 16 to 20 each store only field a of their type.
            7 -> {
                return (p2 as q1.z_2).a
            }

            8 -> {
                val state = p2 as q1.f0_2
                return arrayListOf(*arrayOf(state.a, state.b))
            }

            9 -> {
                val saverScope = p1 as q0.a_2
                val state = p2 as h0_2

                // Both fields are wrapped in w1.w_2 and then passed through g1.i0_2.a with the
                // same constant v, which gives a two-element list.
                return arrayListOf(*(arrayOf<Any?>(
                        g1.i0_2.a(
                            w1.w_2(state.a),
                            g1.i0_2.v,
                            saverScope
                        ),
                        g1.i0_2.a(
                            w1.w_2(state.b),
                            g1.i0_2.v,
                            saverScope
                        ),
                    )))
            }

            10 -> {
                return (p2 as r_2).a
            }

            11 -> {
                val saverScope = p1 as q0.a_2
                val state = p2 as g1.q_2

                return arrayListOf(*(arrayOf<Any?>(
                        state.a,
                        g1.i0_2.a(
                            state.b, g1.i0_2.i, saverScope
                        )
                    )))
            }

            12 -> {
                return (p2 as q1.b_2).a
            }

            21 -> {
                val saverScope = p1 as q0.a_2
                // A value that matches w1.w_2.d under w1.w_2.a is saved as false. Any other value
                // becomes a list of w1.w_2.c of its raw value and the converted w1.w_2.b result.
                val unit = p2 as w1.w_2?

                return if (unit != null && w1.w_2.a(unit.a, w1.w_2.d)) {
                    false
                } else {
                    arrayListOf(*(arrayOf<Any?>(
                            w1.w_2.c(unit!!.a),
                            g1.i0_2.a(w1.y_2(w1.w_2.b(unit.a)), g1.i0_2.w, saverScope)
                        )))
                }
            }

            22 -> {
                val saverScope = p1 as q0.a_2
                val state = p2 as g1.p_2

                return arrayListOf(*(arrayOf<Any?>(
                        state.a,
                        g1.i0_2.a(
                            state.b, g1.i0_2.i, saverScope
                        )
                    )))
            }

            23 -> {
                val vp = (p2 as w1.y_2).a

                // The two recognised constants map to 0 and 1. Every other value is saved as
                // false.
                return if (w1.y_2.a(vp, w1.y_2.d)) {
                    0
                } else if (w1.y_2.a(vp, w1.y_2.c)) {
                    1
                } else false
            }

            13 -> {
                val saverScope = p1 as q0.a_2
                val bs = p2 as List<*>

                // Each element is converted in turn, so the result keeps the list's order, and an
                // empty list gives an empty list.
                return bs.map { b ->
                    g1.i0_2.a(b as g1.h_2, g1.i0_2.b, saverScope)
                }
            }

            14 -> {
                val value = (p2 as a1).a
                // Splits the 64-bit value into its high and low 32-bit halves, so
                // 0x0000000500000003 gives [5, 3]. A low half of 0xFFFFFFFF comes out as -1.
                return arrayListOf(*(arrayOf((value shr 32).toInt(), (value and 0xffffffffL).toInt())))
            }

            15 -> {
                val saverScope = p1 as q0.a_2
                val vp = p2 as e2_2
                // Returns three elements: field a wrapped as a Color, field b wrapped in s0.e_2
                // (each converted with its own g1.i0_2 constant), and then field c as it is.
                return arrayListOf(*(arrayOf<Any?>(
                        g1.i0_2.a(Color(vp.a), g1.i0_2.p, saverScope),
                        g1.i0_2.a(s0.e_2(vp.b), g1.i0_2.x, saverScope),
                        vp.c
                    )))
            }

            16 -> {
                return (p2 as x_2).a
            }

            17 -> {
                return (p2 as b0_2).a
            }

            18 -> {
                return (p2 as q1.f_2).a
            }

            19 -> {
                return (p2 as k1.n_2).a
            }

            20 -> {
                return (p2 as p_2).a
            }

            24 -> {
                // As in case 21, a value that matches s0.e_2.d is saved as false. Otherwise the
                // high and low 32 bits of field a are read back as two Floats.
                val offset = p2 as s0.e_2?

                return if (offset != null && s0.e_2.d(offset.a, s0.e_2.d)) {
                    false
                } else {
                    arrayListOf(*(arrayOf(
                            Float.fromBits((offset!!.a shr 32).toInt()),
                            Float.fromBits((offset.a and 0xffffffffL).toInt()),
                        )))
                }
            }

            25 -> {
                val saverScope = p1 as q0.a_2
                val langList = (p2 as m1.e_2).a

                // Each element is cast to m1.c_2 and converted with constant z, and the list order
                // is kept.
                return langList.map { language ->
                    g1.i0_2.a(language as m1.c_2, g1.i0_2.z, saverScope)
                }
            }

            26 -> {
                // Stores the field's toLanguageTag() string instead of the object itself.
                return (p2 as m1.c_2).a.toLanguageTag()
            }

            27 -> {
                val saverScope = p1 as q0.a_2
                val staticCanvasTransformation = p2 as q1.v_2

                // Each of the three fields is wrapped in its own type (q1.p_2, u_2 or s_2) and
                // converted with its matching constant B, C or D.
                return arrayListOf(*(arrayOf<Any?>(
                        g1.i0_2.a(
                            q1.p_2(staticCanvasTransformation.a), g1.i0_2.B, saverScope
                        ),
                        g1.i0_2.a(
                            u_2(staticCanvasTransformation.b), g1.i0_2.C, saverScope
                        ),
                        g1.i0_2.a(
                            s_2(staticCanvasTransformation.c), g1.i0_2.D, saverScope
                        ),
                    )))
            }

            28 -> {
                return (p2 as q1.p_2).a
            }

            else -> {
                // Selectors 0 and 1, and every number above 28 or below 0, land here and are read
                // as field a of u_2.
                return (p2 as u_2).a
            }
        }
    }
}
