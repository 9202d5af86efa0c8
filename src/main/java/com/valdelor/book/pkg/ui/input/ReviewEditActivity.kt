/*
 * Edits a review's text and star rating in a view-based form. Both values are read from the launch
 * arguments and shown in the form. OK returns the trimmed text and the current rating as RESULT_OK
 * extras, then finishes. Cancel finishes without setting a result. The soft keyboard is shown on
 * every resume and hidden on every pause.
 */
package com.valdelor.book.pkg.ui.input

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.ui.color.ShapeDrawables
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralnevik.common.databinding.ActivityReviewInputBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ReviewEditActivity : Hilt_ReviewEditActivity<ActivityReviewInputBinding>() {

    /**
     * This is null only when there is no argument bundle, because a missing key yields an empty
     * string.
     */
    var review: String? = null
    /**
     * getFloat returns 0 for a missing key, so this is null only without a bundle and otherwise
     * overwrites the bar's default.
     */
    var reviewStar: Float? = null

    override fun checkArguments(args: Bundle?, savedInstanceState: Bundle?): Boolean {
        review = args?.getString("review", "")
        reviewStar = args?.getFloat("review_star")
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        review?.let { binding.etContent.setText(it) }
        reviewStar?.let { binding.rating.rating = it }

        binding.tilContent.setHint("\u8bc4\u8bba")

        binding.btnOk.setOnClickListener { _: View? ->
            val content = binding.etContent.text.toString().trim()
            val intent = Intent()
            // These keys match the ones read in checkArguments, so a returned result has the same
            // shape as the launch arguments.
            intent.putExtra("review", content)
            intent.putExtra("review_star", binding.rating.rating)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Finishing without setResult leaves the result as RESULT_CANCELED with no data intent.
        binding.btnCancel.setOnClickListener { _: View? -> finish() }


        binding.btnOk.setTextColor(onPrimaryColor)
        binding.btnCancel.setTextColor(onBackgroundColor)

        binding.btnOk.background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
        // Cancel uses onBackground at 15% alpha, giving a fill that is fainter than the
        // primary-colored OK button.
        binding.btnCancel.background = ShapeDrawables.createCornerDrawable(20f, ColorUtils.setAlphaComponent(onBackgroundColor, .15f))

        binding.etContent.setTextColor(onBackgroundColor)
        binding.etContent.setHintTextColor(onBackgroundColor)
        binding.tilContent.setBoxStrokeColorStateList(ColorStateList.valueOf(primaryColor))
        binding.tilContent.setHelperTextColor(ColorStateList.valueOf(primaryColor))
        binding.tilContent.setHintTextColor(ColorStateList.valueOf(primaryColor))

    }

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(ColorUtils.int2RgbString(backgroundColor2))
        immersionBar.fitsSystemWindows(true)
        immersionBar.keyboardEnable(true, 20)
        immersionBar.transparentNavigationBar()
    }


    override fun onPause() {
        // The keyboard is hidden here and reshown in onResume, so it follows whether the screen is
        // in the foreground.
        KeyboardUtils.hideSoftInput(binding.etContent)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

}
