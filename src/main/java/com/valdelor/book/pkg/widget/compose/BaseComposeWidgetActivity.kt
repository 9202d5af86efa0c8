/*
 * Base activity for app-widget configuration screens, built around one widget id. checkArguments
 * can take the id from saved state or the argument bundle under "app_id", and initViews reads the
 * launching intent's EXTRA_APPWIDGET_ID only while the id is still invalid. If no valid id is
 * found, the activity finishes. The id is saved across recreation, a later intent can replace it,
 * and finishWithWidgetResult returns it with RESULT_OK.
 */
package com.valdelor.book.pkg.widget.compose

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.base.BaseComposeActivity
import com.ralnevik.common.R

abstract class BaseComposeWidgetActivity : BaseComposeActivity() {
    
    /**
     * Stays INVALID_APPWIDGET_ID until one of the sources below supplies a real id; every other
     * method reads or writes this field.
     */
    var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    
    
    override fun initViews(savedInstanceState: Bundle?) {
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                ?: AppWidgetManager.INVALID_APPWIDGET_ID
        }
        LogUtils.d("widgetId: $widgetId")
        // With no valid id there is no widget to configure, so the activity closes; unless a
        // result was set earlier, the caller gets the default cancelled result.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }
    }

    override fun checkArguments(savedInstanceState: Bundle?, argumentBundle: Bundle?): Boolean {
        if (savedInstanceState != null) {
            widgetId = savedInstanceState.getInt("app_id", AppWidgetManager.INVALID_APPWIDGET_ID)
            // After recreation the result is reset to cancelled, so leaving before
            // finishWithWidgetResult reports a cancel.
            setResult(RESULT_CANCELED)
        }
        // The second bundle is the saved state (BaseActivity hands the launch extras first).
        argumentBundle?.let { widgetId = it.getInt("app_id", widgetId) }
        // Always true, so these argument checks never stop the activity from starting.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("app_id", widgetId)
    }

    override fun preCreate(bundle: Bundle?) {
        super.preCreate(bundle)
        setTheme(R.style.AppTheme)

    }

    /**
     * Should be called after successful configuration.
     * it gives the widget manager the signal that the widget is fully functional.
     */
    fun finishWithWidgetResult() =
        Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            val resultValue = this
            // The intent carrying the widget id becomes the OK result before run finishes the
            // activity.
            setResult(RESULT_OK, resultValue)
        }.run {
            this@BaseComposeWidgetActivity.finish()
        }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newWidgetId =
            intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // A new intent with an invalid or unchanged id leaves the current id in place.
        if (newWidgetId != widgetId && newWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
            widgetId = newWidgetId
    }
}
