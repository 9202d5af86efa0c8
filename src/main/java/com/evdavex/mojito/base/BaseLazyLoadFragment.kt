/*
 * Fragment with layout id 0, so the base class inflates no view for it. It records user visibility
 * from setUserVisibleHint and calls dispatchLazyLoad on each resume and on each change of that
 * hint.
 */
package com.evdavex.mojito.base

abstract class BaseLazyLoadFragment protected constructor() : BaseFragment(0) {
    var visibleToUser = false

    final override fun onResume() {
        super.onResume()
        this.dispatchLazyLoad()
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stored before dispatching, so dispatchLazyLoad reads the new value.
        this.visibleToUser = isVisibleToUser
        this.dispatchLazyLoad()
    }

    fun dispatchLazyLoad() {
        if (this.visibleToUser) {
            val parentFragment = this.parentFragment
            if (parentFragment is BaseLazyLoadFragment) {
            }
        }
    }
}
