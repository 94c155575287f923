/*
 * ViewHolder base whose subclasses fill their view from one item of type T.
 */
package com.gg.uma.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun onBindData(data: T)

}
