/*
 * Shows a QR code bitmap published by the view model and forwards four button taps to view-model
 * actions. The bitmap flow is collected from delayed init, and the taps are wired in initView.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.databinding.FragmentWeChatImportBinding
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.collectOnStarted as repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.evdavex.mojito.base.BaseVBFragment as BaseImportFragment
import com.evdavex.mojito.base.BaseFragment

/**
 * Hilt generates the Hilt_WeChatImportFragment superclass, which extends BaseImportFragment and
 * injects dependencies into this fragment.
 */
@AndroidEntryPoint(BaseImportFragment::class)
class WeChatImportFragment : Hilt_WeChatImportFragment<FragmentWeChatImportBinding>() {

    private val viewModel: WeChatImportViewModel by viewModels()

    override fun onDelayedInit(fragment: BaseFragment) {
        super.onDelayedInit(fragment)
        // A null emission is ignored, so the image view keeps the last QR code shown.
        repeatOnLifecycle(viewModel.bitmapFlow) { bitmap: Bitmap? ->
            bitmap?.let { mBinding.ivQrcode.setImageBitmap(bitmap) }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Each tap only calls the view model, and no order between these four actions is enforced
        // here.
        mBinding.tvGetQrCode.onClick { viewModel.loadQrCode() }
        mBinding.tvLogin.onClick { viewModel.login() }
        mBinding.tvBookShelf.onClick { viewModel.loadBookShelf() }
        mBinding.tvBookNote.onClick { viewModel.fetchBookNote() }
    }
}
