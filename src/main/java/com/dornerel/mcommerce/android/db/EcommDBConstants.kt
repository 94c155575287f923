/*
 * Holds the SQLite table and column names for the app's local store and builds one CREATE TABLE
 * and one DROP TABLE IF EXISTS statement for each of 24 tables by plain string concatenation. The
 * statements themselves are private, so callers reach them only through CREATE_TABLE_SCRIPTS and
 * DROP_TABLE_SCRIPTS, which list them in matching order. Seven product-shaped tables share one
 * column list, PRODUCT_COLUMNS, so their schemas change together. Every property except one is a
 * plain val that is set top to bottom when the object is first touched, so each string may only
 * use constants declared above it.
 */
package com.dornerel.mcommerce.android.db

/**
 * A Kotlin object is one lazily created instance whose vals are set in declaration order on first
 * access. A val read before its own initialiser has run is still null, and string concatenation
 * would then write the text null into the SQL.
 */
object EcommDBConstants {


    /**
     * Primary key column: 23 of the 24 tables declare it as INTEGER PRIMARY KEY AUTOINCREMENT.
     * SQLite assigns it on insert and, because of AUTOINCREMENT, never reuses a value freed by a
     * delete. promos_products is the only table without it.
     */
    val COLUMN_NAME_ID = "_id"

    /**
     * Shared columns
     */
    val COLUMN_NAME_AISLE_ID = "aisleid"
    /**
     * Has the same text as COLUMN_NAME_SERVICE_TYPE_NAME, so the dept tables and drive_up_and_go
     * each get a column called name, built from different constants.
     */
    val COLUMN_NAME_NAME = "name"
    /**
     * The column is stored as link and is used by the dept tables, every product-shaped table,
     * promo_code, deals and promos.
     */
    val COLUMN_NAME_IMAGE_LINK = "link"
    /**
     * It is TEXT in all four dept-style tables and in PRODUCT_COLUMNS, so ids compare as strings:
     * '10' sorts before '9'.
     */
    val COLUMN_NAME_PARENT_AISLE_ID = "parentaisleid"
    /**
     * This is the only const val here. It is a compile-time constant inlined where it is used, so
     * unlike the other names its value is fixed even before the object is initialised.
     * PRODUCT_COLUMNS declares it INTEGER DEFAULT 0.
     */
    const val COLUMN_NAME_CHANNEL_ELIGIBILITY = "channel_eligibility"

    // dept table columns
    val COLUMN_NAME_HAS_PRODUCTS = "hasproducts"
    /**
     * It is declared INTEGER with no default in all four dept-style tables, so a row inserted
     * without it holds NULL.
     */
    val COLUMN_NAME_ORDER = "sortorder"
    /**
     * It is declared INTEGER DEFAULT 1, so a dept row inserted without this column starts as 1
     * rather than 0.
     */
    val COLUMN_NAME_SHOW_HIDE = "showhidecategory"

    // recent search table columns
    val COLUMN_NAME_TIMESTAMP = "timestamp"
    /**
     * It is a column of both recent_search and popular_searches; only recent_search pairs it with
     * a timestamp.
     */
    val COLUMN_NAME_SEARCH_TEXT = "search_text"

    /**
     * It is TEXT NOT NULL in PRODUCT_COLUMNS and in product_details, so inserts into those tables
     * fail without it. In promos_products the same column has no NOT NULL.
     */
    val COLUMN_NAME_PRODUCT_ID = "product_id"

    val COLUMN_NAME_PRODUCT_NAME = "product_name"
    val COLUMN_NAME_PRODUCT_UPC = "product_upc"
    /**
     * This and promo_price are REAL DEFAULT 0, so a product inserted without prices reads back
     * 0.0, not NULL.
     */
    val COLUMN_NAME_TOTAL_PRICE = "total_price"
    val COLUMN_NAME_PROMO_PRICE = "promo_price"
    val COLUMN_NAME_PROMO_TYPE = "promo_type"
    val COLUMN_NAME_DEPT_NAME = "dept_name"
    val COLUMN_NAME_AISLE_NAME = "aisle_name"
    val COLUMN_NAME_SHELF_NAME = "shelf_name"
    val COLUMN_NAME_PROMO_DESCRIPTION = "promo_description"
    val COLUMN_NAME_PROMO_TEXT = "promo_text"
    val COLUMN_NAME_PROMO_END_DATE = "promo_end_date"
    val COLUMN_NAME_TRIGGER_QUANTITY = "trigger_quantity"
    /**
     * It is REAL DEFAULT 0 in PRODUCT_COLUMNS, so fractional amounts such as 1.5 can be stored.
     */
    val COLUMN_NAME_QUANTITY = "quantity"
    /**
     * It is not part of PRODUCT_COLUMNS. Only purchase_history and last_order add it, as REAL
     * DEFAULT 0, just before the shared product columns.
     */
    val COLUMN_NAME_PREVIOUS_QUANTITY = "previous_quantity"
    val COLUMN_NAME_COMMENT = "comment"
    val COLUMN_NAME_SUBSTITUTION_VALUE = "substitution_value"
    val COLUMN_NAME_INLINE_PROMO_ID = "inline_promo_id"
    val COLUMN_NAME_PRICE_PER = "price_per"
    val COLUMN_NAME_SELL_BY_WEIGHT = "sell_by_weight"
    val COLUMN_NAME_DISPLAY_TYPE = "display_type"
    val COLUMN_NAME_AVERAGE_WEIGHT = "average_weight"
    val COLUMN_NAME_MAX_WEIGHT = "max_weight"
    val COLUMN_NAME_UNIT_OF_MEASURE = "unit_of_measure"
    /**
     * This column and the ones after it through unAvailable (sales_rank, is_a_bogo_dept,
     * is_a_club_specials) are INTEGER DEFAULT 0 in PRODUCT_COLUMNS, so a product inserted without
     * them reads 0 for each.
     */
    val COLUMN_NAME_RESTRICTED_VALUE = "restricted_value"
    val COLUMN_NAME_SALES_RANK = "sales_rank"
    val COLUMN_NAME_IS_A_BOGO_DEPT = "is_a_bogo_dept"//it means this product in a bogo dept
    /**
     * It appears in PRODUCT_COLUMNS and in the three dept-style tables dept, clubcarddept and
     * bogodept, each time as INTEGER DEFAULT 0.
     */
    val COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD = "is_a_club_specials"
    /**
     * The column name is mixed case. SQLite matches column names without regard to case, so a
     * query may spell it unavailable and still reach this column.
     */
    val COLUMN_NAME_IS_UNAVAILABLE = "unAvailable"
    val COLUMN_NAME_IS_MODIFY_ORDER = "isModifyOrder"

