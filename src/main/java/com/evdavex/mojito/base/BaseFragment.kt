/*
 * Base fragment that inflates the layout id given to its constructor and keeps the root view, so a
 * view created again can reuse it; initView runs only on a fresh inflation. The host BaseActivity
 * is held from onAttach until onDetach. After the view exists, onViewCreated calls
 * initViewObserver with the view lifecycle owner, then a one-time onDelayedInit if needInit is
 * set, then afterViewCreated.
 */
package com.evdavex.mojito.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Stays null when the host activity is not a BaseActivity.
     */
    var baseActivity: BaseActivity? = null

    /** The host activity under the name most fragments read it by; null once detached. */
    val mActivity: BaseActivity? get() = baseActivity
    var rootView: View? = null

    var needInit = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.baseActivity = context
        }

        arguments?.let {}
    }

    open fun initView(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView inflates the constructor's layout id and returns null for id 0, in
        // which case initView is skipped. A kept view is first removed from its old parent,
        // because a view can have only one parent and the container adds it again.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            rootView?.let {
                initView(it)
            }
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }

        return rootView
    }

    override fun onDestroyView() {
        // Since the kept view is dropped here, the reuse branch above is reached only when
        // onCreateView runs again without an onDestroyView in between.
        rootView = null
        super.onDestroyView()
    }

    final override fun onDetach() {
        this.baseActivity = null

        super.onDetach()
    }

    /**
     * 观察生命周期
     * @param lifecycleOwner LifecycleOwner viewLifecycleOwner
     */
    open fun initViewObserver(lifecycleOwner: LifecycleOwner) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewObserver(viewLifecycleOwner)
        // The flag is cleared after the call, so onDelayedInit runs at most once per fragment
        // instance even when the view is created again.
        if (this.needInit) {
            onDelayedInit(this)
            this.needInit = false
        }
        afterViewCreated()
    }

    open fun afterViewCreated() {

    }

    open fun onDelayedInit(fragment: BaseFragment) {

    }
}
