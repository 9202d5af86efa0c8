/*
 * Bottom sheet listing the installed apps that are not system apps. initView gives the
 * RecyclerView a linear layout and hands item setup to ShelfDispatchFunction. afterViewCreated
 * shows a popup, reads the apps off the main thread and sets them as the list models, sorted by
 * toSortKey of each name. Theme changes repaint the root background, and every method here needs
 * binding to be set.
 */
package com.valdelor.book.pkg.ui.reading.app

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.*
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentReadAppSelectBinding
import com.valdelor.book.pkg.ui.main.shelf.category.ShelfDispatchFunction
import com.valdelor.panda.shared.domain.theme.ThemeColor
import app.ui.color.ShapeDrawables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util4.dismissPopup
import app.util4.showPopupOnCurrentActivity
import com.valdelor.book.pkg.ui.main.shelf.books.toSortKey

class ReadAppSelectFragment : BaseAppBottomSheetFragment<FragmentReadAppSelectBinding>() {
    /**
     * Scoped to the hosting activity, so this sheet and the activity share one instance.
     */
    private val viewModel by activityViewModel<ReadAppViewModel>()

    override fun afterViewCreated() {
        lifecycleScope.launch {
            showPopupOnCurrentActivity()
            // The finally block dismisses the popup even if loading throws or the coroutine is
            // cancelled.
            try {

            // installed apps without system apps
            val apps = withContext(Dispatchers.IO) {
                // Only the app query runs on the IO dispatcher, and no installed user apps gives
                // an empty list.
                AppUtils.getAppsInfo().filter { !it.isSystem }
            }

            LogUtils.d("initData $apps")
            val rvApps = binding!!.rvApps
            // Sorting happens back on the main thread, keyed by toSortKey of each app name.
            rvApps.models = apps.sortedBy { toSortKey(it.name) }

            } finally {
                dismissPopup()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val rvApps = binding!!.rvApps
        rvApps.linear()
        // The BindingAdapter and RecyclerView go to ShelfDispatchFunction along with this fragment
        // and 5.
        rvApps.setup { ShelfDispatchFunction(this@ReadAppSelectFragment, 5)(this, it) }
    }

    override fun onThemeChanged(theme: ThemeColor) {
        // A radius of 0 gives square corners, and the colour comes from getBackgroundColor, not
        // the theme argument.
        binding!!.root.background =
            ShapeDrawables.createCornerDrawable(0f, getBackgroundColor())
    }
}
