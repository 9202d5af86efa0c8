/*
 * Hosts one Compose page, chosen once in checkArguments and returned by getCurrentPage. Opening
 * from the quick-settings tile preferences action selects QUICK_TIMER_TILES. Otherwise the page is
 * read from the saved state under "page", and SETTINGS is the fallback.
 */
package com.valdelor.book.pkg.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.base.BaseComposeRootActivity
import com.valdelor.book.pkg.compose.router.AppPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseComposeRootActivity::class)
class CommonComposeActivity : Hilt_CommonComposeActivity() {

	private var page: AppPages = AppPages.SETTINGS

	override fun checkArguments(savedInstanceState: Bundle?, intentBundle: Bundle?): Boolean {

		val action = intent?.action

		this.page = when (action) {

			"android.service.quicksettings.action.QS_TILE_PREFERENCES" -> AppPages.QUICK_TIMER_TILES

			else -> savedInstanceState?.getSerializable("page") as? AppPages ?: AppPages.SETTINGS

		}

		// Always accepts the arguments, so startup never stops here.
		return true

	}

	override fun getCurrentPage(): AppPages {
		return page
	}

	companion object {

		fun launch(page: AppPages) {

			val bundle = Bundle()

			bundle.putSerializable("page", page)

			// The page travels as a Serializable under the key "page" in the extras bundle.
			ActivityUtils.startActivity(bundle, CommonComposeActivity::class.java)

		}

	}

}