    // completed order table columns
    val COLUMN_NAME_CATALOG_URL_NAME = "catalogUrlName"
    /**
     * It is TEXT NOT NULL in completed_order, the only NOT NULL column of that table besides the
     * key.
     */
    val COLUMN_NAME_ORDER_NUMBER = "orderNumber"
    val COLUMN_NAME_ORDER_ADDRESS = "address"
    val COLUMN_NAME_STORE_ID = "branchNumber"
    /**
     * Has the same text as COLUMN_NAME_PRICE. completed_order declares it TEXT while offers
     * declares it REAL DEFAULT 0, so the same name carries a different affinity in each table.
     */
    val COLUMN_NAME_ORDER_PRICE = "price"
    val COLUMN_NAME_ORDER_DATE = "date"


    /**
     * This and the end date are private and used only by the completed_order CREATE statement, so
     * code outside this object has no constant for these two columns.
     */
    private val COLUMN_NAME_ORDER_START_DATE = "startDate"
    private val COLUMN_NAME_ORDER_END_DATE = "endDate"
    val COLUMN_NAME_ORDER_TYPE = "type"
    val COLUMN_NAME_ORDER_URL = "orderUrl"
    /**
     * SQLite has no boolean type, so this flag and is_too_late are integers that default to 0 when
     * an order is inserted without them.
     */
    val COLUMN_NAME_ORDER_IS_DELIVERED = "is_delivered"
    val COLUMN_NAME_ORDER_IS_TOO_LATE = "is_too_late"


    val COLUMN_NAME_SOFT_DELETE = "isdeleted"
    /**
     * The type code is TEXT with no default, while the icon flag below it is INTEGER DEFAULT 0, so
     * a product saved without either reads NULL and 0.
     */
    val COLUMN_NAME_PROP65_WARNING_TYPECD = "prop65WarningTypeCD"
    val COLUMN_NAME_PROP65_WARNING_TYPE_ICON_REQUIRED = "prop65WarningIconRequired"

    /**
     * It is INTEGER DEFAULT -1 in completed_order, the only negative default in the schema, so a
     * row inserted without it reads -1 rather than 0.
     */
    val COLUMN_NAME_ORDER_DELIVERY_TYPE = "orderdeliverytype"
    val COLUMN_NAME_ORDER_IS_RESTRICTED = "isorderrestricted"

    // offers table columns
    val COLUMN_NAME_OFFER_ID = "offerId"
    /**
     * It lives only in offers_upc, as INTEGER DEFAULT 0, so it is kept per offer-and-UPC pair
     * rather than per offer.
     */
    val COLUMN_NAME_OFFER_APPLIED = "offerApplied"
    val COLUMN_NAME_OFFER_BRAND = "offer_brand"
    val COLUMN_NAME_OFFER_DESC = "offer_desc"
    val COLUMN_NAME_OFFER_PRICE = "offer_price"
    /**
     * Has the same text as COLUMN_NAME_OFFER_TYPE, so both constants address the offer_type column
     * of offers, deals, promos and promo_code.
     */
    val COLUMN_NAME_OFFER_PRICE_TYPE = "offer_type"
    val COLUMN_NAME_OFFER_STATUS = "offer_status"
    val COLUMN_NAME_OFFER_END_DATE = "offer_enddate"
    val COLUMN_NAME_OFFER_UPC = "offer_upc"
    val COLUMN_NAME_OFFER_SUB_TYPE = "offer_sub_type"
    val COLUMN_NAME_OFFER_SUB_PRICE = "offer_sub_price"
    val COLUMN_NAME_OFFER_IMAGE = "offer_image"
    val COLUMN_NAME_OFFER_TS = "offer_ts"
    val COLUMN_NAME_OFFER_USAGE_TYPE = "offer_usage_type"
    val COLUMN_NAME_OFFER_PROGRAM = "offer_program"
    val COLUMN_NAME_OFFER_SUB_PROGRAM = "offer_sub_program"
    val COLUMN_NAME_PRICE = "price"
    val COLUMN_NAME_OFFER_PROVIDER = "offer_provider"

    val COLUMN_NAME_OFFER_EXTL_OFFER_ID = "offer_extl_offer_id"
    /**
     * It is distinct from offer_sub_program; both columns exist side by side in offers.
     */
    val COLUMN_NAME_OFFER_SUB_PGM = "offer_sub_Pgm"
    val COLUMN_NAME_OFFER_HIRE_CATEGORIES = "offer_hire_categories"
    val COLUMN_NAME_OFFER_HIRE_EVENTS = "offer_hire_events"

    val COLUMN_NAME_OFFER_PURCAHSE_IND = "offer_purchase_ind"
    val COLUMN_NAME_OFFER_CATEGORY = "offer_category"
    val COLUMN_NAME_OFFER_DISCLAIMER = "offer_disclaimer"
    val COLUMN_NAME_OFFER_START_DATE = "offer_start_date"

