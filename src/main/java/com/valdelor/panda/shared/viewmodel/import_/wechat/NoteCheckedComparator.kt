/*
 * Compares by isChecked with the arguments swapped, which reverses Boolean order, where false
 * precedes true.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

import com.valdelor.panda.shared.data.entity.wechat.NoteInfo

// Checked notes come first.
class NoteCheckedComparator : Comparator<NoteInfo> {
  override fun compare(o1: NoteInfo, o2: NoteInfo): Int =
    compareValues(o2.isChecked, o1.isChecked)
}
