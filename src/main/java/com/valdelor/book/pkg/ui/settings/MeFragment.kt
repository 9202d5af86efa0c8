package com.valdelor.book.pkg.ui.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v_2
import com.blankj.utilcode.util.SpanUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentMeBinding
import com.valdelor.book.pkg.widget.WidgetCommand
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.domain.user.User
import com.evdavex.mojito.entension.collectIn
import dagger.hilt.android.AndroidEntryPoint
import shape.RoundBackgroundFactory
import time.TimeProvider
import views.setOnClick

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<FragmentMeBinding>() {

    override val toolbarView: View
        get() = binding.toolbar

    /**
     * The spans take textColor() at bind time, so the user must be rebound whenever the theme
     * changes.
     */
    override fun applyTheme(theme: ThemeColor) {
        binding.clUserContainer.background = RoundBackgroundFactory.roundRect(10f, themeColor())
        bindUser(userViewModel().userState.value)
    }

    /**
     * A null user or an empty accessToken counts as a guest. For vipExpireAt, 0 means no
     * membership, -1 means bought outright, and any other value is formatted as an expiry date.
     */
    fun bindUser(user: User?) {

        // Labels are drawn with the text color at 55% alpha
        val userSpan = SpanUtils.with(binding.tvUserStatus)
        userSpan.a("用户: ")
        userSpan.d = com.blankj.utilcode.util.k_2.c(0.55f, textColor())
        userSpan.a(
            if (user == null || user.accessToken.isEmpty()) {
                "游客(点击登录)"
            } else {
                user.email
            }
        )
        userSpan.d = textColor()
        userSpan.c()

        val vipSpan = SpanUtils.with(binding.tvVipStatus)
        vipSpan.a("会员: ")
        vipSpan.d = com.blankj.utilcode.util.k_2.c(0.55f, textColor())
        val state = when {
            // The null check has to come first so the later branches can read vipExpireAt.
            user == null || user.vipExpireAt == 0L -> "尚未获得"
            user.vipExpireAt == -1L -> "买断"

            else -> "${TimeProvider.formatDate(user.vipExpireAt)} 到期"
        }
        vipSpan.a(state)
        vipSpan.d = textColor()
        vipSpan.c()
    }

    override fun initView(view: View?) {
        binding.clUserContainer.setOnClick {
            // This is the same guest test as bindUser. Taps by signed-in users do nothing.
            if (userViewModel().userState.value == null || userViewModel().userState.value?.accessToken?.isEmpty() == true) {
                LoginActivity.start(requireContext())
            }
        }

        com.drake.brv.utils.b_2.f(binding.rvOptions, 15)
        com.drake.brv.utils.b_2.h(binding.rvOptions) {
            // Backgrounds group the rows: vip stands alone, sync through archived form one block,
            // and settings and about form another. When reordering, keep the top and bottom
            // drawables on each group's first and last rows.
            addType<AppOption>(R.layout.item_mine_option_1)
        }.i(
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

    override fun initViewObserver(lifecycleOwner: v_2) {
        // Every user emission, including the first, rebinds the labels and refreshes widgets.
        collectIn(userViewModel().userState, Lifecycle.State.STARTED) {
            bindUser(it)
            WidgetCommand.refresh()
        }
    }
}
