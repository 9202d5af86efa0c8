package com.valdelor.book.pkg.ui.reading.app

import android.view.View
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellReadAppBinding
import com.valdelor.panda.shared.domain.read.ReadAppInfo

/**
 * A registered reading app's row (cell_read_app): its name; 删除 asks before removing it
 * (ReadAppDeleteClickListener kind 0); in select mode 选择 binds it to the book being timed and
 * closes the page (kind 1).
 */
internal fun ReadAppActivity.bindReadAppRow(holder: BindingAdapter.BindingViewHolder, isSelect: Boolean) {
    val info = holder.getModel<ReadAppInfo>()
    holder.getBinding<CellReadAppBinding>().run {
        tvApp.text = info.app
        tvDelete.text = "删除"
        tvDelete.setOnClickListener(ReadAppDeleteClickListener(this@bindReadAppRow, info, 0))
        tvStart.text = "选择"
        tvStart.visibility = if (isSelect) View.VISIBLE else View.GONE
        tvStart.setOnClickListener(ReadAppDeleteClickListener(this@bindReadAppRow, info, 1))
    }
}
