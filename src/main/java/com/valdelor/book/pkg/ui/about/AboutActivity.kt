/*
 * Builds an about screen on top of a view-binding activity. It shows the app icon, name and
 * version, then fills a grid with AppOption rows whose clicks are routed by their title resource.
 * Rows that open other pages pass a fixed index to SettingsActions. The cache, error-log and
 * debug-log rows launch lifecycleScope coroutines on Dispatchers.IO that call the clearAllData,
 * exportErrorLogs and exportDebugLog extensions in this package. Text colours all derive from
 * textColor, so the header and the grid rows follow one theme colour.
 */
package com.valdelor.book.pkg.ui.about

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.AndroidUriHandler
import androidx.lifecycle.lifecycleScope

import coil3.load
import coil3.request.transformations

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils.setAlphaComponent as colorWithAlpha
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.view.SettingsActions
import com.valdelor.book.pkg.data.db.BookDatabase
import com.valdelor.book.pkg.databinding.ActivityAboutBinding
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject as koinInject

import app.transform.RoundedCornersTransformation

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class AboutActivity : Hilt_AboutActivity<ActivityAboutBinding>() {

  /**
   * Internal rather than private so the extension functions in this package can reach the
   * database; lazy defers BookDatabase.db() until clearAllData first reads value.
   */
  internal val databaseLazy = lazy { BookDatabase.db() }
  private val appInfoLazy = lazy { BookDatabase.db().readAppInfoDao() }
  /**
   * Injected through Koin even though the activity is a Hilt entry point; here only its userFlow
   * is read, for the long-press report.
   */
  private val appConfigViewModel: AppConfigViewModel by koinInject()

  /** The page's text colour: the theme's onBackground, as the Compose about page reads it. */
  private val textColor: Int get() = onBackgroundColor

  /**
   * SetTextI18n is suppressed because tvAppVersion is given a built-up string rather than a string
   * resource.
   */
  @SuppressLint("SetTextI18n")
  override fun initViews(savedInstanceState: Bundle?) {
    super.initViews(savedInstanceState)
    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
    binding.ivAppIcon.load(com.ralnevik.common.R.drawable.ic_launcher) {
      // dp2px returns whole pixels, so the radius is turned into a Float, and the same value
      // rounds all four corners.
      val radius = SizeUtils.dp2px(16f).toFloat()
      transformations(RoundedCornersTransformation(radius, radius, radius, radius))
    }
    binding.ivAppIcon.setOnClickListener {
      // App信息
      AppUtils.launchAppDetailsSettings()
    }
    binding.ivAppIcon.setOnLongClickListener {
      // Sends a user report tagged with the account's email, as the Compose page's logo does.
      reportError(appConfigViewModel.userFlow.value?.email ?: "")
      // Returning true consumes the long press, so the click listener above does not also open the
      // settings page.
      true
    }
    binding.tvAppName.setOnLongClickListener {
      true
    }

    binding.tvBeiAn.setOnClickListener {
      AppUtils.launchAppDetailsSettings()
    }

    binding.tvAppName.text = AppUtils.getAppName()
    // For version name 1.2.0 and version code 12 this shows v1.2.0(12).
    binding.tvAppVersion.text = "v${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})"
    // Row order comes from the models list assigned after setup; the top, bottom and all
    // background drawables make runs of rows read as grouped cards.
    binding.rvOptions.grid().setup {
      addType<AppOption>(R.layout.item_grid_setting)
      onBind {
        val option = getModel<AppOption>()
        findView<TextView>(R.id.view_root).apply {
          // A titleRes of 0 means the row carries a literal title; any subtitle is appended on a
          // second line of the same TextView.
          text = if (option.titleRes != 0) getString(option.titleRes) else option.title
          if (option.subtitle.isNotEmpty()) append("\n" + option.subtitle)
          setTextColor(textColor)
          setBackgroundResource(option.background)
          (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = SizeUtils.dp2px(option.bottomMargin.toFloat())
        }
      }

      onClick(R.id.view_root) {
        // Dispatch is by titleRes, so a row whose titleRes matches none of these branches does
        // nothing on click.
        when(getModel<AppOption>().titleRes) {
          R.string.download_url -> {
            openAppPage(AndroidUriHandler(this@AboutActivity))
          }
          R.string.user_protocol -> {
            // Each page-opening branch first toasts the opening string joined with the page's
            // title, then invokes SettingsActions with that page's fixed index.
            showToast(getString(R.string.opening) + getString(R.string.user_protocol))
            SettingsActions(2).invoke()
          }

          R.string.privacy -> {
            showToast(getString(R.string.opening) + getString(R.string.privacy))
            SettingsActions(3).invoke()
          }
          R.string.road_map -> {
            showToast(getString(R.string.opening) + getString(R.string.road_map))
            SettingsActions(9).invoke()
          }
          R.string.introduce -> {
            showToast(getString(R.string.opening) + getString(R.string.introduce))
            SettingsActions(8).invoke()
          }
          R.string.help -> {
            showToast(getString(R.string.opening) + getString(R.string.help))
            SettingsActions(10).invoke()
          }
          R.string.feedback -> {
            SettingsActions(11).invoke()
          }
          R.string.clear_cache -> {
            // Database and file work runs on Dispatchers.IO inside lifecycleScope, so it is
            // cancelled with the activity; clearAllData and the share calls switch to Main for
            // their own UI steps.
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
    }.models = listOf(AppOption(R.string.introduce, background = R.drawable.bg_setting_item_top),
      AppOption(R.string.road_map),
      AppOption(R.string.help),
      AppOption(R.string.feedback),
      AppOption(title = "客服", subtitle = "微信：demo_service"),
      AppOption(R.string.user_protocol),
      AppOption(R.string.privacy, background = R.drawable.bg_setting_item_bottom),
      AppOption(R.string.download_url, background = R.drawable.bg_setting_item_all, bottomMargin = 16),
      AppOption(R.string.error_log, background = R.drawable.bg_setting_item_top),
      AppOption(R.string.debug_log, background = R.drawable.bg_setting_item_bottom),
      AppOption(R.string.clear_cache, background = R.drawable.bg_setting_item_all),
    )

    binding.tvAppName.setTextColor(textColor)
    // The version and tvBeiAn lines use textColor at 0.55 alpha, so they read as secondary to the
    // app name.
    binding.tvAppVersion.setTextColor(colorWithAlpha(textColor, 0.55f))
    binding.tvBeiAn.setTextColor(colorWithAlpha(textColor, 0.55f))
  }

  override fun getTitleBarView(): View {
    return binding.toolbar
  }

  companion object {
    private val defaultValue = 0
  }
}
