/*
 * Shows the list of smart rule types and sends taps on them to the view model. When the view is
 * created, it subscribes to states and events, sets up a vertical list, then asks the view model
 * to load types for the currency in its navigation arguments. A Loaded state replaces the
 * adapter's list. An event either opens a dialog through the hosting activity or navigates.
 */
package com.zalvetec.smartrules.ui.types

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.FragmentSmartRulesTypesBinding
import com.zalvetec.smartrules.ui.main.SmartRulesActivityInteractor
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartRulesTypesFragment :
    Fragment(R.layout.fragment_smart_rules_types) {

    private val viewModel: SmartRulesTypesViewModel by viewModel()
    private val binding: FragmentSmartRulesTypesBinding by FragmentViewBindingDelegate(this, FragmentSmartRulesTypesBinding::bind)
    private val args: SmartRulesTypesFragmentArgs by navArgs()
    /**
     * Created on first use, so the click lambda reaches the view model only when the list is set
     * up; each tapped type goes to onSmartRuleTypeClick.
     */
    private val smartRulesTypesListAdapter: SmartRulesTypesListAdapter by lazy {
        SmartRulesTypesListAdapter { smartRuleType -> viewModel.onSmartRuleTypeClick(smartRuleType) }
    }

    /**
     * Parcelable so it can travel inside the navigation arguments read through args.
     */
    @Parcelize
    data class Params(val preferredCurrency: String) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers and the adapter are set up before the load call below, so its results have
        // somewhere to go.
        listenToStates()
        listenToEvents()
        setupView()
        viewModel.loadSmartRulesTypes(args.params.preferredCurrency)
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is SmartRulesTypesEvent.ShowErrorDialog -> {
                    (activity as? SmartRulesActivityInteractor)?.showDialog(
                        title = event.titleRes,
                        message = event.messageRes,
                        positive = event.positiveButton,
                        negative = event.negativeButton,
                        positiveCallback = event.positiveCallback,
                        negativeCallback = event.negativeCallback
                    )
                }

                is SmartRulesTypesEvent.Navigate -> findNavController().navigateSafely(
                    event.directions
                )
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            if (state is SmartRulesTypesState.Loaded) {
                smartRulesTypesListAdapter.submitList(state.smartRulesTypes)
            }
        }
    }

    private fun setupView() {
        binding.apply {
            smartRulesTypesList.apply {
                // Vertical and not reversed, so items are listed from the top in list order.
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = smartRulesTypesListAdapter
            }
        }
    }
}
