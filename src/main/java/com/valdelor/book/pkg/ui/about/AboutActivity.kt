package com.valdelor.book.pkg.ui.about

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import coil3.load
import coil3.request.transformations

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityAboutBinding
import com.valdelor.book.pkg.widget.options.AppOption

import common.FilePickerFactory

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.transform.RoundedCornersTransformation

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class AboutActivity : Hilt_AboutActivity<ActivityAboutBinding>() {

  /**
   * Lazy so the database is opened only when a clear-cache tap first reads it; internal rather
   * than private so the clearAllData extension in another file can reach it.
   */
  internal val databaseLazy = lazy { getDatabase(this) }
  private val appInfoLazy = lazy { AppInfoDaoProxy() }

  @SuppressLint("SetTextI18n")
  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
    binding.ivAppIcon.load(com.ralnevik.common.R.drawable.ic_launcher) {
      val radius = SizeUtils.dp2px(16f).toFloat()
      transformations(RoundedCornersTransformation(radius, radius, radius, radius))
    }
    binding.ivAppIcon.setOnClickListener {
      // App信息
      AppUtils.launchAppDetailsSettings()
    }
    // Returning true consumes the long press, so the click listener above does not also open app
    // details.
    binding.ivAppIcon.setOnLongClickListener {
      this.branding()
      true
    }
    binding.tvAppName.setOnLongClickListener {
      true
    }

    binding.tvBeiAn.setOnClickListener {
      AppUtils.launchAppDetailsSettings()
    }

    binding.tvAppName.text = AppUtils.getAppName()
    // Renders as version name then code in parentheses, e.g. "v1.2.0(12)".
    binding.tvAppVersion.text = "v${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})"
    binding.rvOptions.grid().setup {
      addType<AppOption>(R.layout.item_grid_setting)

      // Dispatch keys on the string resource id each AppOption was built with, so an id must
      // appear both in models and in this when to act.
      onClick(R.id.view_root) {
        when(getModel<AppOption>().nameId) {
          R.string.download_url -> {
            ActivityUtils.startActivity(Intent(this@AboutActivity, ComplimentaryActivity::class.java))
          }
          R.string.user_protocol -> {
            FilePickerFactory.toast(getString(R.string.opening) + getString(R.string.user_protocol))
            startActivity(Intent(this@AboutActivity, ProtocolActivity::class.java).also {
              it.putExtra(EXTRA_TYPE, USER_PROTOCOL)
            })
          }

          R.string.privacy -> {
            FilePickerFactory.toast(getString(R.string.opening) + getString(R.string.privacy))
            startActivity(Intent(this@AboutActivity, ProtocolActivity::class.java).also {
              it.putExtra(EXTRA_TYPE, PRIVACY)
            })
          }
          R.string.road_map -> {
            FilePickerFactory.toast(getString(R.string.opening) + getString(R.string.road_map))
            startActivity(Intent(this@AboutActivity, ProtocolActivity::class.java).also {
              it.putExtra(EXTRA_TYPE, ROAD_MAP)
            })
          }
          R.string.introduce -> {
            FilePickerFactory.toast(getString(R.string.opening) + getString(R.string.introduce))
            startActivity(Intent(this@AboutActivity, ProtocolActivity::class.java).also {
              it.putExtra(EXTRA_TYPE, INTRODUCE)
            })
          }
          R.string.help -> {
            FilePickerFactory.toast(getString(R.string.opening) + getString(R.string.help))
            startActivity(Intent(this@AboutActivity, ProtocolActivity::class.java).also {
              it.putExtra(EXTRA_TYPE, HELP)
            })
          }
          R.string.clear_cache -> {
            // Clearing, zipping and log export block on disk or database, so they start on IO and
            // switch to Main themselves only for toasts and export.
            lifecycleScope.launch(Dispatchers.IO) {
              clearAllData()
            }
          }

          R.string.error_log -> {
            lifecycleScope.launch(Dispatchers.IO) {
              exportErrorLogs()
            }
          }

          R.string.debug_log -> {
            lifecycleScope.launch(Dispatchers.IO) {
              exportDebugLog()
            }
          }
        }
      }
    }.models = listOf(AppOption(R.string.introduce, backgroundId = R.drawable.bg_setting_item_top),
      AppOption(R.string.road_map),
      AppOption(R.string.help),
      AppOption(R.string.feedback),
      AppOption(name = "客服", details = "微信：demo_service"),
      AppOption(R.string.user_protocol),
      AppOption(R.string.privacy, backgroundId = R.drawable.bg_setting_item_bottom),
      AppOption(R.string.download_url, backgroundId = R.drawable.bg_setting_item_all),
      AppOption(R.string.error_log, padding = 16, backgroundId = R.drawable.bg_setting_item_top),
      AppOption(R.string.debug_log, backgroundId = R.drawable.bg_setting_item_bottom),
      AppOption(R.string.clear_cache, backgroundId = R.drawable.bg_setting_item_all),
    )

    // Version and filing lines use textColor at 0.55 alpha, so they follow the same base color as
    // the name, only dimmer.
    binding.tvAppName.setTextColor(textColor)
    binding.tvAppVersion.setTextColor(colorWithAlpha(textColor, 0.55f))
    binding.tvBeiAn.setTextColor(colorWithAlpha(textColor, 0.55f))
  }

  override fun getToolbarView(): View {
    return binding.toolbar
  }

  companion object {
    private val defaultValue = 0
  }
}
