/*
 * Lets the user edit a review's text and star rating and returns them to the caller as an activity
 * result. restoreState reads the "review" and "review_star" extras into the two fields, and
 * initView relies on them being filled already when it copies them into the views. Confirming
 * returns the trimmed text and rating under the same keys, so a caller can pass the result
 * straight back in. Cancelling returns RESULT_CANCELED with no data.
 */
package com.ralnevik.common.ui

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.i_2
import com.evdavex.mojito.entension.click
import com.ralnevik.common.databinding.ActivityReviewInputBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.ThemeColors

@AndroidEntryPoint
class ReviewEditActivity : BaseBindingVmActivity<ActivityReviewInputBinding>() {

    var reviewText: String? = null
    var reviewStar: Float? = null

    override fun restoreState(extras: Bundle?, savedInstanceState: Bundle?): Boolean {
        reviewText = extras?.getString("review", "")
        // If extras exist but lack the key, getFloat gives 0f, so the rating starts at zero; the
        // field stays null only when extras is null.
        reviewStar = extras?.getFloat("review_star")
        return super.restoreState(extras, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        reviewText?.let {
            mBinding.etContent.setText(it)
        }

        reviewStar?.let {
            mBinding.rating.rating = it
        }

        mBinding.tilContent.setHint("评论")

        mBinding.btnOk.click {
            val rv = mBinding.etContent.text.toString().trim()
            val star = mBinding.rating.rating
            setResult(RESULT_OK, Intent().apply {
                putExtra("review", rv)
                putExtra("review_star", star)
            })
            KeyboardUtils.hideSoftInput(mBinding.etContent)
            finish()
        }
        mBinding.btnCancel.click {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun i_2.initImmersionBar() {
        h0(ColorUtils.int2RgbString(ThemeColors.statusBarColor()))
        j(true)
        M(true, 20)
        p0()
    }

    override fun onResume() {
        super.onResume()
        // Opens the keyboard on every resume; onPause hides it before the activity leaves the
        // foreground.
        KeyboardUtils.showSoftInput(mBinding.etContent)
    }

    override fun onPause() {
        KeyboardUtils.hideSoftInput(mBinding.etContent)
        super.onPause()
    }
}
