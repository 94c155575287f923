/*
 * Stores reward items in the SQLite table my_grocery_reward_item through Room, and lets callers
 * write them, wipe them and observe them. The constructor builds two reusable statements: an
 * insertion adapter that binds each item's 26 fields to positional parameters, and a shared
 * delete-all statement. insertAll and truncate run those statements as suspending calls inside a
 * write transaction through CoroutinesRoom.execute. getAll returns a Flow that re-reads the whole
 * table whenever Room reports that table changed. The events and redemptions lists pass through
 * one shared RoomStringListConverter as JSON text in both directions, so the write path and the
 * read path must agree on column order and on converter use.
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

import com.gg.uma.feature.wallet.model.MyGroceryRewardItem;
import com.gg.uma.room.companion_offer.RoomStringListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class MyGroceryRewardsDao_Impl implements MyGroceryRewardsDao {
  /**
   * Database used for transactions, queries and invalidation tracking; every statement built here
   * is tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it turns each item into one
   * execution of the INSERT statement below.
   */
  private final EntityInsertionAdapter<MyGroceryRewardItem> __insertionAdapterOfMyGroceryRewardItem;

  /**
   * One converter instance serves both the bind step and the read loop, so events and redemptions
   * are encoded and decoded by the same object.
   */
  private final RoomStringListConverter __roomStringListConverter = new RoomStringListConverter();

  /**
   * Pooled DELETE statement; each acquire must be matched by a release so the compiled statement
   * goes back to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  /**
   * Only wires both statements to the given database; no SQL runs until a DAO method is called.
   */
  public MyGroceryRewardsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyGroceryRewardItem = new EntityInsertionAdapter<MyGroceryRewardItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique or primary-key constraint instead
        // of failing the insert. The column order here fixes the parameter indexes used in bind,
        // so a new column must be added to both places together.
        return "INSERT OR REPLACE INTO `my_grocery_reward_item` (`groceryRewardId`,`rewardsRequired`,`brand`,`generalDisclaimer`,`category`,`vndrBannerCd`,`isAddedToMyList`,`title`,`priceType`,`priceSubType`,`image`,`offerPrice`,`description`,`status`,`startDate`,`endDate`,`offerTs`,`usageType`,`offerPgm`,`offerSubPgm`,`purchaseInd`,`commonPromoCodes`,`categoryRank`,`clipTs`,`events`,`redemptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final MyGroceryRewardItem value) {
        if (value.getGroceryRewardId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is unboxed into bindLong; for example, an id of 42 is stored as the
          // integer 42.
          stmt.bindLong(1, value.getGroceryRewardId());
        }
        if (value.getRewardsRequired() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRewardsRequired());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrand());
        }
        if (value.getGeneralDisclaimer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGeneralDisclaimer());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        if (value.getVndrBannerCd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVndrBannerCd());
        }
        // SQLite has no boolean type, so isAddedToMyList is stored as an integer: true becomes 1,
        // false becomes 0, and null stays NULL, so all three states survive the round trip.
        final Integer _tmp;
        if (value.isAddedToMyList() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAddedToMyList() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getPriceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPriceType());
        }
        if (value.getPriceSubType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriceSubType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        if (value.getOfferPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfferPrice());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndDate());
        }
        if (value.getOfferTs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOfferTs());
        }
        if (value.getUsageType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUsageType());
        }
        if (value.getOfferPgm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOfferPgm());
        }
        if (value.getOfferSubPgm() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOfferSubPgm());
        }
        if (value.getPurchaseInd() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPurchaseInd());
        }
        if (value.getCommonPromoCodes() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCommonPromoCodes());
        }
        if (value.getCategoryRank() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategoryRank());
        }
        if (value.getClipTs() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getClipTs());
        }
        final String _tmp_1;
        // The converter serializes the list to JSON text; if it returns null, the column is
        // written as NULL rather than as a string.
        _tmp_1 = __roomStringListConverter.convertStringListToJson(value.getEvents());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        final String _tmp_2;
        // Same encoding as events, written to parameter 26, the last placeholder in the INSERT.
        _tmp_2 = __roomStringListConverter.convertStringListToJson(value.getRedemptions());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
      }
    };
    // Compiled on first use and then reused across truncate calls rather than rebuilt each time.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM my_grocery_reward_item";
        return _query;
      }
    };
  }

  /**
   * Runs on Room's write path with inTransaction set to true and suspends the caller until the
   * batch finishes. The returned row ids follow the order of items.
   */
  @Override
  public Object insertAll(final List<MyGroceryRewardItem> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing. If any bind or insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMyGroceryRewardItem.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure, so the transaction is always closed and the database
          // is not left locked.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row in one statement. Room's invalidation tracking then makes collectors of
   * getAll re-query, and they receive an empty list.
   */
  @Override
  public Object truncate(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it returns to the pool whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is returned because the suspending Kotlin signature expects a Unit
          // result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a cold Flow: the query runs when collection starts and again each time the table
   * changes, and each run emits the full table as a fresh list. With no ORDER BY, rows arrive in
   * whatever order SQLite returns them.
   */
  @Override
  public Flow<List<MyGroceryRewardItem>> getAll() {
    final String _sql = "SELECT * FROM my_grocery_reward_item";
    // Takes zero arguments because the SQL has no placeholders. This one statement is shared by
    // every re-run of the callable below, so it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read does not open a transaction. The table array lists the tables
    // the flow observes, so changes to any other table do not re-trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"my_grocery_reward_item"}, new Callable<List<MyGroceryRewardItem>>() {
      @Override
      public List<MyGroceryRewardItem> call() throws Exception {
        // The false flag means the cursor is not copied into memory first. The null argument means
        // no cancellation signal is passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query rather than once per row. A missing
          // column throws before any row is read, so a schema that is out of step with this code
          // fails early.
          final int _cursorIndexOfGroceryRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "groceryRewardId");
          final int _cursorIndexOfRewardsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsRequired");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfGeneralDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "generalDisclaimer");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfVndrBannerCd = CursorUtil.getColumnIndexOrThrow(_cursor, "vndrBannerCd");
          final int _cursorIndexOfIsAddedToMyList = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedToMyList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
          final int _cursorIndexOfPriceSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSubType");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usageType");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPgm");
          final int _cursorIndexOfOfferSubPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSubPgm");
          final int _cursorIndexOfPurchaseInd = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInd");
          final int _cursorIndexOfCommonPromoCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "commonPromoCodes");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRank");
          final int _cursorIndexOfClipTs = CursorUtil.getColumnIndexOrThrow(_cursor, "clipTs");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfRedemptions = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptions");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<MyGroceryRewardItem> _result = new ArrayList<MyGroceryRewardItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyGroceryRewardItem _item;
            final Integer _tmpGroceryRewardId;
            // The NULL check comes first because getInt returns 0 for a NULL column, which could
            // not be told apart from a real id of 0.
            if (_cursor.isNull(_cursorIndexOfGroceryRewardId)) {
              _tmpGroceryRewardId = null;
            } else {
              _tmpGroceryRewardId = _cursor.getInt(_cursorIndexOfGroceryRewardId);
            }
            final Integer _tmpRewardsRequired;
            if (_cursor.isNull(_cursorIndexOfRewardsRequired)) {
              _tmpRewardsRequired = null;
            } else {
              _tmpRewardsRequired = _cursor.getInt(_cursorIndexOfRewardsRequired);
            }
            final String _tmpBrand;
            // Android's getString returns null for a NULL column, so the text fields need no
            // separate null check.
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpGeneralDisclaimer;
            _tmpGeneralDisclaimer = _cursor.getString(_cursorIndexOfGeneralDisclaimer);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpVndrBannerCd;
            _tmpVndrBannerCd = _cursor.getString(_cursorIndexOfVndrBannerCd);
            final Boolean _tmpIsAddedToMyList;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAddedToMyList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAddedToMyList);
            }
            // Any nonzero integer reads back as true and zero as false, while NULL stays null; for
            // example, a stored 1 becomes true.
            _tmpIsAddedToMyList = _tmp == null ? null : _tmp != 0;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPriceType;
            _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
            final String _tmpPriceSubType;
            _tmpPriceSubType = _cursor.getString(_cursorIndexOfPriceSubType);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpOfferPrice;
            _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpOfferTs;
            _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
            final String _tmpUsageType;
            _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            final String _tmpOfferPgm;
            _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
            final String _tmpOfferSubPgm;
            _tmpOfferSubPgm = _cursor.getString(_cursorIndexOfOfferSubPgm);
            final String _tmpPurchaseInd;
            _tmpPurchaseInd = _cursor.getString(_cursorIndexOfPurchaseInd);
            final String _tmpCommonPromoCodes;
            _tmpCommonPromoCodes = _cursor.getString(_cursorIndexOfCommonPromoCodes);
            final String _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getString(_cursorIndexOfCategoryRank);
            final String _tmpClipTs;
            _tmpClipTs = _cursor.getString(_cursorIndexOfClipTs);
            final List<String> _tmpEvents;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
            // The JSON text is decoded by the same converter that encoded it in bind; what a NULL
            // column decodes to depends on that converter.
            _tmpEvents = __roomStringListConverter.convertJsonToListOfString(_tmp_1);
            final List<String> _tmpRedemptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRedemptions);
            _tmpRedemptions = __roomStringListConverter.convertJsonToListOfString(_tmp_2);
            // Arguments are positional and must match the order of MyGroceryRewardItem's
            // constructor parameters. Swapping two String fields would still compile but would
            // silently put data in the wrong fields.
            _item = new MyGroceryRewardItem(_tmpGroceryRewardId,_tmpRewardsRequired,_tmpBrand,_tmpGeneralDisclaimer,_tmpCategory,_tmpVndrBannerCd,_tmpIsAddedToMyList,_tmpTitle,_tmpPriceType,_tmpPriceSubType,_tmpImage,_tmpOfferPrice,_tmpDescription,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpOfferTs,_tmpUsageType,_tmpOfferPgm,_tmpOfferSubPgm,_tmpPurchaseInd,_tmpCommonPromoCodes,_tmpCategoryRank,_tmpClipTs,_tmpEvents,_tmpRedemptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column read or a JSON conversion
          // throws.
          _cursor.close();
        }
      }

      // The shared query statement goes back to the pool only when this callable is finalized,
      // because every re-run of the flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
