package com.britenix.curve.transaction.gbit.details

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.carddetail.CardDetailView
import app.carddetail.CardNavigator
import app.ui.binding.GbitTransactionDetailsActivityBindingImpl
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.britenix.curve.common.LoginDetectActivity
import com.britenix.curve.prd.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * A transaction moved by Go Back In Time ("id"): the card it went to and its amounts, from the
 * card detail view model.
 */
class GbitTransactionDetailsActivity : LoginDetectActivity(), CardNavigator {

    private val viewModel by inject<CardDetailView> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GbitTransactionDetailsActivityBindingImpl>(this, R.layout.gbit_transaction_details_activity)
        viewModel.setCardId(intent.getStringExtra("id"))
        binding.setViewModel(viewModel)
        setupToolbar()
        viewModel.startLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openCard(cardId: String?) {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }
}
