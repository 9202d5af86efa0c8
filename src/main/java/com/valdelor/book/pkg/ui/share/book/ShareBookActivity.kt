/*
 * Shows a shareable card for one book: the book id passed in at launch feeds the view model, whose
 * flows then fill the cover, text fields, reading status, reading time and review list.
 * `initViews` sets colours, click handlers and the review list adapter. `initData` collects each
 * flow while the screen is started. The book flow and the config flow both set the visibility of
 * the intro and the review list, so whichever emits last decides it.
 */
package com.valdelor.book.pkg.ui.share.book

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityShareBookBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import com.evdavex.mojito.entension.collectOnStarted
import app.ui.color.ShapeDrawables
import coil3.load
import coil3.request.placeholder
import util.toImageUrl
import kotlin.LazyThreadSafetyMode
import views.setOnClickAction
import com.evdavex.mojito.entension.setVisibilityByFlag

@SuppressLint("SetTextI18n")
class ShareBookActivity: BaseAppActivity<ActivityShareBookBinding>() {

    companion object {

        /**
         * Opens this screen with the id stored under "book_id", the same key `checkArguments`
         * reads back.
         */
        fun start(id: String) {
            ActivityUtils.startActivity(Bundle().apply {
                putString("book_id", id)
            }, ShareBookActivity::class.java)
        }
    }

    /**
     * Created on first access without locking, so it must be touched only from the main thread;
     * `checkArguments` is normally the first use.
     */
    val viewModel: ShareBookViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ShareBookViewModel>()
    }

    /**
     * The id is read from `savedState`, not `intent`. `init` receives it even when it is null or
     * empty, and the result is false in that case.
     */
    override fun checkArguments(savedState: Bundle?, intent: Bundle?): Boolean {
        val bookId = savedState?.getString("book_id", "")
        viewModel.init(bookId)
        return !bookId.isNullOrEmpty()
    }

    override fun initData() {
        collectOnStarted(viewModel.bookFlow) { book ->
            LogUtils.d("book : $book")
            // A null book leaves the views as they are.
            book?.let { _book ->

                val cover = _book.cover
                val color = _book.primaryColor

                // The book's primary colour fills the cover until the image loads.
                binding.ivCover.load(cover.toImageUrl()) {
                    placeholder(ColorDrawable(color))
                }
                binding.tvBookName.text = _book.name
                binding.tvAuthor.text = _book.author
                binding.tvIntro.text = _book.summary

                // An empty summary hides the intro, unless a later config emission shows it again.
                binding.tvIntro.setVisibilityByFlag(_book.summary.isNotEmpty())
            }
        }

        // The `models` assignment hands the list to the adapter registered in `initViews`, so
        // `setup` must run before the first emission.
        collectOnStarted(viewModel.reviewsFlow) { reviews ->
            binding.rvReviews.models = reviews

            binding.rvReviews.setVisibilityByFlag(reviews.isNotEmpty())
        }

        // A null status is skipped, so the last label stays.
        collectOnStarted(viewModel.shareStateFlow) { status ->
            status ?: return@collectOnStarted

            binding.tvReadStatus.text = status.toDisplayLabel()
        }

        collectOnStarted(viewModel.progressFlow) { time ->
            binding.tvReadTime.text = "${getString(R.string.emoji_time)} ${TimeHelper.formatChineseDuration(time)}"
        }

        // Each flag shows or hides one view independently.
        collectOnStarted(viewModel.shareConfigFlow) { config ->
            binding.tvBookName.setVisibilityByFlag(config.showBookName)
            binding.tvAuthor.setVisibilityByFlag(config.showAuthor)
            binding.tvIntro.setVisibilityByFlag(config.showIntro)
            binding.tvReadStatus.setVisibilityByFlag(config.showReadStatus)
            binding.tvReadTime.setVisibilityByFlag(config.showReadTime)
            binding.rvReviews.setVisibilityByFlag(config.showReview)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The divider uses 5% alpha of the primary colour; the bottom divider uses the
        // on-background colour.
        binding.divider.setDividerColor(ColorUtils.setAlphaComponent(primaryColor, .05f))
        binding.dividerBottom.setDividerColor(ColorUtils.setAlphaComponent(onBackgroundColor, .05f))

        binding.ivMenu.setOnClickAction {
            // All three buttons build the same action type and differ only in the code: 0 for
            // menu, 1 for save, 2 for share.
            ShareBookActivityAction(this, 0).invoke()
        }

        binding.ivSave.setOnClickAction {
            ShareBookActivityAction(this, 1).invoke()
        }

        binding.ivShare.setOnClickAction {
            ShareBookActivityAction(this, 2).invoke()
        }

        // Reviews are shown in a vertical list with thin 5%-alpha dividers.
        binding.rvReviews
            .linear()
            .divider {
                setDivider(1)
                setColor(ColorUtils.setAlphaComponent(primaryColor, .05f))
            }
            .setup {
                // Each `Review` model is bound to the `item_review` layout.
                addType<Review>(R.layout.item_review)
            }

        binding.tvAuthor.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, .55f))

        // A 15% on-background overlay is drawn over the background image.
        binding.ivBookBg.foreground = ShapeDrawables.createCornerDrawable(0f, ColorUtils.setAlphaComponent(onBackgroundColor, .15f))

        binding.flContainer.background = ShapeDrawables.createCornerDrawable(0f, backgroundColor2)
        binding.clBook.background = ShapeDrawables.createCornerDrawable(0f, backgroundColor2)

        binding.ivShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivSave.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivMenu.imageTintList = ColorStateList.valueOf(onBackgroundColor)
    }

    /**
     * Supplies the toolbar as the title bar to the base activity.
     */
    override fun getTitleBarView() = binding.toolbar

}
