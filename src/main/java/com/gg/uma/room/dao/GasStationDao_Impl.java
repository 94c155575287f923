/*
 * Stores GasStation objects in gas_station_entity and reads them back as a stream. insertAll and
 * truncate run their statements inside a transaction through CoroutinesRoom.execute, so callers
 * suspend until the write commits or throws. getAllGasStation returns a Flow whose query runs
 * again whenever Room sees gas_station_entity change. The insertion adapter's bind and the cursor
 * loop must agree on the same 25 columns: the address goes to zipcode through line1, the brand to
 * brandId and name, and nullable booleans to 1, 0 or NULL.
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

import com.gg.uma.api.model.rewards.gasstation.Address;
import com.gg.uma.api.model.rewards.gasstation.Brand;
import com.gg.uma.room.gasstation.GasStation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for gas_station_entity, as Room's compiler makes it from GasStationDao: bulk
 * upsert, clear and an observable read of every row. The embedded address and brand are stored in
 * their own columns; booleans as 1/0 integers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GasStationDao_Impl implements GasStationDao {
  // The database that every statement here runs against; insertAll and truncate begin and end
  // their transactions on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for one GasStation; insertAll reuses it for each element
  // of its list.
  private final EntityInsertionAdapter<GasStation> __insertionAdapterOfGasStation;

  // One DELETE statement shared across calls; each acquire must be paired with a release, as
  // truncate does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Both statement holders are built once here and tied to __db, so every call on this instance
  // shares them.
  public GasStationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGasStation = new EntityInsertionAdapter<GasStation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 binds NULL through nullif, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `gas_station_entity` (`id`,`distance`,`timezone`,`timenow`,`latitude`,`is24HRPayAtPump`,`type`,`isClosed`,`phone`,`locationId`,`domainName`,`isStandaloneFuelstation`,`isPartnerStation`,`storeName`,`longitude`,`timestamp`,`groceryrewards`,`zipcode`,`country`,`city`,`state`,`line2`,`line1`,`brandId`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 25 placeholders in the column order of createQuery. Each nullable field binds
      // NULL rather than a default, so a later read gets null back and not 0 or an empty string.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GasStation entity) {
        // With INSERT OR REPLACE, a nonzero id that already exists replaces the whole row, so any
        // field left null in the entity becomes NULL in the table.
        stmt.bindLong(1, entity.getId());
        if (entity.getDistance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, entity.getDistance());
        }
        if (entity.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTimezone());
        }
        if (entity.getTimenow() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getTimenow());
        }
        if (entity.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, entity.getLatitude());
        }
        // A nullable Boolean becomes 1, 0 or NULL: true gives 1, false gives 0, null gives NULL;
        // the other boolean columns below follow the same pattern.
        final Integer _tmpIs24HRPayAtPump = entity.is24HRPayAtPump() == null ? null : (entity.is24HRPayAtPump() ? 1 : 0);
        if (_tmpIs24HRPayAtPump == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpIs24HRPayAtPump);
        }
        if (entity.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getType());
        }
        final Integer _tmpIsClosed = entity.isClosed() == null ? null : (entity.isClosed() ? 1 : 0);
        if (_tmpIsClosed == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmpIsClosed);
        }
        if (entity.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getPhone());
        }
        if (entity.getLocationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getLocationId());
        }
        if (entity.getDomainName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getDomainName());
        }
        final Integer _tmpIsStandaloneFuelstation = entity.isStandaloneFuelstation() == null ? null : (entity.isStandaloneFuelstation() ? 1 : 0);
        if (_tmpIsStandaloneFuelstation == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmpIsStandaloneFuelstation);
        }
        final Integer _tmpIsPartnerStation = entity.isPartnerStation() == null ? null : (entity.isPartnerStation() ? 1 : 0);
        if (_tmpIsPartnerStation == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmpIsPartnerStation);
        }
        if (entity.getStoreName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getStoreName());
        }
        if (entity.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, entity.getLongitude());
        }
        // timestamp is bound with bindDouble, unlike timenow's bindLong; getAllGasStation reads
        // each back with the matching getter.
        if (entity.getTimestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, entity.getTimestamp());
        }
        final Integer _tmpGroceryrewards = entity.getGroceryrewards() == null ? null : (entity.getGroceryrewards() ? 1 : 0);
        if (_tmpGroceryrewards == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmpGroceryrewards);
        }
        // The embedded address is flattened into columns 18 to 23. A null address binds all six as
        // NULL, and an address whose six fields are all null reads back the same way, as a null
        // address rather than an empty one.
        final Address _tmpAddress = entity.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getZipcode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAddress.getZipcode());
          }
          if (_tmpAddress.getCountry() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAddress.getCountry());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAddress.getCity());
          }
          if (_tmpAddress.getState() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAddress.getState());
          }
          if (_tmpAddress.getLine2() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAddress.getLine2());
          }
          if (_tmpAddress.getLine1() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAddress.getLine1());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The brand is flattened the same way into columns 24 and 25; a brand with both fields
        // null reads back as null.
        final Brand _tmpBrand = entity.getBrand();
        if (_tmpBrand != null) {
          if (_tmpBrand.getBrandId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpBrand.getBrandId());
          }
          if (_tmpBrand.getName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBrand.getName());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // Deletes every row with no WHERE clause; truncate acquires and releases it around each run.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM gas_station_entity";
      }
    };
  }

  // Inserts or replaces every element of list in one transaction and returns the row ids in list
  // order. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
  // the whole batch, so no part of the list is stored. An empty list yields an empty id list.
  @Override
  public Object insertAll(final List<GasStation> list,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGasStation.insertAndReturnIdsList(list);
          // Marks the commit only after the last row is written; endTransaction in finally commits
          // or rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row in one transaction; collectors of getAllGasStation are told the table
  // changed and run their query again.
  @Override
  public Object truncate(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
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

  // Returns a Flow that runs the SELECT when collected and again each time the table changes,
  // emitting the whole table as a new list each time. The false flag runs the read outside a
  // transaction. The query has no ORDER BY, so callers must not rely on row order.
  @Override
  public Flow<List<GasStation>> getAllGasStation() {
    final String _sql = "SELECT * FROM gas_station_entity";
    // Takes no bind arguments; this one query object serves every re-run of the Flow and is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gas_station_entity"}, new Callable<List<GasStation>>() {
      @Override
      @NonNull
      public List<GasStation> call() throws Exception {
        // The cursor is closed in finally, even when a column lookup or a constructor throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's index is looked up by name once per query; getColumnIndexOrThrow throws
          // IllegalArgumentException if the table lacks that column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfTimenow = CursorUtil.getColumnIndexOrThrow(_cursor, "timenow");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfIs24HRPayAtPump = CursorUtil.getColumnIndexOrThrow(_cursor, "is24HRPayAtPump");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "domainName");
          final int _cursorIndexOfIsStandaloneFuelstation = CursorUtil.getColumnIndexOrThrow(_cursor, "isStandaloneFuelstation");
          final int _cursorIndexOfIsPartnerStation = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnerStation");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfGroceryrewards = CursorUtil.getColumnIndexOrThrow(_cursor, "groceryrewards");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "line2");
          final int _cursorIndexOfLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "line1");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count, so the list does not grow while it fills.
          final List<GasStation> _result = new ArrayList<GasStation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Read as an int to match the constructor's id type, while bind writes it with
            // bindLong.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpDistance = _cursor.isNull(_cursorIndexOfDistance) ? null : _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
            final Long _tmpTimenow = _cursor.isNull(_cursorIndexOfTimenow) ? null : _cursor.getLong(_cursorIndexOfTimenow);
            final Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
            // Any nonzero integer reads as true and NULL reads as null: a stored 1 gives true, a
            // stored 0 gives false.
            final Boolean _tmpIs24HRPayAtPump = _cursor.isNull(_cursorIndexOfIs24HRPayAtPump) ? null : _cursor.getInt(_cursorIndexOfIs24HRPayAtPump) != 0;
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpIsClosed = _cursor.isNull(_cursorIndexOfIsClosed) ? null : _cursor.getInt(_cursorIndexOfIsClosed) != 0;
            final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
            final String _tmpLocationId = _cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId);
            final String _tmpDomainName = _cursor.isNull(_cursorIndexOfDomainName) ? null : _cursor.getString(_cursorIndexOfDomainName);
            final Boolean _tmpIsStandaloneFuelstation = _cursor.isNull(_cursorIndexOfIsStandaloneFuelstation) ? null : _cursor.getInt(_cursorIndexOfIsStandaloneFuelstation) != 0;
            final Boolean _tmpIsPartnerStation = _cursor.isNull(_cursorIndexOfIsPartnerStation) ? null : _cursor.getInt(_cursorIndexOfIsPartnerStation) != 0;
            final String _tmpStoreName = _cursor.isNull(_cursorIndexOfStoreName) ? null : _cursor.getString(_cursorIndexOfStoreName);
            final Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
            final Double _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getDouble(_cursorIndexOfTimestamp);
            final Boolean _tmpGroceryrewards = _cursor.isNull(_cursorIndexOfGroceryrewards) ? null : _cursor.getInt(_cursorIndexOfGroceryrewards) != 0;
            // A row whose address columns are all NULL had no address.
            final Address _tmpAddress;
            // Example: a row with only city set and the other five address columns NULL yields an
            // Address with just city filled; all six NULL leaves the address null.
            if (!(_cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfLine1))) {
              _tmpAddress = new Address(_cursor.isNull(_cursorIndexOfZipcode) ? null : _cursor.getString(_cursorIndexOfZipcode), _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry), _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity), _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState), _cursor.isNull(_cursorIndexOfLine2) ? null : _cursor.getString(_cursorIndexOfLine2), _cursor.isNull(_cursorIndexOfLine1) ? null : _cursor.getString(_cursorIndexOfLine1));
            } else {
              _tmpAddress = null;
            }
            // A row whose brand columns are all NULL had no brand.
            final Brand _tmpBrand;
            // Either column being non-NULL is enough to build a Brand; the other field is then
            // null.
            if (!(_cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfName))) {
              _tmpBrand = new Brand(_cursor.isNull(_cursorIndexOfBrandId) ? null : _cursor.getString(_cursorIndexOfBrandId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            } else {
              _tmpBrand = null;
            }
            // The constructor's argument order differs from the column order: address comes second
            // and brand after storeName, so any change to GasStation's constructor must be
            // mirrored here.
            _result.add(new GasStation(_tmpId, _tmpAddress, _tmpDistance, _tmpTimezone, _tmpTimenow, _tmpLatitude, _tmpIs24HRPayAtPump, _tmpType, _tmpIsClosed, _tmpPhone, _tmpLocationId, _tmpDomainName, _tmpIsStandaloneFuelstation, _tmpIsPartnerStation, _tmpStoreName, _tmpBrand, _tmpLongitude, _tmpTimestamp, _tmpGroceryrewards));
          }
          return _result;
        } finally {
          // Closed after each run, so each emission of the Flow opens and closes its own cursor.
          _cursor.close();
        }
      }

      // The shared query is released only when the runtime finalizes this Callable, because every
      // re-run of the Flow needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
