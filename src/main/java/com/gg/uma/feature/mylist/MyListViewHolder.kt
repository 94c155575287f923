/*
 * Binds my list rows through data binding. Each holder sets its UI model on its generated binding,
 * then runs pending bindings at once so the row shows current values before it is drawn. Because
 * the class is sealed, the three holders below are its only subtypes.
 */
package com.gg.uma.feature.mylist

import androidx.databinding.ViewDataBinding

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.dornerel.mcommerce.android.databinding.ViewholderDealsCategoryBinding
import com.dornerel.mcommerce.android.databinding.ViewholderHorizontalDealsCardBinding
import com.dornerel.mcommerce.android.databinding.ViewholderMyListItemCardBinding

/**
 * View holders for my list
 */
sealed class MyListViewHolder private constructor(viewBinding: ViewDataBinding) :
    BaseViewHolder<BaseUiModel>(viewBinding.root) {

    class MyListCategoryHeaderViewHolder(private val binding: ViewholderDealsCategoryBinding) :
        MyListViewHolder(binding) {
        override fun onBindData(data: BaseUiModel) {
            // Unlike the other holders, this one requires a MyListUiModel, and the cast throws for
            // any other model type.
            binding.uiModel = data as MyListUiModel
            binding.executePendingBindings()
        }
    }

    class MyListItemViewHolder(private val binding: ViewholderMyListItemCardBinding) :
        MyListViewHolder(binding) {
        override fun onBindData(data: BaseUiModel) {
            // Other model types are ignored, which leaves the row bound to whatever it showed
            // before.
            if (data is MyListItemUiModel) {
                binding.uiModel = data
                binding.executePendingBindings()
            }
        }

    }

    class MyListDealsViewHolder(private val binding: ViewholderHorizontalDealsCardBinding) :
        MyListViewHolder(binding) {
        override fun onBindData(data: BaseUiModel) {
            if (data is MyListDealsUiModel) {
                binding.uiModel = data
                binding.executePendingBindings()
            }
        }

    }
}
