/*
 * Runs a bottom sheet where the user picks a read status, a date and time, and a read count, then
 * reports them either as a new status through addListener or as an edited copy of a starting
 * status through dismissListener. show builds the sheet with an optional starting ReadStatus and
 * its listeners. initArguments copies that status into the mutable status, time and number fields,
 * which must be filled before initView reads them to set the initial tab, wheel position and
 * counter. The tabs, the wheel and the minus and plus buttons all write those same fields, and
 * updateStatusTabs and updateReadNumber redraw the sheet from them.
 */
package com.valdelor.book.pkg.ui.book.status

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter as DateFormatter
import com.evdavex.mojito.entension.setVisibilityByFlag
import app.ui.color.ShapeDrawables
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.valdelor.book.pkg.databinding.FragmentBookStatusAddBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatus.Status
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import dialog.showConfirmDialog
import java.util.Calendar

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppBottomSheetFragment::class)
class BookStatusAddFragment(
    private val initialStatus: ReadStatus? = null
) : Hilt_BookStatusAddFragment<FragmentBookStatusAddBinding>() {

    /**
     * Stays null for an add-only sheet; when non-null it shows the edit and delete buttons and is
     * the base that edit copies the chosen values into.
     */
    internal var originalStatus: ReadStatus? = null

    /**
     * Receives the chosen status, the time in epoch milliseconds and the read number; when it is
     * null the add button is hidden.
     */
    @JvmField
    var addListener: ((ReadStatus.Status, Long, Int) -> Unit)? = null

    /**
     * Receives the original status with the chosen status, time and number copied over it when
     * edit is pressed.
     */
    @JvmField
    var dismissListener: ((ReadStatus) -> Unit)? = null

    /**
     * Defaults for a new status are reading, the current time and the first read; initArguments
     * replaces all three when a starting status exists.
     */
    internal var status: ReadStatus.Status = ReadStatus.Status.READING
    internal var time: Long = TimeHelper.getTimeMillis()
    internal var number: Int = 1

    /**
     * With no initial status nothing is copied, so the defaults above stay in place.
     */
    override fun initArguments(bundle: Bundle?) {
        initialStatus?.let {
            originalStatus = it
            status = it.status
            time = it.time
            number = it.number
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the sheet (a turn of the phone, a process restore) through the
        // no-argument constructor, without the status and listeners that show gave it, so it
        // closes instead of standing as an inert add sheet.
        if (savedInstanceState != null) dismiss()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Each tab writes its status into the shared field and redraws the highlight; the labels
        // come from toDisplayLabel, so the tab text matches how each status is named elsewhere.
        binding.tvWantRead.apply {
            text = Status.WANT.toDisplayLabel()
            setTextColor(onSurfaceColor)
            setOnClickListener {
                status = Status.WANT
                updateStatusTabs()
            }
        }
        binding.tvReading.apply {
            text = Status.READING.toDisplayLabel()
            setTextColor(onSurfaceColor)
            setOnClickListener {
                status = Status.READING
                updateStatusTabs()
            }
        }
        binding.tvRead.apply {
            text = Status.FINISHED.toDisplayLabel()
            setTextColor(onSurfaceColor)
            setOnClickListener {
                status = Status.FINISHED
                updateStatusTabs()
            }
        }
        binding.tvNextTime.apply {
            text = Status.NEXT_TIME.toDisplayLabel()
            setTextColor(onSurfaceColor)
            setOnClickListener {
                status = Status.NEXT_TIME
                updateStatusTabs()
            }
        }
        binding.tvAborted.apply {
            text = Status.ABORTED.toDisplayLabel()
            setTextColor(onSurfaceColor)
            setOnClickListener {
                status = Status.ABORTED
                updateStatusTabs()
            }
        }
        binding.btnAdd.setVisibilityByFlag(addListener != null)
        // The button label depends on whether a starting status exists, since adding then creates
        // a second status rather than the first.
        binding.btnAdd.text = if (originalStatus == null) "添加状态" else "添加为新状态"
        binding.btnAdd.setOnClickListener {
            // Sends whatever the fields hold at the moment of the tap, after the last tab, wheel
            // or counter change.
            addListener?.invoke(this.status, time, number)
            dismiss()
        }

        binding.btnEdit.setVisibilityByFlag(originalStatus != null)
        binding.btnEdit.setOnClickListener {
            // copy keeps every other field of the old status and replaces only these three; the
            // sheet closes even if no dismissListener was set.
            originalStatus?.let { old ->
                dismissListener?.invoke(old.copy(status = status, time = time, number = number))
            }
            dismiss()
        }
        binding.btnDelete.setVisibilityByFlag(originalStatus != null)
        binding.btnDelete.setOnClickListener {
            // Delete asks first; ReadStatusSaveAction index 0 then passes the original, marked
            // deleted, through the same callback that edit uses. This button is shown only when
            // originalStatus is non-null.
            showConfirmDialog("删除操作不可撤销，确认要删除该状态吗？", ReadStatusSaveAction(this, 0))
        }
        // Highlights the tab for the status from initArguments, or reading by default.
        updateStatusTabs()

        // Setup DatimeWheelLayout
        binding.wheelDateTime.apply {
            setDateMode(0)
            setTimeMode(0)
            setDateFormatter(DateFormatter())
            // The current time is the latest selectable moment, so the wheel cannot pick a future
            // time.
            val currentTime = TimeHelper.getTimeMillis()
            // The wheel's initial selection comes from the time field, either now or the starting
            // status's time.
            val calendar = Calendar.getInstance().apply { timeInMillis = this@BookStatusAddFragment.time }
            // Calendar months start at zero, so month index 1 here is February; set(year, month,
            // day) leaves the hour, minute and second at the current time of day, which then
            // become the start time.
            val minDate = Calendar.getInstance().apply { set(1900, 1, 1) }
            val maxDate = Calendar.getInstance().apply {
                timeInMillis = currentTime
            }
            val startData = DatimeEntity().apply {
                // Adding one turns Calendar's zero-based month into the picker's month number; for
                // example, February has MONTH 1 and is passed as 2.
                setDate(
                    DateEntity.target(
                        minDate.get(Calendar.YEAR),
                        minDate.get(Calendar.MONTH) + 1,
                        minDate.get(Calendar.DAY_OF_MONTH)
                    )
                )
                setTime(
                    TimeEntity.target(
                        minDate.get(Calendar.HOUR_OF_DAY),
                        minDate.get(Calendar.MINUTE),
                        minDate.get(Calendar.SECOND)
                    )
                )
            }
            val endData = DatimeEntity().apply {
                setDate(
                    DateEntity.target(
                        maxDate.get(Calendar.YEAR),
                        maxDate.get(Calendar.MONTH) + 1,
                        maxDate.get(Calendar.DAY_OF_MONTH)
                    )
                )
                setTime(
                    TimeEntity.target(
                        maxDate.get(Calendar.HOUR_OF_DAY),
                        maxDate.get(Calendar.MINUTE),
                        maxDate.get(Calendar.SECOND)
                    )
                )
            }

            // The third argument is the entry selected when the wheel first appears.
            setRange(
                startData, endData, DatimeEntity().apply {
                    setDate(
                        DateEntity.target(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    )
                    setTime(
                        TimeEntity.target(
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            calendar.get(Calendar.SECOND)
                        )
                    )
                }
            )
            setCurtainEnabled(true)
            setAtmosphericEnabled(true)
            setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            setSelectedTextColor(onSurfaceColor)
            setCurtainColor(surfaceColor)
            // Converts the picked fields back to milliseconds; month - 1 undoes the +1 used above,
            // and the milliseconds field is not set, so it keeps the value from the current
            // instant.
            setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
                this@BookStatusAddFragment.time = Calendar.getInstance().apply {
                    set(year, month - 1, day, hour, minute, second)
                }.timeInMillis
            }
        }
        // Without this guard the minus button would push the count below 1 on each tap.
        binding.ivMinus.setOnClickListener {
            // The count does not go below the first read.
            if (number > 1) number--
            updateReadNumber()
        }
        binding.ivAdd.setOnClickListener {
            // The count has no upper limit.
            number++
            updateReadNumber()
        }
        // Draws the counter text once for the starting number before any button is tapped.
        updateReadNumber()

        binding.ivMinus.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.ivAdd.imageTintList = ColorStateList.valueOf(onBackgroundColor)
        binding.tvReadNumber.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))

        binding.btnAdd.apply {
            setTextColor(onPrimaryColor)
            background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
        }
        // Set colors
        binding.btnEdit.apply {
            setTextColor(onPrimaryColor)
            background = ShapeDrawables.createCornerDrawable(20f, primaryColor)
        }
        binding.btnDelete.apply {
            setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
        }
        binding.tvReadNumber.setTextColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))
    }

    /**
     * Rebuilds the whole counter text on each call: a dimmed prefix, then the number at 16sp in
     * full color, then the suffix.
     */
    private fun updateReadNumber() {
        SpanUtils.with(binding.tvReadNumber).apply {
            append("第").setForegroundColor(
                ColorUtils.setAlphaComponent(
                    onBackgroundColor,
                    0.55f
                )
            )
            append(number.toString())
                .setFontSize(16, true)
                .setForegroundColor(onBackgroundColor)
            // The suffix has no span color of its own, so it takes the TextView's text color set
            // in initView.
            append("次阅读")
        }.create()
    }

    /**
     * Resets all five tabs to the surface color, then gives only the selected one a 15% alpha
     * onSurface background, so exactly one tab is highlighted at a time.
     */
    private fun updateStatusTabs() {
        binding.tvWantRead.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
        binding.tvReading.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
        binding.tvRead.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
        binding.tvNextTime.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
        binding.tvAborted.background = ShapeDrawables.createCornerDrawable(10f, surfaceColor)
        val accentColor = ColorUtils.setAlphaComponent(onSurfaceColor, 0.15f)
        when (status) {
            Status.WANT -> {
                binding.tvWantRead.background = ShapeDrawables.createCornerDrawable(10f, accentColor)
            }
            Status.READING -> {
                binding.tvReading.background = ShapeDrawables.createCornerDrawable(10f, accentColor)
            }
            Status.FINISHED -> {
                binding.tvRead.background = ShapeDrawables.createCornerDrawable(10f, accentColor)
            }
            Status.NEXT_TIME -> {
                binding.tvNextTime.background = ShapeDrawables.createCornerDrawable(10f, accentColor)
            }
            Status.ABORTED -> {
                binding.tvAborted.background = ShapeDrawables.createCornerDrawable(10f, accentColor)
            }
            else -> {
                binding.tvReading.background = ShapeDrawables.createCornerDrawable(10f, accentColor)
            }
        }
    }

    companion object {
        /**
         * Listeners are assigned before show is called, since initView reads addListener to decide
         * whether the add button appears.
         */
        fun show(
            manager: FragmentManager,
            status: ReadStatus? = null,
            addListener: ((Status, Long, Int) -> Unit)? = null,
            dismissListener: ((ReadStatus) -> Unit)? = null
        ) {
            BookStatusAddFragment(status).apply {
                addListener?.let {
                    this.addListener = it
                }
                dismissListener?.let {
                    this.dismissListener = it
                }
                show(manager, tag)
            }
        }
    }
}
