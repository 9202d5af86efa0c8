/*
 * Holds the app's current theme color set as a state flow, starting at ThemeColor.default. If the
 * "theme" preference is non-empty, it is parsed with Gson at construction, replaces the default,
 * and its derived colors are logged as ARGB strings. themeFlow is a read-only view and
 * themeColorFlow a writable handle over the same flow, so a write through the latter reaches every
 * collector of the former.
 */
package com.valdelor.book.pkg.base

import app.util4.getOnSurfaceColor
import app.util4.getPrimaryColor
import app.util4.getSurfaceColor
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import prefs.PrefsStore

class ThemeViewModel : BaseViewModel() {

    private val _themeState = MutableStateFlow(ThemeColor.default)
    val themeFlow: StateFlow<ThemeColor> = _themeState.asStateFlow()

    /** The same state, writable: picking a theme sets it (ActionLambda kind 27), AppTheme collects it. */
    val themeColorFlow: MutableStateFlow<ThemeColor> get() = _themeState

    init {
        val themeListState = MutableStateFlow(listOf<ThemeColor>())
        val jsonStr = PrefsStore["theme"]
        if (jsonStr.isNotEmpty()) {
            // Malformed JSON makes fromJson throw here, so the view model is not created.
            val themeColor = GsonUtils.getGson().fromJson(jsonStr, ThemeColor::class.java)
            _themeState.value = themeColor
            // Each color is formatted as an ARGB hex string only for the log line below.
            val sf = ColorUtils.int2ArgbString(_themeState.value.getSurfaceColor())
            val os = ColorUtils.int2ArgbString(_themeState.value.getOnSurfaceColor())
            val p = ColorUtils.int2ArgbString(_themeState.value.getPrimaryColor())
            val op = ColorUtils.int2ArgbString(_themeState.value.onPrimary.toInt())

            ContentChecks.log(
                "[surfaceColor]$sf [onSurfaceColor]$os [primaryColor]$p [onPrimaryColor]$op"
            )
        }
    }
}