    /**
     * This and the two columns after it are INTEGER DEFAULT 0 in offers, so an offer inserted
     * without them reads 0 for each.
     */
    val COLUMN_NAME_OFFER_BOGO_MIN = "offer_bogo_min"
    val COLUMN_NAME_OFFER_BOGO_MAX = "offer_bogo_max"
    val COLUMN_NAME_OFFER_BOGO_ADDED = "offer_bogo_added"

    val COLUMN_NAME_OFFER_VENDOR_BANNER_CODE = "vendor_banner_code"

    // brands table columns
    val COLUMN_NAME_BRAND_NAME = "brandname"
    /**
     * COLUMN_NAME_BRAND_NAME, declared just above, is also a column of promo_code, whereas
     * brandurl exists only in brands.
     */
    val COLUMN_NAME_BRAND_URL = "brandurl"

    // Slots table columns
    val COLUMN_NAME_SLOT_ID = "slotid"
    val COLUMN_NAME_SLOT_TYPE = "slottype"
    val COLUMN_NAME_SLOT_GROUP = "slotgroup"
    /**
     * Besides their slot use, startdate and the enddate below are the date columns of the promos
     * table, both TEXT.
     */
    val COLUMN_NAME_START_DATE = "startdate"
    val COLUMN_NAME_END_DATE = "enddate"
    val COLUMN_NAME_SLOT_PRICE = "slotprice"
    val COLUMN_NAME_DAY = "day"
    val COLUMN_NAME_TIME_RANGE = "daterange"
    val COLUMN_NAME_MONTH_N_DAY = "monthnday"
    val COLUMN_NAME_HOUR_FORMAT = "hourformat"


    // scan search columns
    val COLUMN_NAME_IS_SCAN_DATE = "scan_date"
    val COLUMN_NAME_UPC_ID = "upc_id"

    // Address table columns
    val COLUMN_NAME_ADDRESS_OR_EXTERNAL_ID = "address_or_external_id"
    /**
     * It is INTEGER DEFAULT 0 in drive_up_and_go, while address_or_external_id and external_id
     * beside it are TEXT, so a row stored without a numeric id reads 0 here.
     */
    val COLUMN_NAME_ADDRESS_ID = "address_id"
    val COLUMN_NAME_EXTERNAL_ID = "external_id"
    val COLUMN_NAME_ADDRESS_NAME = "address_name"
    /**
     * It is INTEGER DEFAULT 0 in drive_up_and_go. Nothing in the schema limits it to one row, so
     * keeping a single selected address depends on the code that writes it.
     */
    val COLUMN_NAME_ADDRESS_SELECTED = "selected"
    val COLUMN_NAME_ADDRESS_1 = "address_1"
    val COLUMN_NAME_ADDRESS_2 = "address_2"
    val COLUMN_NAME_CITY = "city"
    val COLUMN_NAME_STATE = "state"
    val COLUMN_NAME_ZIP_CODE = "zipcode"
    val COLUMN_NAME_SERVICE_TYPE_NAME = "name"
    /**
     * Has the same text as COLUMN_NAME_DESCRIPTION, which promo_code and deals use; through this
     * constant it is a drive_up_and_go column.
     */
    val COLUMN_NAME_SERVICE_TYPE_DESCRIPTION = "description"
    /**
     * It is INTEGER DEFAULT 0 in drive_up_and_go, so rows written without an ordinal all read 0
     * and tie on any sort by it.
     */
    val COLUMN_NAME_SERVICE_TYPE_ORDINAL = "ordinal"

    // offers column
    val COLUMN_NAME_OFFER_COUPON_TYPE = "offerCouponType"

    val COLUMN_NAME_DISPLAY_ESTIMATE_TEXT = "display_estimate_text"
    val COLUMN_NAME_DISPLAY_UNIT_QUANTITY_TEXT = "display_unit_quantity_text"
    /**
     * It is INTEGER DEFAULT 0 in PRODUCT_COLUMNS, so a product inserted without it reads 0.
     */
    val COLUMN_NAME_INVENTORY_AVAILABLE = "inventory_available"

    /**
     * Item Details product
     */
    val COLUMN_NAME_PRODUCT_DETAIL_JSON = "product_detail_json"
    /**
     * The column text is product_nutrition_json. Both JSON columns appear in product_details and,
     * through PRODUCT_COLUMNS, in every product-shaped table.
     */
    val COLUMN_NAME_PRODUCT_NUTRITIONAL_JSON = "product_nutrition_json"


    /**
     * Promo columns
     */
    val COLUMN_NAME_TITLE = "title"
    val COLUMN_NAME_SUB_TITLE = "sub_title"
    /**
     * It is private and used only by the promo_code and deals CREATE statements.
     */
    private val COLUMN_NAME_TITLE_COMMENT = "title_comment"
    /**
     * It is declared INTEGER DEFAULT 1 in promo_code but TEXT with no default in deals, promos and
     * offers, so its affinity and default depend on the table.
     */
    val COLUMN_NAME_OFFER_TYPE = "offer_type"
    val COLUMN_NAME_DESCRIPTION = "description"
    val COLUMN_NAME_BUTTON_TITLE = "button_title"
    /**
     * In deals it is the last column and carries not null unique, so SQLite refuses a deal with no
     * list id or with one already stored. promo_code declares it as plain TEXT.
     */
    val COLUMN_NAME_PRODUCT_LIST_ID = "product_list_id"


    /**
     * promo code table columns
     */
    val COLUMN_NAME_PROMO_INTERSTITIAL = "promoInterstitial"
    /**
     * Has the same text as TABLE_NAME_PROMO_CODE. SQLite allows a column named like a table, and
     * both promo_code and promos carry this column.
     */
    val COLUMN_NAME_PROMO_CODE = "promo_code"
    /**
     * It is private and used only by deals, declared INTEGER with no default, so a deal inserted
     * without it holds NULL.
     */
    private val COLUMN_NAME_CAROUSEL_SEQ = "carousel_sequence"

