/*
 * Hosts a bottom sheet of setting rows that turn parts of the shared book image on or off.
 * initView titles each row and attaches a listener bound to one Action. initViewObserver then
 * mirrors every config emitted by the view model onto the rows' checked state. A tap therefore
 * changes the view model, not the row, and the row updates when the new config arrives.
 */
package com.valdelor.book.pkg.ui.share.book

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.databinding.FragmentShareBookOptionBinding
import com.valdelor.book.pkg.widget.options.settings.SettingItem
import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import com.ralnevik.common.base.BaseBottomSheetFragment
import com.evdavex.mojito.entension.collectOnStarted
import com.evdavex.mojito.entension.setGone
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ShareBookOptionFragment : BaseBottomSheetFragment<FragmentShareBookOptionBinding>() {

    /**
     * Koin scopes this instance to the host activity, so any screen in that activity that asks for
     * it the same way gets this view model.
     */
    val viewModel: ShareBookViewModel by activityViewModel()

    override fun initView(view: View) {
        super.initView(view)
        with(binding) {
            // The book name option is hidden in this sheet
            itemShowBookName.setGone()
            // The hidden row is still titled and wired, so showing it again needs no other change.
            itemShowBookName.updateOneSetting("显示书名", ShareBookOptionClickListener.Action.SHOW_BOOK_NAME)
            itemShowAuthor.updateOneSetting("显示作者", ShareBookOptionClickListener.Action.SHOW_AUTHOR)
            itemShowIntro.updateOneSetting("显示简介", ShareBookOptionClickListener.Action.SHOW_INTRO)
            itemShowReview.updateOneSetting("显示书评", ShareBookOptionClickListener.Action.SHOW_REVIEW)
            itemShowReadStatus.updateOneSetting("显示阅读状态", ShareBookOptionClickListener.Action.SHOW_READ_STATUS)
            itemShowReadTime.updateOneSetting("显示阅读时长", ShareBookOptionClickListener.Action.SHOW_READ_TIME)
        }
    }


    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        // Every emission sets all six rows at once, the hidden book name row included.
        collectOnStarted(viewModel.shareConfigFlow) {
            binding.itemShowAuthor.setChecked(it.showAuthor)
            binding.itemShowBookName.setChecked(it.showBookName)
            //书籍简介
            binding.itemShowIntro.setChecked(it.showIntro)
            //书评
            binding.itemShowReview.setChecked(it.showReview)
            //阅读状态
            binding.itemShowReadStatus.setChecked(it.showReadStatus)
            //阅读时长
            binding.itemShowReadTime.setChecked(it.showReadTime)
        }
    }

    /**
     * The listener keeps a reference to this fragment and reads viewModel only when a click
     * happens.
     */
    private fun SettingItem.updateOneSetting(
        title: String,
        action: ShareBookOptionClickListener.Action,
    ) {
        setTitle(title)
        setOnClickListener(
            ShareBookOptionClickListener(
                this@ShareBookOptionFragment,
                action,
            )
        )
    }
}
