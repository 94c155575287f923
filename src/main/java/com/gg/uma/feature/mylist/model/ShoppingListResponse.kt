/*
 * Wraps the JSON shoppingList array, which Gson parses into ShoppingList items.
 */
package com.gg.uma.feature.mylist.model

import com.google.gson.annotations.SerializedName

data class ShoppingListResponse(@SerializedName("shoppingList") val shoppingList: List<ShoppingList>)