    val COLUNN_NAME_PROMO_INFO_LABEL = "info_label"

    val COLUNN_NAME_PROMO_LANDING_IMAGE1 = "image_link1"
    val COLUNN_NAME_PROMO_LANDING_IMAGE2 = "image_link2"

    /**
     * Has the same text as COLUMN_NAME_OFFER_DESC. promo_code and promos use this constant and
     * offers uses the other, but all of them name the column offer_desc.
     */
    val COLUNN_NAME_OFFER_DESC = "offer_desc"

    /**
     * It starts with a space so it can follow a column name directly: aisleid + TEXT_TYPE gives
     * aisleid TEXT.
     */
    private val TEXT_TYPE = " TEXT"

    /**
     * It is a bare comma with no spaces, so the generated SQL reads like aisleid TEXT,name TEXT,
     * with any spacing coming from the type strings.
     */
    private val COMMA_SEP = ","

    val COLUMN_NAME_ROW_NO = "rono"
    val COLUMN_NAME_ROW_NAME = "rowname"
    val COLUMN_NAME_IS_PREFERED_STORE = "ispreferedstore"
    /**
     * distance is TEXT in drive_up_and_go, so a number written to it is stored as text. The
     * ispreferedstore column above it is INTEGER DEFAULT 0, and rono and rowname are TEXT.
     */
    val COLUMN_NAME_DIST = "distance"

    /**
     * It is used only by promo_code, as TEXT.
     */
    val COLUMN_NAME_PROMO_DETAIL_IMAGE_LINK = "detail_image_link"

    // popular item key
    val COLUMN_NAME_POPITEM_INDEX = "popItemIndex"

    //promos colouns
    val COLUMN_NAME_DEAL_ID = "dealID"
    val COLUMN_NAME_BG_COLOR = "bgColor"
    val COLUMN_NAME_ROMANCE_COPY = "romanceCopy"
    /**
     * This and mobileOrder are INTEGER DEFAULT 999 in promos, so a promo inserted without them
     * gets 999. An ascending sort places that promo after any promo given a smaller value.
     */
    val COLUMN_NAME_DISPLAY_ORDER = "displayOrder"
    val COLUMN_NAME_MOBILE_ORDER = "mobileOrder"
    val COLUMN_NAME_MOBILE_TARGETS = "mobileTargets"
    val COLUMN_NAME_SECONDARY_IMAGE_LINK = "secondaryLink"
    val COLUMN_NAME_SECONDARY_FONT_COLOR = "secondaryFontColor"
    val COLUMN_NAME_CTA_TEXT = "ctaText"

    /**
     * table names
     */
    val TABLE_NAME_PRODUCT = "product"
    val TABLE_NAME_PRODUCT_DETAILS = "product_details"
    val TABLE_NAME_PROMO_CODE = "promo_code"
    /**
     * Its table has no _id column and no key or unique constraint. Rows are identified only by
     * SQLite's implicit rowid, and the same dealID and product_id pair can be stored more than
     * once.
     */
    val TABLE_NAME_PROMOS = "promos"
    val TABLE_NAME_PROMOS_PRODUCTS="promos_products"
    /**
     * dept, clubcarddept and bogodept are created with identical column lists. Editing one of
     * their CREATE statements leaves the other two unchanged.
     */
    val TABLE_NAME_DEPT = "dept"
    val TABLE_NAME_DEPT_VISIBILITY = "dept_visibility"
    val TABLE_NAME_CLUB_CARD_DEPT = "clubcarddept"
    val TABLE_NAME_BOGO_DEPT = "bogodept"
    val TABLE_NAME_PURCHASE_HISTORY = "purchase_history"
    val TABLE_NAME_LAST_ORDER = "last_order"
    val TABLE_NAME_COMPLETED_ORDER = "completed_order"
    val TABLE_NAME_BRANDS = "brands"
    val TABLE_NAME_CLUB_SPECIALS = "clubspecials"
    val TABLE_NAME_BOGO = "bogo"
    val TABLE_NAME_SEARCH_AISLES = "search_aisles"
    val TABLE_NAME_PROMO_CODE_PRODUCTS = "promo_code_products"
    val TABLE_NAME_DUG_ADDRESSES = "drive_up_and_go"
    val TABLE_NAME_RECENT_SEARCH = "recent_search"
    val TABLE_NAME_POPULAR_SEARCHES = "popular_searches"
    val TABLE_NAME_DEALS = "deals"
    val TABLE_NAME_POPULAR_ITEMS = "popular_items"
    val TABLE_NAME_OFFERS = "offers"
    val TABLE_NAME_OFFERS_UPC = "offers_upc"


    /**
     * Each DROP uses IF EXISTS, so dropping a table that was never created is not an error. The
     * CREATE statements have no IF NOT EXISTS, so they fail if their table is still present.
     */
    private val DROP_TBL_SQL_FOR_DEPT = "DROP TABLE IF EXISTS " + TABLE_NAME_DEPT
    private val DROP_TBL_SQL_FOR_DEPT_VISIBILITY = "DROP TABLE IF EXISTS " + TABLE_NAME_DEPT_VISIBILITY
    private val DROP_TBL_SQL_FOR_CLUB_CARD_DEPT = "DROP TABLE IF EXISTS " + TABLE_NAME_CLUB_CARD_DEPT
    private val DROP_TBL_SQL_FOR_BOGO_DEPT = "DROP TABLE IF EXISTS " + TABLE_NAME_BOGO_DEPT

    private val DROP_TBL_SQL_FOR_PRODUCT = "DROP TABLE IF EXISTS " + TABLE_NAME_PRODUCT

    private val DROP_TBL_SQL_FOR_PRODUCT_DETAILS = "DROP TABLE IF EXISTS " + TABLE_NAME_PRODUCT_DETAILS

    private val DROP_TBL_SQL_FOR_PROMO_CODE = "DROP TABLE IF EXISTS " + TABLE_NAME_PROMO_CODE

