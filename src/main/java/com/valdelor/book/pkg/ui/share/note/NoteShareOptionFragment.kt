/*
 * A bottom sheet of toggles controls how a shared note image is built. Each row click replaces the
 * share config in ShareNoteViewModel with a copy that has one field flipped, or the layout
 * advanced. Every row except the cover toggle first passes through tryPermiumLogic, so non-VIP
 * users see a dialog instead of a change. Rows never set their own checked state; the configFlow
 * observer redraws them all after each update.
 */
package com.valdelor.book.pkg.ui.share.note

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentShareNoteOptionBinding
import com.valdelor.panda.shared.domain.share.imageLayoutLabel
import com.valdelor.panda.shared.viewmodel.share.ShareNoteViewModel
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import account.isVip
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.panda.shared.domain.share.NoteShareImageLayout
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import dialog.showConfirmDialog
import org.koin.android.ext.android.inject as koinInject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(BaseAppBottomSheetFragment::class)
class NoteShareOptionFragment :
    Hilt_NoteShareOptionFragment<FragmentShareNoteOptionBinding>() {

    /**
     * Taken from the host activity's ViewModelProvider, so it lives as long as the activity rather
     * than this sheet.
     */
    val viewModel: ShareNoteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[ShareNoteViewModel::class.java]
    }

    /**
     * Used only to read the current user when a gated row is clicked.
     */
    private val appViewModel: AppConfigViewModel by koinInject()

    /**
     * Runs [block] only for VIP users; others are asked to look at the VIP benefits instead, as
     * NoteShareFragment does for its VIP styles.
     */
    private fun tryPermiumLogic(block: () -> Unit) {
        // The user value is read at click time, so a change in VIP status applies on the next
        // click without reopening the sheet.
        if (isVip(appViewModel.userFlow.value)) {
            block()
            return
        }
        // For non-VIP users block is never run, so the share config stays unchanged.
        showConfirmDialog("提示", "该分享选项为VIP专属功能，是否去查看VIP专属权益", confirmText = "去看看", onConfirm = MemoryMiscAction(17))
    }

    override fun isShareBookOptionFragment(): Boolean {
        return true
    }

    override fun initView(view: View) {
        super.initView(view)
        // The cover toggle is the only row not wrapped in tryPermiumLogic, so any user can flip
        // it.
        binding.itemShowBookCover.apply {
            setTitle("显示封面")
            setOnClickListener {
                // Copying the current config changes only showBookCover; the checkmark follows
                // through configFlow, not this handler.
                viewModel.updateShareConfig {
                    it.copy(showBookCover = !it.showBookCover)
                }
            }
        }

        binding.itemShowBookName.apply {
            setTitle("显示书名")
            setOnClickListener {
                tryPermiumLogic {
                    viewModel.updateShareConfig {
                        it.copy(showBookName = !it.showBookName)
                    }
                }
            }
        }

        binding.itemShowAuthor.apply {
            setTitle("显示作者")
            setOnClickListener {
                tryPermiumLogic {
                    viewModel.updateShareConfig {
                        it.copy(showAuthor = !it.showAuthor)
                    }
                }
            }
        }

        binding.itemShowChapter.apply {
            setTitle("显示章节")
            setOnClickListener {
                tryPermiumLogic {
                    viewModel.updateShareConfig {
                        it.copy(showChapter = !it.showChapter)
                    }
                }

            }
        }

        binding.itemImageLayout.setOnClickListener {
            tryPermiumLogic {
                viewModel.updateShareConfig {
                    // Advances to the next layout, wrapping after the last; the row label is
                    // refreshed from configFlow.
                    it.copy(imageLayout = NoteShareImageLayout.entries[(it.imageLayout.ordinal + 1) % NoteShareImageLayout.entries.size])
                }
            }

        }

        binding.itemUseCoverStyle.apply {
            setTitle("使用从书籍中取色")
            setOnClickListener {
                tryPermiumLogic {
                    viewModel.updateShareConfig {
                        it.copy(useCoverPalette = !it.useCoverPalette)
                    }
                }
            }
        }


    }


    override fun initViewObserver(owner: LifecycleOwner) {
        // Each emitted config redraws all six rows, making configFlow the sole source of their
        // checked state and the layout label.
        collectOnStarted(viewModel.configFlow) { config ->
            binding.itemShowAuthor.setChecked(config.showAuthor)
            binding.itemShowBookName.setChecked(config.showBookName)
            binding.itemShowChapter.setChecked(config.showChapter)
            binding.itemShowBookCover.setChecked(config.showBookCover)
            binding.itemUseCoverStyle.setChecked(config.useCoverPalette)
            binding.itemImageLayout.setContent(config.imageLayout.imageLayoutLabel())
        }

    }


}
