/*
 * Turns saved and catalog aisle records into entities and UI models for the onboarding aisle list
 * and the home browse-by-aisle carousel. The entity conversions go from UI data or catalog objects
 * into AisleDataEntity and drop nameless aisles. The UI conversions go the other way and tag each
 * model with the layout id that adapters use as its view type. getAisleDealsData counts offers per
 * category, lists the saved aisles that have deals through addUserPreferredAisles, adds the
 * remaining categories and sorts everything by name. Local thumbnails come from aisleImageMap,
 * which is keyed by localized aisle names and built once per instance from the context.
 */
package com.gg.uma.feature.onboard.aisle.datamapper

import android.content.Context

import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData
import com.gg.uma.feature.onboard.aisle.uimodel.AisleSaveInfoUiData
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.room.companion_offer.CompanionOffer
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CustomAisleObject

class AisleDataMapper(private val context: Context) {
    
    companion object {
        /**
         * Starting count for a category not yet in the deals map, so the first offer raises it to
         * 1.
         */
        private const val DEFAULT_MISSING_KEY_VALUE = 0
    }
    
    /**
     * Keys are localized strings, so a lookup matches only a name equal to the current locale's
     * text; a repeated key keeps its last pair.
     */
    private val aisleImageMap = hashMapOf(
        context.getString(R.string.aisle_baby_care) to R.drawable.thumbnail_babycare,
        context.getString(R.string.aisle_beverages) to R.drawable.thumbnail_beverages,
        context.getString(R.string.aisle_special_offers) to R.drawable.thumbnail_beverages,
        context.getString(R.string.aisle_bread_bakery) to R.drawable.thumbnail_breadbakery,
        context.getString(R.string.aisle_breakfast_cereal) to R.drawable.thumbnail_breakfast_cereal,
        context.getString(R.string.aisle_canned_goods_soup) to R.drawable.thumbnail_cannedgoods_soups,
        context.getString(R.string.aisle_condiments_spices) to R.drawable.thumbnail_condiments_spice_bake,
        context.getString(R.string.aisle_cookies_snacks_candy) to R.drawable.thumbnail_cookies_snacks_candy,
        context.getString(R.string.aisle_dairy_eggs_cheese) to R.drawable.thumbnail_dairy_cheese_eggs,
        context.getString(R.string.aisle_deli) to R.drawable.thumbnail_deli,
        context.getString(R.string.aisle_flowers_decor) to R.drawable.thumbnail_flowers,
        context.getString(R.string.aisle_frozen_foods) to R.drawable.thumbnail_frozenfoods,
        context.getString(R.string.aisle_fruits_vegetables) to R.drawable.thumbnail_fruits_vegetables,
        context.getString(R.string.aisle_grans_pasta_slides) to R.drawable.thumbnail_grains_pasta_sides,
        context.getString(R.string.aisle_international_cuisine) to R.drawable.thumbnail_international_cuisine,
        context.getString(R.string.aisle_meat_seafood) to R.drawable.thumbnail_meatseafood,
        context.getString(R.string.aisle_paper_cleaning_home) to R.drawable.thumbnail_papergoods_home,
        context.getString(R.string.aisle_personal_care_health) to R.drawable.thumbnail_personalcarehealth,
        context.getString(R.string.aisle_pet_care) to R.drawable.thumbnail_petcare,
        context.getString(R.string.aisle_wine_beer_spirits) to R.drawable.thumbnail_wine_beer_spirits,
        context.getString(R.string.aisle_dairy_eggs_cheese) to R.drawable.thumbnail_dairy_cheese_eggs,
        context.getString(R.string.aisle_tobacco) to R.drawable.thumbnail_tobacco
    )

    /**
     * Get Aisle List from the saved information
     */
    fun getAisleData(selectedAisleList: List<AisleDataEntity>): List<BaseUiModel> {
        // The info header always sits at position 0, before any aisle rows, even when the list is
        // empty.
        return mutableListOf<BaseUiModel>().apply {
            add(getAisleInfoData())
            selectedAisleList.forEach {
                add(
                    AisleUiData(
                        aisleId = it.id,
                        aisleName = it.name,
                        isSelected = false,
                        imageUrl = it.imageUrl,
                        uiType = R.layout.viewholder_aisle
                    ).also { data ->
                        data.isSelected =
                            selectedAisleList.any { aisle -> aisle.id == data.aisleId }
                    }
                )
            }
        }
    }

     /**
      * Get Aisle Info
      */
    private fun getAisleInfoData() : AisleSaveInfoUiData {
        return AisleSaveInfoUiData(
            context.getString(R.string.save_your_aisle_title),
            context.getString(R.string.save_your_aisle_info),
            R.layout.viewholder_aisle_info
        )
    }

    /**
     * Convert the Aisle UI Data to Domain Model
     */
    fun convertToAisleDataEntityList(aisleDataList : List<AisleUiData>) : List<AisleDataEntity> {
        // The list position becomes the sort order, so [A, B, C] gives A order 0, B order 1 and C
        // order 2.
        return aisleDataList.mapIndexed { index, data ->
            AisleDataEntity(data.aisleId, data.aisleName, data.imageUrl, index)
       }
    }

    /**
     * The catalog's aisles as entities, under the same rules as the custom aisle objects below.
     */
    fun getAisleDataEntities(aisleList: List<AisleObject>): List<AisleDataEntity> =
        aisleList.filter { !it.name.isNullOrEmpty() }
            .map { AisleDataEntity(it.id, it.name ?: "", it.imageUrl, it.sortOrder) }
            .distinct()

