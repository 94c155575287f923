package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.andztp.BR
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpAddPaymentFragmentBinding
import com.dornerel.andztp.model.Account
import com.dornerel.andztp.repository.GetAllAccountsRepository
import com.dornerel.core.component.data.DataWrapper

/**
 * The payment methods: the linked accounts, and adding a card or a bank account.
 */
class AddPaymentsFragment : BaseFragment() {

    private var loadWalletOnBack = true
    private val adapter = PaymentRowAdapter()

    /** Coming back from adding a card reloads the list. */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (isResumed && ztpActivity.supportFragmentManager.fragments.lastOrNull { it.isVisible } === this) adapter.load(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loadWalletOnBack = arguments?.getBoolean("loadWalletOnBack", true) ?: true
        val binding = DataBindingUtil.inflate<ZtpAddPaymentFragmentBinding>(inflater, R.layout.ztp_add_payment_fragment, container, false)
        binding.rvPayments.adapter = adapter
        binding.btnAddCard.setOnClickListener { loadAddCardFragment() }
        binding.btnAddBankAccount.setOnClickListener { ztpActivity.enrollBankAccount() }
        ztpActivity.supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        return binding.root
    }

    override fun onDestroyView() {
        ztpActivity.supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        adapter.load(this)
    }

    override fun handleBackPress() {
        super.handleBackPress()
        if (loadWalletOnBack) {
            ztpActivity.supportFragmentManager.findFragmentByTag("wallet")?.let {
                ztpActivity.supportFragmentManager.beginTransaction().show(it).commit()
            }
        }
    }

    /** One row per linked account (ztp_payment_row, bound to "account"). */
    class PaymentRowAdapter : RecyclerView.Adapter<PaymentRowAdapter.Holder>() {
        private var accounts: List<Account> = emptyList()

        fun load(fragment: BaseFragment) {
            GetAllAccountsRepository(fragment.ztpActivity.settings).fetchGetAllAccounts(fragment.ztpActivity)
                .observe(fragment) {
                    if (it.status == DataWrapper.STATUS.SUCCESS) {
                        accounts = it.data?.accounts.orEmpty().filterNotNull()
                        notifyDataSetChanged()
                    }
                }
        }

        override fun getItemCount() = accounts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ztp_payment_row, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setVariable(BR.account, accounts[position])
            holder.binding.executePendingBindings()
        }

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        @JvmStatic
        fun getInstance(loadWalletOnBack: Boolean = true) = AddPaymentsFragment().apply {
            arguments = Bundle().apply { putBoolean("loadWalletOnBack", loadWalletOnBack) }
        }
    }
}
