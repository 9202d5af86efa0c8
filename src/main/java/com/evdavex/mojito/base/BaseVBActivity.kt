package com.evdavex.mojito.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import util.StackTraceUtils

/**
 * Activity 基类
 *
 * Base class of all activities.
 *
 */
abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var mBinding: VB

    /** The same binding as [mBinding], under the name the activities read it by. */
    val binding: VB get() = mBinding

    /**
     * Always 0 because the content view comes from the binding.
     */
    final override fun getLayoutId(): Int {
        return 0
    }

    final override fun initContentView(savedInstanceState: Bundle?):Boolean {
        // 设置布局前检查args是否正确
        try {
            if (checkArguments(intent.extras, savedInstanceState)) {
                //获取泛型中VB的类型
                val type = javaClass.genericSuperclass as ParameterizedType
                // The direct superclass must be BaseVBActivity<SomeBinding>. Otherwise the cast
                // fails, and the catch below finishes the activity.
                val vbClass = type.actualTypeArguments[0] as Class<VB>
                //反射拿到inflate函数
                val inflate: Method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                //反射拿到ViewBinding对象
                val viewBinding = inflate.invoke(null, layoutInflater) as VB
                setContentView(viewBinding.root)
                mBinding = viewBinding
                return true
            } else {
                LogUtils.d("Activity 间跳转的参数不对，" + javaClass.name)
                finish()
                return false
            }
        } catch (e: Exception) {
            // Any failure is logged and the activity finished. Returning false makes onCreate skip
            // the remaining setup.
            LogUtils.e("$e \n${e.cause}\n${StackTraceUtils.stackTraceOf(e)}")
            finish()
            return false
        }
    }
}
