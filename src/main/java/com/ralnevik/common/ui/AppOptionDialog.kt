/*
 * Builds and shows a bottom sheet of mixed option rows, and returns the dialog to the caller. The
 * options list may hold AppOption, AppOptionTitle and AppOptionDesc items, each mapped to its own
 * cell layout in a linear BRV RecyclerView. onBind picks the binding by view type and fills it
 * from the model. Only AppOption rows are clickable: they pass their model to onClickOption and,
 * when clickToDismiss is true, close the sheet.
 */
package com.ralnevik.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnevik.common.R
import com.ralnevik.common.base.options.AppOption
import com.ralnevik.common.base.options.AppOptionDesc
import com.ralnevik.common.base.options.AppOptionTitle
import com.ralnevik.common.databinding.CellOptionBinding
import com.ralnevik.common.databinding.CellOptionDescBinding
import com.ralnevik.common.databinding.CellOptionTitleBinding
import com.ralnevik.common.databinding.FragmentBookShelfOptionBinding
import theme.ThemeColors

/**
 * 全局选项弹窗
 */
fun FragmentActivity.showAppOptionDialog(
        options: List<Any>,
        clickToDismiss: Boolean = true,
        onClickOption: ((option: AppOption) -> Unit)? = null,
): BottomSheetDialog {
    val dialog = BottomSheetDialog(this)
    dialog.setDismissWithAnimation(true)
    val binding = FragmentBookShelfOptionBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    // Forces the sheet fully open so the list is not first shown collapsed. The lookup is skipped
    // if the material bottom sheet container is absent.
    dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
        BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
    }

    binding.rvOptions.linear().setup {
        addType<AppOption>(R.layout.cell_option)
        addType<AppOptionTitle>(R.layout.cell_option_title)
        addType<AppOptionDesc>(R.layout.cell_option_desc)

        onBind {
            when (itemViewType) {
                R.layout.cell_option -> {
                    // A model whose type does not match the view type leaves the row unbound
                    // instead of throwing a cast error.
                    val optionItem = getModel<Any>() as? AppOption ?: return@onBind
                    getBindingOrNull<CellOptionBinding>()?.run {
                        // noMargin is true only for the last model; with four options, only
                        // position 3 equals modelCount minus 1.
                        item.update(
                                title = optionItem.displayTitle,
                                subTitle = optionItem.subtitle,
                                suffix = optionItem.suffix,
                                background = optionItem.background,
                                checked = optionItem.checked,
                                noMargin = this@onBind.modelPosition == this@setup.modelCount - 1)
                        root.setOnClickListener {
                            // The callback runs before dismissal, so it sees the dialog still
                            // open.
                            onClickOption?.invoke(optionItem)
                            if (clickToDismiss) {

                                dialog.dismiss()
                            }
                        }
                    }
                }
                R.layout.cell_option_title -> {
                    val optionItem = getModel<Any>() as? AppOptionTitle ?: return@onBind
                    getBindingOrNull<CellOptionTitleBinding>()?.run {
                        tvContent.text = optionItem.title
                        tvContent.setTextColor(ThemeColors.resolve(ThemeColors.secondary()))
                    }
                }
                R.layout.cell_option_desc -> {
                    val optionItem = getModel<Any>() as? AppOptionDesc ?: return@onBind
                    getBindingOrNull<CellOptionDescBinding>()?.run {
                        tvContent.text = optionItem.title
                        tvContent.setTextColor(ThemeColors.resolve(ThemeColors.secondary()))
                        (root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            it.bottomMargin = optionItem.bottomMargin
                        }
                    }
                }
            }
        }
    }.models = options

    dialog.show()
    return dialog
}
