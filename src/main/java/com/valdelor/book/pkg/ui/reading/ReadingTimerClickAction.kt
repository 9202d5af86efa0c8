/*
 * Runs one click action on the reading timer screen, chosen by the integer code it was built with.
 * The target can be the fragment's view model, its host activity, the floating timer manager or
 * another screen. Each instance is a zero-argument function, so it can be used directly as a click
 * callback. The fragment holds the view model, binding, launcher and cover flag that the branches
 * read and change.
 */
package com.valdelor.book.pkg.ui.reading

import helper.launchTextInput
import app.misc.TimerFloatManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity

/**
 * Codes 0 to 6 select fixed branches. Any other value, including negatives, falls to the else
 * branch and opens the draft text input.
 */
class ReadingTimerClickAction(private val fragment: ReadingTimerFragment, private val action: Int) :
    Function0<Unit> {

    override operator fun invoke() {
        when (action) {
            0 -> {
                // Ends the session in order: dismiss the float, reset the reading, then close the
                // activity. The activity is null-checked in case the fragment is detached.
                TimerFloatManager.dismissTimerFloat()
                fragment.viewModel.resetReading()
                fragment.activity?.finish()
            }
            // Needs the host to be a ReadingTimerActivity, because the cast fails for any other
            // host or a null one.
            1 -> (fragment.activity as ReadingTimerActivity).onBackPressed()
            // With overlay permission, MainActivity is started if it is not already in the stack,
            // then this screen closes and the float is shown. Without permission, the request gets
            // fragment::showTimerFloat as its callback.
            2 -> if (TimerFloatManager.hasOverlayPermission()) {
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java))
                    ActivityUtils.startActivity(MainActivity::class.java)
                fragment.activity?.finish()
                TimerFloatManager.showTimerFloat()
            } else TimerFloatManager.requestOverlayPermission(fragment::showTimerFloat)
            3 -> fragment.viewModel.toggleReadingStatus()
            4 -> NoteDetailActivity.startByBookId(fragment.viewModel.bookId)
            // Nothing opens when stopTimer returns null. Inside run, bookId and this are read from
            // the returned object.
            5 -> fragment.viewModel.stopTimer()?.run {
                ReadingRecordActivity.launch(bookId, this)
            }
            6 -> {
                LogUtils.d("setOnDebouncedClickListener mCoverBig: ${fragment.mCoverBig}")
                val binding = fragment.binding
                // Selects transition_in before every toggle so that start and end refer to that
                // transition. For example, with mCoverBig false it goes to the end state and the
                // flag becomes true.
                val mOldId = R.id.transition_in
                val sceneLayout = binding.motionLayout
                sceneLayout.setTransition(mOldId)
                if (fragment.mCoverBig) {
                    sceneLayout.transitionToStart()
                    fragment.mCoverBig = false
                } else {
                    sceneLayout.transitionToEnd()
                    fragment.mCoverBig = true
                }
            }
            else -> {
                // The current draft value is passed as isInput. The activity!! call throws if the
                // fragment is detached.
                val isInput = fragment.viewModel.draftTextFlow.value
                launchTextInput(
                    fragment.textInputLauncher,
                    fragment.activity!!,
                    isInput,
                    "阅读感受草稿",
                    fragment.viewModel.bookId
                )
            }
        }
    }
}
