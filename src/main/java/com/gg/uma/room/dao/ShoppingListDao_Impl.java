/*
 * Stores shopping-list entries in the SQLite table shopping_list_entity through Room and reads
 * them back as ShoppingList objects. Writes go through one insertion adapter: it binds the 22
 * top-level values of each ShoppingList and the 10 values of its optional ShoppingDetail to the 32
 * placeholders of an INSERT OR REPLACE. truncate empties the table with one shared DELETE
 * statement. Both writes are suspend calls run by CoroutinesRoom.execute inside a transaction.
 * Both reads map cursor rows back through the same column-by-column steps. getShoppingList returns
 * a Flow that re-queries whenever the table changes, while getShoppingListForOfferId is a blocking
 * lookup that returns at most one row.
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

import com.gg.uma.feature.mylist.model.ShoppingDetail;
import com.gg.uma.feature.mylist.model.ShoppingList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDao_Impl implements ShoppingListDao {
  // The database every statement and query here runs against. It is shared by the insertion
  // adapter, the truncate statement and all queries, and it supplies the transaction calls that
  // wrap each write.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertAll call. It holds the INSERT text
  // and the binding of one ShoppingList onto its placeholders.
  private final EntityInsertionAdapter<ShoppingList> __insertionAdapterOfShoppingList;

  // A single DELETE statement that truncate acquires and releases on each call, so the compiled
  // statement can be reused instead of being prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Wires both write statements to the given database. Neither is executed here; each only runs
  // when insertAll or truncate is called.
  public ShoppingListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingList = new EntityInsertionAdapter<ShoppingList>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique constraint is deleted and the
        // new one is inserted, so inserting an existing entry overwrites it instead of failing.
        // The column list fixes placeholder positions 1 to 32, and bind below must use exactly
        // this order.
        return "INSERT OR REPLACE INTO `shopping_list_entity` (`shoppingItemId`,`checked`,`updateDate`,`endDate`,`updateBy`,`itemType`,`textItem`,`title`,`description`,`quantityDesc`,`addedDate`,`image`,`offerId`,`categoryName`,`upcId`,`relatedOffers`,`priceValue`,`displayOrder`,`storeId`,`created`,`deleted`,`updated`,`detail_image`,`offerPrice`,`brand`,`offerTs`,`detail_start_date`,`detail_status`,`detail_offer_pgm`,`detail_general_disclaimer`,`detail_usage_type`,`detail_end_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingList value) {
        if (value.getShoppingItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShoppingItemId());
        }
        // SQLite has no boolean type, so checked is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getUpdateDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdateDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateBy());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemType());
        }
        if (value.getTextItem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextItem());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getQuantityDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuantityDesc());
        }
        if (value.getAddedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddedDate());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getOfferId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOfferId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryName());
        }
        if (value.getUpcId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpcId());
        }
        if (value.getRelatedOffers() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRelatedOffers());
        }
        if (value.getPriceValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPriceValue());
        }
        // displayOrder is bound with no null test, because the code treats it as a primitive int
        // whose getter always yields a number.
        stmt.bindLong(18, value.getDisplayOrder());
        if (value.getStoreId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStoreId());
        }
        // created, deleted and updated follow the same 1/0 encoding as checked at positions 20 to
        // 22.
        final int _tmp_1 = value.getCreated() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        // The detail object has no table of its own. Its ten values are written flat into columns
        // 23 to 32 of the same row.
        final ShoppingDetail _tmpDetail = value.getDetail();
        if (_tmpDetail != null) {
          if (_tmpDetail.getImage() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetail.getImage());
          }
          if (_tmpDetail.getOfferPrice() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetail.getOfferPrice());
          }
          if (_tmpDetail.getBrand() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetail.getBrand());
          }
          if (_tmpDetail.getOfferTs() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetail.getOfferTs());
          }
          if (_tmpDetail.getStartDate() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetail.getStartDate());
          }
          if (_tmpDetail.getStatus() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDetail.getStatus());
          }
          if (_tmpDetail.getOfferPgm() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetail.getOfferPgm());
          }
          if (_tmpDetail.getGeneralDisclaimer() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDetail.getGeneralDisclaimer());
          }
          if (_tmpDetail.getUsageType() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDetail.getUsageType());
          }
          if (_tmpDetail.getEndDate() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDetail.getEndDate());
          }
        } else {
          // With no detail, all ten detail columns become NULL. The readers turn a row whose ten
          // detail columns are all NULL back into a null detail. A detail whose ten getters all
          // return null is stored the same way, so it also reads back as null instead of as an
          // empty ShoppingDetail.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // The statement deletes every row with no WHERE clause.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shopping_list_entity";
      }
    };
  }

  // Inserts the whole list as one unit and returns, through the coroutine, the SQLite row id of
  // each inserted row in input order. The second argument true to execute marks the work as
  // transactional, so it is dispatched on Room's transaction executor.
  @Override
  public Object insertAll(final List<ShoppingList> shoppingList,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing. If any insert throws,
        // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls back
        // every row already written in this call.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfShoppingList.insertAndReturnIdsList(shoppingList);
          // This must come after every insert and before endTransaction. Only a transaction marked
          // successful is committed when it ends.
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
    // Runs the shared DELETE as a suspend call on the transaction executor and completes with
    // Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released only after
        // endTransaction, in the finally block, so it goes back for reuse even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is discarded. An empty table simply deletes
          // nothing, and the call still commits.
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
  public Flow<List<ShoppingList>> getShoppingList() {
    final String _sql = "SELECT * FROM shopping_list_entity";
    // The query has no arguments, so it is acquired with a bind count of 0. The same statement
    // object is reused by every re-run of the Callable until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_list_entity"}, new Callable<List<ShoppingList>>() {
      @Override
      public List<ShoppingList> call() throws Exception {
        // Each emission opens a new cursor. The false argument asks for no copy of the cursor into
        // memory, and null means the query cannot be cancelled through a signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query is SELECT *, each column position is looked up by name once, before
          // the row loop. If a named column is absent, getColumnIndexOrThrow throws instead of
          // returning -1, so a schema mismatch fails loudly rather than reading the wrong column.
          final int _cursorIndexOfShoppingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingItemId");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTextItem = CursorUtil.getColumnIndexOrThrow(_cursor, "textItem");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfQuantityDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDesc");
          final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addedDate");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfUpcId = CursorUtil.getColumnIndexOrThrow(_cursor, "upcId");
          final int _cursorIndexOfRelatedOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedOffers");
          final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priceValue");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          // Both the top-level image column and the detail image column map to fields called
          // image. The detail one is stored as detail_image, so the suffix _1 keeps the two
          // indexes apart. The same applies to endDate and detail_end_date.
          final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image");
          // Three of the ten detail columns, offerPrice, brand and offerTs, carry no detail_
          // prefix. Renaming a top-level field to one of these names would make the column names
          // clash.
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_start_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_status");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_offer_pgm");
          final int _cursorIndexOfGeneralDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_general_disclaimer");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_usage_type");
          final int _cursorIndexOfEndDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_end_date");
          // The list is sized from the row count, so it never has to grow inside the loop. An
          // empty table yields an empty list, not null.
          final List<ShoppingList> _result = new ArrayList<ShoppingList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingList _item;
            final String _tmpShoppingItemId;
            _tmpShoppingItemId = _cursor.getString(_cursorIndexOfShoppingItemId);
            final boolean _tmpChecked;
            final int _tmp;
            // Any stored non-zero integer reads back as true. For example, a stored 1 gives true
            // and a stored 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            final String _tmpTextItem;
            _tmpTextItem = _cursor.getString(_cursorIndexOfTextItem);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpQuantityDesc;
            _tmpQuantityDesc = _cursor.getString(_cursorIndexOfQuantityDesc);
            final String _tmpAddedDate;
            _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpOfferId;
            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpUpcId;
            _tmpUpcId = _cursor.getString(_cursorIndexOfUpcId);
            final String _tmpRelatedOffers;
            _tmpRelatedOffers = _cursor.getString(_cursorIndexOfRelatedOffers);
            final String _tmpPriceValue;
            _tmpPriceValue = _cursor.getString(_cursorIndexOfPriceValue);
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            final String _tmpStoreId;
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            final boolean _tmpCreated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCreated);
            _tmpCreated = _tmp_1 != 0;
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            final boolean _tmpUpdated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUpdated);
            _tmpUpdated = _tmp_3 != 0;
            final ShoppingDetail _tmpDetail;
            // A detail object is built only if at least one of its ten columns is non-NULL. For
            // example, a row with brand set and the other nine detail columns NULL gives a
            // ShoppingDetail with brand filled and nine null fields. A row with all ten NULL gives
            // a null detail.
            if (!(_cursor.isNull(_cursorIndexOfImage_1) && _cursor.isNull(_cursorIndexOfOfferPrice) && _cursor.isNull(_cursorIndexOfBrand) && _cursor.isNull(_cursorIndexOfOfferTs) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOfferPgm) && _cursor.isNull(_cursorIndexOfGeneralDisclaimer) && _cursor.isNull(_cursorIndexOfUsageType) && _cursor.isNull(_cursorIndexOfEndDate_1))) {
              final String _tmpImage_1;
              _tmpImage_1 = _cursor.getString(_cursorIndexOfImage_1);
              final String _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
              final String _tmpBrand;
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              final String _tmpOfferTs;
              _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpOfferPgm;
              _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
              final String _tmpGeneralDisclaimer;
              _tmpGeneralDisclaimer = _cursor.getString(_cursorIndexOfGeneralDisclaimer);
              final String _tmpUsageType;
              _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
              final String _tmpEndDate_1;
              _tmpEndDate_1 = _cursor.getString(_cursorIndexOfEndDate_1);
              _tmpDetail = new ShoppingDetail(_tmpImage_1,_tmpOfferPrice,_tmpBrand,_tmpOfferTs,_tmpStartDate,_tmpStatus,_tmpOfferPgm,_tmpGeneralDisclaimer,_tmpUsageType,_tmpEndDate_1);
            } else  {
              _tmpDetail = null;
            }
            // The arguments follow the ShoppingList constructor order: 22 top-level values, then
            // the detail. They must stay aligned with that constructor if its parameters change.
            _item = new ShoppingList(_tmpShoppingItemId,_tmpChecked,_tmpUpdateDate,_tmpEndDate,_tmpUpdateBy,_tmpItemType,_tmpTextItem,_tmpTitle,_tmpDescription,_tmpQuantityDesc,_tmpAddedDate,_tmpImage,_tmpOfferId,_tmpCategoryName,_tmpUpcId,_tmpRelatedOffers,_tmpPriceValue,_tmpDisplayOrder,_tmpStoreId,_tmpCreated,_tmpDeleted,_tmpUpdated,_tmpDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, including when mapping throws. The
          // statement itself stays open for the next re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ShoppingList getShoppingListForOfferId(final String offerId) {
    final String _sql = "SELECT * FROM shopping_list_entity WHERE offerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null offerId is bound as SQL NULL. In SQL, offerId = NULL is never true, so a null
    // argument matches no row and the method returns null even if rows with a NULL offerId exist.
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerId);
    }
    // This check guards against running the blocking query from inside a suspending transaction,
    // where it would fail.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based column lookups as in getShoppingList, repeated here because this query
      // opens its own cursor.
      final int _cursorIndexOfShoppingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingItemId");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfTextItem = CursorUtil.getColumnIndexOrThrow(_cursor, "textItem");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantityDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDesc");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addedDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfUpcId = CursorUtil.getColumnIndexOrThrow(_cursor, "upcId");
      final int _cursorIndexOfRelatedOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedOffers");
      final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priceValue");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfImage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_start_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_status");
      final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_offer_pgm");
      final int _cursorIndexOfGeneralDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_general_disclaimer");
      final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_usage_type");
      final int _cursorIndexOfEndDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_end_date");
      final ShoppingList _result;
      // Only the first row of the cursor is mapped. If several rows share the same offerId, one of
      // them is returned and the rest are ignored. The query has no ORDER BY, so which row comes
      // first is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpShoppingItemId;
        _tmpShoppingItemId = _cursor.getString(_cursorIndexOfShoppingItemId);
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        final String _tmpTextItem;
        _tmpTextItem = _cursor.getString(_cursorIndexOfTextItem);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpQuantityDesc;
        _tmpQuantityDesc = _cursor.getString(_cursorIndexOfQuantityDesc);
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final String _tmpUpcId;
        _tmpUpcId = _cursor.getString(_cursorIndexOfUpcId);
        final String _tmpRelatedOffers;
        _tmpRelatedOffers = _cursor.getString(_cursorIndexOfRelatedOffers);
        final String _tmpPriceValue;
        _tmpPriceValue = _cursor.getString(_cursorIndexOfPriceValue);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        final boolean _tmpCreated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCreated);
        _tmpCreated = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        final boolean _tmpUpdated;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_3 != 0;
        final ShoppingDetail _tmpDetail;
        // The same all-NULL rule as in getShoppingList decides between a ShoppingDetail and null,
        // so both readers return identical objects for the same row.
        if (!(_cursor.isNull(_cursorIndexOfImage_1) && _cursor.isNull(_cursorIndexOfOfferPrice) && _cursor.isNull(_cursorIndexOfBrand) && _cursor.isNull(_cursorIndexOfOfferTs) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOfferPgm) && _cursor.isNull(_cursorIndexOfGeneralDisclaimer) && _cursor.isNull(_cursorIndexOfUsageType) && _cursor.isNull(_cursorIndexOfEndDate_1))) {
          final String _tmpImage_1;
          _tmpImage_1 = _cursor.getString(_cursorIndexOfImage_1);
          final String _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
          final String _tmpBrand;
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          final String _tmpOfferTs;
          _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
          final String _tmpStartDate;
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpOfferPgm;
          _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
          final String _tmpGeneralDisclaimer;
          _tmpGeneralDisclaimer = _cursor.getString(_cursorIndexOfGeneralDisclaimer);
          final String _tmpUsageType;
          _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
          final String _tmpEndDate_1;
          _tmpEndDate_1 = _cursor.getString(_cursorIndexOfEndDate_1);
          _tmpDetail = new ShoppingDetail(_tmpImage_1,_tmpOfferPrice,_tmpBrand,_tmpOfferTs,_tmpStartDate,_tmpStatus,_tmpOfferPgm,_tmpGeneralDisclaimer,_tmpUsageType,_tmpEndDate_1);
        } else  {
          _tmpDetail = null;
        }
        _result = new ShoppingList(_tmpShoppingItemId,_tmpChecked,_tmpUpdateDate,_tmpEndDate,_tmpUpdateBy,_tmpItemType,_tmpTextItem,_tmpTitle,_tmpDescription,_tmpQuantityDesc,_tmpAddedDate,_tmpImage,_tmpOfferId,_tmpCategoryName,_tmpUpcId,_tmpRelatedOffers,_tmpPriceValue,_tmpDisplayOrder,_tmpStoreId,_tmpCreated,_tmpDeleted,_tmpUpdated,_tmpDetail);
      } else {
        // An empty result gives null, not an exception, so callers must handle a missing entry.
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flow query, this statement is used only once, so the cursor and the statement
      // are both released as soon as the single lookup finishes, whether it succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
