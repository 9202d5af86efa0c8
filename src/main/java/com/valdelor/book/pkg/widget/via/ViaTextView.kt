/*
 * Text view that shows the sign info from the app's secondary settings, read once when the view is
 * built.
 */
package com.valdelor.book.pkg.widget.via

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent

class ViaTextView : AppCompatTextView, KoinComponent {
    constructor(context: Context) : this(context, null)

    /**
     * The delegate is set up before the constructor body runs, so its first use there resolves the
     * view model from Koin.
     */
    private val mConfigViewModel: AppConfigViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AppConfigViewModel>()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.text = mConfigViewModel.secondarySettingsFlow.value.signInfo.content()
    }
}
