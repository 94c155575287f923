/*
 * Stores and reads promo code rows in the promo_code_entity table through Room. insertAll and
 * truncate each run as one write transaction, suspending the caller via CoroutinesRoom.execute.
 * getAll returns a Flow that runs the SELECT again whenever that table changes, so a write through
 * either method sends a fresh list to active collectors. The insertion adapter and the DELETE
 * statement are built once in the constructor and reused on every call. The offer type passes
 * through PromoTypeConverter on both write and read: a number in the column, a typed value on the
 * entity.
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

import com.gg.uma.room.promo.PromoTypeConverter;
import com.dornerel.mcommerce.android.model.PromoCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class PromoDetailsDao_Impl implements PromoDetailsDao {
  // Database that all statements and transactions here run against; the Flow in getAll also uses
  // it to watch for table changes.
  private final RoomDatabase __db;

  // Built once and reused; turns each PromoCode into one INSERT OR REPLACE row.
  private final EntityInsertionAdapter<PromoCode> __insertionAdapterOfPromoCode;

  // Shared by bind and getAll, so writes and reads use the same mapping between an offer type and
  // its stored number.
  private final PromoTypeConverter __promoTypeConverter = new PromoTypeConverter();

  // Reusable DELETE that empties the table; each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // The database reference goes into both the adapter and the shared statement, so they stay tied
  // to this instance's database for every later call.
  public PromoDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromoCode = new EntityInsertionAdapter<PromoCode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 19 columns are listed in the same order as the 1-based placeholder positions used in
        // bind, so adding or moving a column means changing both together. OR REPLACE means that a
        // row whose key conflicts with an existing row replaces that row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `promo_code_entity` (`imageLink`,`buttonTitle`,`title`,`subTitle`,`offerType`,`dealID`,`promoCode`,`offerDescription`,`startDate`,`endDate`,`bgColor`,`romanceCopy`,`displayOrder`,`mobileOrder`,`mobileTargets`,`itemType`,`secondaryImage`,`secondaryTextColor`,`ctaText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PromoCode entity) {
        // Nullable text fields are bound as SQL NULL rather than as a string. For example, a
        // PromoCode with a null title binds NULL at position 3, and getAll later sets its title
        // back to null.
        if (entity.getImageLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getImageLink());
        }
        if (entity.getButtonTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getButtonTitle());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        if (entity.getSubTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSubTitle());
        }
        // The offer type is written as the number the converter returns, with no NULL branch,
        // unlike the text fields around it.
        stmt.bindLong(5, __promoTypeConverter.fromOfferType(entity.getOfferType()));
        if (entity.getDealID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDealID());
        }
        if (entity.getPromoCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPromoCode());
        }
        if (entity.getOfferDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getOfferDescription());
        }
        if (entity.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getEndDate());
        }
        if (entity.getBgColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getBgColor());
        }
        if (entity.getRomanceCopy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getRomanceCopy());
        }
        // displayOrder, mobileOrder and itemType are bound directly as numbers with no null check.
        stmt.bindLong(13, entity.getDisplayOrder());
        stmt.bindLong(14, entity.getMobileOrder());
        if (entity.getMobileTargets() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getMobileTargets());
        }
        stmt.bindLong(16, entity.getItemType());
        if (entity.getSecondaryImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getSecondaryImage());
        }
        if (entity.getSecondaryTextColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getSecondaryTextColor());
        }
        if (entity.getCtaText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getCtaText());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM promo_code_entity";
        return _query;
      }
    };
  }

  // Inserts every PromoCode in list inside one transaction and suspends until done, returning the
  // row ids in the same order as the input; an empty list gives an empty id list.
  @Override
  public Object insertAll(final List<? extends PromoCode> list,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // Opening the transaction here makes the whole batch atomic: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every earlier row of
        // this call.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPromoCode.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs after both success and failure, so the connection is never left inside an open
          // transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row of promo_code_entity and suspends until done; on an empty table nothing
  // changes.
  @Override
  public Object truncate(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken from the shared holder before the transaction and handed back in
        // finally after the transaction ends, so a failed delete still returns it for reuse.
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

  // Returns a Flow whose collection runs the query and emits the full list. It then runs the query
  // again each time Room reports a change to promo_code_entity, such as after insertAll or
  // truncate.
  @Override
  public Flow<List<PromoCode>> getAll() {
    final String _sql = "SELECT * FROM promo_code_entity";
    // Zero bind arguments because the SQL has no placeholders; the query object lives as long as
    // the Flow's callable and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"promo_code_entity"}, new Callable<List<PromoCode>>() {
      @Override
      @NonNull
      public List<PromoCode> call() throws Exception {
        // The cursor is closed in finally whether mapping the rows succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop. The lookup throws if
          // a column is missing, so a table without one of these names fails the whole read rather
          // than returning partial rows.
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
          final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offerType");
          final int _cursorIndexOfDealID = CursorUtil.getColumnIndexOrThrow(_cursor, "dealID");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
          final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfRomanceCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "romanceCopy");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfMobileOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOrder");
          final int _cursorIndexOfMobileTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileTargets");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfSecondaryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImage");
          final int _cursorIndexOfSecondaryTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryTextColor");
          final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<PromoCode> _result = new ArrayList<PromoCode>(_cursor.getCount());
          // Each row becomes a new PromoCode filled through setters. Every text column goes
          // through an isNull check, so SQL NULL becomes Java null instead of being read as text.
          while (_cursor.moveToNext()) {
            final PromoCode _item = new PromoCode();
            final String _tmpImageLink;
            if (_cursor.isNull(_cursorIndexOfImageLink)) {
              _tmpImageLink = null;
            } else {
              _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            }
            _item.setImageLink(_tmpImageLink);
            final String _tmpButtonTitle;
            if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
              _tmpButtonTitle = null;
            } else {
              _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
            }
            _item.setButtonTitle(_tmpButtonTitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _item.setSubTitle(_tmpSubTitle);
            final int _tmpOfferType;
            // Read as an int and turned back into the entity's offer type by the same converter
            // that bind used.
            _tmpOfferType = _cursor.getInt(_cursorIndexOfOfferType);
            _item.setOfferType(__promoTypeConverter.toOfferType(_tmpOfferType));
            final String _tmpDealID;
            if (_cursor.isNull(_cursorIndexOfDealID)) {
              _tmpDealID = null;
            } else {
              _tmpDealID = _cursor.getString(_cursorIndexOfDealID);
            }
            _item.setDealID(_tmpDealID);
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            _item.setPromoCode(_tmpPromoCode);
            final String _tmpOfferDescription;
            if (_cursor.isNull(_cursorIndexOfOfferDescription)) {
              _tmpOfferDescription = null;
            } else {
              _tmpOfferDescription = _cursor.getString(_cursorIndexOfOfferDescription);
            }
            _item.setOfferDescription(_tmpOfferDescription);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(_tmpEndDate);
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            _item.setBgColor(_tmpBgColor);
            final String _tmpRomanceCopy;
            if (_cursor.isNull(_cursorIndexOfRomanceCopy)) {
              _tmpRomanceCopy = null;
            } else {
              _tmpRomanceCopy = _cursor.getString(_cursorIndexOfRomanceCopy);
            }
            _item.setRomanceCopy(_tmpRomanceCopy);
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            _item.setDisplayOrder(_tmpDisplayOrder);
            final int _tmpMobileOrder;
            _tmpMobileOrder = _cursor.getInt(_cursorIndexOfMobileOrder);
            _item.setMobileOrder(_tmpMobileOrder);
            final String _tmpMobileTargets;
            if (_cursor.isNull(_cursorIndexOfMobileTargets)) {
              _tmpMobileTargets = null;
            } else {
              _tmpMobileTargets = _cursor.getString(_cursorIndexOfMobileTargets);
            }
            _item.setMobileTargets(_tmpMobileTargets);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final String _tmpSecondaryImage;
            if (_cursor.isNull(_cursorIndexOfSecondaryImage)) {
              _tmpSecondaryImage = null;
            } else {
              _tmpSecondaryImage = _cursor.getString(_cursorIndexOfSecondaryImage);
            }
            _item.setSecondaryImage(_tmpSecondaryImage);
            final String _tmpSecondaryTextColor;
            if (_cursor.isNull(_cursorIndexOfSecondaryTextColor)) {
              _tmpSecondaryTextColor = null;
            } else {
              _tmpSecondaryTextColor = _cursor.getString(_cursorIndexOfSecondaryTextColor);
            }
            _item.setSecondaryTextColor(_tmpSecondaryTextColor);
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            _item.setCtaText(_tmpCtaText);
            // Rows are added in cursor order; the SELECT has no ORDER BY, so the query does not
            // fix that order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object only when this callable is finalized, because the Flow may
      // call call many times and the query must stay usable until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
