package com.dornerel.mcommerce.android.db

/**
 * The manager of the drive-up-and-go store addresses (table drive_up_and_go). The service type
 * screen is handed one; it reads and writes through the BaseDBManager methods.
 */
class DriveUpAndGoDBManager : BaseDBManager()
