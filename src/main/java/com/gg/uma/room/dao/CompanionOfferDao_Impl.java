/*
 * Stores and reads offer rows in the SQLite table companion_offer_entity through Room, as the
 * implementation of CompanionOfferDao. The write methods (insertAll, updateStatus,
 * updateOfferStatus, truncate) and the one-shot read getAllCompanionOffer take a Continuation and
 * go through CoroutinesRoom.execute, so they act as suspend calls that resume the caller with
 * their result. The other reads return a Flow that re-runs its query each time Room reports a
 * change to companion_offer_entity. Every row crosses the boundary as a CompanionOffer with 28
 * values. Three list fields pass through one shared RoomStringListConverter as text, the deleted
 * flag is stored as an integer, and every other field is stored as text or NULL.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gg.uma.room.companion_offer.CompanionOffer;
import com.gg.uma.room.companion_offer.RoomStringListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one RoomDatabase and builds the reusable insert, update and delete statements once in the
 * constructor, so every method shares them. The per-row read code is repeated in each query
 * method, and each copy has to stay in step with the INSERT column list and the CompanionOffer
 * constructor whenever a column is added, renamed or reordered.
 */
@SuppressWarnings("unchecked")
public final class CompanionOfferDao_Impl implements CompanionOfferDao {
  /**
   * The database every statement, cursor and transaction in this class goes through. It is passed
   * in once and never replaced, so all reads and writes here see the same connection pool and
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Turns one CompanionOffer into one INSERT OR REPLACE execution. insertAll feeds it a whole list
   * inside a single transaction.
   */
  private final EntityInsertionAdapter<CompanionOffer> __insertionAdapterOfCompanionOffer;

  /**
   * One converter instance serves both directions. bind turns the events, companionOfferIds and
   * categories lists into strings, and every read path turns those strings back into lists, so the
   * two conversions must stay inverse for a row to survive a write and a read unchanged.
   */
  private final RoomStringListConverter __roomStringListConverter = new RoomStringListConverter();

