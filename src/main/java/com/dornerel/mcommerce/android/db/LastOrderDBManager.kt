package com.dornerel.mcommerce.android.db

/**
 * The products of the user's last order (table last_order, the product table's layout).
 */
class LastOrderDBManager : BaseProductDBManager() {
    override val tableName: String get() = EcommDBConstants.TABLE_NAME_LAST_ORDER
}
