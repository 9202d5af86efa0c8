/*
 * Shows one tappable row for each of the want, reading and finished statuses, each with its own
 * time label. A tap on a row reports that row's status through mOnClickListener. setStatusTime
 * writes either a formatted time or a fixed prompt into the matching label. Construction inflates
 * the layout, wires up the taps and puts every label into the prompt state.
 */
package com.valdelor.book.pkg.ui.widget.readstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ViewReadStatusBinding
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.helper.TimeHelper

class ReadStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * While this is null, taps are ignored; each click reads it when fired, so it can be set at
     * any time.
     */
    var mOnClickListener: ((ReadStatus.Status) -> Unit)? = null

    private lateinit var mBinding: ViewReadStatusBinding

    init {
        mBinding = ViewReadStatusBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_read_status, this)
        )
        mBinding.layerWant.setOnClickListener {
            mOnClickListener?.invoke(ReadStatus.Status.WANT)
        }
        mBinding.layerReading.setOnClickListener {
            mOnClickListener?.invoke(ReadStatus.Status.READING)
        }
        mBinding.layerRead.setOnClickListener {
            mOnClickListener?.invoke(ReadStatus.Status.FINISHED)
        }
        // Runs every enum value through setStatusTime with 0, so all three labels start with the
        // prompt; any other status does nothing.
        ReadStatus.Status.values().forEach { setStatusTime(it, 0L) }
    }

    fun setStatusTime(readStatus: ReadStatus.Status, time: Long) {
        // 0 means no time has been set; any other value, negative included, goes to TimeHelper for
        // formatting.
        val tv = if (time != 0L) {
            TimeHelper.formatDateTime(time)
        } else {
            "点击设置时间"
        }
        mBinding.apply {
            // Statuses without a label here fall to the else branch and change nothing.
            when (readStatus) {
                ReadStatus.Status.WANT -> {
                    tvWantReadTime.text = tv
                }
                ReadStatus.Status.READING -> {
                    tvReadingTime.text = tv
                }
                ReadStatus.Status.FINISHED -> {
                    tvReadTime.text = tv
                }
                else -> {}
            }
        }
    }

}
