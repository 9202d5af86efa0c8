/*
 * Base activity that runs a fixed setup order in onCreate: preCreate before the framework's
 * onCreate, then the argument check and content view, then initViews, initData, initObserver and
 * initListeners. Subclasses override only the steps they need, since every hook is empty by
 * default and checkArguments accepts any input. When initContentView returns false the activity is
 * already finishing, so none of the later hooks run.
 */
package com.evdavex.mojito.base

import android.os.Bundle
import android.view.InflateException
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import delegate.CardClickListener

abstract class BaseActivity : AppCompatActivity(), CardClickListener {

    /**
     * Set to this as the first step of onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: BaseActivity

    fun getActivity() = mActivity

    open fun checkArguments(intent: Bundle?, savedState: Bundle?): Boolean {
        return true
    }

    /**
     * Returns false only after finish() has been called, which is the signal onCreate uses to stop
     * before any view hooks run.
     */
    open fun initContentView(savedInstanceState: Bundle?): Boolean {
        try {
            if (!this.checkArguments(intent.extras, savedInstanceState)) {
                LogUtils.log(5, LogUtils.getConfig().getGlobalTag(), "Args error when to ${javaClass.name}")
                finish()
                return false
            }
            val layoutId = this.getLayoutId()
            // A layout id of 0 means no layout is set here, which leaves the content to a
            // subclass, as BaseVBActivity does with its binding.
            if (layoutId != 0) {
                setContentView(layoutId)
            }
        } catch (e: Exception) {
            LogUtils.e("error when to $e")
            // Inflate failures are rethrown; any other exception is logged and the activity
            // finishes without further setup.
            if (e is InflateException) {
                throw e
            }
            finish()
            return false
        }
        return true
    }

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initData() {}

    /** Starts the observers of the activity's data, after its views and data are set up. */
    open fun initObserver() {}

    open fun initListeners() {}

    open fun preCreate(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        mActivity = this
        // Runs before super.onCreate, so a subclass can act before the framework's own onCreate
        // and any state restore it performs.
        preCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        if (!this.initContentView(savedInstanceState)) return
        initViews(savedInstanceState)
        initData()
        initObserver()
        initListeners()
    }
}
