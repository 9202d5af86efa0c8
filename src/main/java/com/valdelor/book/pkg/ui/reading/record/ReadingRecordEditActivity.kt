/*
 * Opens the reading-record editor for an existing record. open puts the record id under
 * read_record, and checkArguments reads it back. The record is loaded into ReadingRecordViewModel
 * only when that key is present.
 */
package com.valdelor.book.pkg.ui.reading.record

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import androidx.lifecycle.ViewModelProvider
import com.valdelor.book.pkg.databinding.ActivityReadingRecordBinding
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ReadingRecordEditActivity : Hilt_ReadingRecordEditActivity<ActivityReadingRecordBinding>() {
    companion object {
        /** Opens the editor for one record, under the key checkArguments reads. */
        fun open(readRecordId: String) {
            ActivityUtils.startActivity(Bundle().apply { putString("read_record", readRecordId) }, ReadingRecordEditActivity::class.java)
        }
    }

    private val vm: ReadingRecordViewModel by viewModel()

    override fun checkArguments(
        savedInstanceState: Bundle?,
        persistentState: Bundle?
    ): Boolean {
        // A null bundle or an absent key returns false and skips initWithRecordId. Otherwise the
        // id is loaded, even if it is empty, and true is returned.
        return savedInstanceState?.getString("read_record")?.let { recordId ->
            vm.initWithRecordId(recordId)
            true
        } ?: false
    }

}
