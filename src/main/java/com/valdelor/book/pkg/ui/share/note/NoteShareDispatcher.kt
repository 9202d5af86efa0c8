/*
 * A function object whose invoke returns one value chosen by kind, always reading it from target
 * after casting target to the type that branch expects. Most branches look up an object through
 * Koin. Some resolve a view model against an activity's ViewModelStore, default creation extras
 * and Koin scope. Others fetch AppUiManager, SingleViewModel or SyncManager from a view's or
 * activity's Koin. The remaining branches return a fragment's host activity, the target itself, or
 * a value built by helper types. Nothing is stored between calls, so every invoke recomputes its
 * value, and a kind paired with the wrong target type throws ClassCastException.
 */
package com.valdelor.book.pkg.ui.share.note

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import com.valdelor.book.pkg.base.AppUiManager
import com.valdelor.book.pkg.ui.chart.widget.view.YearHeatMapView
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.book.pkg.ui.sync.SyncManager
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import com.valdelor.book.pkg.ui.widget.popup.AppPopupView
import com.valdelor.book.pkg.widget.apptab.AppLineIndicator
import com.valdelor.book.pkg.widget.apptab.TabTitleView
import com.valdelor.book.pkg.widget.book.bar.WidgetConfigBookBarActivity
import com.valdelor.book.pkg.widget.book.calendar.WidgetConfigBookCalendarActivity
import com.valdelor.book.pkg.widget.common.SearchView
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewViewModel
import com.valdelor.book.pkg.widget.config.WidgetListActivity
import com.valdelor.book.pkg.widget.config.WidgetListViewModel
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookActivity
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookViewModel
import com.valdelor.book.pkg.widget.options.settings.SettingEditItem
import com.valdelor.book.pkg.widget.options.settings.SettingItem
import com.valdelor.book.pkg.widget.summary.bar.WidgetConfigSummaryBarActivity
import com.valdelor.book.pkg.widget.summary.bar.WidgetConfigSummaryBarViewModel
import com.valdelor.book.pkg.widget.summary.calendar.WidgetConfigSummaryCalendarActivity
import com.valdelor.book.pkg.widget.summary.calendar.WidgetConfigSummaryCalendarViewModel
import com.valdelor.book.pkg.widget.via.ViaTextView
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareViewModel
import com.valdelor.panda.shared.viewmodel.single.SingleViewModel
import com.valdelor.panda.ypauth.YPAuthActivity

import bookbar.WidgetConfigBookBarViewModel
import bookcalendar.WidgetConfigBookCalendarViewModel

import app.reflect.k_2
import app.reflect.s_2

import app.descriptor.t_2

import app.util3.o0_2

import java.lang.reflect.Modifier

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

import ol.l_2
import ol.m_2

import tm.g0_2
import tm.l1_2

import wk.o_2

import zk.w_2

/**
 * Deferred value provider; [kind] selects which value [invoke] produces from [target].
 */
