package com.gg.uma.base

/**
 * will be used as data container for recycler view
 */
class RecyclerDataWrapper(var dataList: List<BaseUiModel>, var positionToUpdate: Int = -1, var action: Int = RecyclerViewConstant.ITEM_DEFAULT)