    /**
     * Convert the customAisleObjectList to AisleDataEntityList
     */
    fun convertToAisleDataEntityListFromCustomAisleObject(customAisleObjectList: ArrayList<CustomAisleObject>): List<AisleDataEntity> {
        // Being a set, it keeps an entity equal to one already added only once, in first-seen
        // order.
        val aisleCarouselItemList = mutableSetOf<AisleDataEntity>()
        // Only columnOneAO is read; entries whose column is not an AisleObject, or whose name is
        // null or empty, are skipped.
        customAisleObjectList.forEach { customAisleObject ->
            if (customAisleObject.columnOneAO is AisleObject) {
                (customAisleObject.columnOneAO as AisleObject).let { aisleObject ->
                    if (!aisleObject.name.isNullOrEmpty()) {
                        aisleCarouselItemList.add(
                            AisleDataEntity(
                                aisleObject.id,
                                aisleObject.name ?: "",
                                aisleObject.imageUrl,
                                aisleObject.sortOrder,
                            )
                        )
                    }
                }
            }
        }
        return aisleCarouselItemList.toList()
    }

    /**
     * Convert the offer list to Aisle deals UI data
     */
    fun getAisleDealsData(
        offers: List<CompanionOffer>,
        savedAisleData: List<AisleDataEntity>
    ): BaseUiModel {
        // Keyed by category in first-insertion order; offers with a null category are counted
        // under a null key, which the loop below skips.
        val aisleDealsMap = LinkedHashMap<String?, Int>()
        val aisleUiDataList = mutableSetOf<AisleUiData>()

        // A missing or non-numeric purchaseRank counts as -1 and sorts last; this order only
        // decides which category is inserted first, since the counts don't depend on it and the
        // result is re-sorted by name.
        offers.sortedByDescending {
            it.purchaseRank?.toIntOrNull() ?: -1
        }.forEach { offer ->
            val category = offer.category
            // Example: offers with categories Deli, Deli, Bakery give Deli=2 and Bakery=1.
            aisleDealsMap[category] = aisleDealsMap.getOrDefault(category, DEFAULT_MISSING_KEY_VALUE) + 1
        }

        // Must run before the loop below, because it removes from the map every category matching
        // a saved aisle name, so those aisles are not added a second time.
        aisleUiDataList.addAll(addUserPreferredAisles(savedAisleData, aisleDealsMap))

        // Map aisle deal data to aisle carousel list UI Data
        aisleDealsMap.forEach { (aisleName, dealCount) ->
            val aisleData = savedAisleData.firstOrNull { it.name == aisleName }
            if(aisleData != null) {
                aisleUiDataList.add(AisleUiData(aisleId = aisleData.id,
                    aisleName = aisleData.name,
                    isSelected = false,
                    imageUrl = aisleData.imageUrl,
                    dealCount = context.resources.getQuantityString(
                        R.plurals.category_deals_title, dealCount, dealCount
                    ),
                    uiType = R.layout.viewholder_aisle_carousel_item,
                    imageResId = getAisleImageResId(aisleData.name)
                ))
            } else if (aisleName != null) {
                // A category with no saved aisle uses its name as id, an empty imageUrl, and a
                // thumbnail from aisleImageMap or the placeholder; in the example, Bakery lands
                // here with count 1 passed to the plural resource.
                aisleUiDataList.add(AisleUiData(aisleId = aisleName,
                    aisleName = aisleName,
                    isSelected = false,
                    imageUrl = "",
                    dealCount = context.resources.getQuantityString(
                        R.plurals.category_deals_title, dealCount, dealCount
                    ),
                    uiType = R.layout.viewholder_aisle_carousel_item,
                    imageResId = getAisleImageResId(aisleName)))
            }
        }
        
        // The final order is by aisle name, so preferred aisles are mixed in with the others;
        // sortedBy is stable for equal names.
        return HomeBrowseByAisleUiData(aisleUiDataList.sortedBy { it.aisleName })
    }

    private fun getAisleImageResId(aisleName: String?): Int {
        // Names not in the map, null included, fall back to the placeholder drawable.
        return aisleImageMap[aisleName] ?: R.drawable.image_placeholder
    }

    fun getAisleDataForHome(catalogAisleList: List<AisleDataEntity>): BaseUiModel {
        return HomeBrowseByAisleUiData(
            aisleDataList = catalogAisleList.map {
                AisleUiData(
                    aisleId = it.id,
                    aisleName = it.name,
                    isSelected = false,
                    imageUrl = it.imageUrl,
                    uiType = R.layout.viewholder_aisle_carousel_item,
                )
            }.toSet().toList()
        )
    }

    private fun addUserPreferredAisles(savedAisleData: List<AisleDataEntity>, aisleDealsMap: LinkedHashMap<String?, Int>): List<AisleUiData> {
        val userPreferredAisleList = mutableListOf<AisleUiData>()

        //Add User Preferred Aisle First
        savedAisleData.forEach {
            // Matching is by exact name against the category strings; in the example, a saved Deli
            // aisle matches the Deli key and takes its count of 2.
            if(aisleDealsMap.containsKey(it.name)) {
                // Reached only when the key exists, so the fallback just satisfies the nullable
                // return of get.
                val dealCount = aisleDealsMap[it.name] ?: 0
                userPreferredAisleList.add(
                    AisleUiData(
                        aisleId = it.id,
                        aisleName = it.name,
                        isSelected = false,
                        imageUrl = it.imageUrl,
                        dealCount = context.resources.getQuantityString(R.plurals.category_deals_title, dealCount, dealCount),
                        uiType = R.layout.viewholder_aisle_carousel_item
                    )
                )
                // Removing the key keeps getAisleDealsData from listing this category again; a
                // later saved entity with the same name then finds no key and is skipped.
                aisleDealsMap.remove(it.name)
            }
        }
        return userPreferredAisleList
    }
}
