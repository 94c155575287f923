/*
 * Keeps a rewards summary in the rewards_summary table through Room. insertReward and truncate
 * each run as one write transaction via CoroutinesRoom.execute. getRewardSummary returns a Flow
 * that reads the table again whenever it changes and emits only the first row, or null when the
 * table is empty. The insert adapter and DELETE statement are built once in the constructor and
 * reused on every call.
 */
package com.gg.uma.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gg.uma.room.reward.Rewards;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class RewardSummaryDao_Impl implements RewardSummaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Rewards> __insertionAdapterOfRewards;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public RewardSummaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewards = new EntityInsertionAdapter<Rewards>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order matches bind positions 1 to 5. OR REPLACE means that inserting with a
        // key that already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `rewards_summary` (`id`,`lastUpdated`,`rewardPoints`,`rewardsAvailable`,`rewardsExpire`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Rewards entity) {
        // All five fields are bound as numbers with no null branch, so every column receives a
        // value.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getLastUpdated());
        stmt.bindLong(3, entity.getRewardPoints());
        stmt.bindLong(4, entity.getRewardsAvailable());
        stmt.bindLong(5, entity.getRewardsExpire());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rewards_summary";
        return _query;
      }
    };
  }

  // Inserts one Rewards inside a transaction and suspends until done; an exception skips
  // setTransactionSuccessful, so endTransaction rolls the insert back.
  @Override
  public Object insertReward(final Rewards rewards, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRewards.insert(rewards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object truncate(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // DELETE statement returns for reuse even if the delete throws.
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

  // The Flow runs call again whenever rewards_summary changes, such as after insertReward or
  // truncate, so collectors see each update.
  @Override
  public Flow<Rewards> getRewardSummary() {
    final String _sql = "SELECT * FROM rewards_summary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rewards_summary"}, new Callable<Rewards>() {
      @Override
      @Nullable
      public Rewards call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoints");
          final int _cursorIndexOfRewardsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsAvailable");
          final int _cursorIndexOfRewardsExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsExpire");
          final Rewards _result;
          // Only the first row is read, and with several rows the SELECT has no ORDER BY to decide
          // which one comes first. An empty table leaves moveToFirst false, so the Flow emits
          // null, for example right after truncate.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpRewardPoints;
            _tmpRewardPoints = _cursor.getInt(_cursorIndexOfRewardPoints);
            final int _tmpRewardsAvailable;
            _tmpRewardsAvailable = _cursor.getInt(_cursorIndexOfRewardsAvailable);
            final int _tmpRewardsExpire;
            _tmpRewardsExpire = _cursor.getInt(_cursorIndexOfRewardsExpire);
            // Values go to the constructor in column order: id and lastUpdated are read as long,
            // and rewardPoints, rewardsAvailable and rewardsExpire as int.
            _result = new Rewards(_tmpId,_tmpLastUpdated,_tmpRewardPoints,_tmpRewardsAvailable,_tmpRewardsExpire);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized, keeping it alive for every
      // re-query the Flow makes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
