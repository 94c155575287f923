package com.gg.uma.feature.mylist.repository

/**
 * The log tag comes from the class's simple name, so renaming the class changes it.
 */
private val TAG = ShoppingListRepository::class.java.simpleName
