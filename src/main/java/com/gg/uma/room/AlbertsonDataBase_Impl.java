/*
 * Declares the SQLite schema of eleven tables, checks an existing database file against that
 * schema, and hands out eleven lazily created DAO objects that all share this database instance.
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured open-helper factory. The
 * library then calls createAllTables for a new file, dropAllTables followed by createAllTables for
 * a destructive migration, onValidateSchema after migrations, and onOpen once a connection is
 * ready. onOpen stores the connection and starts the invalidation tracker, and
 * createInvalidationTracker must list the same eleven tables. clearAllTables empties every table
 * in one transaction and then compacts the file; the provide methods use this instance as their
 * lock.
 */
package com.gg.uma.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gg.uma.room.dao.AisleDataEntityDao;
import com.gg.uma.room.dao.AisleDataEntityDao_Impl;
import com.gg.uma.room.dao.AisleObjectDao;
import com.gg.uma.room.dao.AisleObjectDao_Impl;
import com.gg.uma.room.dao.CompanionOfferDao;
import com.gg.uma.room.dao.CompanionOfferDao_Impl;
import com.gg.uma.room.dao.GalleryOfferRewardDao;
import com.gg.uma.room.dao.GalleryOfferRewardDao_Impl;
import com.gg.uma.room.dao.GasStationDao;
import com.gg.uma.room.dao.GasStationDao_Impl;
import com.gg.uma.room.dao.MyGroceryRewardsDao;
import com.gg.uma.room.dao.MyGroceryRewardsDao_Impl;
import com.gg.uma.room.dao.OrderSummaryEntityDao;
import com.gg.uma.room.dao.OrderSummaryEntityDao_Impl;
import com.gg.uma.room.dao.PreferenceDao;
import com.gg.uma.room.dao.PreferenceDao_Impl;
import com.gg.uma.room.dao.PromoDetailsDao;
import com.gg.uma.room.dao.PromoDetailsDao_Impl;
import com.gg.uma.room.dao.RewardSummaryDao;
import com.gg.uma.room.dao.RewardSummaryDao_Impl;
import com.gg.uma.room.dao.ShoppingListDao;
import com.gg.uma.room.dao.ShoppingListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that the abstract parent's DAO accessors resolve to; it is final, so
 * schema or DAO changes have to be made here together with the matching table lists in the create,
 * drop, validate, track and clear steps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbertsonDataBase_Impl extends AlbertsonDataBase {
  // Each DAO field starts as null and is assigned once by its provide method under the instance
  // lock. Marking it volatile lets the unlocked fast-path read in that method safely see an object
  // that another thread fully built inside the lock.
  private volatile AisleDataEntityDao _aisleDataEntityDao;

  private volatile CompanionOfferDao _companionOfferDao;

  private volatile PreferenceDao _preferenceDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile GalleryOfferRewardDao _galleryOfferRewardDao;

  private volatile GasStationDao _gasStationDao;

  private volatile RewardSummaryDao _rewardSummaryDao;

  private volatile MyGroceryRewardsDao _myGroceryRewardsDao;

  private volatile OrderSummaryEntityDao _orderSummaryEntityDao;

  private volatile PromoDetailsDao _promoDetailsDao;

  private volatile AisleObjectDao _aisleObjectDao;

  // Builds the SupportSQLiteOpenHelper that the parent class uses for every connection. No
  // database is opened here: the callback below runs only when the helper first opens the file,
  // and then it creates, migrates, validates or opens the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate argument 2 is the schema version. An on-disk file with a lower version goes
    // through the library's migration path before validation. The two hash strings passed after
    // the delegate are compared against the value stored in room_master_table when an existing
    // file is opened, so editing one without the other makes opening that file fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when the file has no tables yet, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it on a file where some tables
      // already exist leaves those tables untouched instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `order` is quoted with backticks because ORDER is an SQL keyword, and every column name
        // is quoted the same way. The primary key is the TEXT id, so the caller must supply an id
        // on each insert; SQLite does not assign one for a TEXT key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AisleDataEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only offer_id is NOT NULL, and it is the TEXT primary key; every other column may hold
        // NULL. The `deleted` column is INTEGER, while all the other non-key columns are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companion_offer_entity` (`offerPrice` TEXT, `offer_id` TEXT NOT NULL, `endDate` TEXT, `description` TEXT, `offerTs` TEXT, `brand` TEXT, `events` TEXT, `limits` TEXT, `purchaseRank` TEXT, `disclaimer` TEXT, `usageType` TEXT, `companionOfferIds` TEXT, `purchaseInd` TEXT, `image` TEXT, `imageId` TEXT, `expiryRank` TEXT, `offerPgm` TEXT, `arrivalRank` TEXT, `category_type` TEXT, `deleted` INTEGER, `name` TEXT, `category` TEXT, `offerSubPgm` TEXT, `extlOfferId` TEXT, `startDate` TEXT, `status` TEXT, `couponType` TEXT, `categories` TEXT, PRIMARY KEY(`offer_id`))");
        // id is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite assigns it when an insert
        // supplies no id or NULL. SQLite also keeps the highest value used in its sqlite_sequence
        // table, so an id from a deleted row is not given out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preference_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `categoryId` TEXT NOT NULL, `categoryMask` INTEGER NOT NULL)");
        // shoppingItemId is the TEXT primary key. The six INTEGER NOT NULL columns (checked,
        // displayOrder, created, deleted, updated) need a value on every insert. The
        // detail_-prefixed columns share the row with the plain ones, so they must keep exactly
        // these names to pass onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_entity` (`shoppingItemId` TEXT NOT NULL, `checked` INTEGER NOT NULL, `updateDate` TEXT, `endDate` TEXT, `updateBy` TEXT, `itemType` TEXT, `textItem` TEXT, `title` TEXT, `description` TEXT, `quantityDesc` TEXT, `addedDate` TEXT, `image` TEXT, `offerId` TEXT, `categoryName` TEXT, `upcId` TEXT, `relatedOffers` TEXT, `priceValue` TEXT, `displayOrder` INTEGER NOT NULL, `storeId` TEXT, `created` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `detail_image` TEXT, `offerPrice` TEXT, `brand` TEXT, `offerTs` TEXT, `detail_start_date` TEXT, `detail_status` TEXT, `detail_offer_pgm` TEXT, `detail_general_disclaimer` TEXT, `detail_usage_type` TEXT, `detail_end_date` TEXT, PRIMARY KEY(`shoppingItemId`))");
        // grocery_reward_id is the TEXT primary key. The NOT NULL INTEGER columns `order`,
        // specialRank and rewardsRequired must be given on every insert, and `order` needs
        // backticks because it is a keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gallery_offer_reward` (`offerPrice` TEXT, `grocery_reward_id` TEXT NOT NULL, `order` INTEGER NOT NULL, `endDate` TEXT, `startDate` TEXT, `description` TEXT, `offerTs` TEXT, `events` TEXT, `categoryRank` TEXT, `generalDisclaimer` TEXT, `redemptions` TEXT, `purchaseInd` TEXT, `image` TEXT, `title` TEXT, `specialRank` INTEGER NOT NULL, `rewardsRequired` INTEGER NOT NULL, `offerPgm` TEXT, `category` TEXT, `displayStartDate` TEXT, `displayEndDate` TEXT, `usageType` TEXT, `status` TEXT, PRIMARY KEY(`grocery_reward_id`))");
        // Like preference_table, id is an AUTOINCREMENT integer key that SQLite fills in.
        // distance, latitude, longitude and timestamp are REAL (floating point), and every column
        // except id may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gas_station_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distance` REAL, `timezone` TEXT, `timenow` INTEGER, `latitude` REAL, `is24HRPayAtPump` INTEGER, `type` TEXT, `isClosed` INTEGER, `phone` TEXT, `locationId` TEXT, `domainName` TEXT, `isStandaloneFuelstation` INTEGER, `isPartnerStation` INTEGER, `storeName` TEXT, `longitude` REAL, `timestamp` REAL, `groceryrewards` INTEGER, `zipcode` TEXT, `country` TEXT, `city` TEXT, `state` TEXT, `line2` TEXT, `line1` TEXT, `brandId` TEXT, `name` TEXT)");
        // All five columns are INTEGER NOT NULL. id is the primary key without AUTOINCREMENT, so
        // it is the SQLite rowid alias: an insert that supplies an id already present collides
        // with the existing row, and the conflict strategy of the inserting DAO decides what
        // happens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewards_summary` (`id` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `rewardPoints` INTEGER NOT NULL, `rewardsAvailable` INTEGER NOT NULL, `rewardsExpire` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // groceryRewardId is an INTEGER PRIMARY KEY without NOT NULL. Because such a column is the
        // SQLite rowid alias, inserting NULL does not store NULL; SQLite assigns the next rowid
        // instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_grocery_reward_item` (`groceryRewardId` INTEGER, `rewardsRequired` INTEGER, `brand` TEXT, `generalDisclaimer` TEXT, `category` TEXT, `vndrBannerCd` TEXT, `isAddedToMyList` INTEGER, `title` TEXT, `priceType` TEXT, `priceSubType` TEXT, `image` TEXT, `offerPrice` TEXT, `description` TEXT, `status` TEXT, `startDate` TEXT, `endDate` TEXT, `offerTs` TEXT, `usageType` TEXT, `offerPgm` TEXT, `offerSubPgm` TEXT, `purchaseInd` TEXT, `commonPromoCodes` TEXT, `categoryRank` TEXT, `clipTs` TEXT, `events` TEXT, `redemptions` TEXT, PRIMARY KEY(`groceryRewardId`))");
        // dealID is the TEXT primary key. displayOrder, mobileOrder and itemType are INTEGER NOT
        // NULL, while offerType, the only other INTEGER column, may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promo_code_entity` (`imageLink` TEXT, `buttonTitle` TEXT, `title` TEXT, `subTitle` TEXT, `offerType` INTEGER, `dealID` TEXT NOT NULL, `promoCode` TEXT, `offerDescription` TEXT, `startDate` TEXT, `endDate` TEXT, `bgColor` TEXT, `romanceCopy` TEXT, `displayOrder` INTEGER NOT NULL, `mobileOrder` INTEGER NOT NULL, `mobileTargets` TEXT, `itemType` INTEGER NOT NULL, `secondaryImage` TEXT, `secondaryTextColor` TEXT, `ctaText` TEXT, PRIMARY KEY(`dealID`))");
        // orderNumber is the TEXT primary key. isDUGArrivalEnabled and error are INTEGER NOT NULL;
        // activeOrder and orderEdit are INTEGER columns that allow NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_status_details_entity` (`storeNumber` TEXT, `urlType` TEXT, `orderNumber` TEXT NOT NULL, `fulfillmentOrderNumber` TEXT, `isDUGArrivalEnabled` INTEGER NOT NULL, `phone` TEXT, `deliveryType` TEXT, `serviceType` TEXT, `banner` TEXT, `activeOrder` INTEGER, `orderEdit` INTEGER, `error` INTEGER NOT NULL, `event` TEXT, `message` TEXT, `url` TEXT, PRIMARY KEY(`orderNumber`))");
        // id is the TEXT primary key, and parentAisleId is an ordinary nullable TEXT column with
        // no foreign key. The database therefore does not check that it points at an existing row,
        // and deleting a parent row leaves its children's values unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aisle_object` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `parentAisleId` TEXT, `hasProducts` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `showHide` INTEGER NOT NULL, `isABogoDept` INTEGER, `catalogUrlName` TEXT, `categoryExpanded` INTEGER NOT NULL, `idForImage` TEXT, `itemType` INTEGER NOT NULL, `isClubSpecials` INTEGER, `children` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table read by the library whenever an existing file is opened. It is created
        // last, after the entity tables, together with the row written next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper, so a later open of this
        // file finds the value it expects. INSERT OR REPLACE on the fixed id keeps a single row,
        // even when this method runs again after a destructive migration.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40b34f14b95778460c84e79cfc9c356f')");
      }

      // Called by the library only for a destructive migration, right before createAllTables
      // rebuilds the schema. Every row in all eleven tables is lost. room_master_table is not
      // dropped here, and the following createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS lets the drop proceed when a file lacks some of these tables, for
        // example one created under an older schema that did not have them.
        _db.execSQL("DROP TABLE IF EXISTS `AisleDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `companion_offer_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `preference_table`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `gallery_offer_reward`");
        _db.execSQL("DROP TABLE IF EXISTS `gas_station_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `rewards_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `my_grocery_reward_item`");
        _db.execSQL("DROP TABLE IF EXISTS `promo_code_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `order_status_details_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `aisle_object`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and is null
        // when none were added, so the null check prevents a NullPointerException in that case.
        if (mCallbacks != null) {
          // Callbacks run in registration order, after all tables are dropped and before
          // createAllTables runs again. A callback that reads these tables here finds none of
          // them.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, when a brand-new file is created. Registered callbacks
      // therefore receive a database that already has every table and the identity row, but no
      // data.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables: with no registered callbacks there is nothing to
        // notify.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration and after the identity check has passed.
      // The order matters: the connection is stored first, then the tracker is prepared, and only
      // then are user callbacks run, so a callback that queries or observes tables sees a fully
      // usable database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the inherited field that the parent class's query and
        // transaction helpers use.
        mDatabase = _db;
        // Installs the invalidation tracker's bookkeeping on this connection. Observers of the
        // tracked tables are notified of writes only after this call, which is why it comes before
        // the callbacks below.
        internalInitInvalidationTracker(_db);
        // Callbacks are told about the open last, on every open, including the first one that
        // follows onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps. Removing the full-text-search content-sync triggers first
      // keeps a migration that alters or drops tables from tripping over triggers that still refer
      // to them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes every trigger whose name marks it as a full-text-search sync trigger.
        // onPostMigrate is empty and createInvalidationTracker passes an empty shadow-table map,
        // so no such triggers are recreated afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each of the eleven tables, in a fixed order, with what the file actually contains
      // and stops at the first mismatch. The library runs this after migrations; a result with
      // valid set to false makes it throw with the message built here, so the database cannot be
      // used until the schema matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of AisleDataEntity, keyed by column name. The HashMap is sized to the
        // four entries put into it.
        final HashMap<String, TableInfo.Column> _columnsAisleDataEntity = new HashMap<String, TableInfo.Column>(4);
        // TableInfo.Column arguments are name, type, notNull, primary-key position, default value
        // and origin. A position of 1 marks id as the first (and only) key column, and 0 means the
        // column is not part of the key. The null default means the comparison expects no DEFAULT
        // clause.
        _columnsAisleDataEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleDataEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleDataEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleDataEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. If a migration added one to this table, the sets would
        // differ and validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAisleDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected. Any index that a migration adds to this table is compared
        // against this empty set.
        final HashSet<TableInfo.Index> _indicesAisleDataEntity = new HashSet<TableInfo.Index>(0);
        // Assembles the expected description of the table, which is then compared field by field
        // with the description read from the file.
        final TableInfo _infoAisleDataEntity = new TableInfo("AisleDataEntity", _columnsAisleDataEntity, _foreignKeysAisleDataEntity, _indicesAisleDataEntity);
        final TableInfo _existingAisleDataEntity = TableInfo.read(_db, "AisleDataEntity");
        // Worked case: if an upgraded file lacks the imageUrl column, read returns three columns
        // instead of four, equals is false, and the method returns at once without checking the
        // remaining ten tables.
        if (! _infoAisleDataEntity.equals(_existingAisleDataEntity)) {
          // The message names the table and its entity class and prints both the expected and the
          // found descriptions, so a failing migration can be diagnosed by comparing the two
          // blocks.
          return new RoomOpenHelper.ValidationResult(false, "AisleDataEntity(com.gg.uma.room.aisle.AisleDataEntity).\n"
                  + " Expected:\n" + _infoAisleDataEntity + "\n"
                  + " Found:\n" + _existingAisleDataEntity);
        }
        // Twenty-eight columns for companion_offer_entity, matching the CREATE statement one for
        // one. A column added to either place but not the other fails validation on every file
        // that was created or migrated to the other shape.
        final HashMap<String, TableInfo.Column> _columnsCompanionOfferEntity = new HashMap<String, TableInfo.Column>(28);
        _columnsCompanionOfferEntity.put("offerPrice", new TableInfo.Column("offerPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // offer_id is the only column with notNull true, and it is key position 1. The remaining
        // twenty-seven are nullable, which must stay in step with the CREATE statement.
        _columnsCompanionOfferEntity.put("offer_id", new TableInfo.Column("offer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("offerTs", new TableInfo.Column("offerTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("limits", new TableInfo.Column("limits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("purchaseRank", new TableInfo.Column("purchaseRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("usageType", new TableInfo.Column("usageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("companionOfferIds", new TableInfo.Column("companionOfferIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("purchaseInd", new TableInfo.Column("purchaseInd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("expiryRank", new TableInfo.Column("expiryRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("offerPgm", new TableInfo.Column("offerPgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("arrivalRank", new TableInfo.Column("arrivalRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("category_type", new TableInfo.Column("category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The declared type is compared as INTEGER to match the `deleted` column in the CREATE
        // statement; a migration that adds this column as TEXT would be reported as a mismatch.
        _columnsCompanionOfferEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("offerSubPgm", new TableInfo.Column("offerSubPgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("extlOfferId", new TableInfo.Column("extlOfferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("couponType", new TableInfo.Column("couponType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanionOfferEntity.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanionOfferEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanionOfferEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanionOfferEntity = new TableInfo("companion_offer_entity", _columnsCompanionOfferEntity, _foreignKeysCompanionOfferEntity, _indicesCompanionOfferEntity);
        final TableInfo _existingCompanionOfferEntity = TableInfo.read(_db, "companion_offer_entity");
        // Any mismatch here stops validation, so tables after this one are not checked until this
        // one matches.
        if (! _infoCompanionOfferEntity.equals(_existingCompanionOfferEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "companion_offer_entity(com.gg.uma.room.companion_offer.CompanionOffer).\n"
                  + " Expected:\n" + _infoCompanionOfferEntity + "\n"
                  + " Found:\n" + _existingCompanionOfferEntity);
        }
        // Four columns are expected for preference_table.
        final HashMap<String, TableInfo.Column> _columnsPreferenceTable = new HashMap<String, TableInfo.Column>(4);
        // The AUTOINCREMENT keyword does not appear in the column description, so the comparison
        // covers only name, type, NOT NULL and key position.
        _columnsPreferenceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryId is notNull true even though it is not the key, so a migration that adds it
        // must declare NOT NULL as well or validation fails.
        _columnsPreferenceTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceTable.put("categoryMask", new TableInfo.Column("categoryMask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferenceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferenceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferenceTable = new TableInfo("preference_table", _columnsPreferenceTable, _foreignKeysPreferenceTable, _indicesPreferenceTable);
        final TableInfo _existingPreferenceTable = TableInfo.read(_db, "preference_table");
        if (! _infoPreferenceTable.equals(_existingPreferenceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "preference_table(com.gg.uma.room.preference.PreferenceEntity).\n"
                  + " Expected:\n" + _infoPreferenceTable + "\n"
                  + " Found:\n" + _existingPreferenceTable);
        }
        // shopping_list_entity is the widest table, with thirty-two columns. A migration that adds
        // or renames any detail_ column must match these names exactly.
        final HashMap<String, TableInfo.Column> _columnsShoppingListEntity = new HashMap<String, TableInfo.Column>(32);
        // shoppingItemId is the key at position 1. The five other notNull entries in this map are
        // checked with equal strictness.
        _columnsShoppingListEntity.put("shoppingItemId", new TableInfo.Column("shoppingItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("textItem", new TableInfo.Column("textItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("quantityDesc", new TableInfo.Column("quantityDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("addedDate", new TableInfo.Column("addedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("upcId", new TableInfo.Column("upcId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("relatedOffers", new TableInfo.Column("relatedOffers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("priceValue", new TableInfo.Column("priceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // displayOrder is notNull true with no default, so a migration that adds it with ALTER
        // TABLE would need a DEFAULT clause to fill existing rows. That default would then also
        // have to appear here, or the comparison would report a mismatch.
        _columnsShoppingListEntity.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("detail_image", new TableInfo.Column("detail_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("offerPrice", new TableInfo.Column("offerPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("offerTs", new TableInfo.Column("offerTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("detail_start_date", new TableInfo.Column("detail_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("detail_status", new TableInfo.Column("detail_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("detail_offer_pgm", new TableInfo.Column("detail_offer_pgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("detail_general_disclaimer", new TableInfo.Column("detail_general_disclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("detail_usage_type", new TableInfo.Column("detail_usage_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListEntity.put("detail_end_date", new TableInfo.Column("detail_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListEntity = new TableInfo("shopping_list_entity", _columnsShoppingListEntity, _foreignKeysShoppingListEntity, _indicesShoppingListEntity);
        final TableInfo _existingShoppingListEntity = TableInfo.read(_db, "shopping_list_entity");
        // Validation stops here on a mismatch of the shopping list table, so later tables are not
        // checked in that run.
        if (! _infoShoppingListEntity.equals(_existingShoppingListEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_entity(com.gg.uma.feature.mylist.model.ShoppingList).\n"
                  + " Expected:\n" + _infoShoppingListEntity + "\n"
                  + " Found:\n" + _existingShoppingListEntity);
        }
        // Twenty-two columns for gallery_offer_reward, including the keyword-named `order` column.
        final HashMap<String, TableInfo.Column> _columnsGalleryOfferReward = new HashMap<String, TableInfo.Column>(22);
        _columnsGalleryOfferReward.put("offerPrice", new TableInfo.Column("offerPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key column is grocery_reward_id, named differently from its neighbours' camel case,
        // and it must keep this exact spelling in any migration.
        _columnsGalleryOfferReward.put("grocery_reward_id", new TableInfo.Column("grocery_reward_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("offerTs", new TableInfo.Column("offerTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("categoryRank", new TableInfo.Column("categoryRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("generalDisclaimer", new TableInfo.Column("generalDisclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("redemptions", new TableInfo.Column("redemptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("purchaseInd", new TableInfo.Column("purchaseInd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // specialRank and rewardsRequired on the next line are the notNull INTEGER columns besides
        // `order`.
        _columnsGalleryOfferReward.put("specialRank", new TableInfo.Column("specialRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("rewardsRequired", new TableInfo.Column("rewardsRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("offerPgm", new TableInfo.Column("offerPgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("displayStartDate", new TableInfo.Column("displayStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("displayEndDate", new TableInfo.Column("displayEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("usageType", new TableInfo.Column("usageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryOfferReward.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryOfferReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryOfferReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryOfferReward = new TableInfo("gallery_offer_reward", _columnsGalleryOfferReward, _foreignKeysGalleryOfferReward, _indicesGalleryOfferReward);
        final TableInfo _existingGalleryOfferReward = TableInfo.read(_db, "gallery_offer_reward");
        if (! _infoGalleryOfferReward.equals(_existingGalleryOfferReward)) {
          return new RoomOpenHelper.ValidationResult(false, "gallery_offer_reward(com.gg.uma.room.reward.GalleryOfferReward).\n"
                  + " Expected:\n" + _infoGalleryOfferReward + "\n"
                  + " Found:\n" + _existingGalleryOfferReward);
        }
        // Twenty-five columns for gas_station_entity. Only id is notNull, and it is the key.
        final HashMap<String, TableInfo.Column> _columnsGasStationEntity = new HashMap<String, TableInfo.Column>(25);
        // id is described as INTEGER, notNull, key position 1, which matches the AUTOINCREMENT key
        // in the CREATE statement.
        _columnsGasStationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL columns such as distance are compared by type too, so a migration that adds one as
        // INTEGER fails the check.
        _columnsGasStationEntity.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("timenow", new TableInfo.Column("timenow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("is24HRPayAtPump", new TableInfo.Column("is24HRPayAtPump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("domainName", new TableInfo.Column("domainName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("isStandaloneFuelstation", new TableInfo.Column("isStandaloneFuelstation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("isPartnerStation", new TableInfo.Column("isPartnerStation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("timestamp", new TableInfo.Column("timestamp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("groceryrewards", new TableInfo.Column("groceryrewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("line2", new TableInfo.Column("line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("line1", new TableInfo.Column("line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGasStationEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGasStationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGasStationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGasStationEntity = new TableInfo("gas_station_entity", _columnsGasStationEntity, _foreignKeysGasStationEntity, _indicesGasStationEntity);
        final TableInfo _existingGasStationEntity = TableInfo.read(_db, "gas_station_entity");
        if (! _infoGasStationEntity.equals(_existingGasStationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "gas_station_entity(com.gg.uma.room.gasstation.GasStation).\n"
                  + " Expected:\n" + _infoGasStationEntity + "\n"
                  + " Found:\n" + _existingGasStationEntity);
        }
        // rewards_summary holds five INTEGER columns, all notNull.
        final HashMap<String, TableInfo.Column> _columnsRewardsSummary = new HashMap<String, TableInfo.Column>(5);
        // id is key position 1 and has no AUTOINCREMENT, so it is the rowid alias described in the
        // CREATE statement.
        _columnsRewardsSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardsSummary.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardsSummary.put("rewardPoints", new TableInfo.Column("rewardPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardsSummary.put("rewardsAvailable", new TableInfo.Column("rewardsAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardsSummary.put("rewardsExpire", new TableInfo.Column("rewardsExpire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardsSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardsSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardsSummary = new TableInfo("rewards_summary", _columnsRewardsSummary, _foreignKeysRewardsSummary, _indicesRewardsSummary);
        final TableInfo _existingRewardsSummary = TableInfo.read(_db, "rewards_summary");
        if (! _infoRewardsSummary.equals(_existingRewardsSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "rewards_summary(com.gg.uma.room.reward.Rewards).\n"
                  + " Expected:\n" + _infoRewardsSummary + "\n"
                  + " Found:\n" + _existingRewardsSummary);
        }
        // Twenty-six columns for my_grocery_reward_item.
        final HashMap<String, TableInfo.Column> _columnsMyGroceryRewardItem = new HashMap<String, TableInfo.Column>(26);
        // The key column is described with notNull false, matching its CREATE statement, where the
        // INTEGER PRIMARY KEY has no NOT NULL clause.
        _columnsMyGroceryRewardItem.put("groceryRewardId", new TableInfo.Column("groceryRewardId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("rewardsRequired", new TableInfo.Column("rewardsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("generalDisclaimer", new TableInfo.Column("generalDisclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("vndrBannerCd", new TableInfo.Column("vndrBannerCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isAddedToMyList is a nullable INTEGER column, like rewardsRequired above.
        _columnsMyGroceryRewardItem.put("isAddedToMyList", new TableInfo.Column("isAddedToMyList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("priceType", new TableInfo.Column("priceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("priceSubType", new TableInfo.Column("priceSubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("offerPrice", new TableInfo.Column("offerPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("offerTs", new TableInfo.Column("offerTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("usageType", new TableInfo.Column("usageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("offerPgm", new TableInfo.Column("offerPgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("offerSubPgm", new TableInfo.Column("offerSubPgm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("purchaseInd", new TableInfo.Column("purchaseInd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("commonPromoCodes", new TableInfo.Column("commonPromoCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("categoryRank", new TableInfo.Column("categoryRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("clipTs", new TableInfo.Column("clipTs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGroceryRewardItem.put("redemptions", new TableInfo.Column("redemptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyGroceryRewardItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyGroceryRewardItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyGroceryRewardItem = new TableInfo("my_grocery_reward_item", _columnsMyGroceryRewardItem, _foreignKeysMyGroceryRewardItem, _indicesMyGroceryRewardItem);
        final TableInfo _existingMyGroceryRewardItem = TableInfo.read(_db, "my_grocery_reward_item");
        if (! _infoMyGroceryRewardItem.equals(_existingMyGroceryRewardItem)) {
          return new RoomOpenHelper.ValidationResult(false, "my_grocery_reward_item(com.gg.uma.feature.wallet.model.MyGroceryRewardItem).\n"
                  + " Expected:\n" + _infoMyGroceryRewardItem + "\n"
                  + " Found:\n" + _existingMyGroceryRewardItem);
        }
        // Nineteen columns for promo_code_entity. The key, dealID, is not the first column in the
        // CREATE statement, which is why the key position, not the column order, marks it.
        final HashMap<String, TableInfo.Column> _columnsPromoCodeEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsPromoCodeEntity.put("imageLink", new TableInfo.Column("imageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("buttonTitle", new TableInfo.Column("buttonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("offerType", new TableInfo.Column("offerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 identifies dealID as the primary key regardless of where it appears in
        // the column list.
        _columnsPromoCodeEntity.put("dealID", new TableInfo.Column("dealID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("offerDescription", new TableInfo.Column("offerDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("romanceCopy", new TableInfo.Column("romanceCopy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("mobileOrder", new TableInfo.Column("mobileOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("mobileTargets", new TableInfo.Column("mobileTargets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // itemType is INTEGER notNull here, while the shopping list table has a TEXT column of the
        // same name. Each table is validated on its own.
        _columnsPromoCodeEntity.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("secondaryImage", new TableInfo.Column("secondaryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("secondaryTextColor", new TableInfo.Column("secondaryTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeEntity.put("ctaText", new TableInfo.Column("ctaText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoCodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoCodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoCodeEntity = new TableInfo("promo_code_entity", _columnsPromoCodeEntity, _foreignKeysPromoCodeEntity, _indicesPromoCodeEntity);
        final TableInfo _existingPromoCodeEntity = TableInfo.read(_db, "promo_code_entity");
        if (! _infoPromoCodeEntity.equals(_existingPromoCodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "promo_code_entity(com.dornerel.mcommerce.android.model.PromoCode).\n"
                  + " Expected:\n" + _infoPromoCodeEntity + "\n"
                  + " Found:\n" + _existingPromoCodeEntity);
        }
        // Fifteen columns for order_status_details_entity, keyed by orderNumber.
        final HashMap<String, TableInfo.Column> _columnsOrderStatusDetailsEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsOrderStatusDetailsEntity.put("storeNumber", new TableInfo.Column("storeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("urlType", new TableInfo.Column("urlType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("fulfillmentOrderNumber", new TableInfo.Column("fulfillmentOrderNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isDUGArrivalEnabled and error (a few lines down) are the only notNull non-key columns in
        // this table.
        _columnsOrderStatusDetailsEntity.put("isDUGArrivalEnabled", new TableInfo.Column("isDUGArrivalEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("activeOrder", new TableInfo.Column("activeOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("orderEdit", new TableInfo.Column("orderEdit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatusDetailsEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderStatusDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderStatusDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderStatusDetailsEntity = new TableInfo("order_status_details_entity", _columnsOrderStatusDetailsEntity, _foreignKeysOrderStatusDetailsEntity, _indicesOrderStatusDetailsEntity);
        final TableInfo _existingOrderStatusDetailsEntity = TableInfo.read(_db, "order_status_details_entity");
        if (! _infoOrderStatusDetailsEntity.equals(_existingOrderStatusDetailsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "order_status_details_entity(com.gg.uma.room.orderSummary.OrderStatusDetailsEntity).\n"
                  + " Expected:\n" + _infoOrderStatusDetailsEntity + "\n"
                  + " Found:\n" + _existingOrderStatusDetailsEntity);
        }
        // Fourteen columns for aisle_object, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsAisleObject = new HashMap<String, TableInfo.Column>(14);
        _columnsAisleObject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("parentAisleId", new TableInfo.Column("parentAisleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("hasProducts", new TableInfo.Column("hasProducts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("showHide", new TableInfo.Column("showHide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("isABogoDept", new TableInfo.Column("isABogoDept", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("catalogUrlName", new TableInfo.Column("catalogUrlName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("categoryExpanded", new TableInfo.Column("categoryExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("idForImage", new TableInfo.Column("idForImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAisleObject.put("isClubSpecials", new TableInfo.Column("isClubSpecials", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // children is a nullable TEXT column with no matching table or foreign key.
        _columnsAisleObject.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAisleObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAisleObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAisleObject = new TableInfo("aisle_object", _columnsAisleObject, _foreignKeysAisleObject, _indicesAisleObject);
        final TableInfo _existingAisleObject = TableInfo.read(_db, "aisle_object");
        if (! _infoAisleObject.equals(_existingAisleObject)) {
          return new RoomOpenHelper.ValidationResult(false, "aisle_object(com.dornerel.mcommerce.android.model.AisleObject).\n"
                  + " Expected:\n" + _infoAisleObject + "\n"
                  + " Found:\n" + _existingAisleObject);
        }
        // Reached only when all eleven tables match. A valid result with a null message lets the
        // open proceed to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to do after migrations, because onPreMigrate removed no triggers that need to be
      // recreated for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "40b34f14b95778460c84e79cfc9c356f", "d9750770aca27bba936843186640248e");
    // Passes the context and file name from the builder configuration, along with the callback
    // above. A null name makes the helper open an in-memory database that is discarded when it is
    // closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whichever open-helper factory the database builder was configured with, so the choice
    // of SQLite implementation stays outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records writes to the listed tables and notifies observers of them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table map: no table here is backed by a full-text-search content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty view map: no database views depend on these tables, so no view names need to be
    // translated to base tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all eleven tables by their SQL names. The tracker sets up triggers for the tables that
    // observers watch, so a name that differs from the one created in createAllTables would fail
    // when an observer of it is registered.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AisleDataEntity","companion_offer_entity","preference_table","shopping_list_entity","gallery_offer_reward","gas_station_entity","rewards_summary","my_grocery_reward_item","promo_code_entity","order_status_details_entity","aisle_object");
  }

  // Deletes every row from all eleven tables but keeps the tables, the schema version and the
  // identity row. The method blocks while it runs and must not be called on the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase may open the file and run the create, migrate and open callbacks if no
    // connection exists yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try ensures the transaction is ended, and the later compaction attempted, even when a
    // DELETE fails. After the finally block the exception still propagates to the caller.
    try {
      // One transaction covers all eleven deletes, so they commit together; if any one fails, the
      // transaction ends without being marked successful and SQLite rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AisleDataEntity`");
      _db.execSQL("DELETE FROM `companion_offer_entity`");
      _db.execSQL("DELETE FROM `preference_table`");
      _db.execSQL("DELETE FROM `shopping_list_entity`");
      _db.execSQL("DELETE FROM `gallery_offer_reward`");
      _db.execSQL("DELETE FROM `gas_station_entity`");
      _db.execSQL("DELETE FROM `rewards_summary`");
      _db.execSQL("DELETE FROM `my_grocery_reward_item`");
      _db.execSQL("DELETE FROM `promo_code_entity`");
      _db.execSQL("DELETE FROM `order_status_details_entity`");
      _db.execSQL("DELETE FROM `aisle_object`");
      // Marks the transaction for commit. It is reached only when all eleven deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction, depending on whether setTransactionSuccessful was
      // reached. It is also the point where the invalidation tracker can report the cleared tables
      // to observers.
      super.endTransaction();
      // Asks SQLite to copy every page in the write-ahead log back into the main file. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this method in an outer
      // transaction, the database is still in a transaction here and the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletes is given back. This can take
        // noticeable time on a large file.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the same AisleDataEntityDao object on every call. The unlocked null check skips
  // locking once the field is set, and the locked re-check ensures that two racing first callers
  // still build only one object.
  @Override
  public AisleDataEntityDao provideAisleDataEntityDao() {
    // Fast path: after the first call, the field is read without taking the lock. This relies on
    // the field being volatile.
    if (_aisleDataEntityDao != null) {
      return _aisleDataEntityDao;
    } else {
      // Locks on this database instance, the same lock used by every other provide method.
      // First-time construction of different DAOs is therefore serialized against each other.
      synchronized(this) {
        // Re-checks under the lock, because another thread may have built the DAO between the
        // unlocked check and acquiring the lock.
        if(_aisleDataEntityDao == null) {
          _aisleDataEntityDao = new AisleDataEntityDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the object assigned in this block or by
        // the thread that won the race.
        return _aisleDataEntityDao;
      }
    }
  }

  // Same lazy, build-once pattern as provideAisleDataEntityDao, for CompanionOfferDao.
  @Override
  public CompanionOfferDao provideCompanionOfferDao() {
    if (_companionOfferDao != null) {
      return _companionOfferDao;
    } else {
      synchronized(this) {
        if(_companionOfferDao == null) {
          _companionOfferDao = new CompanionOfferDao_Impl(this);
        }
        return _companionOfferDao;
      }
    }
  }

  // Same lazy, build-once pattern for PreferenceDao; the implementation receives this database to
  // run its queries.
  @Override
  public PreferenceDao providePreferenceDao() {
    if (_preferenceDao != null) {
      return _preferenceDao;
    } else {
      synchronized(this) {
        if(_preferenceDao == null) {
          _preferenceDao = new PreferenceDao_Impl(this);
        }
        return _preferenceDao;
      }
    }
  }

  // Same lazy, build-once pattern for ShoppingListDao.
  @Override
  public ShoppingListDao provideShoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  // Same lazy, build-once pattern for GalleryOfferRewardDao.
  @Override
  public GalleryOfferRewardDao provideGalleryOfferRewardDao() {
    if (_galleryOfferRewardDao != null) {
      return _galleryOfferRewardDao;
    } else {
      synchronized(this) {
        if(_galleryOfferRewardDao == null) {
          _galleryOfferRewardDao = new GalleryOfferRewardDao_Impl(this);
        }
        return _galleryOfferRewardDao;
      }
    }
  }

  // Same lazy, build-once pattern for GasStationDao.
  @Override
  public GasStationDao provideGasStationDao() {
    if (_gasStationDao != null) {
      return _gasStationDao;
    } else {
      synchronized(this) {
        if(_gasStationDao == null) {
          _gasStationDao = new GasStationDao_Impl(this);
        }
        return _gasStationDao;
      }
    }
  }

  // Same lazy, build-once pattern for RewardSummaryDao.
  @Override
  public RewardSummaryDao provideRewardSummaryDao() {
    if (_rewardSummaryDao != null) {
      return _rewardSummaryDao;
    } else {
      synchronized(this) {
        if(_rewardSummaryDao == null) {
          _rewardSummaryDao = new RewardSummaryDao_Impl(this);
        }
        return _rewardSummaryDao;
      }
    }
  }

  // Same lazy, build-once pattern for MyGroceryRewardsDao.
  @Override
  public MyGroceryRewardsDao provideMyGroceryRewardsDao() {
    if (_myGroceryRewardsDao != null) {
      return _myGroceryRewardsDao;
    } else {
      synchronized(this) {
        if(_myGroceryRewardsDao == null) {
          _myGroceryRewardsDao = new MyGroceryRewardsDao_Impl(this);
        }
        return _myGroceryRewardsDao;
      }
    }
  }

  // The accessor name differs from the type it returns: it lazily builds and caches an
  // OrderSummaryEntityDao in _orderSummaryEntityDao, using the same double-checked lock.
  @Override
  public OrderSummaryEntityDao provideOrderSummaryDao() {
    if (_orderSummaryEntityDao != null) {
      return _orderSummaryEntityDao;
    } else {
      synchronized(this) {
        if(_orderSummaryEntityDao == null) {
          _orderSummaryEntityDao = new OrderSummaryEntityDao_Impl(this);
        }
        return _orderSummaryEntityDao;
      }
    }
  }

  // The accessor name differs from the type it returns: it lazily builds and caches a
  // PromoDetailsDao in _promoDetailsDao, using the same double-checked lock.
  @Override
  public PromoDetailsDao providePromoListDao() {
    if (_promoDetailsDao != null) {
      return _promoDetailsDao;
    } else {
      synchronized(this) {
        if(_promoDetailsDao == null) {
          _promoDetailsDao = new PromoDetailsDao_Impl(this);
        }
        return _promoDetailsDao;
      }
    }
  }

  // Last of the eleven accessors. It builds AisleObjectDao once under the instance lock and
  // returns the cached object on every later call.
  @Override
  public AisleObjectDao provideAisleObjectDao() {
    if (_aisleObjectDao != null) {
      return _aisleObjectDao;
    } else {
      synchronized(this) {
        if(_aisleObjectDao == null) {
          _aisleObjectDao = new AisleObjectDao_Impl(this);
        }
        return _aisleObjectDao;
      }
    }
  }
}