    private val DROP_TBL_SQL_FOR_PURCHASE_HISTORY = "DROP TABLE IF EXISTS " + TABLE_NAME_PURCHASE_HISTORY

    private val DROP_TBL_SQL_FOR_LAST_ORDER = "DROP TABLE IF EXISTS " + TABLE_NAME_LAST_ORDER

    private val DROP_TBL_SQL_FOR_COMPLETED_ORDER = "DROP TABLE IF EXISTS " + TABLE_NAME_COMPLETED_ORDER

    private val DROP_TBL_SQL_FOR_BRANDS = "DROP TABLE IF EXISTS " + TABLE_NAME_BRANDS

    private val DROP_TBL_SQL_FOR_CLUB_SPECIAL = "DROP TABLE IF EXISTS " + TABLE_NAME_CLUB_SPECIALS

    private val DROP_TBL_SQL_FOR_BOGO = "DROP TABLE IF EXISTS " + TABLE_NAME_BOGO
    private val DROP_TBL_SQL_SEARCH_AISLES = "DROP TABLE IF EXISTS " + TABLE_NAME_SEARCH_AISLES

    private val DROP_TBL_SQL_PROMO_CODE_PRODUCTS = "DROP TABLE IF EXISTS " + TABLE_NAME_PROMO_CODE_PRODUCTS

    private val DROP_TBL_SQL_DUG_ADDRESSES = "DROP TABLE IF EXISTS " + TABLE_NAME_DUG_ADDRESSES

    private val DROP_TBL_SQL_RECENT_SEARCH = "DROP TABLE IF EXISTS " + TABLE_NAME_RECENT_SEARCH

    private val DROP_TBL_SQL_POPULAR_SEARCHES = "DROP TABLE IF EXISTS " + TABLE_NAME_POPULAR_SEARCHES

    private val DROP_TBL_SQL_DEALS = "DROP TABLE IF EXISTS " + TABLE_NAME_DEALS

    private val DROP_TBL_POPULAR_ITEMS = "DROP TABLE IF EXISTS " + TABLE_NAME_POPULAR_ITEMS

    private val DROP_TBL_SQL_PROMOS = "DROP TABLE IF EXISTS " + TABLE_NAME_PROMOS

    private val DROP_TBL_SQL_PROMOS_PRODUCTS = "DROP TABLE IF EXISTS " + TABLE_NAME_PROMOS_PRODUCTS

    private val DROP_TBL_OFFERS = "DROP TABLE IF EXISTS " + TABLE_NAME_OFFERS

    /**
     * This is the last of 24 drop statements, one per CREATE statement. A table added to
     * CREATE_TABLE_SCRIPTS without a matching drop in DROP_TABLE_SCRIPTS would survive a run of
     * the drop list.
     */
    private val DROP_TBL_OFFERS_UPC = "DROP TABLE IF EXISTS " + TABLE_NAME_OFFERS_UPC


    /**
     * This is a column list, not a statement: it has no table name, no parentheses, no _id and no
     * trailing comma after the last column. It begins product_id TEXT NOT NULL ,aisleid
     * TEXT,product_upc TEXT. The seven tables product, purchase_history, last_order, clubspecials,
     * bogo, promo_code_products and popular_items splice it in, so a column added here appears in
     * all seven.
     */
    private val PRODUCT_COLUMNS = (COLUMN_NAME_PRODUCT_ID + TEXT_TYPE + " NOT NULL " + COMMA_SEP
            + COLUMN_NAME_AISLE_ID + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PRODUCT_UPC + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PARENT_AISLE_ID + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PRODUCT_NAME + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_IMAGE_LINK + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_TOTAL_PRICE + " REAL DEFAULT 0" + COMMA_SEP
            + COLUMN_NAME_PROMO_PRICE + " REAL DEFAULT 0" + COMMA_SEP
            + COLUMN_NAME_PROMO_TYPE + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_DEPT_NAME + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_AISLE_NAME + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_SHELF_NAME + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PROMO_DESCRIPTION + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PROMO_TEXT + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PROMO_END_DATE + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_TRIGGER_QUANTITY + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_QUANTITY + " REAL DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_COMMENT + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_SUBSTITUTION_VALUE + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_INLINE_PROMO_ID + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PRICE_PER + " REAL DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_SELL_BY_WEIGHT + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_DISPLAY_TYPE + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_AVERAGE_WEIGHT + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_MAX_WEIGHT + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_UNIT_OF_MEASURE + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_RESTRICTED_VALUE + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_SALES_RANK + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_IS_A_BOGO_DEPT + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_IS_UNAVAILABLE + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_SOFT_DELETE + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_PROP65_WARNING_TYPE_ICON_REQUIRED + " INTEGER DEFAULT 0 " + COMMA_SEP
            + COLUMN_NAME_PROP65_WARNING_TYPECD + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_DISPLAY_ESTIMATE_TEXT + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_DISPLAY_UNIT_QUANTITY_TEXT + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_INVENTORY_AVAILABLE + " INTEGER DEFAULT 0 "+ COMMA_SEP
            + COLUMN_NAME_CHANNEL_ELIGIBILITY + " INTEGER DEFAULT 0 " + COMMA_SEP
            // BaseDBManager.getProductContentValues writes a product's detail and nutrition JSON too
            + COLUMN_NAME_PRODUCT_DETAIL_JSON + TEXT_TYPE + COMMA_SEP
            + COLUMN_NAME_PRODUCT_NUTRITIONAL_JSON + TEXT_TYPE
            )

