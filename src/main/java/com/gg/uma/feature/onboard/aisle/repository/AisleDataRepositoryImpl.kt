/*
 * Serves aisle data through the database's aisle DAO: reads return every stored user aisle, and
 * updates call truncate and then insertAll, judging success from the returned ids.
 */
package com.gg.uma.feature.onboard.aisle.repository

import com.gg.uma.base.BaseRepository
import com.gg.uma.common.Resource
import com.gg.uma.room.AlbertsonDataBase
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.util.LogUtil

class AisleDataRepositoryImpl(
    private val albertsonDataBase: AlbertsonDataBase
) : BaseRepository(), AisleDataRepository {

    companion object {
        private val TAG = AisleDataRepositoryImpl::class.java.simpleName
    }


    override suspend fun getUserAisleData(): List<AisleDataEntity> {
        // The DAO is queried twice, once for this log text and once for the returned list.
        LogUtil.d(TAG, "User Stored List:${albertsonDataBase.provideAisleDataEntityDao().getAllUserAisles()}")
        return albertsonDataBase.provideAisleDataEntityDao().getAllUserAisles()
    }


    override suspend fun updateUserAisleData(list: List<AisleDataEntity>): Resource<Boolean> {
        albertsonDataBase.provideAisleDataEntityDao().truncate()
        val resultedIds = albertsonDataBase.provideAisleDataEntityDao().insertAll(list)
        // An empty list inserts nothing, so the cleared table is reported as a successful update.
        return if (list.isEmpty() || resultedIds.isNotEmpty()) {
            Resource.success(true)
        } else {
            // A non-empty list that yields no ids (for example, 3 entities but an empty id list)
            // reaches this error with null data.
            Resource.error("Data Insertion is failed", null, Throwable("DB operation failed"))
        }
    }
}
