/*
 * Shows the profile tab: a card with the user and membership status, plus a list of option rows.
 * bindUser renders both status lines as spans, using the current text color. It runs on every
 * userState emission while the fragment is at least STARTED, and again on theme changes. Tapping
 * the card opens the login page only when no user is signed in. Signed in means a non-null user
 * with a non-empty accessToken.
 */
package com.valdelor.book.pkg.ui.settings

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentMeBinding
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.domain.user.User
import com.evdavex.mojito.entension.collectOnLifecycle as collectIn
import dagger.hilt.android.AndroidEntryPoint
import app.ui.color.ShapeDrawables
import com.valdelor.panda.shared.helper.TimeUtils as TimeProvider
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.CommonComposeActivity
import views.setOnClickAction as setOnClick

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class MeFragment : Hilt_MeFragment<FragmentMeBinding>() {

    override fun getTitleBarView(): View = binding.toolbar

    override fun onThemeChanged(theme: ThemeColor) {
        // The spans keep the colors they were created with. A theme change therefore needs a fresh
        // bindUser from the current userState value.
        binding.clUserContainer.background = ShapeDrawables.createCornerDrawable(10f, themeColor())
        bindUser(userViewModel().userState.value)
    }

    fun bindUser(user: User?) {

        // Labels are drawn with the text color at 55% alpha
        val userSpan = SpanUtils.with(binding.tvUserStatus)
        userSpan.append("用户: ")
        userSpan.setForegroundColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(textColor(), 0.55f))
        userSpan.append(
            if (user == null || user.accessToken.isEmpty()) {
                "游客(点击登录)"
            } else {
                user.email
            }
        )
        userSpan.setForegroundColor(textColor())
        userSpan.create()

        val vipSpan = SpanUtils.with(binding.tvVipStatus)
        vipSpan.append("会员: ")
        vipSpan.setForegroundColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(textColor(), 0.55f))
        // The order matters: the null check comes first so user is smart-cast below. vipExpireAt 0
        // means none, and -1 means a lifetime purchase. Any other value is passed to formatDate
        // and shown with " 到期".
        val state = when {
            user == null || user.vipExpireAt == 0L -> "尚未获得"
            user.vipExpireAt == -1L -> "买断"

            else -> "${TimeProvider.formatDate(user.vipExpireAt)} 到期"
        }
        vipSpan.append(state)
        vipSpan.setForegroundColor(textColor())
        vipSpan.create()
    }

    override fun initView(view: View) {
        binding.clUserContainer.setOnClick {
            // Signed-in users get no action from this tap.
            if (userViewModel().userState.value == null || userViewModel().userState.value?.accessToken?.isEmpty() == true) {
                CommonComposeActivity.launch(AppPages.USER_LOGIN)
            }
        }

        binding.rvOptions.linear()
        // Every option row uses item_mine_option_1. The background values group rows into cards:
        // vip stands alone, sync through archived form one card, and settings through about form
        // another. Rows without a background use AppOption's default.
        binding.rvOptions.setup {
            addType<AppOption>(R.layout.item_mine_option_1)
        }.models = (
            listOf(
                AppOption(
                    R.string.vip,
                    background = R.drawable.bg_setting_item_all
                ),
                AppOption(
                    R.string.sync,
                    background = R.drawable.bg_setting_item_top
                ),
                AppOption(R.string.theme),
                AppOption(R.string.import_book_note),
                AppOption(R.string.export),
                AppOption(R.string.app_widget),
                AppOption(R.string.font),
                AppOption(R.string.read_app),
                AppOption(
                    R.string.archived,
                    background = R.drawable.bg_setting_item_bottom
                ),
                AppOption(
                    R.string.settings,
                    background = R.drawable.bg_setting_item_top
                ),
                AppOption(
                    R.string.about,
                    background = R.drawable.bg_setting_item_bottom
                ),
            )
        )
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        // On each emission, including the first collected value, this rebinds the status spans and
        // calls WidgetUpdateHelper.updateAll().
        collectIn(userViewModel().userState, Lifecycle.State.STARTED) {
            bindUser(it)
            WidgetUpdateHelper.updateAll()
        }
    }
}
