/*
 * Stores and reads rows of the widget_config table through a Room database; each row holds a
 * widget id, an integer type, an optional config string and two long timestamps. The constructor
 * builds two reusable statement adapters: one inserts or replaces a row, and one updates a row
 * keyed by widgetId. The write methods then drive these adapters. The two reads, the delete and
 * the update are blocking calls on the caller's thread, each in its own transaction, while insert
 * is a suspending call run through CoroutinesRoom. Every method goes through the one RoomDatabase
 * given to the constructor.
 */
package com.valdelor.book.pkg.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdelor.book.pkg.data.db.table.WidgetConfigTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetConfigDao_Impl implements WidgetConfigDao {
  // Every query, compiled statement and transaction in this class goes through this database; it
  // is set once and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<WidgetConfigTable> __insertionAdapterOfWidgetConfigTable;

  private final EntityDeletionOrUpdateAdapter<WidgetConfigTable> __updateAdapterOfWidgetConfigTable;

  public WidgetConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetConfigTable = new EntityInsertionAdapter<WidgetConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `widget_config` (`widgetId`,`widgetType`,`config`,`createTime`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WidgetConfigTable entity) {
        // Parameter indexes 1 to 5 must match the column order written in the INSERT text above.
        statement.bindLong(1, entity.getWidgetId());
        statement.bindLong(2, entity.getWidgetType());
        // config is the only field that may be null, so a null value is written as SQL NULL
        // instead of going through bindString.
        if (entity.getConfig() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfig());
        }
        statement.bindLong(4, entity.getCreateTime());
        statement.bindLong(5, entity.getUpdateTime());
      }
    };
    this.__updateAdapterOfWidgetConfigTable = new EntityDeletionOrUpdateAdapter<WidgetConfigTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the updated values clash with a unique constraint, the
        // conflicting row is removed so the update still goes through.
        return "UPDATE OR REPLACE `widget_config` SET `widgetId` = ?,`widgetType` = ?,`config` = ?,`createTime` = ?,`updateTime` = ? WHERE `widgetId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WidgetConfigTable entity) {
        statement.bindLong(1, entity.getWidgetId());
        statement.bindLong(2, entity.getWidgetType());
        if (entity.getConfig() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfig());
        }
        statement.bindLong(4, entity.getCreateTime());
        statement.bindLong(5, entity.getUpdateTime());
        // The sixth parameter fills the WHERE clause with the entity's own widgetId; since column
        // 1 gets the same value, this update never changes a row's key.
        statement.bindLong(6, entity.getWidgetId());
      }
    };
  }

  @Override
  public List<WidgetConfigTable> getAllWidgets() {
    // Newest first: rows with createTime 300, 100 and 200 come back in the order 300, 200, 100.
    final String _sql = "select * from widget_config order by createTime DESC";
    // Zero arguments, since this query has no placeholders; release in the inner finally gives the
    // object back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room raises an error if this blocking query runs inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked inside a transaction. The transaction is marked successful only after
    // the whole list is built, and the outer finally ends it on success or exception.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // select * gives no fixed column order, so each index is found by name; a missing column
        // throws instead of reading the wrong field.
        final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
        final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        // Sized from the row count so the list does not grow in the loop; an empty table yields an
        // empty list, never null.
        final List<WidgetConfigTable> _result = new ArrayList<WidgetConfigTable>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WidgetConfigTable _item;
          final int _tmpWidgetId;
          _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
          final int _tmpWidgetType;
          _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
          final String _tmpConfig;
          // config is the only column that can hold NULL, so it is checked first; the numeric
          // columns are read directly.
          if (_cursor.isNull(_cursorIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item = new WidgetConfigTable(_tmpWidgetId,_tmpWidgetType,_tmpConfig,_tmpCreateTime,_tmpUpdateTime);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are released before the transaction ends, whether
        // the loop finished or threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WidgetConfigTable getWidgetById(final int widgetId) {
    // If several rows share the widgetId, LIMIT 1 with createTime DESC picks the newest one.
    final String _sql = "select * from widget_config WHERE widgetId = ? order by createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 takes the widgetId, widened from int to long for binding.
    _statement.bindLong(_argIndex, widgetId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
        final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final WidgetConfigTable _result;
        // moveToFirst returns false on an empty cursor, which is how an unknown id becomes a null
        // result.
        if (_cursor.moveToFirst()) {
          final int _tmpWidgetId;
          _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
          final int _tmpWidgetType;
          _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
          final String _tmpConfig;
          if (_cursor.isNull(_cursorIndexOfConfig)) {
            _tmpConfig = null;
          } else {
            _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result = new WidgetConfigTable(_tmpWidgetId,_tmpWidgetType,_tmpConfig,_tmpCreateTime,_tmpUpdateTime);
        } else {
          _result = null;
        }
        // Marked successful even when nothing matched, so an empty lookup still ends the
        // transaction normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final WidgetConfigTable data,
      final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable in a transaction context away from the caller, and
    // the result is delivered through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id comes back from the insert; with INSERT OR REPLACE, a row that conflicts on
          // a unique constraint is deleted first and the new row takes its place.
          final long _result = __insertionAdapterOfWidgetConfigTable.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // This removes every row whose widgetId appears in the list, rather than flagging it, and a
  // repeated id matches its row only once.
  @Override
  public void markWidgetsDeleted(final List<Integer> widgetIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM widget_config WHERE widgetId IN (");
    final int _inputSize = widgetIds.size();
    // Adds one ? per element, separated by commas, so 3 ids give IN (?,?,?); the statement is
    // compiled on each call because its text depends on the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : widgetIds) {
      // A null element is bound as SQL NULL, and since widgetId IN (NULL) is never true, that
      // element deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The ids are bound before the transaction opens; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WidgetConfigTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity, matched on its widgetId; if no row has that id,
      // nothing changes and no row is added.
      __updateAdapterOfWidgetConfigTable.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
