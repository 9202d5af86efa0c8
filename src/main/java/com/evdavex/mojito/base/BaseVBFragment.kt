/*
 * Fragment base that creates its view from the ViewBinding class given as type argument B, found
 * through the direct superclass's generic type. On first creation it calls the binding's static
 * inflate(inflater, container, false) through reflection, keeps the root and runs initView. When a
 * kept root exists, it detaches that root from its parent and rebinds it with bind(View). The
 * binding is cleared in onDestroyView, and needInit is set so onDelayedInit runs once from
 * onViewCreated.
 */
package com.evdavex.mojito.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * fragment 基类
 *
 * Base class of all fragments.
 *
 */
abstract class BaseVBFragment<B : ViewBinding> : BaseFragment(0) {

    // 绑定的binding类
    var bindingOrNull: B? = null

    /** The view binding between onCreateView and its release; reading it outside that throws. */
    val binding: B get() = bindingOrNull!!

    /** The same binding, under the name the older fragments read it by. */
    val mBinding: B get() = binding

    init {
        //开启延迟加载
        needInit = true
    }

    @SuppressLint("ResourceType")
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //获取泛型中ViewBinding的类型
        val type = javaClass.genericSuperclass as ParameterizedType
        // Holds only when the concrete fragment extends BaseVBFragment<SomeBinding> directly;
        // otherwise this cast throws out of onCreateView.
        val vbClas = type.actualTypeArguments[0] as Class<B>
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, while the container still lets the layout params resolve.
        if (rootView == null) {
            //反射拿到inflate函数
            val inflated = vbClas.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            ).invoke(
                null,
                layoutInflater,
                container,
                false as Boolean
            ) as B
            // The binding and rootView share one root view, which is how the reuse branch below
            // can rebind the same view later.
            bindingOrNull = inflated
            rootView = inflated.root
            initView(inflated.root)
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            // Rebinds the existing root instead of inflating, so its views and their state carry
            // over; initView is not run again on this path.
            bindingOrNull = vbClas.getDeclaredMethod(
                "bind",
                View::class.java
            ).invoke(
                null, rootView
            ) as B
        }
        return rootView
    }

    final override fun onDestroyView() {
        // Cleared before super so that binding throws once the view is gone, while super clears
        // rootView and makes the next creation inflate afresh.
        bindingOrNull = null
        super.onDestroyView()
    }
}
