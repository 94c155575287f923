package com.dornerel.mcommerce.android.repository

import android.content.ContentValues

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.db.AisleDBManager
import com.dornerel.mcommerce.android.db.BogoDeptDBManager
import com.dornerel.mcommerce.android.db.ClubCardDeptDBManager
import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.ShopByAisleResponse
import com.dornerel.mcommerce.android.model.catalog.CatalogAislesResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Aisles for the shop-by-aisle screen, the home browse row and the BOGO and Club Card shelves.
 * Each fetch stores the answer in its department table first and then serves the rows from there,
 * so the screens read the same rows the database managers build. The flows emit SUCCESS with the
 * stored rows, or FAILED with the network error.
 */
class AisleRepository {

    private val userPreferences = UserPreferences(Settings.GetSingltone().appContext)
    private val aisleDBManager = AisleDBManager()

    /**
     * Departments of the store hierarchy (`/xapi/search/store-hierarchy`) as header rows
     * (CustomAisleObject of type 1); their aisles and shelves come from fetchAisleChildObjects.
     * After the rows, COMPLETE follows.
     */
    suspend fun fetchShopByAisle(): Flow<DataWrapper<ArrayList<Any>>> = flow {
        val error = syncStoreHierarchy()
        if (error == null) {
            emit(DataWrapper(aisleDBManager.getAllPlDepartments(ROOT_SELECTION, arrayOf(ROOT_AISLE_ID), TYPE_HEADER), DataWrapper.STATUS.SUCCESS))
            // The rows are handed over: the screen expands the aisle it was asked to open.
            emit(DataWrapper(ArrayList<Any>(), DataWrapper.STATUS.COMPLETE))
        } else {
            emit(DataWrapper(ArrayList<Any>(), DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
        }
    }

    /**
     * The same departments as fetchShopByAisle, as plain aisle objects for the home screen.
     */
    suspend fun fetchAisles(): Flow<Resource<ArrayList<AisleObject>>> = flow {
        val error = syncStoreHierarchy()
        if (error == null) {
            emit(Resource.success(aisleDBManager.getAllDepartments(ROOT_SELECTION, arrayOf(ROOT_AISLE_ID))))
        } else {
            emit(Resource.error(error.errorString, error.httpStatus, null, Throwable(error.cause)))
        }
    }

    /**
     * Aisles (or shelves) under parentId, read on the caller's thread from the stored hierarchy.
     */
    fun fetchAisleChildObjects(parentId: String): ArrayList<AisleObject> {
        return aisleDBManager.getAllDepartmentsForChildAisles(ROOT_SELECTION, arrayOf(parentId), "")
    }

    suspend fun fetchBogoAisleList(): Flow<DataWrapper<ArrayList<Any>>> = flow {
        val bogoDeptDBManager = BogoDeptDBManager()
        val error = syncCatalogAisles(OFFER_TYPE_BOGO, EcommDBConstants.TABLE_NAME_BOGO_DEPT) { department ->
            bogoDeptDBManager.prepareContentValuesData(department.id, department.name ?: "", department.image ?: "")
        }
        if (error == null) {
            emit(DataWrapper(bogoDeptDBManager.getAllCatalogDepartments(
                "${EcommDBConstants.COLUMN_NAME_IS_A_BOGO_DEPT} = ?", arrayOf("1")), DataWrapper.STATUS.SUCCESS))
        } else {
            emit(DataWrapper(ArrayList<Any>(), DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
        }
    }.catch { emit(DataWrapper(ArrayList<Any>(), DataWrapper.STATUS.FAILED, it.message)) }

    suspend fun fetchClubCardAisleList(): Flow<DataWrapper<ArrayList<Any>>> = flow {
        val clubCardDeptDBManager = ClubCardDeptDBManager()
        val error = syncCatalogAisles(OFFER_TYPE_CLUB_CARD, EcommDBConstants.TABLE_NAME_CLUB_CARD_DEPT) { department ->
            clubCardDeptDBManager.prepareContentValuesData(department.id, department.name ?: "", department.image ?: "")
        }
        if (error == null) {
            emit(DataWrapper(clubCardDeptDBManager.getAllCatalogDepartments(
                "${EcommDBConstants.COLUMN_NAME_IS_A_CLUB_SPEC_DEPT_PROD} = ?", arrayOf("1")), DataWrapper.STATUS.SUCCESS))
        } else {
            emit(DataWrapper(ArrayList<Any>(), DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
        }
    }.catch { emit(DataWrapper(ArrayList<Any>(), DataWrapper.STATUS.FAILED, it.message)) }

    /**
     * Fetches the store hierarchy and replaces the department table with it: departments under
     * ROOT_AISLE_ID, aisles under their department, shelves (the rows that hold products) under
     * their aisle. Returns the error, or null once the rows are stored.
     */
    private suspend fun syncStoreHierarchy(): NetworkError? {
        var hierarchy: ShopByAisleResponse? = null
        var failure: NetworkError? = null
        NetworkFactory.getBloomReachFactoryInstance()
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<ShopByAisleResponse> {
                override suspend fun onSuccess(response: ShopByAisleResponse) {
                    hierarchy = response
                }

                override suspend fun onFailure(error: NetworkError) {
                    failure = error
                }
            })
            .fetchAislesList()
            .startSuspendedNwConnection()
        val departments = hierarchy?.departments ?: return failure ?: emptyResponse("ShopByAisle")
        val rows = ArrayList<ContentValues>()
        departments.forEach { department ->
            val departmentId = department.departmentId ?: return@forEach
            rows.add(aisleDBManager.getAislesContentValues(departmentId, department.departmentName ?: "", ROOT_AISLE_ID))
            department.aisles?.forEach aisles@{ aisle ->
                val aisleId = aisle.aisleId ?: return@aisles
                rows.add(aisleDBManager.getAislesContentValues(aisleId, aisle.aisleName ?: "", departmentId))
                aisle.shelves?.forEach shelves@{ shelf ->
                    val shelfId = shelf.shelfId ?: return@shelves
                    rows.add(aisleDBManager.getAislesContentValues(shelfId, shelf.shelfName ?: "", aisleId, "true"))
                }
            }
        }
        aisleDBManager.deleteData(EcommDBConstants.TABLE_NAME_DEPT, null, null)
        aisleDBManager.insertData(EcommDBConstants.TABLE_NAME_DEPT, rows)
        return null
    }

    /**
     * Fetches the catalog departments that carry offerType deals for the selected store and, when
     * there are any, replaces the rows of table with them (an empty answer keeps the stored rows).
     */
    private suspend fun syncCatalogAisles(
        offerType: String,
        table: String,
        toRow: suspend (AisleObject) -> ContentValues
    ): NetworkError? {
        var departments: List<AisleObject>? = null
        var failure: NetworkError? = null
        NetworkFactory.getCatalogFactoryInstance()
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<CatalogAislesResponse> {
                override suspend fun onSuccess(response: CatalogAislesResponse) {
                    departments = response.departments ?: emptyList()
                }

                override suspend fun onFailure(error: NetworkError) {
                    failure = error
                }
            })
            .fetchBogoOrClubCardAislesList(userPreferences.storeId ?: "", offerType)
            .startSuspendedNwConnection()
        val result = departments ?: return failure ?: emptyResponse("CatalogAisles")
        val rows = ArrayList(result.map { toRow(it) })
        if (rows.isNotEmpty()) {
            aisleDBManager.deleteData(table, null, null)
            aisleDBManager.insertData(table, rows)
        }
        return null
    }

    /** The error reported when a request ended with neither an answer nor an error. */
    private fun emptyResponse(label: String) = NetworkError(
        NetworkErrorMessages.RESPONSE_EMPTY.errorCode, NetworkErrorMessages.RESPONSE_EMPTY.errorMessage, 0, label)

    companion object {
        /** Parent id of the top-level departments in the department table. */
        private const val ROOT_AISLE_ID = ""
        private val ROOT_SELECTION = "${EcommDBConstants.COLUMN_NAME_PARENT_AISLE_ID} = ?"
        /** Item type of a department row (AisleAdapter.TYPE_HEADER). */
        private const val TYPE_HEADER = 1
        private const val OFFER_TYPE_BOGO = "bogo"
        private const val OFFER_TYPE_CLUB_CARD = "clubcard"
    }
}
