/*
 * A ViewPump interceptor that lets inflation run, then gives the inflated view the app font
 * according to its type. A plain TextView gets the font directly. MaterialToolbar titles and
 * TabLayout.TabView labels are reached through private fields read by reflection. A TabLayout is
 * handled by walking its tabs. The companion loads the font once from the stored font name, and
 * when no name is stored every branch leaves the view's font unchanged.
 */
package com.valdelor.book.pkg.base

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import util.helper.PathHelper

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.valdelor.book.pkg.widget.apptab.TabTitleView
import com.evdavex.mojito.data.kv.KVHelper

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class AppFontInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        // Inflation must finish first so there is a view to style; the same result object is
        // returned, with only its font changed.
        val result = chain.proceed(chain.request())
        val view: View? = result.view

        // With no view there is nothing to style, so the result passes through untouched.
        if (view  == null) {

            return result

        }

        if (view is TabTitleView) {

            LogUtils.i("AppFontInterceptor text: ${view.text}")

        }

        // TextView is tested first, so any TextView subclass never reaches the toolbar or tab
        // branches below.
        if (view is TextView) {

            getTypeface()?.let { view.typeface = it }

        } else if (view is MaterialToolbar) {

            // Any reflection failure, such as an absent field, is only logged so that inflation
            // still succeeds.
            try {

                // The toolbar's title view is private, so it is read by reflection
                val toolbarField = Toolbar::class.java.getDeclaredField("mTitleTextView")

                toolbarField.isAccessible = true

                val toolbarView = toolbarField.get(view)

                // The field may hold null or a non-TextView, in which case the safe call below
                // skips it.
                val titleView = if (toolbarView is TextView) toolbarView else null

                getTypeface()?.let { titleView?.typeface = it }

            } catch (e: Exception) {

                LogUtils.e("AppFontInterceptor MaterialToolbar error: $e")

            }

        } else if (view is TabLayout.TabView) {

            try {

                val tabViewField = TabLayout.TabView::class.java.getDeclaredField("textView")

                tabViewField.isAccessible = true

                val tabView = tabViewField.get(view)

                val tabTextView = if (tabView is TextView) tabView else null

                LogUtils.e("AppFontInterceptor TabLayout.TabView textView: $tabTextView")

                getTypeface()?.let { tabTextView?.typeface = it }

            } catch (e: Exception) {

                LogUtils.e("AppFontInterceptor TabLayout.TabView error: $e")

            }

        } else if (view is TabLayout) {

            val tabLayout = view

            val count = tabLayout.tabCount

            LogUtils.i("AppFontInterceptor tabCount: $count")

            for (i in 0 until count) {

                val tab = tabLayout.getTabAt(i)

                val customView = tab?.customView

                LogUtils.i("AppFontInterceptor customView: $customView")

                // A tab whose custom view is a TextView is styled directly; otherwise its label is
                // looked up by android.R.id.text1 inside the tab's view, and a failed lookup is
                // skipped.
                if (customView is TextView) {

                    getTypeface()?.let { customView.typeface = it }

                } else {

                    val labelView = tab?.view?.findViewById<TextView>(
                        android.R.id.text1
                    )

                    LogUtils.i("AppFontInterceptor labelView: $labelView")

                    getTypeface()?.let { labelView?.typeface = it }

                }

            }

        }

        return result

    }

    companion object TypefaceHolder {

        /** The app font, as the holder's callers read it; null when no font name is stored. */
        @get:JvmName("typefaceValue") val typeface: Typeface? get() = getTypeface()

        /**
         * The first call reads the stored name and builds the font; later calls reuse that value,
         * so a changed font name has no effect while this class stays loaded.
         */
        fun getTypeface(): Typeface? {

            return typefaceLazy.value

        }

        private val typefaceLazy = lazy<Typeface?> {

            // An empty or missing name yields null, meaning no font is applied.
            val fontName = KVHelper.getString("font_name", "")

            if (fontName.isNotEmpty()) {

                Typeface.createFromFile(PathHelper.getFontPath(fontName))

            } else {

                null

            }

        }

    }

}
