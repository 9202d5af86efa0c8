/*
 * Activity for the home review configuration screen, bound to ActivityHomeReviewConfigBinding,
 * whose Hilt base lets it receive an injected TTSNoteViewModel.
 */
package com.valdelor.book.pkg.ui.home

import android.os.Bundle
import com.valdelor.book.pkg.databinding.ActivityHomeReviewConfigBinding
import com.valdelor.book.pkg.ui.tts.TTSNoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class HomeReviewConfigActivity : Hilt_HomeReviewConfigActivity<ActivityHomeReviewConfigBinding>() {

    @Inject
    lateinit var ttsNoteViewModel: TTSNoteViewModel


    /**
     * Adds nothing beyond the base setup.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
    }
}
