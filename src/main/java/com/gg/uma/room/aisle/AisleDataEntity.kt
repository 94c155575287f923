/*
 * Room table storing aisles, keyed by id, with a display order.
 */
package com.gg.uma.room.aisle

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AisleDataEntity(@PrimaryKey val id: String, val name: String, val imageUrl: String?, val order: Int)
