/*
 * Stores and reads the user's saved aisles in the AisleDataEntity table through Room. Each method
 * wraps its work in a Callable run by CoroutinesRoom, so callers suspend until it finishes. Writes
 * use the insertion adapter or the shared DELETE statement, both built once in the constructor and
 * reused across calls, and each write runs in its own transaction.
 */
package com.gg.uma.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gg.uma.room.aisle.AisleDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for AisleDataEntity (the user's saved aisles), as Room's compiler makes it from
 * AisleDataEntityDao: bulk upsert, clear and a one-shot read of every row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AisleDataEntityDao_Impl implements AisleDataEntityDao {
  private final RoomDatabase __db;

  // Built once per DAO; its prepared INSERT is reused for every row of an insertAll.
  private final EntityInsertionAdapter<AisleDataEntity> __insertionAdapterOfAisleDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public AisleDataEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that clashes on a key overwrite the stored one, so saving an
    // aisle again updates it instead of failing.
    this.__insertionAdapterOfAisleDataEntity = new EntityInsertionAdapter<AisleDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AisleDataEntity` (`id`,`name`,`imageUrl`,`order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AisleDataEntity entity) {
        // Placeholders 1 to 4 follow the query's column list; id and name are bound without a null
        // check and must be non-null, while a null imageUrl is stored as SQL NULL.
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getName());
        if (entity.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImageUrl());
        }
        stmt.bindLong(4, entity.getOrder());
      }
    };
    // One shared DELETE; truncate acquires and releases it so later calls reuse the same
    // statement.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM AisleDataEntity";
      }
    };
  }

  @Override
  public Object insertAll(final List<AisleDataEntity> aisleDataList,
      final Continuation<? super List<Long>> continuation) {
    // The explicit begin and commit make the list succeed or fail as a whole: if row 3 of 5
    // throws, endTransaction without setTransactionSuccessful rolls back rows 1 and 2 too. Ids
    // come back in list order, and an empty list gives an empty id list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAisleDataEntity.insertAndReturnIdsList(aisleDataList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so it is returned
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllUserAisles(final Continuation<? super List<AisleDataEntity>> continuation) {
    // The query takes no arguments, hence 0 bind slots.
    final String _sql = "SELECT * FROM AisleDataEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: a plain one-shot read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, new Callable<List<AisleDataEntity>>() {
      @Override
      @NonNull
      public List<AisleDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before the loop; a missing column throws
          // rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<AisleDataEntity> _result = new ArrayList<AisleDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            // Only imageUrl is checked for NULL; id and name are read as they are and order
            // through getInt.
            final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
            final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.add(new AisleDataEntity(_tmpId, _tmpName, _tmpImageUrl, _tmpOrder));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves this single read only, so it is released together with closing
          // the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }
}
