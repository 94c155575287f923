/*
 * Keeps preference rows in preference_table and exposes three suspend operations through Room's
 * coroutine support. insertDefaultValues inserts a list of rows in one transaction.
 * updatePreferences sets categoryMask on every row whose categoryId matches a LIKE pattern.
 * getPreferences returns all rows as a list. Each operation is wrapped in a Callable and run by
 * CoroutinesRoom.execute, which suspends the caller until it finishes.
 */
package com.gg.uma.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gg.uma.room.preference.PreferenceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceDao_Impl implements PreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PreferenceEntity> __insertionAdapterOfPreferenceEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreferences;

  public PreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferenceEntity = new EntityInsertionAdapter<PreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite chooses the key instead of storing 0. Any
        // other id, for example 5, is stored as given, and OR REPLACE overwrites a row that
        // conflicts with it.
        return "INSERT OR REPLACE INTO `preference_table` (`id`,`category`,`categoryId`,`categoryMask`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PreferenceEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCategory());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCategoryId());
        }
        // categoryMask is a primitive int, so it is never NULL. updatePreferences overwrites it
        // with its optIn value.
        statement.bindLong(4, value.getCategoryMask());
      }
    };
    this.__preparedStmtOfUpdatePreferences = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The second parameter is a LIKE pattern, so % and _ in type act as wildcards; for example
        // "abc%" updates every categoryId starting with abc. A null type binds NULL, and LIKE NULL
        // matches no rows.
        final String _query = "UPDATE preference_table SET categoryMask = ? WHERE categoryId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertDefaultValues(final List<PreferenceEntity> preferences,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room this work runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so if any row fails, none of the
          // batch is kept. An empty list commits nothing.
          __insertionAdapterOfPreferenceEntity.insert(preferences);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePreferences(final int optIn, final String type,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The parameters are bound before the transaction starts. The finally block returns the
        // shared statement whether or not the update succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreferences.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, optIn);
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePreferences.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPreferences(final Continuation<? super List<PreferenceEntity>> continuation) {
    final String _sql = "SELECT * FROM preference_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query is used once, so the statement is released in finally right after the cursor
    // closes. The Flow in the order summary DAO instead keeps its statement for repeated runs.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PreferenceEntity>>() {
      @Override
      public List<PreferenceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryMask = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMask");
          // The list is presized to the cursor's row count. An empty table returns an empty list,
          // not null.
          final List<PreferenceEntity> _result = new ArrayList<PreferenceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PreferenceEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpCategoryMask;
            _tmpCategoryMask = _cursor.getInt(_cursorIndexOfCategoryMask);
            _item = new PreferenceEntity(_tmpId,_tmpCategory,_tmpCategoryId,_tmpCategoryMask);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
