/*
 * Keeps the aisle tree in the aisle_object table. insertAll upserts a list in one transaction,
 * truncate empties the table, and getAll returns a Flow that reads every row again whenever the
 * table changes. The child aisles column is written and read by the same converter instance.
 * Writes use statements prepared once in the constructor and reused across calls.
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

import com.gg.uma.room.bogo.AisleObjectTypeConverter;
import com.dornerel.mcommerce.android.model.AisleObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for aisle_object, as Room's compiler makes it from AisleObjectDao: bulk upsert,
 * clear and an observable read of every row. The child aisles are stored as JSON text through
 * AisleObjectTypeConverter; booleans as 1/0 integers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AisleObjectDao_Impl implements AisleObjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AisleObject> __insertionAdapterOfAisleObject;

  // A single instance serves both writing and reading the children column.
  private final AisleObjectTypeConverter __aisleObjectTypeConverter = new AisleObjectTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public AisleObjectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAisleObject = new EntityInsertionAdapter<AisleObject>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen placeholders in the listed column order; INSERT OR REPLACE lets a row clashing
        // on a key overwrite the stored one.
        return "INSERT OR REPLACE INTO `aisle_object` (`id`,`name`,`image`,`parentAisleId`,`hasProducts`,`sortOrder`,`showHide`,`isABogoDept`,`catalogUrlName`,`categoryExpanded`,`idForImage`,`itemType`,`isClubSpecials`,`children`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AisleObject entity) {
        // id is bound with no null check and must be non-null; each nullable text field becomes
        // SQL NULL when absent.
        stmt.bindString(1, entity.getId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImage());
        }
        if (entity.getParentAisleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getParentAisleId());
        }
        // hasProducts and showHide are plain booleans; true is written as 1 and false as 0.
        stmt.bindLong(5, entity.getHasProducts() ? 1 : 0);
        stmt.bindLong(6, entity.getSortOrder());
        stmt.bindLong(7, entity.getShowHide() ? 1 : 0);
        // isABogoDept and isClubSpecials are nullable integers, so a null is kept as SQL NULL
        // rather than turned into 0.
        if (entity.isABogoDept() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.isABogoDept());
        }
        if (entity.getCatalogUrlName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCatalogUrlName());
        }
        // categoryExpanded and itemType are non-null ints, written as numbers.
        stmt.bindLong(10, entity.getCategoryExpanded());
        if (entity.getIdForImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getIdForImage());
        }
        stmt.bindLong(12, entity.getItemType());
        if (entity.isClubSpecials() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.isClubSpecials());
        }
        // The children list is turned into text by the converter and bound with no null check, so
        // whatever text the converter gives is what the column holds.
        stmt.bindString(14, __aisleObjectTypeConverter.fromObjectList(entity.getChildren()));
      }
    };
    // Shared DELETE, acquired and released inside truncate so it can be reused.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM aisle_object";
      }
    };
  }

  @Override
  public Object insertAll(final List<AisleObject> list,
      final Continuation<? super List<Long>> continuation) {
    // The whole list is written in one transaction: if any row throws, nothing from this call is
    // kept. Ids come back in list order.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAisleObject.insertAndReturnIdsList(list);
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
  public Flow<List<AisleObject>> getAll() {
    // No arguments, so the query has 0 bind slots.
    final String _sql = "SELECT * FROM aisle_object";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room what to watch; each change to aisle_object runs this Callable
    // again and the Flow emits the fresh list. false means no transaction around the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"aisle_object"}, new Callable<List<AisleObject>>() {
      @Override
      @NonNull
      public List<AisleObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name once per run; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfParentAisleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAisleId");
          final int _cursorIndexOfHasProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasProducts");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowHide = CursorUtil.getColumnIndexOrThrow(_cursor, "showHide");
          final int _cursorIndexOfIsABogoDept = CursorUtil.getColumnIndexOrThrow(_cursor, "isABogoDept");
          final int _cursorIndexOfCatalogUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogUrlName");
          final int _cursorIndexOfCategoryExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryExpanded");
          final int _cursorIndexOfIdForImage = CursorUtil.getColumnIndexOrThrow(_cursor, "idForImage");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfIsClubSpecials = CursorUtil.getColumnIndexOrThrow(_cursor, "isClubSpecials");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final List<AisleObject> _result = new ArrayList<AisleObject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
            final String _tmpParentAisleId = _cursor.isNull(_cursorIndexOfParentAisleId) ? null : _cursor.getString(_cursorIndexOfParentAisleId);
            // Any nonzero integer reads back as true, so 1 gives true and 0 gives false.
            final boolean _tmpHasProducts = _cursor.getInt(_cursorIndexOfHasProducts) != 0;
            final int _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final boolean _tmpShowHide = _cursor.getInt(_cursorIndexOfShowHide) != 0;
            // isNull is checked first so a stored NULL comes back as null instead of 0.
            final Integer _tmpIsABogoDept = _cursor.isNull(_cursorIndexOfIsABogoDept) ? null : _cursor.getInt(_cursorIndexOfIsABogoDept);
            final String _tmpCatalogUrlName = _cursor.isNull(_cursorIndexOfCatalogUrlName) ? null : _cursor.getString(_cursorIndexOfCatalogUrlName);
            final int _tmpCategoryExpanded = _cursor.getInt(_cursorIndexOfCategoryExpanded);
            final String _tmpIdForImage = _cursor.isNull(_cursorIndexOfIdForImage) ? null : _cursor.getString(_cursorIndexOfIdForImage);
            final int _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final Integer _tmpIsClubSpecials = _cursor.isNull(_cursorIndexOfIsClubSpecials) ? null : _cursor.getInt(_cursorIndexOfIsClubSpecials);
            // The converter writes a null list as the text "null", which reads back as null.
            final ArrayList<AisleObject> _tmpChildren = _cursor.isNull(_cursorIndexOfChildren) ? null
                : __aisleObjectTypeConverter.toObjectList(_cursor.getString(_cursorIndexOfChildren));
            // Arguments go to the constructor in the table's column order, with children last.
            _result.add(new AisleObject(_tmpId, _tmpName, _tmpImage, _tmpParentAisleId, _tmpHasProducts,
                _tmpSortOrder, _tmpShowHide, _tmpIsABogoDept, _tmpCatalogUrlName, _tmpCategoryExpanded,
                _tmpIdForImage, _tmpItemType, _tmpIsClubSpecials, _tmpChildren));
          }
          // An empty table yields an empty list rather than null.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this run because the Flow
          // runs the same query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the Callable is finalized, once the Flow no longer holds
        // it.
        _statement.release();
      }
    });
  }
}
