/*
 * Opens the screen that records reading progress for one book. launch puts the book id into a
 * bundle under book_id and starts the activity. checkArguments reads that key back and hands the
 * id to the view model. preCreate applies the app theme.
 */
package com.valdelor.book.pkg.ui.reading.record

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.databinding.ActivityReadingProgressRecordBinding
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ReadingProgressRecordActivity : Hilt_ReadingProgressRecordActivity<ActivityReadingProgressRecordBinding>() {
    companion object {
        fun launch(bookId: String) {
            val bundle = Bundle()
            bundle.putString("book_id", bookId)
            ActivityUtils.startActivity(bundle, ReadingProgressRecordActivity::class.java)
        }
    }

    private val vm: ReadingProgressRecordViewModel by viewModel()

    override fun preCreate(savedInstanceState: Bundle?) {
        setTheme(com.ralnevik.common.R.style.AppTheme)
    }

    override fun checkArguments(
        savedInstanceState: Bundle?,
        persistentState: Bundle?
    ): Boolean {
        // A null bundle or a missing key gives an empty id, which is still passed to
        // initBookAndChapters.
        val bookId = savedInstanceState?.getString("book_id", "") ?: ""
        vm.initBookAndChapters(bookId)
        // Returns true in every case, so the screen continues even with an empty id.
        return true
    }
}
