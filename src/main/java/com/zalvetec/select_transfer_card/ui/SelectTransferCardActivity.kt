/*
 * Shows the screen where the user picks the destination card for a transfer from an origin card
 * passed in the launching intent. onCreate registers the state and event observers, then builds
 * the views and adapters, and only then asks the view model to load cards for the origin card. A
 * PopulateCardsLists state fills the valid and invalid lists. Events drive the progress bar, the
 * error dialogs and navigation. Tapping a valid card is handed to the view model, and the screen
 * moves on only when a NavigateToAmount event comes back.
 */
package com.zalvetec.select_transfer_card.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.common.ui.ext.getColorFromAttributes
import com.zalvetec.select_transfer_amount.SelectTransferAmountActivity
import com.zalvetec.select_transfer_card.R
import com.zalvetec.select_transfer_card.databinding.ActivitySelectTransferCardBinding
import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import com.zalvetec.select_transfer_card.domain.models.ValidCard
import com.zalvetec.select_transfer_card.ui.adapters.InvalidCardsAdapter
import com.zalvetec.select_transfer_card.ui.adapters.ValidCardsAdapter
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SelectTransferCardActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key for the origin card. onCreate fails through requireNotNull if the extra
         * is absent.
         */
        const val EXTRA_ORIGIN_TRANSFER_CARD = "extra_origin_transfer_card"
    }

    /**
     * Resolved lazily through Koin's inject on first access, so the same view model instance
     * serves loading, reloading and navigation for this activity.
     */
    private val viewModel by inject<SelectTransferCardViewModel>()
    private lateinit var binding: ActivitySelectTransferCardBinding
    /**
     * Created in setupRecyclerViews. Touching either adapter before setupUI runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var validCardsAdapter: ValidCardsAdapter
    private lateinit var invalidCardsAdapter: InvalidCardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectTransferCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeState()
        observeEvents()
        // setupUI creates the adapters that state handling submits lists to, so it must have
        // finished before a PopulateCardsLists state is handled.
        setupUI()
        // requireNotNull throws IllegalArgumentException when the launcher did not put a
        // TransferAmountCard under EXTRA_ORIGIN_TRANSFER_CARD.
        viewModel.loadCards(
            requireNotNull(intent.getParcelableExtra<TransferAmountCard>(EXTRA_ORIGIN_TRANSFER_CARD))
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation reports RESULT_CANCELED before finishing. The item is still passed to
            // super, whose return value is used.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateCardsLists(
        validCardsList: List<ValidCard>,
        invalidCardsList: List<ValidCard>
    ) {
        updateValidCardsSection(validCardsList)
        updateInvalidCardsSection(invalidCardsList)
        // The progress bar is hidden only after both sections are updated, including when both
        // lists are empty.
        hideProgressBar()
    }

    private fun updateValidCardsSection(validCardsList: List<ValidCard>) {
        // An empty list hides the recycler without submitting. The adapter keeps whatever list it
        // last had, but it stays out of sight.
        if (validCardsList.isEmpty()) {
            binding.recyclerViewValidCards.visibility = View.GONE
        } else {
            validCardsAdapter.submitList(validCardsList)
            binding.recyclerViewValidCards.visibility = View.VISIBLE
        }
    }

    private fun updateInvalidCardsSection(invalidCardsList: List<ValidCard>) {
        // This hides the whole invalid-cards section, not only its recycler. A list of zero
        // invalid cards therefore removes its heading as well.
        if (invalidCardsList.isEmpty()) {
            binding.invalidCardsSection.visibility = View.GONE
        } else {
            invalidCardsAdapter.submitList(invalidCardsList)
            binding.invalidCardsSection.visibility = View.VISIBLE
        }
    }

    private fun observeState() {
        onStates(viewModel) { state ->
            when (state) {
                is SelectTransferCardState.PopulateCardsLists -> {
                    updateCardsLists(state.validCardsList, state.invalidCardsList)
                }
            }
        }
    }

    private fun showProgressBar() {
        binding.progressBar.show()
    }

    private fun hideProgressBar() {
        binding.progressBar.hide()
    }

    private fun observeEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is SelectTransferCardEvent.Loading -> showProgressBar()
                is SelectTransferCardEvent.NoValidCards -> {
                    showNoValidCardsError()
                    hideProgressBar()
                }
                is SelectTransferCardEvent.ServerError -> {
                    showServerError()
                    hideProgressBar()
                }
                is SelectTransferCardEvent.NoInternet -> {
                    showInternetError()
                    hideProgressBar()
                }
                is SelectTransferCardEvent.NavigateToAmount -> {
                    navigateToTransferAmount(
                        event.originCard,
                        event.destinationCard
                    )
                }
            }
        }
    }

    private fun setupRecyclerViews() {
        invalidCardsAdapter = InvalidCardsAdapter()
        // A tapped ValidCard goes to the view model instead of navigating directly. Navigation
        // happens when the view model emits NavigateToAmount.
        validCardsAdapter = ValidCardsAdapter {
            viewModel.navigateToTransferAmount(it)
        }
        binding.recyclerViewValidCards.adapter = validCardsAdapter
        binding.recyclerViewInvalidCards.adapter = invalidCardsAdapter
    }

    private fun showNoValidCardsError() {
        // Closing finishes without calling setResult, so the caller sees the Activity default of
        // RESULT_CANCELED.
        MaterialAlertDialogBuilder(this)
            .setTitle(this.getString(R.string.no_valid_cards))
            .setMessage(getString(R.string.cant_withdraw_amount_without_valid_card))
            .setPositiveButton(R.string.close) { _, _ ->
                finish()
            }
            .show()
    }

    private fun showInternetError() {
        MaterialAlertDialogBuilder(this)
            .setTitle(this.getString(R.string.no_internet))
            .setMessage(getString(R.string.no_internet_body))
            .setNegativeButton(R.string.try_again) { _, _ ->
                viewModel.reloadCards()
            }.setPositiveButton(R.string.close) { _, _ ->
                finish()
            }
            .show()
    }

    private fun showServerError() {
        MaterialAlertDialogBuilder(this)
            .setTitle(this.getString(R.string.generic_error_title))
            .setMessage(getString(R.string.generic_error_v3))
            .setPositiveButton(R.string.close) { _, _ ->
                finish()
            }
            .show()
    }

    private fun navigateToTransferAmount(
        originTransferCard: TransferAmountCard,
        destinationCard: ValidCard
    ) {
        with(this) {
            // Both cards travel inside a nested Bundle under "extra_bundle_transfer_cards". The
            // amount screen must read these exact keys from that bundle.
            val bundle = Bundle().apply {
                putParcelable("origin_transfer_card", originTransferCard)
                putParcelable("destination_transfer_card", destinationCard)
            }
            val intent = Intent(this, SelectTransferAmountActivity::class.java).apply {
                putExtra("extra_bundle_transfer_cards", bundle)
            }
            // This activity is not finished here, so back from the amount screen returns to this
            // card list.
            startActivity(intent)
        }
    }

    private fun setupUI() {
        setTitle()
        setupRecyclerViews()
        setupToolbar()
    }

    private fun setupToolbar() {
        with(binding) {
            setSupportActionBar(toolbar)
            with(supportActionBar) {
                this?.setDisplayHomeAsUpEnabled(true)
                // The action bar title is cleared because setTitle renders the visible title in
                // its own view.
                this?.setTitle("")
            }
        }
    }

    private fun setTitle() {
        val title = this.getString(R.string.transfer_your_funds)
        // The builder starts with the string resource and appends a single "." whose
        // ForegroundColorSpan covers 0 to 1, coloured from the theme's crvColorPrimary attribute.
        val result = SpannableStringBuilder(title)
        val dot = SpannableString(".").apply {
            setSpan(
                ForegroundColorSpan(getColorFromAttributes(R.attr.crvColorPrimary)),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        result.append(dot)
        // SPANNABLE keeps the coloured span on the appended dot when the text is set.
        binding.titleSelectTransferCard.title.setText(result, TextView.BufferType.SPANNABLE)
    }
}
