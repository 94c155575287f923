package com.dornerel.mcommerce.android.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.BR

/**
 * A row whose layout is a data-binding layout: the adapter hands it the row's model ("modelData")
 * or view model ("viewModel"). The row is its binding's lifecycle owner, started while it is
 * attached (bind) and stopped once detached (unbind), so bound LiveData only updates shown rows.
 */
class DataViewHolder(view: View) : RecyclerView.ViewHolder(view), LifecycleOwner {

    private val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        binding?.lifecycleOwner = this
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun setItemModelData(data: Any?) {
        binding?.setVariable(BR.modelData, data)
        binding?.executePendingBindings()
    }

    fun setViewModel(viewModel: Any?) {
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.executePendingBindings()
    }

    fun bind() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun unbind() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
