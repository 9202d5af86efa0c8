/*
 * Turns a URL from the view model into a QR code image and gates moving on to source selection.
 * initData registers a callback on the view model shared with the parent fragment and then asks it
 * to load the QR code. The callback encodes the URL into a 600x600 bitmap on the IO dispatcher and
 * shows it in the image view. Observers show loading only while the auth state is Pending, and
 * enable Next only while initSession is non-null. Long-pressing the image saves the latest bitmap,
 * and Cancel navigates up the parent's nav controller.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.v_2
import androidx.navigation.findNavController

import com.blankj.utilcode.util.z_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.valdelor.book.pkg.databinding.FragmentWeChatAuthImportBinding
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportState
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import com.evdavex.mojito.entension.collectWhenStarted

import dagger.hilt.android.AndroidEntryPoint

import ext.click
import ext.hideLoading
import ext.showLoading
import logging.LogTags
import qrcode.QrCodeEncoder

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WeChatAuthImportFragment :
    Hilt_WeChatAuthImportFragment<FragmentWeChatAuthImportBinding>() {
    // Shared with the parent fragment
    private val viewModel: WeChatImportViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the parent fragment, so this fragment and its parent get the same instance;
        // requireParentFragment throws if this fragment has no parent.
        ViewModelProvider(requireParentFragment())[WeChatImportViewModel::class.java]
    }
    private var qrBitmap: Bitmap? = null

    override fun initData() {
        // An already registered callback is kept, but loadQrCode runs on every initData call.
        if (viewModel.onQrCodeUrl == null) {
            viewModel.onQrCodeUrl = ::onGetQrCodeUrl
        }
        viewModel.loadQrCode()
    }

    override fun initOnceObserver(owner: v_2) {
        collectWhenStarted(viewModel.authState, Lifecycle.State.STARTED) {
            when (it) {
                WeChatImportState.Pending -> {
                    showLoading()
                }

                // Done and every other state both hide loading, so only Pending shows it.
                WeChatImportState.Done -> {
                    hideLoading()
                }

                else -> hideLoading()
            }
        }

        collectWhenStarted(viewModel.initSession, Lifecycle.State.STARTED) {
            binding.btnNext.isEnabled = it != null
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Disables cancelling, so the buttons are the way out of this screen.
        isCancelable = false
        binding.ivQrcode.setOnLongClickListener {
            qrBitmap?.let {
                binding.root.saveImageWithQueryPermission(it, requireActivity())
            }
            // Consumes the long press even when no bitmap has been made yet.
            return@setOnLongClickListener true
        }
        binding.btnNext.click { view ->
            view.findNavController().navigate(WeChatAuthImportFragmentDirections.actionWechatAuthImportFragmentToWechatSelectSourceFragment())
        }
        binding.btnCancel.click {
            findFatherNavController().navigateUp()
        }
    }

    private fun onGetQrCodeUrl(url: String) {
        lifecycleScope.launch {
            val image = withContext(Dispatchers.IO) {
                // QrCode
                val hints: HashMap<EncodeHintType, Any?> = HashMap()
                // UTF-8 for the URL text, level H error correction (about 30% recovery) and a
                // one-module quiet zone.
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                hints[EncodeHintType.MARGIN] = 1
                return@withContext try {
                    val matrix =
                        QrCodeEncoder().encode(url, BarcodeFormat.QR_CODE, hints)
                    val width = 600
                    val height = 600
                    // Row-major buffer: cell (x=5, y=2) lands at index 2*600+5 = 1205, dark
                    // modules black, others white.
                    val pixels = IntArray(width * height)
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            if (matrix.isSet(x, y)) pixels[y * width + x] = Color.BLACK
                            else pixels[y * width + x] = Color.WHITE
                        }
                    }
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        setPixels(pixels, 0, width, 0, 0, width, height)
                    }
                } catch (e: java.lang.Exception) {
                    // Any encoding failure yields null, which clears the image view and leaves
                    // nothing to save.
                    Log.w(LogTags.tag(), e.message.toString())
                    null
                }
            }
            z_2.a("createQrCode url = $url ${image?.width} ${image?.height}")
            // The encoding may finish after the fragment is detached, so the result is dropped
            // then.
            if (this@WeChatAuthImportFragment.isDetached) {
                return@launch
            }
            qrBitmap = image
            // Safe calls because the view binding may already be gone when the coroutine resumes.
            _binding?.ivQrcode?.setImageBitmap(image)
        }
    }
}
