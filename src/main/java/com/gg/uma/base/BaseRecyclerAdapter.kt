/*
 * Adapter base for holders that bind items of type T, with a public mutable list of holders.
 */
package com.gg.uma.base

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

abstract class BaseRecyclerAdapter<T>() : RecyclerView.Adapter<BaseViewHolder<T>>() {

    var viewHolders: MutableList<BaseViewHolder<T>> = ArrayList()

}
