/*
 * Shows the personal details screen and sends its toolbar back tap through
 * PersonalDetailsMainViewModel instead of navigating directly. The tap calls onNavigateBackClick,
 * the view model emits PersonalDetailsMainEvent.NavigateBack, and the listener set up in
 * setupEventListeners answers by moving up in the navigation graph. Both hookups are made in
 * onViewCreated, once the view exists.
 */
package com.zalvetec.settings.ui.personaldetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.settings.R
import com.zalvetec.settings.databinding.FragmentPersonalDetailsMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalDetailsMainFragment : Fragment(R.layout.fragment_personal_details_main) {

    /**
     * Built with the bind function on the layout already inflated by the Fragment constructor, so
     * it is only used from onViewCreated on.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentPersonalDetailsMainBinding::bind)

    private val viewModel: PersonalDetailsMainViewModel by viewModel()

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun setupEventListeners() {
        // Listens to the presenter's events only while the view lifecycle is started
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<PersonalDetailsMainEvent>(viewModel) { event ->
                when (event) {
                    PersonalDetailsMainEvent.NavigateBack -> navigateBack()
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.personalDetailsToolbar.setNavigationOnClickListener {
            viewModel.onNavigateBackClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupEventListeners()
    }

}
