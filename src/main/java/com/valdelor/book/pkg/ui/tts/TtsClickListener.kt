package com.valdelor.book.pkg.ui.tts

import android.view.View

/**
 * The TTS page's buttons: [button] 0 plays or pauses, 1 goes to the previous note, 2 to the next.
 * Each hands its action to the read-aloud service, as the notification's buttons do.
 */
class TtsClickListener(private val activity: TTSReadActivity, private val button: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val action = when (button) {
            0 -> if (activity.mViewModel.isPlaying.value) BaseReadAloudService.ACTION_PAUSE else BaseReadAloudService.ACTION_PLAY
            1 -> BaseReadAloudService.ACTION_PREVIOUS
            else -> BaseReadAloudService.ACTION_NEXT
        }
        BaseReadAloudService.send(activity, action)
    }
}
