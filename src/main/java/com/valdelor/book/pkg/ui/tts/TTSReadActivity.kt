/*
 * Shows read-aloud controls backed by an injected TTSNoteViewModel. The play, previous and next
 * buttons share one TtsClickListener type, told apart by an index. The view model is initialised
 * in initData, and the play icon follows its isPlaying flow.
 */
package com.valdelor.book.pkg.ui.tts

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityTtsReadBinding
import com.evdavex.mojito.base.BaseVBActivity
import com.evdavex.mojito.entension.collectOnLifecycle as collectWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseVBActivity::class)
class TTSReadActivity :
    Hilt_TTSReadActivity<ActivityTtsReadBinding>() {

    companion object

    @Inject
    lateinit var mViewModel: TTSNoteViewModel

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Indices 0, 1 and 2 select play, previous and next inside the shared listener.
        binding.ivPlay.setOnClickListener(TtsClickListener(this, 0))
        binding.ivPre.setOnClickListener(TtsClickListener(this, 1))
        binding.ivNext.setOnClickListener(TtsClickListener(this, 2))
    }


    override fun initData() {
        mViewModel.init()
    }

    override fun initObserver() {
        // Collection is active only while the activity is at least STARTED, so the icon updates
        // just while visible; true shows the stop icon.
        collectWithLifecycle(mViewModel.isPlaying, Lifecycle.State.STARTED) { isPlaying ->
            binding.ivPlay.setImageResource(if (isPlaying) R.drawable.ic_stop else R.drawable.ic_start)
        }
    }
}
