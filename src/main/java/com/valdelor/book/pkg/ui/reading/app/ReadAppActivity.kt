/*
 * Shows the saved reading apps in a list and lets the user open a sheet to add installed apps.
 * Data flows from ReadAppViewModel's appsState into the list's models. Row toggles go back through
 * the view model. An "isSelect" intent extra, set by selectFromAppsInfo, changes how rows bind and
 * whether a toggle triggers a reload.
 */
package com.valdelor.book.pkg.ui.reading.app

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityReadAppBinding
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import com.evdavex.mojito.entension.collectOnStarted

class ReadAppActivity : BaseAppActivity<ActivityReadAppBinding>() {

    /**
     * Both properties ask Koin for the same class in this activity's view-model store, so they get
     * the same ReadAppViewModel instance (Koin registers it; its constructor takes the use case).
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ReadAppViewModel>() }
    private val syncViewModel by lazy { getViewModel<ReadAppViewModel>() }

    /**
     * Loading starts here, and initData below shows the result once appsState emits.
     */
    override fun initListeners() {
        viewModel.refresh()
    }

    override fun initData() {
        // The flow is collected only while the activity is started, and each emission replaces the
        // whole list.
        collectOnStarted(viewModel.appsState) { value ->
            LogUtils.d("apps: $value")
            binding.rvReadApp.models = value
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The extra defaults to false when the activity is opened without selectFromAppsInfo.
        val isReadSelect = this@ReadAppActivity.intent.getBooleanExtra("isSelect", false)
        LogUtils.d("initView: $isReadSelect ${this@ReadAppActivity.intent.extras?.getBoolean("isSelect", false)}")
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAdd.setOnClickListener {
            // The installed apps' sheet (ReadAppClickListener's other kind).
            ReadAppSelectFragment().show(supportFragmentManager, "ReadAppSelectFragment")
        }
        binding.tvTip.setTextColor(ColorUtils.setAlphaComponent(primaryColor, 0.55f))
        val rvReadApp = binding.rvReadApp
        rvReadApp.linear()
        // 16 dp is converted to pixels for the current screen density before it is used as the row
        // spacing.
        rvReadApp.dividerSpace(SizeUtils.dp2px(16f), DividerOrientation.HORIZONTAL)
        rvReadApp.setup {
            addType<ReadAppInfo>(R.layout.cell_read_app)
            // The same isReadSelect value is captured for every row binding and click.
            onBind { bindReadAppRow(this, isReadSelect) }
            // Outside select mode, each switch toggle is followed by a refresh, so the list
            // redraws from view-model state. In select mode no refresh follows.
            onClick(R.id.swRepeat) {
                this@ReadAppActivity.viewModel.switchAppStatus(getModel<ReadAppInfo>())
                if (!isReadSelect) this@ReadAppActivity.viewModel.refresh()
            }
        }
        // styling
        val onBackgroundColor = this.onBackgroundColor
        // These tints and the text colors come from the base activity's on-background color.
        binding.ivBack.imageTintList = ColorStateList.valueOf(getOnBackgroundColor())
        binding.ivAdd.imageTintList = ColorStateList.valueOf(getOnBackgroundColor())
        binding.tvTitle.setTextColor(getOnBackgroundColor())
        binding.tvTip.setTextColor(getOnBackgroundColor())

    }

    override fun getTitleBarView(): View = binding.toolbar

    companion object {
        /**
         * This is the only shown path that sets isSelect to true. ReadingTimerClickListener calls
         * it when the timer has not started.
         */
        fun selectFromAppsInfo() {
            val bundle = Bundle()
            bundle.putBoolean("isSelect", true)
            ActivityUtils.startActivity(bundle, ReadAppActivity::class.java)
        }
    }
}
