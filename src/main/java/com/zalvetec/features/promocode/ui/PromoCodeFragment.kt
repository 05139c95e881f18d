/*
 * Shows the promo code form inside the activity's container and forwards confirm and skip taps to
 * the view model it shares with the activity. On view creation it fills the field from each Init
 * state and wires the buttons. A text watcher is added in onResume and removed in onStop to keep
 * the confirm button's enabled state in step with the text.
 */
package com.zalvetec.features.promocode.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.components.edittext.TextWatcherManager
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.features.R
import com.zalvetec.features.databinding.FragmentPromoCodeBinding
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PromoCodeFragment : Fragment(R.layout.fragment_promo_code) {

    /**
     * Binds lazily to the view inflated from fragment_promo_code.
     */
    private val binding: FragmentPromoCodeBinding by FragmentViewBindingDelegate(this, FragmentPromoCodeBinding::bind)
    /**
     * Takes the activity-scoped instance, so states pushed here are the ones the activity reacts
     * to.
     */
    private val viewModel: PromoCodeViewModel by sharedViewModel()

    // region private methods
    private fun displayPromoCode(promoCodeState: PromoCodeState.Init) {
        with(binding) {
            promoCodeText.setText(promoCodeState.promoCode)
            // A blank prefilled code, such as "  ", leaves confirm disabled.
            promoCodeConfirm.isEnabled = promoCodeState.promoCode.isNotBlank()
        }
    }

    private fun setupUI() {
        with(binding) {
            promoCodeConfirm.setOnClickListener {
                Track.onClick(ClickProperty.PROMO_CODE_NEXT)
                // The entered text is trimmed before validation, so " ABC " is sent as "ABC".
                viewModel.addPromoCode(promoCodeText.text.toString().trim())
            }
            promoCodeSkip.setOnClickListener { viewModel.skipPromoCode() }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            promoCodeText.addTextChangedListener(
                TextWatcherManager.getAfterTextChangeWatcher {
                    // Enables the button for any non-empty text, including whitespace only.
                    promoCodeConfirm.isEnabled = it.toString().isNotEmpty()
                }
            )
        }
    }

    override fun onStop() {
        super.onStop()
        with(binding) {
            promoCodeText.removeTextChangedListener(TextWatcherManager.clearOnAfterChangeWatcher())
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Init states are handled here; loading and finishing are handled by the activity.
        onStates(viewModel) {
            if (it is PromoCodeState.Init) {
                displayPromoCode(it)
            }
        }
        setupUI()
    }
}
