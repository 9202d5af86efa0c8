/*
 * Opens the progress-record editor for an existing reading record. open stores the record id under
 * read_record. checkArguments reads it back and makes the view model load that record only when
 * the id is present.
 */
package com.valdelor.book.pkg.ui.reading.record

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import androidx.lifecycle.ViewModelProvider
import com.valdelor.book.pkg.databinding.ActivityReadingProgressRecordBinding
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ReadingProgressRecordEditActivity : Hilt_ReadingProgressRecordEditActivity<ActivityReadingProgressRecordBinding>() {
    companion object {
        /** Opens the editor for one record, under the key checkArguments reads. */
        fun open(readRecordId: String) {
            ActivityUtils.startActivity(Bundle().apply { putString("read_record", readRecordId) }, ReadingProgressRecordEditActivity::class.java)
        }
    }

    private val vm: ReadingProgressRecordViewModel by viewModel()

    override fun checkArguments(
        savedInstanceState: Bundle?,
        persistentState: Bundle?
    ): Boolean {
        // Returns false when the bundle or the read_record key is null, and then no record is
        // loaded. An empty string still counts as present and is passed on.
        return savedInstanceState?.getString("read_record")?.let { recordId ->
            vm.initWithRecordId(recordId)
            true
        } ?: false
    }
}
