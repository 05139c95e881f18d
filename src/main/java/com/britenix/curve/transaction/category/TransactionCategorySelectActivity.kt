/*
 * Shows a toolbar screen with a recycler list driven by an injected view model, which receives
 * this activity as its view so it can call back through onClose and showError. onCreate
 * initializes the view model from the intent and saved state, then binds the layout to it. Pause
 * and resume are forwarded to the view model, and an error shows a message and closes the screen.
 */
package com.britenix.curve.transaction.category

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.currencylist.CurrencyListViewModel
import app.currencylist.TransactionCategoryView
import com.britenix.curve.common.LoginDetectActivity
import com.britenix.curve.prd.R
import app.ui.binding.ToolbarRecyclerBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TransactionCategorySelectActivity : LoginDetectActivity(), TransactionCategoryView {

    /**
     * Resolved lazily on first access in onCreate; parametersOf(this) hands the activity to the
     * view model as its TransactionCategoryView.
     */
    private val presenter by inject<CurrencyListViewModel> {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is bound, so the view model already holds its intent and
        // saved-state data when the binding first reads it.
        presenter.initialize(intent, savedInstanceState)

        val binding = DataBindingUtil.setContentView(this, R.layout.transaction_category_select_activity) as ToolbarRecyclerBinding

        binding.setViewModel(presenter)
        binding.recyclerView.setHasFixedSize(true)

        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when {
            // The toolbar's home arrow acts as back; other items go to the default handling.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The view model is paused before the activity's own pause handling, and onResume mirrors
        // this by resuming it after super.
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onClose() {
        finish()
    }

    override fun showError(error: String?) {
        // A null error falls back to the generic unknown-error text; the screen closes in both
        // cases.
        showErrorMessage(error ?: getString(com.zalvetec.gbit.R.string.unknown_error))
        finish()
    }
}
