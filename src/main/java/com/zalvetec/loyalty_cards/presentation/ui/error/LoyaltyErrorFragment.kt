/*
 * Shows an error screen built from the ErrorData passed in the navigation arguments. The title,
 * body and action label are string resources looked up from that data. The action button navigates
 * back to the loyalty cards list. While the view exists, a back-press callback finishes the
 * hosting activity: it is registered and enabled in onViewCreated and disabled in onDestroyView.
 */
package com.zalvetec.loyalty_cards.presentation.ui.error

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyErrorBinding
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS

internal class LoyaltyErrorFragment : Fragment(R.layout.fragment_loyalty_error) {

    /**
     * Parsed lazily from the fragment's arguments on first access. If no "error" argument was
     * passed, it falls back to ErrorData.UNKNOWN.
     */
    private val args by navArgs<LoyaltyErrorFragmentArgs>()

    private val binding by FragmentViewBindingDelegate(this, FragmentLoyaltyErrorBinding::bind)

    /**
     * While this screen is shown, a back press closes the hosting activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        // If the fragment is already detached, activity is null and the back press does nothing.
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()

        // The callback is enabled only when an activity was present to register it.
        activity?.apply {
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
            // Because the callback object outlives the view, it is registered again on each
            // onViewCreated.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }?.also {
            backPressedCallback.isEnabled = true
        }
    }

    override fun onDestroyView() {
        activity?.also {
            // The callback is disabled only if an activity is still attached at this point.
            backPressedCallback.isEnabled = false
        }
        super.onDestroyView()
    }

    private fun setupUI() {
        binding.apply {
            // title, desc and label must be string resource ids, because getString resolves each
            // one.
            errorTitle.text = getString(args.error.title)
            errorBody.text = getString(args.error.desc)
            errorAction.text = getString(args.error.label)
            errorAction.setOnClickListener {
                // Navigates to the list destination by its id, passing no arguments.
                findNavController().navigate(
                    resId = R.id.loyaltyCardsListFragment,
                    args = null,
                    navOptions = DEFAULT_NAV_OPTIONS.build()
                )
            }
        }
    }

}
