/*
 * Turns shopping list entries into UI models for two screens: category sections of item and deal
 * cards, and a clipped deals list headed by a count. parseShoppingListToUiModel groups entries by
 * category name through getUiModelForList and sorts the sections by title.
 * parseShoppingListToClippedDealsUiModel filters entries by item type and converts each one
 * through mapToClippedModel. The class holds no state, so its methods can be called in any order.
 */
package com.gg.uma.feature.mylist

import android.content.Context

import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.deals.uimodel.ClippedUiModel
import com.gg.uma.feature.mylist.model.MyListDataModel
import com.gg.uma.feature.mylist.model.ShoppingList
import com.gg.uma.feature.wallet.model.ClippedDealsUiModel
import com.gg.uma.feature.wallet.model.DealItemCount
import com.gg.uma.util.DateConversionUtils
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Settings

// Item types of shopping list entries that count as clipped deals
private const val ITEM_TYPE_PD = "PD"
private const val ITEM_TYPE_TR = "TR"
private const val ITEM_TYPE_SC = "SC"
private const val ITEM_TYPE_MF = "MF"

class ShoppingListDataMapper() {

    fun parseShoppingListToUiModel(
        shoppingList: List<ShoppingList>
    ): MyListDataModel {
        val shoppingListModel = ArrayList<MyListUiModel?>()
        val modelMap: MutableMap<String?, List<BaseUiModel>> = HashMap()
        for (item in shoppingList) {
            // Every entry in a category writes the same grouped list under the same key, so each
            // category name ends up with one map entry.
            modelMap[item.categoryName] = getUiModelForList(shoppingList, item.categoryName)
        }
        for (map in modelMap.entries) {
            // A null category name and an empty one both take the default title, so when both
            // occur, two sections share that title.
            var category: String = if (map.key.isNullOrEmpty())
                DEFAULT_CATEGORY
            else
                map.key as String

            shoppingListModel.add(
                MyListUiModel(
                    sectionTitle = category,
                    itemList = map.value
                )
            )
        }
        // Counts all entries across every section, not the number of sections.
        val itemCount: Int = shoppingList.size

        // HashMap iteration order is unspecified, so sorting by title is what fixes the section
        // order.
        return MyListDataModel(itemCount, shoppingListModel.filterNotNull().sortedBy { it.sectionTitle })
    }

    fun parseShoppingListToClippedDealsUiModel(items: List<ShoppingList>): ClippedDealsUiModel {
        // Transform data
        val clippedDeals = items.filter {
            // Keeps only entries that have a category name and one of the four item types; all
            // others are dropped before mapping.
            it.categoryName != null && (it.itemType == ITEM_TYPE_MF ||
                    it.itemType == ITEM_TYPE_PD || it.itemType == ITEM_TYPE_SC ||
                    it.itemType == ITEM_TYPE_TR)
        }
            .map { mapToClippedModel(it) }

        // Build the list shown, headed by the number of clipped deals
        val clippedCount = if (clippedDeals.isEmpty()) {
            // Don't show clipped deals when empty
            ArrayList<BaseUiModel>()
        } else {
            val count = clippedDeals.size

            val context: Context = Settings.GetSingltone().appContext
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            val clippedCountString = context.resources.getQuantityString(
                R.plurals.clipped_deals_count,
                count,
                count
            )

            ArrayList<BaseUiModel>().apply {
                // First item shown is the number of clipped deals
                val clippedCountContext = DealItemCount(clippedCountString)
                add(clippedCountContext)

                addAll(clippedDeals)
            }
        }

        // The first value counts only the deals, while a non-empty list also holds the header, so
        // 3 deals give 3 and a list of 4.
        return ClippedDealsUiModel(clippedDeals.size, clippedCount)
    }

    private fun getUiModelForList(shoppingList: List<ShoppingList>, item: String?): List<BaseUiModel> {
        val modelList: ArrayList<BaseUiModel> = arrayListOf()
        val filteredList = shoppingList.filter { it.categoryName == item }
        // Entries with null or empty text become deal cards, and entries with text become item
        // cards whose text is trimmed.
        filteredList.forEach { it ->
            if (it.textItem.isNullOrEmpty()) {
                modelList.add(
                    MyListDealsUiModel(
                        dealPrice = it.priceValue,
                        dealTitle = it.title,
                        dealDetails = it.description,
                        dealImageUrl = it.detail.image,
                        isSelected = false
                    )
                )
            } else {
                val placeHolderCount = (1..5).random().toString()
                modelList.add(
                    MyListItemUiModel(
                        itemName = it.textItem.trim(),
                        quantity = it.quantityDesc,
                        numberOfDeals = placeHolderCount
                    )
                )
            }
        }

        return modelList
    }

    private fun mapToClippedModel(shoppingList: ShoppingList): BaseUiModel {
        val imageUrl = shoppingList.detail.image
        val title = shoppingList.title
        // The offer price comes from the entry's detail, while the description comes from the
        // entry itself.
        val description = shoppingList.detail.offerPrice
        val promoDescription = shoppingList.description

        val offerId = shoppingList.offerId
        // Keeps only the digit characters, so "12:30" becomes "1230"; a null value stays null.
        val offerTs = shoppingList.detail.offerTs?.filter { it.isDigit() }

        val endDate = try {
            // Takes the text between the first "(" and the next ")", so "x(123)y" gives "123".
            // Without a "(", the whole string is passed on.
            DateConversionUtils
                    .convertEpochToDate(shoppingList.endDate?.substringAfter("(")?.substringBefore(")"))
        } catch (e: Exception) {
            // Any conversion failure logs its message, if it has one, and leaves the expiry empty
            // instead of failing the whole mapping.
            e.message?.let { LogUtil.e(TAG, it) }
            ""
        }

        return ClippedUiModel(
            imageUrl = imageUrl,
            title = title,
            offerPrice = description,
            description = promoDescription,
            expiry = endDate,
            offerId = offerId,
            offerTs = offerTs
        )
    }

    companion object {
        private val TAG = ShoppingListDataMapper::class.java.simpleName

        /**
         * Section title used for entries whose category name is null or empty.
         */
        private const val DEFAULT_CATEGORY = "Added Items"
    }
}
