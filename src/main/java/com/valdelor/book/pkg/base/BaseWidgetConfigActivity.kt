/*
 * Base for app widget configuration screens that tracks the target widget in mAppWidgetId. The id
 * comes from the saved-state key "app_id" when restored, and otherwise from the launching intent's
 * EXTRA_APPWIDGET_ID during initViews. The screen finishes if no valid id is found.
 * returnWidgetResult hands the id back with RESULT_OK, and onNewIntent adopts a later valid id.
 */
package com.valdelor.book.pkg.base

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.ralnevik.common.R

/**
 * widget配置接口基类<br>
 *
 */
abstract class BaseWidgetConfigActivity<VB : ViewBinding> : BaseAppActivity<VB>() {
    
    /* App Widget ID */
    var mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    
    final override fun checkArguments(savedInstanceState: Bundle?, extras: Bundle?): Boolean {
        if (savedInstanceState != null) {
            mAppWidgetId = savedInstanceState.getInt("app_id", AppWidgetManager.INVALID_APPWIDGET_ID)
            // This runs only on restore, and the result stays cancelled until returnWidgetResult
            // replaces it with RESULT_OK.
            setResult(RESULT_CANCELED)
        }
        // Always returns true, so the arguments are never rejected here; a missing id is handled
        // in initViews instead.
        return true
    }
    
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        
        // The intent is read only when restore gave no id, so a restored id takes priority over
        // the intent's extra.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            val intent = intent
            val extras = if (intent != null) intent.extras else null
            mAppWidgetId = extras?.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        }
        LogUtils.d("widgetId: $mAppWidgetId [INVALID_APPWIDGET_ID]${AppWidgetManager.INVALID_APPWIDGET_ID}")
        // The id is still invalid here, for example when launched with no extras, so the screen
        // closes without configuring anything.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }
    }
    
    final override fun preCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
    }
    
    /**
     * 设置结果并结束Activity
     */
    fun returnWidgetResult() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        
        setResult(RESULT_OK, resultValue)
        finish()
    }
    
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        
        val extras = intent.extras
        val newId = extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // An invalid id or the same id is ignored, so a new intent without extras keeps the
        // current widget.
        if (newId != mAppWidgetId && newId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            mAppWidgetId = newId
        }
    }
    
}
