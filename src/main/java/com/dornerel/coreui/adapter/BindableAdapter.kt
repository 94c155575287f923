package com.dornerel.coreui.adapter

/** A RecyclerView adapter whose items a binding sets (BaseObservableViewModel's "data" adapter). */
interface BindableAdapter<T> {
    fun setData(data: T)
}