    /**
     * table creation scripts
     */
    private val CREATE_TBL_SQL_FOR_DEPT = "CREATE TABLE " + TABLE_NAME_DEPT + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_CATALOG_URL_NAME + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_NAME + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_PARENT_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_IMAGE_LINK + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_HAS_PRODUCTS + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_SHOW_HIDE + " INTEGER DEFAULT 1" + COMMA_SEP +
            COLUMN_NAME_ORDER + " INTEGER " + COMMA_SEP +
            COLUMN_NAME_IS_A_BOGO_DEPT + " INTEGER DEFAULT 0  " + COMMA_SEP +
            COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD + " INTEGER DEFAULT 0 " +
            " )"


    /**
     * A slimmer dept table with only the aisle ids, name, sort order and show/hide flag (default
     * 1). It has no link, hasproducts or bogo and club flags.
     */
    private val CREATE_TBL_SQL_FOR_DEPT_VISIBILITY = "CREATE TABLE " + TABLE_NAME_DEPT_VISIBILITY + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_PARENT_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_NAME + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_ORDER + " INTEGER " + COMMA_SEP +
            COLUMN_NAME_SHOW_HIDE + " INTEGER DEFAULT 1" +
            " )"

    /**
     * Dept Table for clubcarddepartments
     */
    private val CREATE_TBL_SQL_FOR_CLUB_CARD_DEPT = "CREATE TABLE " + TABLE_NAME_CLUB_CARD_DEPT + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_CATALOG_URL_NAME + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_NAME + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_PARENT_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_IMAGE_LINK + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_HAS_PRODUCTS + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_SHOW_HIDE + " INTEGER DEFAULT 1" + COMMA_SEP +
            COLUMN_NAME_ORDER + " INTEGER " + COMMA_SEP +
            COLUMN_NAME_IS_A_BOGO_DEPT + " INTEGER DEFAULT 0  " + COMMA_SEP +
            COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD + " INTEGER DEFAULT 0 " +
            " )"

    /**
     * Dept Table for bogodepartments
     */
    private val CREATE_TBL_SQL_FOR_BOGO_DEPT = "CREATE TABLE " + TABLE_NAME_BOGO_DEPT + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_CATALOG_URL_NAME + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_NAME + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_PARENT_AISLE_ID + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_IMAGE_LINK + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_HAS_PRODUCTS + TEXT_TYPE + COMMA_SEP +
            COLUMN_NAME_SHOW_HIDE + " INTEGER DEFAULT 1" + COMMA_SEP +
            COLUMN_NAME_ORDER + " INTEGER " + COMMA_SEP +
            COLUMN_NAME_IS_A_BOGO_DEPT + " INTEGER DEFAULT 0  " + COMMA_SEP +
            COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD + " INTEGER DEFAULT 0 " +
            " )"


    /**
     * It is _id followed by the shared list, giving CREATE TABLE product (_id INTEGER PRIMARY KEY
     * AUTOINCREMENT ,product_id TEXT NOT NULL ,aisleid TEXT, and so on through the columns, then a
     * closing parenthesis.
     */
    private val CREATE_TBL_SQL_FOR_PRODUCT = "CREATE TABLE " + TABLE_NAME_PRODUCT + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            PRODUCT_COLUMNS +
            " )"

    /**
     * It keeps the two JSON columns keyed by product_id. That column is NOT NULL but not unique,
     * so several rows can share one product id.
     */
    private val CREATE_TBL_SQL_FOR_PRODUCT_DETAILS = "CREATE TABLE " + TABLE_NAME_PRODUCT_DETAILS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_PRODUCT_ID + TEXT_TYPE + "  NOT NULL " +
            COMMA_SEP +
            COLUMN_NAME_PRODUCT_DETAIL_JSON + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PRODUCT_NUTRITIONAL_JSON + TEXT_TYPE +
            " )"

    /**
     * It is built like product but with previous_quantity placed between _id and the shared
     * columns.
     */
    private val CREATE_TBL_SQL_FOR_PURCHASE_HISTORY = "CREATE TABLE " + TABLE_NAME_PURCHASE_HISTORY + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_PREVIOUS_QUANTITY + " REAL DEFAULT 0 " + COMMA_SEP +
            PRODUCT_COLUMNS +
            " )"

    /**
     * It is column-for-column identical to purchase_history.
     */
    private val CREATE_TBL_SQL_FOR_LAST_ORDER = "CREATE TABLE " + TABLE_NAME_LAST_ORDER + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_PREVIOUS_QUANTITY + " REAL DEFAULT 0 " + COMMA_SEP +
            PRODUCT_COLUMNS +
            " )"

    /**
     * Most columns are TEXT, so the price and dates are stored as text. The two flags and the
     * restriction column default to 0, and orderdeliverytype defaults to -1.
     */
    private val CREATE_TBL_SQL_FOR_COMPLETED_ORDER = "CREATE TABLE " + TABLE_NAME_COMPLETED_ORDER + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_ORDER_NUMBER + TEXT_TYPE + "  NOT NULL " +
            COMMA_SEP +
            COLUMN_NAME_ORDER_ADDRESS + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_STORE_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ORDER_PRICE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ORDER_DATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ORDER_START_DATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ORDER_END_DATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ORDER_URL + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ORDER_IS_DELIVERED + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_ORDER_IS_TOO_LATE + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_ORDER_DELIVERY_TYPE + " INTEGER DEFAULT -1 " +
            COMMA_SEP +
            COLUMN_NAME_ORDER_IS_RESTRICTED + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_ORDER_TYPE + TEXT_TYPE +
            " )"

    /**
     * It holds just a name and URL per row with no uniqueness, so loading the same brand twice
     * gives two rows.
     */
    private val CREATE_TBL_SQL_FOR_BRANDS = "CREATE TABLE " + TABLE_NAME_BRANDS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_BRAND_NAME + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_BRAND_URL + TEXT_TYPE +
            " )"

    /**
     * clubspecials, bogo and promo_code_products are built exactly like product, so the same
     * columns and defaults apply to each.
     */
    private val CREATE_TBL_SQL_FOR_CLUB_SPECIALS = "CREATE TABLE " + TABLE_NAME_CLUB_SPECIALS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            PRODUCT_COLUMNS +
            " )"

