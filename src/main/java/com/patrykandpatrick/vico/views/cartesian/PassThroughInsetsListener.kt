package com.patrykandpatrick.vico.views.cartesian

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// One adapter for several of the app's callbacks: [a] picks the behaviour. Kind 12 is the window
// insets listener that BaseImmersionFragment sets on every fragment's root view.
class PassThroughInsetsListener(
    @JvmField val a: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The root takes no system-window padding of its own (ImmersionBar pads the title bar);
        // the insets go on to the children unconsumed.
        return insets
    }
}
