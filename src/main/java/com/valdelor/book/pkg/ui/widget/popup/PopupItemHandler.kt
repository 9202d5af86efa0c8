/*
 * Acts as a function object whose argument means different things by type: a text color when
 * binding a popup row, a tag type or a widget id for the two SQLite queries, and otherwise just
 * the value handed back. Each branch casts its input with as, so passing the wrong kind of object
 * throws ClassCastException before any work is done. The query branches prepare a statement on the
 * given connection, bind argument to the single placeholder and map rows into entities by column
 * name. They close the statement in finally whether or not reading succeeds.
 */
package com.valdelor.book.pkg.ui.widget.popup

import app.helpers.setGone
import androidx.room.util.getColumnIndexOrThrow
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.databinding.CellPopupItemBinding
import app.animation.ReviewItemComposable
import m4.SQLiteConnection
import m4.SQLiteStatement
import app.data.table.WidgetConfigTable
import vd.TagEntity

/**
 * 按 type 分发的回调：0 绑定弹窗条目，1 按类型查询标签，2 查询小组件最新配置，其余直接返回 argument
 */
internal class PopupItemHandler(
    private val argument: Int,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                // After this cast, it is smart-cast to the view holder for the apply block.
                it as BindingAdapter.BindingViewHolder
                it.apply {
                    // Returning Unit here exits invoke itself, leaving a row whose model is not a
                    // String unbound.
                    val item = getModelOrNull<String>() ?: return Unit
                    getBindingOrNull<CellPopupItemBinding>()?.apply {
                        ivImage.setGone()
                        // This is the same row binding as AppPopupView.onBind, with the color
                        // supplied as argument.
                        tvText.setTextColor(argument)
                        tvText.setText(item)
                    }
                }
                return Unit
            }

            1 -> {
                it as SQLiteConnection
                // Returns live tags of the given type, highest position first.
                val _sql =
                    "select * from tag where tagType = ? AND isDeleted = 0 order by position DESC"
                val _stmt: SQLiteStatement = it.prepare(_sql)
                var _argIndex = 1
                val _result = mutableListOf<TagEntity>()
                try {
                    // SQLite placeholders are 1-based, so index 1 is the only ? in the query.
                    _stmt.bindLong(_argIndex, argument.toLong())
                    // Column indices are looked up by name once, before stepping; a missing column
                    // throws inside try, so the statement is still closed.
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfTagType = getColumnIndexOrThrow(_stmt, "tagType")
                    val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _columnIndexOfSyncTime = getColumnIndexOrThrow(_stmt, "syncTime")
                    val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                    // Each step reads one row; positions 5, 2 and 9 come back as 9, 5, 2.
                    while (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpTagType: Int
                        // toInt keeps the low 32 bits, so stored values outside Int range would
                        // wrap.
                        _tmpTagType = _stmt.getLong(_columnIndexOfTagType).toInt()
                        val _tmpPosition: Int
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                        val _tmpRemark: String
                        _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpIsDeleted: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Any nonzero stored value means true; the WHERE clause only admits 0
                        // here.
                        _tmpIsDeleted = _tmp != 0
                        val _tmpSyncTime: Long
                        _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                        _item = TagEntity(
                            _tmpName,
                            _tmpTagType,
                            _tmpPosition,
                            _tmpRemark,
                            _tmpId,
                            _tmpIsDeleted,
                            _tmpSyncTime,
                            _tmpCreateTime,
                            _tmpUpdateTime
                        )
                        _result.add(_item)
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws; the exception still propagates to the caller.
                    _stmt.close()
                }
                // This is an empty list, not null, when no tag matches.
                return _result
            }

            2 -> {
                it as SQLiteConnection
                val _sql: String =
                    "select * from widget_config WHERE widgetId = ? order by createTime DESC LIMIT 1"
                val _stmt: SQLiteStatement = it.prepare(_sql)
                var _argIndex = 1
                val _result: WidgetConfigTable?
                try {
                    _stmt.bindLong(_argIndex, argument.toLong())
                    val _columnIndexOfWidgetId = getColumnIndexOrThrow(_stmt, "widgetId")
                    val _columnIndexOfWidgetType = getColumnIndexOrThrow(_stmt, "widgetType")
                    val _columnIndexOfConfig = getColumnIndexOrThrow(_stmt, "config")
                    val _columnIndexOfCreateTime = getColumnIndexOrThrow(_stmt, "createTime")
                    val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                    // One step suffices; no row yields null.
                    if (_stmt.step()) {
                        val _tmpWidgetId: Int
                        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
                        val _tmpWidgetType: Int
                        _tmpWidgetType = _stmt.getLong(_columnIndexOfWidgetType).toInt()
                        val _tmpConfig: String
                        _tmpConfig = _stmt.getText(_columnIndexOfConfig)
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                        _result = WidgetConfigTable(
                            _tmpWidgetId,
                            _tmpWidgetType,
                            _tmpConfig,
                            _tmpCreateTime,
                            _tmpUpdateTime
                        )
                    } else {
                        _result = null
                    }
                } finally {
                    _stmt.close()
                }
                return _result
            }

            // This branch and the two after it behave the same: the cast only checks the input's
            // type, and argument is returned unchanged.
            3 -> {
                it as ReviewItemComposable
                return argument
            }

            4 -> {
                it as ReviewItemComposable
                return argument
            }

            else -> {
                it as ReviewItemComposable
                return argument
            }
        }
    }

}