    private val CREATE_TBL_SQL_FOR_BOGO = "CREATE TABLE " + TABLE_NAME_BOGO + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            PRODUCT_COLUMNS +
            " )"

    /**
     * It holds only aisle_name beside _id, and the name has no unique constraint.
     */
    private val CREATE_TBL_SQL_FOR_SEARCH_AISLES = "CREATE TABLE " + TABLE_NAME_SEARCH_AISLES + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_AISLE_NAME + TEXT_TYPE +
            " )"

    private val CREATE_TBL_SQL_FOR_PROMO_CODE_PRODUCTS = "CREATE TABLE " + TABLE_NAME_PROMO_CODE_PRODUCTS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            PRODUCT_COLUMNS +
            " )"

    /**
     * address_id, ispreferedstore, selected and ordinal are INTEGER DEFAULT 0; every other column
     * is TEXT with no default.
     */
    private val CREATE_TBL_SQL_FOR_DUG_ADDRESSES = "CREATE TABLE " + TABLE_NAME_DUG_ADDRESSES + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_ADDRESS_OR_EXTERNAL_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ADDRESS_ID + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_EXTERNAL_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ADDRESS_NAME + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ADDRESS_1 + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ADDRESS_2 + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_CITY + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_STATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ZIP_CODE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SERVICE_TYPE_NAME + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SERVICE_TYPE_DESCRIPTION + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ROW_NO + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ROW_NAME + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_IS_PREFERED_STORE + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_DIST + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ADDRESS_SELECTED + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_SERVICE_TYPE_ORDINAL + " INTEGER DEFAULT 0 " +
            " )"


    /**
     * offer_type here is INTEGER DEFAULT 1, unlike deals and promos where it is TEXT with no
     * default. The column list ends with brandname and offer_desc.
     */
    private val CREATE_TBL_PROMO_CODE = "CREATE TABLE " + TABLE_NAME_PROMO_CODE + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_IMAGE_LINK + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SUB_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_TITLE_COMMENT + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_TYPE + " INTEGER DEFAULT 1 " +
            COMMA_SEP +
            COLUMN_NAME_DESCRIPTION + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_BUTTON_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PRODUCT_LIST_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PROMO_DETAIL_IMAGE_LINK + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PROMO_INTERSTITIAL + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PROMO_CODE + TEXT_TYPE +
            COMMA_SEP +
            COLUNN_NAME_PROMO_INFO_LABEL + TEXT_TYPE +
            COMMA_SEP +
            COLUNN_NAME_PROMO_LANDING_IMAGE1 + TEXT_TYPE +
            COMMA_SEP +
            COLUNN_NAME_PROMO_LANDING_IMAGE2 + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_BRAND_NAME + TEXT_TYPE +
            COMMA_SEP +
            COLUNN_NAME_OFFER_DESC + TEXT_TYPE +
            " )"

    /**
     * timestamp is TEXT, so ordering by it compares strings character by character. That matches
     * time order only when all stored values share one fixed-width format.
     */
    private val CREATE_TBL_RECENT_SEARCH = "CREATE TABLE " + TABLE_NAME_RECENT_SEARCH + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_TIMESTAMP + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SEARCH_TEXT + TEXT_TYPE +
            " )"

    /**
     * It holds only search_text, with neither a timestamp nor a uniqueness rule.
     */
    private val CREATE_TBL_POPULAR_SEARCHES = "CREATE TABLE " + TABLE_NAME_POPULAR_SEARCHES + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_SEARCH_TEXT + TEXT_TYPE +
            " )"

    /**
     * The final piece closes the statement as product_list_id TEXT not null unique  ). An insert
     * with no list id, or with one already stored, violates that constraint.
     */
    private val CREATE_TBL_DEAL = "CREATE TABLE " + TABLE_NAME_DEALS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_IMAGE_LINK + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SUB_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_TITLE_COMMENT + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_TYPE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_DESCRIPTION + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_BUTTON_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_CAROUSEL_SEQ + " INTEGER " +
            COMMA_SEP +
            COLUMN_NAME_PRODUCT_LIST_ID + TEXT_TYPE +
            " not null unique  )"

    /**
     * PRODUCT_COLUMNS needs a COMMA_SEP after it here because it has no trailing comma.
     * popItemIndex is INTEGER with no default, so an item inserted without it has a NULL index.
     */
    private val CREATE_TBL_POPULAR_ITEMS = "CREATE TABLE " + TABLE_NAME_POPULAR_ITEMS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            PRODUCT_COLUMNS + COMMA_SEP +
            COLUMN_NAME_POPITEM_INDEX + " INTEGER " +
            " )"

    /**
     * offerId is NOT NULL unique, so each offer id appears at most once. offers_upc repeats
     * offerId without a foreign key, so SQLite does not keep the two tables in step.
     */
    private val CREATE_TBL_OFFERS = "CREATE TABLE " + TABLE_NAME_OFFERS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_OFFER_ID + TEXT_TYPE + " NOT NULL unique " +
            COMMA_SEP +
            COLUMN_NAME_OFFER_TYPE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_COUPON_TYPE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_PRICE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_DESC + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_STATUS + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_END_DATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_USAGE_TYPE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_PROGRAM + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_SUB_PROGRAM + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_BRAND + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_START_DATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_TS + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_PURCAHSE_IND + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_CATEGORY + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_PROVIDER + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_EXTL_OFFER_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_SUB_PGM + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_HIRE_CATEGORIES + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_HIRE_EVENTS + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PRICE + " REAL DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_OFFER_IMAGE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_VENDOR_BANNER_CODE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_BOGO_MIN + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_OFFER_BOGO_MAX + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_OFFER_BOGO_ADDED + " INTEGER DEFAULT 0 " +
            COMMA_SEP +
            COLUMN_NAME_OFFER_DISCLAIMER + TEXT_TYPE +
            " )"

