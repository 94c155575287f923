package com.gg.uma.feature.mylist.datasource

import kotlinx.coroutines.flow.Flow

interface UnreadCountDataSource {
    fun observeUnreadCount(): Flow<Int>
    fun updateUnreadCount(newCount: Int)
}
