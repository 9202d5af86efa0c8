/*
 * Base activity for Compose screens. It installs the font ViewPump, and in preCreate it turns on
 * edge-to-edge and sets the app theme. initContentView shows the subclass's Content only when
 * checkArguments accepts the intent extras and the saved state. Rejected arguments, and any
 * exception other than InflateException, are logged and the activity finishes; an InflateException
 * is rethrown.
 */
package com.valdelor.book.pkg.base

import android.content.Context
import android.os.Bundle
import android.view.InflateException
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.blankj.utilcode.util.LogUtils
import com.evdavex.mojito.base.BaseActivity
import com.ralnevik.common.R
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseComposeActivity : BaseActivity() {

    private val viewPump: ViewPump = ViewPump.builder()
        .addInterceptor(AppFontInterceptor())
        .build()

    final override fun attachBaseContext(newBase: Context) {
        ViewPump.init(viewPump)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Returns 0, because the screen is built by setContent in initContentView and not from a
     * layout resource.
     */
    final override fun getLayoutId(): Int {
        return defaultFlag
    }

    final override fun initContentView(savedInstanceState: Bundle?): Boolean {
        try {
            if (checkArguments(intent.extras, savedInstanceState)) {
                setContent {
                    Content()
                }
                // Returning true reports that content was set, while both failure paths call
                // finish() and return false.
                return true
            } else {
                LogUtils.w("Args error when to ${javaClass.name}")
                finish()
                return false
            }
        } catch (e : Exception) {
            LogUtils.e("error when to $e")
            //布局加载异常继续抛出，其余异常记录日志并关闭页面
            if (e is InflateException) {
                throw e
            } else {
                // Any other exception is logged and the activity finishes without further setup.
                finish()
                return false
            }
        }
    }

    @Composable
    abstract fun Content()

    /**
     * Once the content is set, a Compose activity sets itself up in [initView]; BaseActivity then
     * starts its collectors in [initObserver].
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) = Unit

    override fun initObserver() = Unit

    override fun preCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // setTheme has to come before any view is created for the theme to apply to the views
        // built from this context.
        setTheme(R.style.AppTheme)
    }

    companion object {
        const val defaultFlag = 0

    }

}
