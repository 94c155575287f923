/*
 * Keeps gallery offer rewards in the gallery_offer_reward table. insertAll upserts a list in one
 * transaction, truncate empties the table, updateStatus rewrites the status of the rows with a
 * given reward id, and getAll returns a Flow of every row that reads again whenever the table
 * changes. One converter instance handles the two list columns both ways. Each write uses a
 * statement prepared once in the constructor, and the two shared statements are acquired and
 * released per call so later calls reuse them.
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

import com.gg.uma.room.companion_offer.RoomStringListConverter;
import com.gg.uma.room.reward.GalleryOfferReward;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for gallery_offer_reward, as Room's compiler makes it from GalleryOfferRewardDao:
 * bulk upsert, clear, a status update by reward id and an observable read of every row. The event
 * and redemption lists are stored as JSON text through RoomStringListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryOfferRewardDao_Impl implements GalleryOfferRewardDao {
  private final RoomDatabase __db;

  // Built once; its INSERT statement is reused for each row of an insertAll.
  private final EntityInsertionAdapter<GalleryOfferReward> __insertionAdapterOfGalleryOfferReward;

  // Shared by the events and redemptions columns for writing and reading.
  private final RoomStringListConverter __roomStringListConverter = new RoomStringListConverter();

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Prepared UPDATE reused by every updateStatus call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public GalleryOfferRewardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGalleryOfferReward = new EntityInsertionAdapter<GalleryOfferReward>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-two placeholders in the listed column order; INSERT OR REPLACE lets a row
        // clashing on a key overwrite the stored one, so saving a reward again updates it.
        return "INSERT OR REPLACE INTO `gallery_offer_reward` (`offerPrice`,`grocery_reward_id`,`order`,`endDate`,`startDate`,`description`,`offerTs`,`events`,`categoryRank`,`generalDisclaimer`,`redemptions`,`purchaseInd`,`image`,`title`,`specialRank`,`rewardsRequired`,`offerPgm`,`category`,`displayStartDate`,`displayEndDate`,`usageType`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GalleryOfferReward entity) {
        // Each nullable text field is written as SQL NULL when absent, so it reads back as null.
        if (entity.getOfferPrice() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getOfferPrice());
        }
        // grocery_reward_id is bound with no null check and must be non-null; updateStatus matches
        // rows on this column.
        stmt.bindString(2, entity.getGroceryRewardId());
        // order is a non-null int written as a number.
        stmt.bindLong(3, entity.getOrder());
        if (entity.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getEndDate());
        }
        if (entity.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getStartDate());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDescription());
        }
        if (entity.getOfferTs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getOfferTs());
        }
        // The list becomes text first; if the converter returns null, the column gets SQL NULL.
        final String _tmpEvents = __roomStringListConverter.convertStringListToJson(entity.getEvents());
        if (_tmpEvents == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpEvents);
        }
        if (entity.getCategoryRank() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCategoryRank());
        }
        if (entity.getGeneralDisclaimer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getGeneralDisclaimer());
        }
        // Same conversion as events, applied to the redemptions list.
        final String _tmpRedemptions = __roomStringListConverter.convertStringListToJson(entity.getRedemptions());
        if (_tmpRedemptions == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpRedemptions);
        }
        if (entity.getPurchaseInd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getPurchaseInd());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getImage());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getTitle());
        }
        // specialRank and rewardsRequired are non-null ints, written as numbers.
        stmt.bindLong(15, entity.getSpecialRank());
        stmt.bindLong(16, entity.getRewardsRequired());
        if (entity.getOfferPgm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getOfferPgm());
        }
        if (entity.getCategory() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getCategory());
        }
        if (entity.getDisplayStartDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getDisplayStartDate());
        }
        if (entity.getDisplayEndDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getDisplayEndDate());
        }
        if (entity.getUsageType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getUsageType());
        }
        // status may be NULL here, unlike in updateStatus, which binds it with no null check.
        if (entity.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getStatus());
        }
      }
    };
    // Shared DELETE, acquired and released inside truncate.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM gallery_offer_reward";
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every row with the given grocery_reward_id gets the new status; an id that matches no
        // row changes nothing and raises no error.
        return "UPDATE gallery_offer_reward SET status = ? WHERE grocery_reward_id = ?";
      }
    };
  }

  @Override
  public Object insertAll(final List<GalleryOfferReward> list,
      final Continuation<? super List<Long>> continuation) {
    // The whole list runs in one transaction: if row 4 of 10 throws, rows 1 to 3 are rolled back
    // as well. Ids come back in list order, and an empty list yields an empty id list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGalleryOfferReward.insertAndReturnIdsList(list);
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
        // Acquired before the transaction and released in finally after it ends, even when the
        // delete throws.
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
  public Object updateStatus(final String offerId, final String status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired for this call; both values are bound with bindString and no null check, so
        // neither may be null.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        // The status is the first placeholder, the reward id the second.
        _stmt.bindString(1, status);
        _stmt.bindString(2, offerId);
        __db.beginTransaction();
        try {
          // Commits only when the update returns without throwing; otherwise endTransaction rolls
          // it back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the next updateStatus call can reuse the
          // statement.
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<GalleryOfferReward>> getAll() {
    // No arguments, hence 0 bind slots.
    final String _sql = "SELECT * FROM gallery_offer_reward";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches gallery_offer_reward and runs this Callable again after each change, so
    // collectors get the fresh full list; false means no transaction around the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gallery_offer_reward"}, new Callable<List<GalleryOfferReward>>() {
      @Override
      @NonNull
      public List<GalleryOfferReward> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a renamed or missing column
          // throws rather than reading the wrong data.
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfGroceryRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_reward_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOfferTs = CursorUtil.getColumnIndexOrThrow(_cursor, "offerTs");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryRank");
          final int _cursorIndexOfGeneralDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "generalDisclaimer");
          final int _cursorIndexOfRedemptions = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptions");
          final int _cursorIndexOfPurchaseInd = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSpecialRank = CursorUtil.getColumnIndexOrThrow(_cursor, "specialRank");
          final int _cursorIndexOfRewardsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsRequired");
          final int _cursorIndexOfOfferPgm = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPgm");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDisplayStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStartDate");
          final int _cursorIndexOfDisplayEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayEndDate");
          final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usageType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Presized to the row count; an empty table yields an empty list.
          final List<GalleryOfferReward> _result = new ArrayList<GalleryOfferReward>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOfferPrice = _cursor.isNull(_cursorIndexOfOfferPrice) ? null : _cursor.getString(_cursorIndexOfOfferPrice);
            // grocery_reward_id, order, specialRank and rewardsRequired are read with no null
            // check; every other column checks isNull first.
            final String _tmpGroceryRewardId = _cursor.getString(_cursorIndexOfGroceryRewardId);
            final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpEndDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpStartDate = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final String _tmpOfferTs = _cursor.isNull(_cursorIndexOfOfferTs) ? null : _cursor.getString(_cursorIndexOfOfferTs);
            // A NULL events column reaches the converter as null, and the converter's result
            // becomes the field.
            final List<String> _tmpEvents = __roomStringListConverter.convertJsonToListOfString(_cursor.isNull(_cursorIndexOfEvents) ? null : _cursor.getString(_cursorIndexOfEvents));
            final String _tmpCategoryRank = _cursor.isNull(_cursorIndexOfCategoryRank) ? null : _cursor.getString(_cursorIndexOfCategoryRank);
            final String _tmpGeneralDisclaimer = _cursor.isNull(_cursorIndexOfGeneralDisclaimer) ? null : _cursor.getString(_cursorIndexOfGeneralDisclaimer);
            // Same handling as events, for redemptions.
            final List<String> _tmpRedemptions = __roomStringListConverter.convertJsonToListOfString(_cursor.isNull(_cursorIndexOfRedemptions) ? null : _cursor.getString(_cursorIndexOfRedemptions));
            final String _tmpPurchaseInd = _cursor.isNull(_cursorIndexOfPurchaseInd) ? null : _cursor.getString(_cursorIndexOfPurchaseInd);
            final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            final int _tmpSpecialRank = _cursor.getInt(_cursorIndexOfSpecialRank);
            final int _tmpRewardsRequired = _cursor.getInt(_cursorIndexOfRewardsRequired);
            final String _tmpOfferPgm = _cursor.isNull(_cursorIndexOfOfferPgm) ? null : _cursor.getString(_cursorIndexOfOfferPgm);
            final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final String _tmpDisplayStartDate = _cursor.isNull(_cursorIndexOfDisplayStartDate) ? null : _cursor.getString(_cursorIndexOfDisplayStartDate);
            final String _tmpDisplayEndDate = _cursor.isNull(_cursorIndexOfDisplayEndDate) ? null : _cursor.getString(_cursorIndexOfDisplayEndDate);
            final String _tmpUsageType = _cursor.isNull(_cursorIndexOfUsageType) ? null : _cursor.getString(_cursorIndexOfUsageType);
            final String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
            // Constructor arguments follow the insert's column order, ending with status.
            _result.add(new GalleryOfferReward(_tmpOfferPrice, _tmpGroceryRewardId, _tmpOrder, _tmpEndDate, _tmpStartDate, _tmpDescription, _tmpOfferTs, _tmpEvents, _tmpCategoryRank, _tmpGeneralDisclaimer, _tmpRedemptions, _tmpPurchaseInd, _tmpImage, _tmpTitle, _tmpSpecialRank, _tmpRewardsRequired, _tmpOfferPgm, _tmpCategory, _tmpDisplayStartDate, _tmpDisplayEndDate, _tmpUsageType, _tmpStatus));
          }
          // The list holds one reward per row, in the order the cursor returned them.
          return _result;
        } finally {
          // Only the cursor is closed; the query statement must survive for the Flow's later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is finalized, once the Flow no longer holds it.
        _statement.release();
      }
    });
  }
}