  /**
   * Compiled once and reused by updateStatus through acquire and release. Its two placeholders are
   * status first and then offer_id, in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Reused by truncate. It takes no arguments, so it is only acquired, run and released.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  /**
   * Builds the insertion adapter and both shared statements against the given database. No SQL
   * runs here; each anonymous class only supplies its query text, which is used when the statement
   * is first needed.
   */
  public CompanionOfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanionOffer = new EntityInsertionAdapter<CompanionOffer>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing row on a primary key or
        // unique constraint replaces the old row instead of failing, so a re-inserted offer
        // overwrites the stored one. The 28 column names are listed in the same order as the bind
        // indices 1 to 28 below, and the two must move together.
        return "INSERT OR REPLACE INTO `companion_offer_entity` (`offerPrice`,`offer_id`,`endDate`,`description`,`offerTs`,`brand`,`events`,`limits`,`purchaseRank`,`disclaimer`,`usageType`,`companionOfferIds`,`purchaseInd`,`image`,`imageId`,`expiryRank`,`offerPgm`,`arrivalRank`,`category_type`,`deleted`,`name`,`category`,`offerSubPgm`,`extlOfferId`,`startDate`,`status`,`couponType`,`categories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 28 placeholders from one offer. The index of each getter matches its column's
      // position in the INSERT list, for example offer_id at 2, events at 7 and status at 26.
      @Override
      public void bind(SupportSQLiteStatement stmt, CompanionOffer value) {
        // Each nullable field uses the same pattern: a Java null becomes SQL NULL through
        // bindNull, and any other value is bound as text. bindString is not called with null.
        if (value.getOfferPrice() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOfferPrice());
        }
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getOfferTs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfferTs());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        // The events list is stored as one text column. The converter's result is tested for null
        // rather than the list itself, so whatever the converter returns for a missing list
        // decides whether the column gets NULL.
        final String _tmp = __roomStringListConverter.convertStringListToJson(value.getEvents());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLimits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLimits());
        }
        if (value.getPurchaseRank() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseRank());
        }
        if (value.getDisclaimer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisclaimer());
        }
        if (value.getUsageType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsageType());
        }
        // companionOfferIds follows the same list-to-text path as events and goes into column 12.
        final String _tmp_1 = __roomStringListConverter.convertStringListToJson(value.getCompanionOfferIds());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getPurchaseInd() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPurchaseInd());
        }
        if (value.getImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImage());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageId());
        }
        if (value.getExpiryRank() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpiryRank());
        }
        if (value.getOfferPgm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOfferPgm());
        }
        if (value.getArrivalRank() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArrivalRank());
        }
        if (value.getCategoryType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategoryType());
        }
        // A nullable Boolean has three states, so it passes through a nullable Integer. null stays
        // NULL, and true and false become 1 and 0.
        final Integer _tmp_2;
        if (value.getDeleted() == null) {
          _tmp_2 = null;
        } else {
          // For example, getDeleted() returning false binds 0 into column 20, true binds 1, and
          // null takes the bindNull branch below.
          _tmp_2 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCategory());
        }
        if (value.getOfferSubPgm() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOfferSubPgm());
        }
        if (value.getExtlOfferId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExtlOfferId());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStartDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStatus());
        }
        if (value.getCouponType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCouponType());
        }
        // categories is the third list field and, like events and companionOfferIds, is stored as
        // converter text, here in the last column, 28.
        final String _tmp_3 = __roomStringListConverter.convertStringListToJson(value.getCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_3);
        }
      }
    };
    // Shared by every updateStatus call. Room hands out the compiled statement through acquire and
    // takes it back through release, which avoids compiling the SQL again on each call.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status placeholder comes first and the offer_id placeholder second. updateStatus
        // binds indices 1 and 2 in exactly that order.
        final String _query = "UPDATE companion_offer_entity SET status = ? WHERE offer_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table. The table and its schema stay
        // in place.
        final String _query = "DELETE FROM companion_offer_entity";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction and returns one row id per offer, in list order. If
   * any insert throws, nothing from the batch is kept. true tells CoroutinesRoom that the callable
   * needs a write transaction.
   */
  @Override
  public Object insertAll(final List<CompanionOffer> offerList,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Opening the transaction before the adapter runs makes the whole list one atomic unit. A
        // failure partway through rolls back every row already inserted from this list.
        __db.beginTransaction();
        try {
          // The adapter binds and runs the INSERT OR REPLACE once per element and collects the row
          // id that each insert returns. For example, a list of three offers yields a list of
          // three ids.
          List<Long> _result = __insertionAdapterOfCompanionOffer.insertAndReturnIdsList(offerList);
          // Only reached when every insert succeeded. Without it, endTransaction would roll the
          // whole batch back even though no exception was thrown.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction is always closed. It commits only
          // if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets status on the rows whose offer_id equals offerId. If no row matches, nothing changes and
   * no error is raised. The number of rows changed is not returned to the caller.
   */
  @Override
  public Object updateStatus(final String offerId, final String status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. It must be released in the finally block so the
        // next caller can reuse it rather than compile a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // status fills the first placeholder, so a null status writes SQL NULL into the status
        // column.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        // offerId fills the second placeholder. If offerId is null, the WHERE clause becomes
        // offer_id = NULL, which under SQL rules is never true, so no row is updated.
        _argIndex = 2;
        if (offerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, offerId);
        }
        // Binding happens before the transaction, and the UPDATE itself runs inside it, so the
        // change is committed only after executeUpdateDelete returns without an exception.
        __db.beginTransaction();
        try {
          // Returns the count of affected rows, but the count is discarded here, so callers cannot
          // tell whether offerId matched anything.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The transaction is closed before the statement is handed back. This ordering keeps the
          // shared statement from being reused while its own write is still open.
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties companion_offer_entity in one transaction. Since every Flow returned by this class
   * watches that table, active collectors are re-queried after this commits and then see empty
   * results, or null for the single-offer Flow.
   */
  @Override
  public Object truncate(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
        __db.beginTransaction();
        try {
          // Runs DELETE FROM over the whole table. No arguments are bound because the shared
          // statement has no placeholders.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTruncate.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads every row once and returns it as a list in whatever order SQLite yields, since the query
   * has no ORDER BY. An empty table gives an empty list, not null.
   */
  @Override
  public Object getAllCompanionOffer(Continuation<? super List<CompanionOffer>> $completion) {
    final String _sql = "SELECT * FROM companion_offer_entity";
    // Takes a pooled query object with zero bound arguments. It is returned to the pool in the
    // finally block after this single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction is opened around this read, because it is a single SELECT.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CompanionOffer>>() {
      @Override
      public List<CompanionOffer> call() throws Exception {
        // The cursor is opened without copying and with no cancellation signal. It must be closed
        // in finally on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the physical column order of SELECT * does not
          // matter. If the table lacks any of these columns, getColumnIndexOrThrow throws before
          // any row is read.
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "limits");
          final int _cursorIndexOfPurchaseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRank");
          final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usageType");
          final int _cursorIndexOfCompanionOfferIds = CursorUtil.getColumnIndexOrThrow(_cursor, "companionOfferIds");
          final int _cursorIndexOfPurchaseInd = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfExpiryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryRank");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPgm");
          final int _cursorIndexOfArrivalRank = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRank");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOfferSubPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSubPgm");
          final int _cursorIndexOfExtlOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "extlOfferId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          // The list is sized up front from the row count, so appending every row never has to
          // grow it.
          final List<CompanionOffer> _result = new ArrayList<CompanionOffer>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, including the
          // first. With zero rows the loop body never runs.
          while(_cursor.moveToNext()) {
            final CompanionOffer _item;
            final String _tmpOfferPrice;
            // Each text column is checked with isNull first, so SQL NULL maps to a Java null
            // rather than to whatever getString would give. The same check repeats for every
            // column below.
            if (_cursor.isNull(_cursorIndexOfOfferPrice)) {
              _tmpOfferPrice = null;
            } else {
              _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOfferTs;
            if (_cursor.isNull(_cursorIndexOfOfferTs)) {
              _tmpOfferTs = null;
            } else {
              _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            // The list fields are read as raw text, which may be null, and then handed to the
            // converter. The converter alone decides what a NULL or malformed value becomes.
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __roomStringListConverter.convertJsonToListOfString(_tmp);
            final String _tmpLimits;
            if (_cursor.isNull(_cursorIndexOfLimits)) {
              _tmpLimits = null;
            } else {
              _tmpLimits = _cursor.getString(_cursorIndexOfLimits);
            }
            final String _tmpPurchaseRank;
            if (_cursor.isNull(_cursorIndexOfPurchaseRank)) {
              _tmpPurchaseRank = null;
            } else {
              _tmpPurchaseRank = _cursor.getString(_cursorIndexOfPurchaseRank);
            }
            final String _tmpDisclaimer;
            if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
              _tmpDisclaimer = null;
            } else {
              _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
            }
            final String _tmpUsageType;
            if (_cursor.isNull(_cursorIndexOfUsageType)) {
              _tmpUsageType = null;
            } else {
              _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            }
            final List<String> _tmpCompanionOfferIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompanionOfferIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompanionOfferIds);
            }
            _tmpCompanionOfferIds = __roomStringListConverter.convertJsonToListOfString(_tmp_1);
            final String _tmpPurchaseInd;
            if (_cursor.isNull(_cursorIndexOfPurchaseInd)) {
              _tmpPurchaseInd = null;
            } else {
              _tmpPurchaseInd = _cursor.getString(_cursorIndexOfPurchaseInd);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpExpiryRank;
            if (_cursor.isNull(_cursorIndexOfExpiryRank)) {
              _tmpExpiryRank = null;
            } else {
              _tmpExpiryRank = _cursor.getString(_cursorIndexOfExpiryRank);
            }
            final String _tmpOfferPgm;
            if (_cursor.isNull(_cursorIndexOfOfferPgm)) {
              _tmpOfferPgm = null;
            } else {
              _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
            }
            final String _tmpArrivalRank;
            if (_cursor.isNull(_cursorIndexOfArrivalRank)) {
              _tmpArrivalRank = null;
            } else {
              _tmpArrivalRank = _cursor.getString(_cursorIndexOfArrivalRank);
            }
            final String _tmpCategoryType;
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
            }
            // Reverses the 1/0 encoding used by bind. NULL gives a null Boolean, and any stored
            // integer other than 0 is read as true.
            final Boolean _tmpDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_2 == null) {
              _tmpDeleted = null;
            } else {
              // For example, a stored 1 gives true and 0 gives false. A value such as 2, which
              // bind never writes, would also read as true.
              _tmpDeleted = _tmp_2 != 0;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpOfferSubPgm;
            if (_cursor.isNull(_cursorIndexOfOfferSubPgm)) {
              _tmpOfferSubPgm = null;
            } else {
              _tmpOfferSubPgm = _cursor.getString(_cursorIndexOfOfferSubPgm);
            }
            final String _tmpExtlOfferId;
            if (_cursor.isNull(_cursorIndexOfExtlOfferId)) {
              _tmpExtlOfferId = null;
            } else {
              _tmpExtlOfferId = _cursor.getString(_cursorIndexOfExtlOfferId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCouponType;
            if (_cursor.isNull(_cursorIndexOfCouponType)) {
              _tmpCouponType = null;
            } else {
              _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType);
            }
            final List<String> _tmpCategories;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __roomStringListConverter.convertJsonToListOfString(_tmp_3);
            // The constructor arguments follow the same 28-column order as the INSERT list, so a
            // change to CompanionOffer's parameter order has to be mirrored here and in every
            // other read path.
            _item = new CompanionOffer(_tmpOfferPrice,_tmpOfferId,_tmpEndDate,_tmpDescription,_tmpOfferTs,_tmpBrand,_tmpEvents,_tmpLimits,_tmpPurchaseRank,_tmpDisclaimer,_tmpUsageType,_tmpCompanionOfferIds,_tmpPurchaseInd,_tmpImage,_tmpImageId,_tmpExpiryRank,_tmpOfferPgm,_tmpArrivalRank,_tmpCategoryType,_tmpDeleted,_tmpName,_tmpCategory,_tmpOfferSubPgm,_tmpExtlOfferId,_tmpStartDate,_tmpStatus,_tmpCouponType,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, both inside finally, so an
          // exception during mapping still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that runs the full-table query when collected and runs it again each time Room
   * invalidates companion_offer_entity, so collectors receive a fresh list after every insert,
   * update or delete on that table.
   */
  @Override
  public Flow<List<CompanionOffer>> getCompanionOffer() {
    final String _sql = "SELECT * FROM companion_offer_entity";
    // The query object is created once here and reused for every re-emission of the Flow, so it
    // cannot be released after each run the way getAllCompanionOffer releases its query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations should re-trigger the callable. Writes to
    // other tables do not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"companion_offer_entity"}, new Callable<List<CompanionOffer>>() {
      @Override
      public List<CompanionOffer> call() throws Exception {
        // Each emission opens a new cursor on the same pooled query, and the per-row mapping
        // matches getAllCompanionOffer.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "limits");
          final int _cursorIndexOfPurchaseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRank");
          final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usageType");
          final int _cursorIndexOfCompanionOfferIds = CursorUtil.getColumnIndexOrThrow(_cursor, "companionOfferIds");
          final int _cursorIndexOfPurchaseInd = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfExpiryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryRank");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPgm");
          final int _cursorIndexOfArrivalRank = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRank");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOfferSubPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSubPgm");
          final int _cursorIndexOfExtlOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "extlOfferId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final List<CompanionOffer> _result = new ArrayList<CompanionOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanionOffer _item;
            final String _tmpOfferPrice;
            if (_cursor.isNull(_cursorIndexOfOfferPrice)) {
              _tmpOfferPrice = null;
            } else {
              _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOfferTs;
            if (_cursor.isNull(_cursorIndexOfOfferTs)) {
              _tmpOfferTs = null;
            } else {
              _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __roomStringListConverter.convertJsonToListOfString(_tmp);
            final String _tmpLimits;
            if (_cursor.isNull(_cursorIndexOfLimits)) {
              _tmpLimits = null;
            } else {
              _tmpLimits = _cursor.getString(_cursorIndexOfLimits);
            }
            final String _tmpPurchaseRank;
            if (_cursor.isNull(_cursorIndexOfPurchaseRank)) {
              _tmpPurchaseRank = null;
            } else {
              _tmpPurchaseRank = _cursor.getString(_cursorIndexOfPurchaseRank);
            }
            final String _tmpDisclaimer;
            if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
              _tmpDisclaimer = null;
            } else {
              _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
            }
            final String _tmpUsageType;
            if (_cursor.isNull(_cursorIndexOfUsageType)) {
              _tmpUsageType = null;
            } else {
              _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            }
            final List<String> _tmpCompanionOfferIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompanionOfferIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompanionOfferIds);
            }
            _tmpCompanionOfferIds = __roomStringListConverter.convertJsonToListOfString(_tmp_1);
            final String _tmpPurchaseInd;
            if (_cursor.isNull(_cursorIndexOfPurchaseInd)) {
              _tmpPurchaseInd = null;
            } else {
              _tmpPurchaseInd = _cursor.getString(_cursorIndexOfPurchaseInd);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpExpiryRank;
            if (_cursor.isNull(_cursorIndexOfExpiryRank)) {
              _tmpExpiryRank = null;
            } else {
              _tmpExpiryRank = _cursor.getString(_cursorIndexOfExpiryRank);
            }
            final String _tmpOfferPgm;
            if (_cursor.isNull(_cursorIndexOfOfferPgm)) {
              _tmpOfferPgm = null;
            } else {
              _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
            }
            final String _tmpArrivalRank;
            if (_cursor.isNull(_cursorIndexOfArrivalRank)) {
              _tmpArrivalRank = null;
            } else {
              _tmpArrivalRank = _cursor.getString(_cursorIndexOfArrivalRank);
            }
            final String _tmpCategoryType;
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_2 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_2 != 0;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpOfferSubPgm;
            if (_cursor.isNull(_cursorIndexOfOfferSubPgm)) {
              _tmpOfferSubPgm = null;
            } else {
              _tmpOfferSubPgm = _cursor.getString(_cursorIndexOfOfferSubPgm);
            }
            final String _tmpExtlOfferId;
            if (_cursor.isNull(_cursorIndexOfExtlOfferId)) {
              _tmpExtlOfferId = null;
            } else {
              _tmpExtlOfferId = _cursor.getString(_cursorIndexOfExtlOfferId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCouponType;
            if (_cursor.isNull(_cursorIndexOfCouponType)) {
              _tmpCouponType = null;
            } else {
              _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType);
            }
            final List<String> _tmpCategories;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __roomStringListConverter.convertJsonToListOfString(_tmp_3);
            _item = new CompanionOffer(_tmpOfferPrice,_tmpOfferId,_tmpEndDate,_tmpDescription,_tmpOfferTs,_tmpBrand,_tmpEvents,_tmpLimits,_tmpPurchaseRank,_tmpDisclaimer,_tmpUsageType,_tmpCompanionOfferIds,_tmpPurchaseInd,_tmpImage,_tmpImageId,_tmpExpiryRank,_tmpOfferPgm,_tmpArrivalRank,_tmpCategoryType,_tmpDeleted,_tmpName,_tmpCategory,_tmpOfferSubPgm,_tmpExtlOfferId,_tmpStartDate,_tmpStatus,_tmpCouponType,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query stays bound and alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned once this callable object is garbage-collected, which happens
      // only after the Flow no longer references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches a single offer by offer_id and emits either that offer or null, again after each
   * change to the table.
   */
  @Override
  public Flow<CompanionOffer> getCompanionOffer(final String offerId) {
    final String _sql = "SELECT * FROM companion_offer_entity WHERE offer_id = ?";
    // A pooled query with one argument slot for offer_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the Flow is built, so every later re-run looks up the same
    // id. A null id binds NULL, and offer_id = NULL matches no row, so such a Flow emits null.
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"companion_offer_entity"}, new Callable<CompanionOffer>() {
      @Override
      public CompanionOffer call() throws Exception {
        // Each emission reads the row afresh from the database, so status changes made through
        // updateStatus or updateOfferStatus show up in the next emitted object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "limits");
          final int _cursorIndexOfPurchaseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRank");
          final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usageType");
          final int _cursorIndexOfCompanionOfferIds = CursorUtil.getColumnIndexOrThrow(_cursor, "companionOfferIds");
          final int _cursorIndexOfPurchaseInd = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfExpiryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryRank");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPgm");
          final int _cursorIndexOfArrivalRank = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRank");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOfferSubPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSubPgm");
          final int _cursorIndexOfExtlOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "extlOfferId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final CompanionOffer _result;
          // Only the first row is read. If several rows shared the same offer_id, the rest would
          // be ignored, and since there is no ORDER BY, which of them is first is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpOfferPrice;
            if (_cursor.isNull(_cursorIndexOfOfferPrice)) {
              _tmpOfferPrice = null;
            } else {
              _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOfferTs;
            if (_cursor.isNull(_cursorIndexOfOfferTs)) {
              _tmpOfferTs = null;
            } else {
              _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __roomStringListConverter.convertJsonToListOfString(_tmp);
            final String _tmpLimits;
            if (_cursor.isNull(_cursorIndexOfLimits)) {
              _tmpLimits = null;
            } else {
              _tmpLimits = _cursor.getString(_cursorIndexOfLimits);
            }
            final String _tmpPurchaseRank;
            if (_cursor.isNull(_cursorIndexOfPurchaseRank)) {
              _tmpPurchaseRank = null;
            } else {
              _tmpPurchaseRank = _cursor.getString(_cursorIndexOfPurchaseRank);
            }
            final String _tmpDisclaimer;
            if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
              _tmpDisclaimer = null;
            } else {
              _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
            }
            final String _tmpUsageType;
            if (_cursor.isNull(_cursorIndexOfUsageType)) {
              _tmpUsageType = null;
            } else {
              _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            }
            final List<String> _tmpCompanionOfferIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompanionOfferIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompanionOfferIds);
            }
            _tmpCompanionOfferIds = __roomStringListConverter.convertJsonToListOfString(_tmp_1);
            final String _tmpPurchaseInd;
            if (_cursor.isNull(_cursorIndexOfPurchaseInd)) {
              _tmpPurchaseInd = null;
            } else {
              _tmpPurchaseInd = _cursor.getString(_cursorIndexOfPurchaseInd);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpExpiryRank;
            if (_cursor.isNull(_cursorIndexOfExpiryRank)) {
              _tmpExpiryRank = null;
            } else {
              _tmpExpiryRank = _cursor.getString(_cursorIndexOfExpiryRank);
            }
            final String _tmpOfferPgm;
            if (_cursor.isNull(_cursorIndexOfOfferPgm)) {
              _tmpOfferPgm = null;
            } else {
              _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
            }
            final String _tmpArrivalRank;
            if (_cursor.isNull(_cursorIndexOfArrivalRank)) {
              _tmpArrivalRank = null;
            } else {
              _tmpArrivalRank = _cursor.getString(_cursorIndexOfArrivalRank);
            }
            final String _tmpCategoryType;
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_2 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_2 != 0;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpOfferSubPgm;
            if (_cursor.isNull(_cursorIndexOfOfferSubPgm)) {
              _tmpOfferSubPgm = null;
            } else {
              _tmpOfferSubPgm = _cursor.getString(_cursorIndexOfOfferSubPgm);
            }
            final String _tmpExtlOfferId;
            if (_cursor.isNull(_cursorIndexOfExtlOfferId)) {
              _tmpExtlOfferId = null;
            } else {
              _tmpExtlOfferId = _cursor.getString(_cursorIndexOfExtlOfferId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCouponType;
            if (_cursor.isNull(_cursorIndexOfCouponType)) {
              _tmpCouponType = null;
            } else {
              _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType);
            }
            final List<String> _tmpCategories;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __roomStringListConverter.convertJsonToListOfString(_tmp_3);
            _result = new CompanionOffer(_tmpOfferPrice,_tmpOfferId,_tmpEndDate,_tmpDescription,_tmpOfferTs,_tmpBrand,_tmpEvents,_tmpLimits,_tmpPurchaseRank,_tmpDisclaimer,_tmpUsageType,_tmpCompanionOfferIds,_tmpPurchaseInd,_tmpImage,_tmpImageId,_tmpExpiryRank,_tmpOfferPgm,_tmpArrivalRank,_tmpCategoryType,_tmpDeleted,_tmpName,_tmpCategory,_tmpOfferSubPgm,_tmpExtlOfferId,_tmpStartDate,_tmpStatus,_tmpCouponType,_tmpCategories);
          } else {
            // An empty result, caused by a missing id or by a truncate, gives null, so collectors
            // must handle a null emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the offers whose category_type matches a LIKE pattern, again after every change to the
   * table.
   */
  @Override
  public Flow<List<CompanionOffer>> getDealsForCategory(final String categoryType) {
    // The argument is used as the LIKE pattern itself, so wildcards such as % or _ in categoryType
    // act as wildcards, and a value without them matches only the exact text. By default, SQLite
    // LIKE ignores ASCII letter case.
    final String _sql = "SELECT * FROM companion_offer_entity WHERE category_type like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryType binds NULL, and category_type LIKE NULL is never true, so the Flow then
    // emits empty lists.
    if (categoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryType);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"companion_offer_entity"}, new Callable<List<CompanionOffer>>() {
      @Override
      public List<CompanionOffer> call() throws Exception {
        // The per-row mapping below matches getAllCompanionOffer, but only the rows that pass the
        // LIKE filter reach it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "limits");
          final int _cursorIndexOfPurchaseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRank");
          final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usageType");
          final int _cursorIndexOfCompanionOfferIds = CursorUtil.getColumnIndexOrThrow(_cursor, "companionOfferIds");
          final int _cursorIndexOfPurchaseInd = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfExpiryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryRank");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPgm");
          final int _cursorIndexOfArrivalRank = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRank");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOfferSubPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSubPgm");
          final int _cursorIndexOfExtlOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "extlOfferId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          // The list is again sized from the cursor's row count, which here counts only the
          // matching rows.
          final List<CompanionOffer> _result = new ArrayList<CompanionOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanionOffer _item;
            final String _tmpOfferPrice;
            if (_cursor.isNull(_cursorIndexOfOfferPrice)) {
              _tmpOfferPrice = null;
            } else {
              _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOfferTs;
            if (_cursor.isNull(_cursorIndexOfOfferTs)) {
              _tmpOfferTs = null;
            } else {
              _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __roomStringListConverter.convertJsonToListOfString(_tmp);
            final String _tmpLimits;
            if (_cursor.isNull(_cursorIndexOfLimits)) {
              _tmpLimits = null;
            } else {
              _tmpLimits = _cursor.getString(_cursorIndexOfLimits);
            }
            final String _tmpPurchaseRank;
            if (_cursor.isNull(_cursorIndexOfPurchaseRank)) {
              _tmpPurchaseRank = null;
            } else {
              _tmpPurchaseRank = _cursor.getString(_cursorIndexOfPurchaseRank);
            }
            final String _tmpDisclaimer;
            if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
              _tmpDisclaimer = null;
            } else {
              _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
            }
            final String _tmpUsageType;
            if (_cursor.isNull(_cursorIndexOfUsageType)) {
              _tmpUsageType = null;
            } else {
              _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            }
            final List<String> _tmpCompanionOfferIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompanionOfferIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompanionOfferIds);
            }
            _tmpCompanionOfferIds = __roomStringListConverter.convertJsonToListOfString(_tmp_1);
            final String _tmpPurchaseInd;
            if (_cursor.isNull(_cursorIndexOfPurchaseInd)) {
              _tmpPurchaseInd = null;
            } else {
              _tmpPurchaseInd = _cursor.getString(_cursorIndexOfPurchaseInd);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpExpiryRank;
            if (_cursor.isNull(_cursorIndexOfExpiryRank)) {
              _tmpExpiryRank = null;
            } else {
              _tmpExpiryRank = _cursor.getString(_cursorIndexOfExpiryRank);
            }
            final String _tmpOfferPgm;
            if (_cursor.isNull(_cursorIndexOfOfferPgm)) {
              _tmpOfferPgm = null;
            } else {
              _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
            }
            final String _tmpArrivalRank;
            if (_cursor.isNull(_cursorIndexOfArrivalRank)) {
              _tmpArrivalRank = null;
            } else {
              _tmpArrivalRank = _cursor.getString(_cursorIndexOfArrivalRank);
            }
            final String _tmpCategoryType;
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_2 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_2 != 0;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpOfferSubPgm;
            if (_cursor.isNull(_cursorIndexOfOfferSubPgm)) {
              _tmpOfferSubPgm = null;
            } else {
              _tmpOfferSubPgm = _cursor.getString(_cursorIndexOfOfferSubPgm);
            }
            final String _tmpExtlOfferId;
            if (_cursor.isNull(_cursorIndexOfExtlOfferId)) {
              _tmpExtlOfferId = null;
            } else {
              _tmpExtlOfferId = _cursor.getString(_cursorIndexOfExtlOfferId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCouponType;
            if (_cursor.isNull(_cursorIndexOfCouponType)) {
              _tmpCouponType = null;
            } else {
              _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType);
            }
            final List<String> _tmpCategories;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __roomStringListConverter.convertJsonToListOfString(_tmp_3);
            _item = new CompanionOffer(_tmpOfferPrice,_tmpOfferId,_tmpEndDate,_tmpDescription,_tmpOfferTs,_tmpBrand,_tmpEvents,_tmpLimits,_tmpPurchaseRank,_tmpDisclaimer,_tmpUsageType,_tmpCompanionOfferIds,_tmpPurchaseInd,_tmpImage,_tmpImageId,_tmpExpiryRank,_tmpOfferPgm,_tmpArrivalRank,_tmpCategoryType,_tmpDeleted,_tmpName,_tmpCategory,_tmpOfferSubPgm,_tmpExtlOfferId,_tmpStartDate,_tmpStatus,_tmpCouponType,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in the other Flow reads, only the cursor is closed here, and the query is kept for
          // the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the offers whose offer_id appears in offerIds, re-running on each change to the table.
   * Because the SQL text depends on the list size, it is built here rather than held as a fixed
   * string.
   */
  @Override
  public Flow<List<CompanionOffer>> getCompanionOfferDetails(final List<String> offerIds) {
    // The statement is assembled piece by piece so the IN list can hold exactly one placeholder
    // per requested id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM companion_offer_entity WHERE offer_id IN (");
    // The list size is read once, so ids added to the list after this call do not join the query.
    final int _inputSize = offerIds.size();
    // Appends one ? per id, separated by commas. For three ids the SQL ends with offer_id IN
    // (?,?,?), and with an empty list it ends with IN ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count because the SQL has no other placeholders. For three
    // ids, _argCount is 0 + 3 = 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order starting at index 1. A null entry binds NULL, which matches no row,
    // and a repeated id simply matches the same row again without duplicating it in the result.
    for (String _item : offerIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The result order comes from SQLite, not from the order of offerIds, since the query has no
    // ORDER BY.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"companion_offer_entity"}, new Callable<List<CompanionOffer>>() {
      @Override
      public List<CompanionOffer> call() throws Exception {
        // Each run opens a new cursor on the query that was bound once above, so every emission
        // uses the same id list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "limits");
          final int _cursorIndexOfPurchaseRank = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseRank");
          final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usageType");
          final int _cursorIndexOfCompanionOfferIds = CursorUtil.getColumnIndexOrThrow(_cursor, "companionOfferIds");
          final int _cursorIndexOfPurchaseInd = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfExpiryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryRank");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPgm");
          final int _cursorIndexOfArrivalRank = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalRank");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfOfferSubPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerSubPgm");
          final int _cursorIndexOfExtlOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "extlOfferId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final List<CompanionOffer> _result = new ArrayList<CompanionOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanionOffer _item;
            final String _tmpOfferPrice;
            if (_cursor.isNull(_cursorIndexOfOfferPrice)) {
              _tmpOfferPrice = null;
            } else {
              _tmpOfferPrice = _cursor.getString(_cursorIndexOfOfferPrice);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOfferTs;
            if (_cursor.isNull(_cursorIndexOfOfferTs)) {
              _tmpOfferTs = null;
            } else {
              _tmpOfferTs = _cursor.getString(_cursorIndexOfOfferTs);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __roomStringListConverter.convertJsonToListOfString(_tmp);
            final String _tmpLimits;
            if (_cursor.isNull(_cursorIndexOfLimits)) {
              _tmpLimits = null;
            } else {
              _tmpLimits = _cursor.getString(_cursorIndexOfLimits);
            }
            final String _tmpPurchaseRank;
            if (_cursor.isNull(_cursorIndexOfPurchaseRank)) {
              _tmpPurchaseRank = null;
            } else {
              _tmpPurchaseRank = _cursor.getString(_cursorIndexOfPurchaseRank);
            }
            final String _tmpDisclaimer;
            if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
              _tmpDisclaimer = null;
            } else {
              _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
            }
            final String _tmpUsageType;
            if (_cursor.isNull(_cursorIndexOfUsageType)) {
              _tmpUsageType = null;
            } else {
              _tmpUsageType = _cursor.getString(_cursorIndexOfUsageType);
            }
            final List<String> _tmpCompanionOfferIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompanionOfferIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompanionOfferIds);
            }
            _tmpCompanionOfferIds = __roomStringListConverter.convertJsonToListOfString(_tmp_1);
            final String _tmpPurchaseInd;
            if (_cursor.isNull(_cursorIndexOfPurchaseInd)) {
              _tmpPurchaseInd = null;
            } else {
              _tmpPurchaseInd = _cursor.getString(_cursorIndexOfPurchaseInd);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageId;
            if (_cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final String _tmpExpiryRank;
            if (_cursor.isNull(_cursorIndexOfExpiryRank)) {
              _tmpExpiryRank = null;
            } else {
              _tmpExpiryRank = _cursor.getString(_cursorIndexOfExpiryRank);
            }
            final String _tmpOfferPgm;
            if (_cursor.isNull(_cursorIndexOfOfferPgm)) {
              _tmpOfferPgm = null;
            } else {
              _tmpOfferPgm = _cursor.getString(_cursorIndexOfOfferPgm);
            }
            final String _tmpArrivalRank;
            if (_cursor.isNull(_cursorIndexOfArrivalRank)) {
              _tmpArrivalRank = null;
            } else {
              _tmpArrivalRank = _cursor.getString(_cursorIndexOfArrivalRank);
            }
            final String _tmpCategoryType;
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_2 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_2 != 0;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpOfferSubPgm;
            if (_cursor.isNull(_cursorIndexOfOfferSubPgm)) {
              _tmpOfferSubPgm = null;
            } else {
              _tmpOfferSubPgm = _cursor.getString(_cursorIndexOfOfferSubPgm);
            }
            final String _tmpExtlOfferId;
            if (_cursor.isNull(_cursorIndexOfExtlOfferId)) {
              _tmpExtlOfferId = null;
            } else {
              _tmpExtlOfferId = _cursor.getString(_cursorIndexOfExtlOfferId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCouponType;
            if (_cursor.isNull(_cursorIndexOfCouponType)) {
              _tmpCouponType = null;
            } else {
              _tmpCouponType = _cursor.getString(_cursorIndexOfCouponType);
            }
            final List<String> _tmpCategories;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __roomStringListConverter.convertJsonToListOfString(_tmp_3);
            _item = new CompanionOffer(_tmpOfferPrice,_tmpOfferId,_tmpEndDate,_tmpDescription,_tmpOfferTs,_tmpBrand,_tmpEvents,_tmpLimits,_tmpPurchaseRank,_tmpDisclaimer,_tmpUsageType,_tmpCompanionOfferIds,_tmpPurchaseInd,_tmpImage,_tmpImageId,_tmpExpiryRank,_tmpOfferPgm,_tmpArrivalRank,_tmpCategoryType,_tmpDeleted,_tmpName,_tmpCategory,_tmpOfferSubPgm,_tmpExtlOfferId,_tmpStartDate,_tmpStatus,_tmpCouponType,_tmpCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The pooled query lives as long as this callable
          // does.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets the same status on every row whose offer_id is in the list, all in one statement and one
   * transaction, so either all matching rows change or none do.
   */
  @Override
  public Object updateOfferStatus(final List<String> offerId, final String status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built inside the callable, so its placeholder count follows the list size at
        // the moment the write runs, not when the method was called.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE companion_offer_entity SET status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE offer_id in (");
        // The size fixes how many id placeholders follow the status placeholder. For two ids the
        // text is UPDATE companion_offer_entity SET status = ? WHERE offer_id in (?,?).
        final int _inputSize = offerId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        int _argIndex = 1;
        // This statement is compiled fresh on each call instead of being shared, because its SQL
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // status takes index 1 because its placeholder comes first in the SQL text, and a null
        // status writes NULL into each matched row.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        // The ids start at index 2, right after status. For ids a and b, a binds at 2 and b at 3,
        // matching the two placeholders inside the parentheses.
        _argIndex = 2;
        for (String _item : offerId) {
          // A null id binds NULL, and offer_id = NULL never holds inside IN, so that entry updates
          // nothing while the other ids still apply.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction opens only after all binding is done, so a bind failure throws before
        // any transaction is started.
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded, so ids that match no row go unreported.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
