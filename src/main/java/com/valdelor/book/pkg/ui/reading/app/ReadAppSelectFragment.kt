package com.valdelor.book.pkg.ui.reading.app

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.p_2
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.y_2
import com.drake.brv.utils.b_2
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentReadAppSelectBinding
import com.valdelor.book.pkg.ui.main.shelf.category.ShelfDispatchFunction
import com.valdelor.panda.shared.domain.theme.ThemeColor
import app.ui.color.ShapeDrawables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popup.dismissPopup
import popup.showPopupOnCurrentActivity
import com.valdelor.book.pkg.ui.main.shelf.books.toSortKey

class ReadAppSelectFragment : BaseAppBottomSheetFragment<FragmentReadAppSelectBinding>() {
    private val viewModel by p_2({ requireActivity() })

    override fun initData() {
        // The popup stays up from before the app query until the sorted list is bound; both calls
        // run on the main thread.
        lifecycleScope.launch {
            showPopupOnCurrentActivity()

            // installed apps without system apps
            val apps = withContext(Dispatchers.IO) {
                // The query and filter run on the IO dispatcher, off the main thread.
                f_2.d().filter { !it.i }
            }

            y_2.a("initData $apps")
            val rvApps = binding!!.rvApps
            // Entries are ordered by the toSortKey of each one's b, not by the order the query
            // returned them.
            b_2.f(rvApps, apps.sortedBy { it.b.toSortKey() })

            dismissPopup()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val rvApps = binding!!.rvApps
        b_2.e(rvApps, 15)
        b_2.g(rvApps, ShelfDispatchFunction(this, 5))
    }

    override fun onThemeChanged(theme: ThemeColor) {
        binding!!.root.background =
            ShapeDrawables.createBackground(0f, themeViewModel().themeStore.state.value.background.toInt())
    }
}
