/*
 * Bottom sheet fragment that shows the text passed under the "content" argument, colored with the
 * theme's colorOnSecondaryContainer attribute. The text reaches the view only if initArguments
 * runs before initView.
 */
package com.valdelor.book.pkg.ui.book

import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.valdelor.book.pkg.databinding.FragmentBookIntroBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.AttrColors

@AndroidEntryPoint(com.ralnevik.common.base.BaseBottomSheetFragment::class)
class BookIntroFragment : Hilt_BookIntroFragment<FragmentBookIntroBinding>() {

    /**
     * Stays empty when the bundle is null or lacks the key.
     */
    private var content = ""

    override fun initArguments(bundle: Bundle?) {
        bundle?.let {
            content = it.getString("content", "")
        }
    }

    override fun initView(parent: View) {
        super.initView(parent)
        binding.tvContent.text = content
        binding.tvContent.setTextColor(
            AttrColors.resolve(R.attr.colorOnSecondaryContainer)
        )
    }

    companion object
}
