/*
 * A bottom sheet whose whole view is a ComposeView that shows the subclass's Content. Because
 * onCreateView is final, Content is the only way to supply the sheet's body.
 */
package com.valdelor.book.pkg.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseComposeBottomSheetFragment : BottomSheetDialogFragment() {


    @Composable
    abstract fun Content()


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // A generated id lets Android save and restore the view's state. The composition is
            // disposed when the view tree's lifecycle is destroyed.
            id = View.generateViewId()
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@BaseComposeBottomSheetFragment.Content()
            }
        }
    }

}