@OptIn(KoinInternalApi::class)
class NoteShareDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Each kind from 0 to 28 has its own branch, and any other value falls to the else branch,
     * which expects target to be a pm.r_2.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { val activity = target as NoteShareActivity
            // The view model is looked up in the activity's ViewModelStore, so repeated calls for
            // the same activity get back the stored instance rather than a new one. Kinds 4, 7 to
            // 11, 17 and 18 follow the same pattern.
            resolveViewModel(ShareViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // kind only works while the fragment is attached.
        1 -> (target as NoteShareFragment).requireActivity()
        2 -> (target as NoteShareOptionFragment).requireActivity()
        3 -> target as ShareRecordFragment
        4 -> { val activity = target as TagSelectorActivity
            resolveViewModel(TagSelectorViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        // AppUiManager is taken from the view's Koin instance with no qualifier and no parameters,
        // as are kinds 6, 15, 16, 19, 20 and 28.
        5 -> (target as AppPopupView).getKoin().get(AppUiManager::class, null, null)
        6 -> (target as SearchView).getKoin().get(AppUiManager::class, null, null)
        7 -> { val activity = target as WidgetTestPreviewActivity
            resolveViewModel(WidgetTestPreviewViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        8 -> { val activity = target as WidgetListActivity
            resolveViewModel(WidgetListViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        9 -> { val activity = target as WidgetConfigBookActivity
            resolveViewModel(WidgetConfigBookViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        10 -> { val activity = target as WidgetConfigSummaryBarActivity
            resolveViewModel(WidgetConfigSummaryBarViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        11 -> { val activity = target as WidgetConfigSummaryCalendarActivity
            resolveViewModel(WidgetConfigSummaryCalendarViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        // SyncManager comes from the activity's Koin scope through a plain get, not from a
        // ViewModelStore.
        12 -> (target as YPAuthActivity).getKoinScope().get(SyncManager::class, null, null)
        // Builds a new renderer from a field-by-field copy of this renderer's options
        // (renderer.e), changed by em.v_2.a, with a set to true.
        13 -> { val renderer = target as kotlin.reflect.jvm.internal.impl.renderer.c_2
            val changeOptions = em.v_2.a
            val options = renderer.e
            val copy = em.b0_2()
            for (declaredField in em.b0_2::class.java.declaredFields) {
                // Static fields are skipped so that only per-instance values are copied.
                if ((declaredField.modifiers and Modifier.STATIC) == 0) {
                    // Without this, reading or setting a private field by reflection would throw
                    // IllegalAccessException.
                    declaredField.isAccessible = true
                    // Fields whose value is not an mk.b_2 are not copied and keep whatever the
                    // fresh em.b0_2 holds.
                    val property = declaredField.get(options) as? mk.b_2<*>
                    if (property != null) {
                        declaredField.name.startsWith("is")
                        var getterName = declaredField.name
                        if (getterName.isNotEmpty()) {
                            getterName = getterName[0].uppercaseChar() + getterName.substring(1)
                        }
                        PropertyReference1Impl(em.b0_2::class, declaredField.name, "get$getterName")
                        // Each copied field gets copy.o applied to the source property's a, not
                        // the source object itself.
                        declaredField.set(copy, copy.o(property.a))
                    }
                }
            }
            // The copy is filled before changeOptions runs, so anything changeOptions sets wins
            // over the copied values.
            changeOptions.invoke(copy)
            // a is set after changeOptions, so changeOptions cannot leave it false.
            copy.a = true
            kotlin.reflect.jvm.internal.impl.renderer.c_2(copy)
         }
        14 -> (target as l1_2).b()
        15 -> (target as AppLineIndicator).getKoin().get(AppUiManager::class, null, null)
        16 -> (target as TabTitleView).getKoin().get(AppUiManager::class, null, null)
        17 -> { val activity = target as WidgetConfigBookBarActivity
            resolveViewModel(WidgetConfigBookBarViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        18 -> { val activity = target as WidgetConfigBookCalendarActivity
            resolveViewModel(WidgetConfigBookCalendarViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope())
         }
        19 -> (target as SettingEditItem).getKoin().get(AppUiManager::class, null, null)
        20 -> (target as SettingItem).getKoin().get(AppUiManager::class, null, null)
        21 -> { val scope = target as mm.i_2
            val declared = scope.h()
            // The initial capacity of 3 is only a starting size; the list grows as entries are
            // added.
            val fakeOverrides = ArrayList<Any?>(3)
            val supertypes = scope.b.o().g()
            val members = ArrayList<Any?>()
            for (supertype in supertypes) {
                // Members from every supertype are pooled into one list before grouping, so one
                // name can gather entries from several supertypes.
                members.addAll(o0_2.p((supertype as g0_2).M(), null, 3))
            }
            val callables = members.filterIsInstance<zk.c_2>()
            // Group inherited members by name, then by whether they are functions
            for ((name, group) in callables.groupBy { it.name }) {
                for ((isFunction, sameKind) in group.groupBy { it is w_2 }) {
                    val fromCurrent = if (isFunction) {
                        // Only function groups are matched against this scope's declared members
                        // of the same name; non-function groups get an empty list.
                        declared.filter { ((it as w_2) as cl.n_2).name == name }
                    } else {
                        emptyList()
                    }
                    t_2.e.h(name, sameKind, fromCurrent, scope.b, mm.h_2(fakeOverrides, scope))
                }
            }
            // The declared members come after whatever h7.b_2.A returns for fakeOverrides in the
            // resulting list.
            h7.b_2.A(fakeOverrides) + declared
         }
        // Takes g() from the target and passes it to the static e of the same type.
        22 -> kotlin.reflect.jvm.internal.impl.types.b_2.e((target as kotlin.reflect.jvm.internal.impl.types.b_2).g())
        23 -> { val scope = target as mm.t_2
            // Hands h the result of o0_2.p on scope.b, called with the same null and 3 arguments
            // as in kind 21.
            scope.h(o0_2.p(scope.b, null, 3))
         }
        24 -> (target as ViaTextView).getKoin().get(SingleViewModel::class, null, null)
        25 -> { val settings = target as nl.b0_2
            // The array order is a's description, then an "under-migration:" entry only when b is
            // non-null, then one "@key:description" entry per entry of c in the map's iteration
            // order. For example, with descriptions "strict" for a, null for b and {x: "warn"} for
            // c, the result is ["strict", "@x:warn"].
            buildList {
                add(settings.a.description)
                settings.b?.let {
                    add("under-migration:${it.description}")
                }
                for ((key, value) in settings.c) {
                    add("@$key:${(value as ReportLevel).description}")
                }
            }.toTypedArray()
         }
        26 -> { val annotation = target as l_2
            val argument = annotation.d
            // Only an argument that is a ul.i_2 can yield a retention; any other argument gives an
            // empty map.
            val javaEnum = argument as? ul.i_2
            val retention = if (javaEnum != null) {
                (ol.e_2.c as Map<*, *>)[dm.i_2.e((javaEnum as s_2).c.name).b()] as KotlinRetention?
            } else {
                null
            }
            val enumValue = if (retention != null) {
                // The retention's name becomes the second value of the hm.i_2, paired with
                // dm.c_2.b(o_2.a_2.w).
                hm.i_2(dm.c_2.b(o_2.a_2.w), dm.i_2.e(retention.name))
            } else {
                null
            }
            // The result is either a one-entry map under ol.c_2.d or, through the elvis on the
            // next line, an empty map, never null.
            val map = if (enumValue != null) mapOf(ol.c_2.d to enumValue) else null
            map ?: emptyMap()
         }
        27 -> { val argument = (target as m_2).d
            // A ul.d_2 argument is passed on as its k_2.a() list, while a single ul.i_2 is wrapped
            // in a one-element list.
            val arrayValue = if (argument is ul.d_2) {
                ol.e_2.a((argument as k_2).a())
            } else if (argument is ul.i_2) {
                ol.e_2.a(listOf(argument))
            } else {
                null
            }
            val map = if (arrayValue != null) mapOf(ol.c_2.c to arrayValue) else null
            map ?: emptyMap()
         }
        28 -> (target as YearHeatMapView).getKoin().get(AppUiManager::class, null, null)
        else -> { val packageFragment = target as pm.r_2
            // The keys are read from a LinkedHashMap, so the list keeps their insertion order.
            val classIds = (packageFragment.j.e as LinkedHashMap<*, *>).keys
            classIds.filter {
                val classId = it as dm.d_2;
                // A key is kept only when its g() is false and it is not in pm.l_2.d; each kept
                // key is then mapped through f().
                !classId.g() && !pm.l_2.d.contains(classId)
            }.map {
                (it as dm.d_2).f()
            }
         }
    }
}
