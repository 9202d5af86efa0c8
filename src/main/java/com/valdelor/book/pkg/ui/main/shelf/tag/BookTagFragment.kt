/*
 * Shows the shelf's tags as a three-column grid, fed by the shared ShelfViewModel. Each resume
 * asks the view model to refresh, and the tagsWithBooks flow, collected while at least STARTED,
 * replaces the grid's models. A long press on a tag opens a text dialog, and a non-empty name is
 * sent to renameTag.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentBookTagBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfViewModel
import com.evdavex.mojito.entension.collectOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewext.setVisible

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class BookTagFragment : Hilt_BookTagFragment<FragmentBookTagBinding>() {

    val shelfViewModel: ShelfViewModel by viewModel()

    override fun isHeaderVisible(): Boolean {
        return false
    }

    override fun initView(view: View) {
        // tag list
        binding.rvTags.grid(3).divider {
            orientation = DividerOrientation.GRID
            // Transparent 16-unit dividers act only as spacing between grid cells.
            setDivider(16, true)
            setColor(Color.TRANSPARENT)
        }.setup {
            // The model's type picks the layout, so TagWithBook entries use item_tag and plain Tag
            // entries use item_tag_add.
            addType<TagWithBook>(R.layout.item_tag)
            addType<Tag>(R.layout.item_tag_add)
            onLongClick(R.id.item) {
                val tag = getModel<TagWithBook>()
                val input = EditText(context)
                AlertDialog.Builder(context)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        val name = input.text.toString()
                        // Empty input is ignored, but whitespace-only names still pass.
                        if (name.isNotEmpty()) {
                            // Launched in the fragment's lifecycle scope, so renaming is cancelled
                            // if the fragment is destroyed first.
                            lifecycleScope.launch {
                                shelfViewModel.renameTag(tag.tag, name)
                            }
                        }
                    }
                    .show()
            }
        }
    }

    override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        // 监听观察
        collectOnLifecycle(shelfViewModel.tagsWithBooks, Lifecycle.State.STARTED) { list ->
            LogUtils.d("collectOnLifecycle tagsWithBooks: ${list.size}")
            // update tags
            binding.rvTags.models = list
        }
    }

    /**
     * Hides the view when books has no entry at index, e.g. index 2 with two books. Clearing the
     * image first keeps a reused view from showing an old cover.
     */
    fun bindCover(imageView: ImageView, books: List<Book>, index: Int) {
        imageView.setVisible(books.size > index)
        imageView.setImageResource(0)
        if (books.size > index) {
            imageView.loadCover(books[index].cover)
        }
    }

    override fun onResume() {
        super.onResume()

        // Fresh results reach the grid through the tagsWithBooks collector.
        shelfViewModel.refresh()
    }
}
