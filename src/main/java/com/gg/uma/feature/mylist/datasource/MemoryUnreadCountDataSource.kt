package com.gg.uma.feature.mylist.datasource

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

object MemoryUnreadCountDataSource : UnreadCountDataSource {

    @ExperimentalCoroutinesApi
    private val unreadCount = MutableStateFlow<Int>(0)

    @ExperimentalCoroutinesApi
    override fun observeUnreadCount(): MutableStateFlow<Int> = unreadCount

    @ExperimentalCoroutinesApi
    override fun updateUnreadCount(newCount: Int) {
        unreadCount.value = newCount
    }
}
