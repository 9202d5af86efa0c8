/*
 * Bottom sheet that shows one reading record for sharing. show() serializes the ReadRecord to a
 * string in the arguments, and initArguments decodes it into mRecord. Because mRecord is lateinit,
 * that must happen before initView, which starts the view model with the record's bookUid, wires
 * the buttons and sets colors. initViewObserver fills in book details and progress from the view
 * model's flows. updateRemark draws the remark, masked or not, and runs again each time the toggle
 * is tapped.
 */
package com.valdelor.book.pkg.ui.share.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentShareRecordBinding
import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.viewmodel.share.ShareRecordViewModel
import com.evdavex.mojito.entension.collectOnStarted
import app.widget.AppUtils
import app.ui.color.ShapeDrawables
import com.evdavex.mojito.entension.setGone
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.evdavex.mojito.entension.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.LazyThreadSafetyMode

class ShareRecordFragment : BaseAppBottomSheetFragment<FragmentShareRecordBinding>() {

    /**
     * Set only by initArguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRecord: ReadRecord

    private val viewModel: ShareRecordViewModel by viewModel()
    /**
     * -1 is the ARGB int 0xFFFFFFFF, opaque white.
     */
    var remarkColor = -1

    /**
     * White with alpha scaled to 0.45, used for the remark label.
     */
    var labelColor = ColorUtils.setAlphaComponent(-1, 0.45f)

    override fun initArguments(bundle: Bundle?) {
        var string = ""
        // A missing bundle or key falls back to an empty string instead of null.
        string = bundle?.getString("record", "") ?: ""

        // Decodes with DefaultsHolder.DEFAULT, the same instance show() uses to encode.
        mRecord = DefaultsHolder.DEFAULT.decodeFromString<ReadRecord>(
            string
        )
    }

    override fun initView(view: View) {
        super.initView(view)

        // The view model is started for this record's book, and the collectors in initViewObserver
        // read its flows.
        viewModel.init(mRecord.bookUid)
        val btnCancel = binding!!.btnCancel
        // Each click builds a fresh action: kind 0 cancels and kind 1 shares.
        btnCancel.setOnClickListener { ShareRecordClickAction(this, 0).invoke() }
        val btnShare = binding!!.btnShare
        btnShare.setOnClickListener { ShareRecordClickAction(this, 1).invoke() }
        val tvBookName = binding!!.tvBookName
        tvBookName.setTextColor(-1)
        val tvCurrentProgress = binding!!.tvCurrentProgress
        tvCurrentProgress.setTextColor(-1)
        val divider = binding!!.divider
        divider.setDividerColor(ColorUtils.setAlphaComponent(-1, 0.05f))
        val tvAuthor = binding!!.tvAuthor
        tvAuthor.setTextColor(ColorUtils.setAlphaComponent(-1, 0.55f))
        val tvVia = binding!!.tvVia
        tvVia.setTextColor(-1)
        binding!!.settingsNotJuTou.setOnClickListener {
            // The flag is flipped before the redraw so updateRemark reads the new value.
            notJuTouChecked = !notJuTouChecked
            updateRemark()
        }
        // First draw, with notJuTouChecked false, so the remark shows unmasked.
        updateRemark()

        val btnShare_ = binding!!.btnShare
        btnShare_.setTextColor(onPrimaryColor)
        val btnCancel_ = binding!!.btnCancel
        btnCancel_.setTextColor(onBackgroundColor)

        binding!!.btnShare.background = ShapeDrawables.createCornerDrawable(
            20f,
            primaryColor
        )

        binding!!.btnCancel.background = ShapeDrawables.createCornerDrawable(
            20f,
            ColorUtils.setAlphaComponent(onBackgroundColor, 0.15f)
        )
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // observeState
        var viewModel = this.viewModel
        collectOnStarted(
            viewModel.bookFlow
        ) {
            if (it != null) {
                // setViewData
                binding!!.tvBookName.text = it.name
                binding!!.tvAuthor.text = it.author

                var ivCover = binding!!.ivCover
                // The cover loads into ivCover with a StatusLambda built from the book and this
                // fragment.
                AppUtils.loadCover(ivCover, it.cover, StatusLambda(22, it, this@ShareRecordFragment))
            }


        }

        collectOnStarted(
            viewModel.progressFlow
        ) {
            if (it != null) {
                // The percent is treated as a fraction: 0.4567 times 100 formats as "45.7%".
                var progressPercent = it.getProgressPercent(mRecord.endProgress)
                binding!!.tvCurrentProgress.text =
                    String.format("%.1f", 100 * progressPercent) + "%"
                binding!!.bookProgressView.setProgress(
                    progressPercent
                )
                val groupProgress = binding!!.groupProgress
                // The progress group is shown only when the progress type is not NONE.
                groupProgress.setVisibilityByFlag(
                    it.progressType != ProgressType.NONE
                )
            }

        }
    }

    var notJuTouChecked = false

    /**
     * Syncs the toggle with notJuTouChecked and builds the remark text into tvReadThought; an
     * empty remark hides the toggle instead.
     */
    fun updateRemark() {
        binding!!.settingsNotJuTou.setChecked(notJuTouChecked)
        var record2 = mRecord
        var remarkColor2 = remarkColor
        var labelColor2 = labelColor
        if (record2.remark.isNotEmpty()) {
            var tvReadThought = binding!!.tvReadThought
            tvReadThought.visible()

            var notJuTouChecked2 = notJuTouChecked
            var remark = record2.remark
            // Only non-whitespace is masked, so "ab c" becomes "** *".
            if (notJuTouChecked2) {
                // Mask every non-whitespace character of the remark
                remark = Regex("\\S").replace(remark, "*")
            }

            var spanUtils = SpanUtils.with(binding!!.tvReadThought)
            // SpanUtils applies each setter to the segment appended just before it, so the label
            // gets labelColor and the remark gets remarkColor in bold.
            spanUtils.append("\n")
            spanUtils.append("批注: ")
            spanUtils.setForegroundColor(labelColor2)
            spanUtils.append(remark)
            spanUtils.setForegroundColor(remarkColor2)
            spanUtils.setBold()
            spanUtils.create()
        } else {
            // With no remark the toggle is hidden, and tvReadThought is left as it is.
            var settingsNotJuTou = binding!!.settingsNotJuTou
            settingsNotJuTou.setGone()
            return
        }
    }

    companion object {
        /**
         * The record travels as a serialized string in the arguments, which initArguments decodes.
         */
        fun show(manager: FragmentManager, record: ReadRecord) {
            ShareRecordFragment().apply {
                val bundle = Bundle()
                bundle.putString(
                    "record",
                    DefaultsHolder.DEFAULT.encodeToString<ReadRecord>(
                        record
                    )
                )
                // Arguments are attached before show, so initArguments finds the record.
                arguments = bundle
            }.show(manager, "ShareRecordFragment")
        }
    }
}
