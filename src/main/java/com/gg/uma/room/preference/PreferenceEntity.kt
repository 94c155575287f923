package com.gg.uma.room.preference

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id left at 0, Room assigns the key on insert.
 */
@Entity(tableName = "preference_table")
data class PreferenceEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val category: String? = "",
    val categoryId: String = "",
    val categoryMask: Int = 0
)
