/*
 * Stores one kind of order status record in the order_status_details_entity table and reads it
 * back. Writes go through an insertion adapter that binds each entity field by position into an
 * INSERT OR REPLACE. Booleans become 0/1, and the event and message list pass through converter
 * objects to become strings. getOrderSummaryData turns the first row back into an entity through
 * the same converters, and truncate deletes every row with a reusable prepared statement. The
 * blocking writes run inside a transaction, while the read returns a Flow that runs its query
 * again when the table changes.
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

import com.gg.uma.room.orderSummary.EventTypeConverter;
import com.gg.uma.room.orderSummary.ListOfStringConverter;
import com.gg.uma.room.orderSummary.OrderStatusDetailsEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderSummaryEntityDao_Impl implements OrderSummaryEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderStatusDetailsEntity> __insertionAdapterOfOrderStatusDetailsEntity;

  // The same converter instances serve both bind and the read path, so a value written by
  // fromEvent or listToJson is read back by toEvent or jsonToList.
  private final EventTypeConverter __eventTypeConverter = new EventTypeConverter();

  private final ListOfStringConverter __listOfStringConverter = new ListOfStringConverter();

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Builds the insertion adapter and the truncate statement once per DAO. Each insert and truncate
  // call reuses them instead of preparing fresh SQL.
  public OrderSummaryEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderStatusDetailsEntity = new EntityInsertionAdapter<OrderStatusDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indices used below (storeNumber is 1 … url is 15).
        // Reordering either side without the other would store values in the wrong columns. OR
        // REPLACE replaces a row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `order_status_details_entity` (`storeNumber`,`urlType`,`orderNumber`,`fulfillmentOrderNumber`,`isDUGArrivalEnabled`,`phone`,`deliveryType`,`serviceType`,`banner`,`activeOrder`,`orderEdit`,`error`,`event`,`message`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable string field is bound as SQL NULL when absent, because bindString cannot
      // take null.
      @Override
      public void bind(SupportSQLiteStatement statement,
          OrderStatusDetailsEntity value) {
        if (value.getStoreNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getStoreNumber());
        }
        if (value.getUrlType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrlType());
        }
        if (value.getOrderNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOrderNumber());
        }
        if (value.getFulfillmentOrderNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFulfillmentOrderNumber());
        }
        // isDUGArrivalEnabled is a primitive boolean, so it is always stored as 1 or 0 and never
        // NULL.
        final int _tmp = value.isDUGArrivalEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (value.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPhone());
        }
        if (value.getDeliveryType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDeliveryType());
        }
        if (value.getServiceType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getServiceType());
        }
        if (value.getBanner() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getBanner());
        }
        // activeOrder is a nullable Boolean kept as three states: null becomes NULL, true becomes
        // 1, false becomes 0. The read path reverses exactly this mapping.
        final Integer _tmp_1 = value.getActiveOrder() == null ? null : (value.getActiveOrder() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2 = value.getOrderEdit() == null ? null : (value.getOrderEdit() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        // error is a primitive boolean like isDUGArrivalEnabled, so it is always 1 or 0.
        final int _tmp_3 = value.getError() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // The converter's result is checked rather than the event itself, so a null from fromEvent
        // is stored as NULL.
        final String _tmp_4 = __eventTypeConverter.fromEvent(value.getEvent());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __listOfStringConverter.listToJson(value.getMessage());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        if (value.getUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM order_status_details_entity";
        return _query;
      }
    };
  }

  @Override
  public long insertAll(final OrderStatusDetailsEntity orderStatusDetailsEntity) {
    // Rejects calls made from inside a coroutine-based Room transaction, where this blocking
    // method must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the newly written row. Under OR REPLACE a conflicting old row is
      // deleted first, and the returned id belongs to the new row.
      final long _result = __insertionAdapterOfOrderStatusDetailsEntity.insertAndReturnId(orderStatusDetailsEntity);
      // Marking success before endTransaction makes it commit. If the insert throws,
      // endTransaction in finally rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the release in finally returns it even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public Flow<OrderStatusDetailsEntity> getOrderSummaryData() {
    final String _sql = "SELECT * FROM order_status_details_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the query is not wrapped in a transaction. The table-name array tells
    // Room which table to watch; each change to it triggers a new run of call() and a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_status_details_entity"}, new Callable<OrderStatusDetailsEntity>() {
      @Override
      public OrderStatusDetailsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the row maps correctly whatever order
          // SELECT * returns. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber");
          final int _cursorIndexOfUrlType = CursorUtil.getColumnIndexOrThrow(_cursor, "urlType");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfFulfillmentOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfillmentOrderNumber");
          final int _cursorIndexOfIsDUGArrivalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDUGArrivalEnabled");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "activeOrder");
          final int _cursorIndexOfOrderEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "orderEdit");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final OrderStatusDetailsEntity _result;
          // Only the first row is used, and with no ORDER BY SQLite decides which row that is. An
          // empty table makes the flow emit null.
          if(_cursor.moveToFirst()) {
            final String _tmpStoreNumber;
            if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
              _tmpStoreNumber = null;
            } else {
              _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
            }
            final String _tmpUrlType;
            if (_cursor.isNull(_cursorIndexOfUrlType)) {
              _tmpUrlType = null;
            } else {
              _tmpUrlType = _cursor.getString(_cursorIndexOfUrlType);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final String _tmpFulfillmentOrderNumber;
            if (_cursor.isNull(_cursorIndexOfFulfillmentOrderNumber)) {
              _tmpFulfillmentOrderNumber = null;
            } else {
              _tmpFulfillmentOrderNumber = _cursor.getString(_cursorIndexOfFulfillmentOrderNumber);
            }
            final boolean _tmpIsDUGArrivalEnabled;
            final int _tmp;
            // This flag is read without a NULL check, so only a nonzero value gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsDUGArrivalEnabled);
            _tmpIsDUGArrivalEnabled = _tmp != 0;
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpDeliveryType;
            if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmpDeliveryType = null;
            } else {
              _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final Boolean _tmpActiveOrder;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActiveOrder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActiveOrder);
            }
            // Reverses the three-state write: stored 1 gives TRUE, 0 gives FALSE, NULL gives null.
            _tmpActiveOrder = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpOrderEdit;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOrderEdit)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOrderEdit);
            }
            _tmpOrderEdit = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpError;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfError);
            _tmpError = _tmp_3 != 0;
            final OrderStatusDetailsEntity.Event _tmpEvent;
            final String _tmp_4;
            // The event and message strings are handed to the converters without a NULL check, so
            // each converter's own handling decides the result for a NULL column.
            _tmp_4 = _cursor.getString(_cursorIndexOfEvent);
            _tmpEvent = __eventTypeConverter.toEvent(_tmp_4);
            final List<String> _tmpMessage;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMessage);
            _tmpMessage = __listOfStringConverter.jsonToList(_tmp_5);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // The arguments follow the entity constructor's parameter order, which matches the
            // column order of the insert.
            _result = new OrderStatusDetailsEntity(_tmpStoreNumber,_tmpUrlType,_tmpOrderNumber,_tmpFulfillmentOrderNumber,_tmpIsDUGArrivalEnabled,_tmpPhone,_tmpDeliveryType,_tmpServiceType,_tmpBanner,_tmpActiveOrder,_tmpOrderEdit,_tmpError,_tmpEvent,_tmpMessage,_tmpUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, but the query statement is kept because the
          // flow may run it again.
          _cursor.close();
        }
      }

      // The shared query statement is released only when this callable is finalized, since every
      // table change runs the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
