/*
 * Reacts to each selector state by moving the note fragment into or out of select mode with
 * animation. A null state does nothing, and so does a state whose isSelecting matches the
 * fragment's current isSelectMode, so repeated emissions don't replay the animations. On a change
 * it flips isSelectMode and then starts two AnimatorSets. One covers the fragment's tabs, add,
 * search and filter buttons and its select toolbar. The other covers the activity's bottom
 * navigation and note command view. Entering also makes the fragment the command view's listener,
 * and leaving clears it.
 */
package com.valdelor.book.pkg.ui.main.note

import android.animation.Animator
import android.animation.AnimatorSet
import coil3.network.j_2
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.panda.shared.domain.selector.SelectorState
import kotlinx.coroutines.CoroutineScope
import com.valdelor.book.pkg.domain.selector.isSelecting

/**
 * 全选状态
 */
internal class NoteFragmentInitViewObserver1(private val fragment: NoteFragment) {
    suspend operator fun invoke(scope: CoroutineScope, selectorState: SelectorState?) {
        LogUtils.d("全选状态 initViewObserver ${selectorState}")

        // This is read before the update, so the comparison uses the mode that was in effect
        // before this emission.
        val hasEnter = fragment.isSelectMode
        selectorState?.let {
            val shouldEnter = it.isSelecting
            if (hasEnter != shouldEnter) {
                // The mode is set before animating, so a later emission with the same state counts
                // as no change.
                fragment.isSelectMode = shouldEnter

                // fragment 动画
                val animatorSet = AnimatorSet()
                val animatorItemList =
                    mutableListOf<Animator>()
                // Entering uses Q on the four header views and R on the toolbar. Leaving uses T
                // and S. The childAnimations of each result are pooled and then played together.
                if (shouldEnter) {
                    animatorItemList.addAll(
                        j_2.Q(fragment.binding.tabs).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.Q(fragment.binding.ivAdd).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.Q(fragment.binding.ivSearch).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.Q(fragment.binding.ivFilter).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.R(fragment.binding.selectToolBar).childAnimations
                    )
                } else {
                    animatorItemList.addAll(
                        j_2.T(fragment.binding.tabs).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.T(fragment.binding.ivAdd).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.T(fragment.binding.ivSearch).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.T(fragment.binding.ivFilter).childAnimations
                    )
                    animatorItemList.addAll(
                        j_2.S(fragment.binding.selectToolBar).childAnimations
                    )
                }
                animatorSet.playTogether(animatorItemList)
                animatorSet.start()

                // activity-command 动画
                val activity = fragment.mActivity as MainActivity
                val cmdAnimatorSet = AnimatorSet()
                val cmdAnimatorItemList =
                    mutableListOf<Animator>()
                if (shouldEnter) {
                    cmdAnimatorItemList.addAll(
                        j_2.Q(activity.binding.bnvHome).childAnimations
                    )
                    cmdAnimatorItemList.addAll(
                        j_2.R(activity.binding.noteCmdView).childAnimations
                    )

                    activity.binding.noteCmdView.setListener(fragment)
                } else {
                    cmdAnimatorItemList.addAll(j_2.T(activity.binding.bnvHome).childAnimations)
                    cmdAnimatorItemList.addAll(
                        j_2.S(activity.binding.noteCmdView).childAnimations
                    )

                    // The listener is cleared on leaving, so the command view stops calling into
                    // the fragment.
                    activity.binding.noteCmdView.setListener(null)
                }
                cmdAnimatorSet.playTogether(cmdAnimatorItemList)
                cmdAnimatorSet.start()
            }
        }
    }
}