    /**
     * The last column is followed by COMMA_SEP and a table-level constraint, giving offerApplied
     * INTEGER DEFAULT 0 , UNIQUE (offerId, offer_upc) ). One offer can map to many UPCs and one
     * UPC to many offers, but each pair may occur once. A repeated pair violates the constraint
     * unless the insert uses a conflict rule such as replace.
     */
    private val CREATE_TBL_OFFERS_UPC = "CREATE TABLE " + TABLE_NAME_OFFERS_UPC + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_OFFER_ID + TEXT_TYPE + " NOT NULL " +
            COMMA_SEP +
            COLUMN_NAME_OFFER_UPC + TEXT_TYPE + " NOT NULL " +
            COMMA_SEP +
            COLUMN_NAME_OFFER_APPLIED + " INTEGER DEFAULT 0 " +
            COMMA_SEP +


            " UNIQUE (" + COLUMN_NAME_OFFER_ID + ", " + COLUMN_NAME_OFFER_UPC + ")" +
            " )"

    //Promos Table
    private val CREATE_TBL_PROMOS = "CREATE TABLE " + TABLE_NAME_PROMOS + " (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT " + COMMA_SEP +
            COLUMN_NAME_IMAGE_LINK + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_BUTTON_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SUB_TITLE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_OFFER_TYPE + TEXT_TYPE +
            COMMA_SEP +
            //deal id
            COLUMN_NAME_DEAL_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PROMO_CODE + TEXT_TYPE +
            COMMA_SEP +
            COLUNN_NAME_OFFER_DESC + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_START_DATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_END_DATE + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_BG_COLOR + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_ROMANCE_COPY + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_DISPLAY_ORDER + " INTEGER DEFAULT 999 " +
            COMMA_SEP +
            COLUMN_NAME_MOBILE_ORDER + " INTEGER DEFAULT 999 " +
            COMMA_SEP +
            COLUMN_NAME_MOBILE_TARGETS + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SECONDARY_IMAGE_LINK + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_SECONDARY_FONT_COLOR + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_CTA_TEXT + TEXT_TYPE +
            " )"

    //Promos Poducts table
    private val CREATE_TBL_PROMOS_PRODUCTS = "CREATE TABLE " + TABLE_NAME_PROMOS_PRODUCTS + " (" +
            COLUMN_NAME_DEAL_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_PRODUCT_ID + TEXT_TYPE +
            COMMA_SEP +
            COLUMN_NAME_TIMESTAMP + TEXT_TYPE +
            " )"

    /**
     * List of all the database create scripts
     */
    val CREATE_TABLE_SCRIPTS: Array<String> = arrayOf(CREATE_TBL_SQL_FOR_DEPT, CREATE_TBL_SQL_FOR_DEPT_VISIBILITY,
                CREATE_TBL_SQL_FOR_CLUB_CARD_DEPT, CREATE_TBL_SQL_FOR_BOGO_DEPT,
                CREATE_TBL_SQL_FOR_PRODUCT, CREATE_TBL_SQL_FOR_PRODUCT_DETAILS,
                CREATE_TBL_SQL_FOR_PURCHASE_HISTORY, CREATE_TBL_PROMO_CODE,
                CREATE_TBL_SQL_FOR_LAST_ORDER, CREATE_TBL_SQL_FOR_COMPLETED_ORDER,
                CREATE_TBL_SQL_FOR_BRANDS, CREATE_TBL_SQL_FOR_CLUB_SPECIALS, CREATE_TBL_SQL_FOR_BOGO,
                CREATE_TBL_SQL_FOR_SEARCH_AISLES, CREATE_TBL_SQL_FOR_PROMO_CODE_PRODUCTS,
                CREATE_TBL_SQL_FOR_DUG_ADDRESSES, CREATE_TBL_RECENT_SEARCH, CREATE_TBL_POPULAR_SEARCHES,
                CREATE_TBL_DEAL, CREATE_TBL_POPULAR_ITEMS, CREATE_TBL_PROMOS, CREATE_TBL_PROMOS_PRODUCTS,
                CREATE_TBL_OFFERS, CREATE_TBL_OFFERS_UPC
        )

    /**
     * List of all the drop table scripts
     */
    val DROP_TABLE_SCRIPTS: Array<String> = arrayOf(
                DROP_TBL_SQL_FOR_DEPT, DROP_TBL_SQL_FOR_DEPT_VISIBILITY,
                DROP_TBL_SQL_FOR_CLUB_CARD_DEPT,
                DROP_TBL_SQL_FOR_BOGO_DEPT,
                DROP_TBL_SQL_FOR_PRODUCT,
                DROP_TBL_SQL_FOR_PRODUCT_DETAILS, DROP_TBL_SQL_FOR_PROMO_CODE,
                DROP_TBL_SQL_FOR_PURCHASE_HISTORY, DROP_TBL_SQL_FOR_LAST_ORDER,
                DROP_TBL_SQL_FOR_COMPLETED_ORDER, DROP_TBL_SQL_FOR_BRANDS,
                DROP_TBL_SQL_FOR_CLUB_SPECIAL, DROP_TBL_SQL_FOR_BOGO, DROP_TBL_SQL_SEARCH_AISLES,
                DROP_TBL_SQL_PROMO_CODE_PRODUCTS, DROP_TBL_SQL_DUG_ADDRESSES,
                DROP_TBL_SQL_RECENT_SEARCH, DROP_TBL_SQL_POPULAR_SEARCHES, DROP_TBL_SQL_DEALS,
                DROP_TBL_POPULAR_ITEMS, DROP_TBL_SQL_PROMOS, DROP_TBL_SQL_PROMOS_PRODUCTS,
                DROP_TBL_OFFERS, DROP_TBL_OFFERS_UPC
        )


}
