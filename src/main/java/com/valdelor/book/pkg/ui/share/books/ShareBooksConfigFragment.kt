package com.valdelor.book.pkg.ui.share.books

import android.view.View
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentShareBooksConfigBinding
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.domain.share.shareTypeLabel as label
import com.evdavex.mojito.entension.setVisibilityByFlag

class ShareBooksConfigFragment(val config: BooksShareConfig, val onConfirm: (BooksShareConfig) -> Unit) : BaseAppBottomSheetFragment<FragmentShareBooksConfigBinding>() {

    override fun isShareBookOptionFragment(): Boolean = true

    /**
     * This is the working copy that the click listeners edit. It is only assigned in
     * initView, so reading it earlier throws.
     */
    lateinit var mConfig: BooksShareConfig

    override fun initView(view: View) {
        super.initView(view)
        mConfig = config
        binding.itemShareImageType.setOnClickListener(ShareBooksClickListener(this, 0))
        binding.itemType.setOnClickListener(ShareBooksClickListener(this, 1))
        binding.itemShowName.setOnClickListener(ShareBooksClickListener(this, 2))
        refreshSettings()
    }

    fun refreshSettings() {
        binding.itemType.setContent(mConfig.type.label())
        binding.itemShareImageType.setContent(mConfig.shareImageType.title)
        // The book-name switch is shown only for grid layouts. Its checked state is still synced
        // while hidden.
        binding.itemShowName.setVisibilityByFlag(mConfig.type != BooksShareConfig.Type.LINEAR)
        binding.itemShowName.setChecked(mConfig.showBookName)
    }

}

/**
 * The label of the image style, the same text the style popup lists for it.
 */
private val ReportImageType.title: String
    get() = when (this) {
        ReportImageType.PANDA_1 -> "熊猫1"
        ReportImageType.PANDA_2 -> "熊猫2"
        ReportImageType.BAMBOO -> "竹子"
    }
