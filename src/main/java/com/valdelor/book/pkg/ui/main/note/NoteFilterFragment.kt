/*
 * Lets the user edit a note filter in a dialog sized to a fraction of the screen. The dialog works
 * on its own copy, mCurrentFilter: the two radio groups swap in copies with new AND/OR flags, and
 * the book and tag lists show what the filter held when it opened. Confirm writes the copy to the
 * activity-scoped NoteViewModel's noteFilterLD. The add-book and add-tag buttons instead post a
 * navigation action to that view model and close at once, which drops unconfirmed edits. A dialog
 * rebuilt from saved state closes itself.
 */
package com.valdelor.book.pkg.ui.main.note

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.snapshots.y_2
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseBindDialogFragment
import com.valdelor.book.pkg.databinding.FragmentNoteFilterBinding
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.tag.Tag
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import launcher.registerBookPicker
import launcher.registerTagPicker
import shape.ShapeDrawables

@AndroidEntryPoint(BaseBindDialogFragment::class)
class NoteFilterFragment(private val filter: NoteFilter) : Hilt_NoteFilterFragment<FragmentNoteFilterBinding>() {

    /**
     * The system recreates the dialog (a turn of the phone, a process restore) through this
     * constructor; the filter it was given is lost then, and onViewStateRestored closes it.
     */
    constructor() : this(NoteFilter())

    /**
     * Lazy because requireActivity throws until the fragment is attached; since both are scoped to
     * the activity, this and activityViewModel return the same NoteViewModel instance.
     */
    private val viewModel: NoteViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[NoteViewModel::class.java]
    }

    private val activityViewModel: NoteViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[NoteViewModel::class.java]
    }

    /**
     * Registered as field initializers, during construction, because activity result callbacks
     * must be registered before the fragment reaches STARTED.
     */
    private val booksLauncher = registerBookPicker { }

    private val tagsLauncher = registerTagPicker { }

    /**
     * binding!! throws if the view binding is absent; the incoming filter is copied in first
     * because every listener and list below reads mCurrentFilter.
     */
    override fun initView(view: View) = binding!!.run {
        mCurrentFilter = filter
        tvFilter.setTextColor(textColor)

        tvBookWithTag.setTextColor(textColor)
        tvTagWithTag.setTextColor(textColor)
        tvFilter.setTextColor(textColor)

        // 笔记筛选中 多选按钮颜色变化
        radioAndTagWithBook.buttonTintList = ColorStateList.valueOf(tintColor)
        radioAndTagWithBook.setTextColor(textColor)
        radioAndTagWithTag.buttonTintList = ColorStateList.valueOf(tintColor)
        radioAndTagWithTag.setTextColor(textColor)
        radioOrTagWithBook.buttonTintList = ColorStateList.valueOf(tintColor)
        radioOrTagWithBook.setTextColor(textColor)
        radioOrTagWithTag.buttonTintList = ColorStateList.valueOf(tintColor)
        radioOrTagWithTag.setTextColor(textColor)

        // 笔记筛选中 是否多选按钮
        radioGroupTagWithBook.check(if (mCurrentFilter.isBookAnd) R.id.radio_and_tag_with_book else R.id.radio_or_tag_with_book)
        radioGroupTagWithBook.setOnCheckedChangeListener { _, i ->
            val newFilter = mCurrentFilter.copy(isBookAnd = i == R.id.radio_and_tag_with_book)
            mCurrentFilter = newFilter
        }
        radioGroupTagWithTag.check(if (mCurrentFilter.isTagAnd) R.id.radio_and_tag_with_tag else R.id.radio_or_tag_with_tag)
        radioGroupTagWithTag.setOnCheckedChangeListener { _, i ->
            val newFilter = mCurrentFilter.copy(isTagAnd = i == R.id.radio_and_tag_with_tag)
            mCurrentFilter = newFilter
        }

        // 根据当前的主题色和背景色 生成一个背景色的 Shape 样式
        clContainer.background = ShapeDrawables.getBackgroundColorDrawable(
            20f,
            themeViewModel.themeState.themeColor.value.background.toInt()
        )

        // 被筛选的书籍显示
        rvBooks.layoutManager = FlexboxLayoutManager(context)
        // The lists are filled once from the opening filter and are not refreshed when the radio
        // choices change.
        rvBooks.setup {
            addType<Book>(R.layout.item_filter_book)
        }.models = mCurrentFilter.books


        // 被筛选的标签显示
        rvTags.layoutManager = FlexboxLayoutManager(context)
        rvTags.setup {
            addType<Tag>(R.layout.item_filter_tag)
        }.models = mCurrentFilter.tags

        // 添加书籍标签的 UI
        tvFilterBooks.setTextColor(textColor)
        ivAddFilterBooks.setColorFilter(textColor)
        // postValue hands the action to the main thread later, while dismissNow removes the dialog
        // right away, so the edits in mCurrentFilter are not saved.
        ivAddFilterBooks.setOnClickListener {
            activityViewModel.menuActionReturnLd.postValue(MenuActionReturn.GoToBook(true))
            dismissNow()
        }
        tvFilterTags.setTextColor(textColor)
        ivAddFilterTags.setColorFilter(textColor)
        ivAddFilterTags.setOnClickListener {
            activityViewModel.menuActionReturnLd.postValue(MenuActionReturn.GoToTag(true))
            dismissNow()
        }

        btnConfirm.setOnClickListener {
            // Assigning value notifies observers synchronously and must happen on the main thread,
            // where click listeners run; dismissAllowingStateLoss avoids the exception dismiss
            // throws after state is saved.
            viewModel.noteFilterLD.value = mCurrentFilter
            dismissAllowingStateLoss()
        }
        // Colors are inverted from the dialog body: a tint fill with background-colored text.
        btnConfirm.background = ShapeDrawables.getBackgroundColorDrawable(20f, tintColor)
        btnConfirm.setTextColor(backgroundColor)
    }

    /**
     * As lateinit, reading it before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentFilter: NoteFilter // 当前的笔记筛选，如果筛选过程中取消了筛选，那么留着这对象就好

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Any non-null bundle, even an empty one, marks a rebuilt instance and closes it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Example: if ScreenUtils.getAppScreenHeight() returns 2000, the dialog is 1500 high; fractions are truncated.
     */
    override fun getDialogHeight(): Int = (ScreenUtils.getAppScreenHeight() * 0.75).toInt()

    private var snapshotObserver: y_2? = null

    companion object
}
