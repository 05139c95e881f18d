/*
 * Shows the user's payment methods, sends each user action to the view model, and reacts to what
 * the view model sends back. States fill the list and toggle the loader. Events either finish the
 * screen, with or without a result, or open a dialog. onCreate sets up the views first, then the
 * state and event listeners, and only then tells the view model the view exists. The activity
 * never decides on its own to close or return a result: every outcome goes through the view model
 * first.
 */
package com.zalvetec.fundingcard.select.ui.payment_method

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.fundingcard.select.databinding.ActivitySelectPaymentMethodBinding
import com.zalvetec.navigation.cards.paymentmethod.select.SelectPaymentMethodActivityContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class SelectPaymentMethodActivity : AppCompatActivity() {
    /**
     * Resolved lazily through Koin, so the first access to viewModel creates or retrieves the
     * instance.
     */
    private val viewModel: SelectPaymentMethodViewModel by viewModel()
    private lateinit var binding: ActivitySelectPaymentMethodBinding

    /**
     * Lazy so it is created on first use in setupUi; a row click forwards only the funding source
     * id, not the whole item.
     */
    private val adapter by lazy {
        SelectPaymentMethodListAdapter { viewModel.onPaymentMethodSelected(it.id) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUi()
        setupStateListener()
        setupEventListener()

        // Called after both listeners are attached, so whatever the view model emits in response
        // already has observers.
        viewModel.onViewCreated()
    }

    private fun setupUi() {
        binding.selectPaymentMethodList.adapter = adapter

        binding.selectPaymentMethodItemAddCard.setOnClickListener { viewModel.onAddCardClicked() }

        // The toolbar arrow and the system back press both call the same view model method, so
        // back never finishes the activity directly; it only closes when the view model emits
        // Close.
        binding.selectPaymentMethodToolbar.setNavigationOnClickListener { viewModel.onBackButtonClicked() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onBackButtonClicked()
        })
    }

    private fun setupStateListener() {
        // Any state that is not a SelectPaymentMethodUIState is ignored.
        onStates(viewModel) { state -> if (state is SelectPaymentMethodUIState) setUiState(state) }
    }

    private fun setupEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                SelectPaymentMethodUIEvent.Close -> finish()

                SelectPaymentMethodUIEvent.AddCardSelected -> {
                    SelectPaymentMethodActivityContract.finishWithAddCardResult(this)
                }

                is SelectPaymentMethodUIEvent.PaymentMethodSelected -> {
                    // Returns the chosen id to the caller through the navigation contract's
                    // result.
                    SelectPaymentMethodActivityContract.finishActivityWithResult(
                        this,
                        SelectPaymentMethodActivityContract.Results(event.paymentMethodID)
                    )
                }

                is SelectPaymentMethodUIEvent.ShowPopup -> event.showPopup()
            }
        }
    }

    private fun setUiState(state: SelectPaymentMethodUIState) {
        adapter.submitList(state.paymentMethods)
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        binding.selectPaymentMethodLoader.visibility = if (state.loading) View.VISIBLE else View.GONE
    }

    /**
     * Written as an extension so the popup's fields can be used unqualified. The dialog cannot be
     * cancelled, so it is dismissed only by one of its two buttons.
     */
    private fun SelectPaymentMethodUIEvent.ShowPopup.showPopup() {
        MaterialAlertDialogBuilder(this@SelectPaymentMethodActivity)
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(button1) { _, _ -> onButton1Click() }
            .setNegativeButton(button2) { _, _ -> onButton2Click() }
            .setCancelable(false)
            .show()
    }
}
