/*
 * Runs one of three calendar page menu actions when invoked, chosen by caseIndex, with first and
 * second cast to what that case needs. Both image cases set state to false and then check VIP
 * status through CurrentUserHolder's app config view model. A VIP user gets a suspend effect
 * launched on the given scope with the graphics layer; anyone else is sent to the VIP page. The
 * last case flips showCalendarSign from the settings snapshot held in state and writes back
 * through AppConfigViewModel only when the value actually changes.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.valdelor.book.pkg.helper.CurrentUserHolder
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import user.isVipUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Menu actions of the calendar page. Cases 0 and 1 close the menu and run a VIP-only
 * image action; the last case toggles the calendar sign setting.
 */
@Suppress("UNCHECKED_CAST")
class CalendarPageAction(
    val caseIndex: Int,
    val state: MutableState<Any?>,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val scope = first as CoroutineScope
                val graphicsLayer = second as GraphicsLayer
                // state is cleared before the VIP check, so the menu closes even when the VIP page
                // opens instead of the effect.
                state.value = false
                if (CurrentUserHolder.appConfigViewModel.userFlow.value.isVipUser()) {
                    // The effect runs as a child of scope, so cancelling that scope also cancels
                    // an unfinished save.
                    scope.launch { CalendarPageSaveLayerEffect(graphicsLayer) }
                } else VipActivity.Companion.launchVipPage()
            }
            1 -> {
                val scope = first as CoroutineScope
                val graphicsLayer = second as GraphicsLayer
                state.value = false
                if (CurrentUserHolder.appConfigViewModel.userFlow.value.isVipUser()) {
                    scope.launch { CalendarPageShareLayerEffect(graphicsLayer) }
                } else VipActivity.Companion.launchVipPage()
            }
            else -> {
                // In this case state must hold AppSecondarySettings, while second is a separate
                // Boolean state that is set to false.
                val viewModel = first as AppConfigViewModel
                (second as MutableState<Boolean>).value = false
                // The new value comes from the snapshot captured in state, not from the view
                // model. For example, a captured true gives false; if the view model already holds
                // false, nothing is written and nothing is saved.
                val newVal = !(state.value as AppSecondarySettings).showCalendarSign
                val settingsState = viewModel.secondarySettingsState
                val value = settingsState.value
                if (newVal != value.showCalendarSign) {
                    settingsState.value = value.copy(showCalendarSign = newVal)
                    viewModel.saveSecondarySettings()
                }
            }
        }
    }
}
