/*
 * Sets up one of three things, chosen by mode: mode 0 and any value other than 0 or 1 register the
 * tag chip layout, a click handler on the chip container and a bind callback on a BindingAdapter
 * for a fragment's RecyclerView, while mode 1 draws a titled top bar with the target as its action
 * inside a Composer. The target and both arguments are cast to the types the chosen mode expects,
 * so a mismatched combination throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.attach

import androidx.compose.foundation.gestures.TabLabelLambda
import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.tag.Tag
import app.ui.util.TopBarWithTitle
import compose.lowered.runComposable

class AttachAdapterSetup(
    val target: Any,
    val mode: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                target as AttachBookListFragment
                p1 as BindingAdapter
                p2 as RecyclerView
                // Mode 0 and the else branch differ only in the fragment type, the TabLabelLambda argument
                // and the bind callback.
                p1.addType<Tag>(R.layout.chip_tag_with_delete)
                p1.onClick(R.id.cl_container) { TabLabelLambda(10, target, p1)(this, it) }
                // Mode 1 of this callback class binds each chip's view; its mode 0 handles tag ID
                // lists instead.
                p1.onBind(AttachBookListAdapterCallback(target, 1))
            }
            1 -> {
                target as () -> Unit
                p1 as Composer
                val intValue = p2 as Int
                // The first argument is false only when the low two bits of the flags equal 2,
                // which lets the composer skip; for example 6 (binary 110) gives 2 and may skip,
                // while 5 gives 1 and always runs the body.
                if (p1.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    runComposable(p1) { TopBarWithTitle("关联状态", target) }
                } else {
                    // When skipping, the current group must still be closed so the composer's
                    // group structure stays balanced.
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                target as AttachTagFragment
                p1 as BindingAdapter
                p2 as RecyclerView
                p1.addType<Tag>(R.layout.chip_tag_with_delete)
                p1.onClick(R.id.cl_container) { TabLabelLambda(11, target, p1)(this, it) }
                p1.onBind(AttachTagAdapterCallback(target, 1))
            }
        }
    }

}
