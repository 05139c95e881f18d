/*
 * Shows the intro screen. On view creation it wires the buttons, subscribes to view-model events
 * and then asks the view model to load. The load result comes back as a ShowLocalisedIntro event,
 * and its string resource is written into the description text. The get-started button finishes
 * the host activity with an empty result, while toolbar navigation finishes it as cancelled.
 */
package com.zalvetec.gbit.ui.gbitIntro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.gbit.R
import com.zalvetec.gbit.databinding.FragmentGbitIntroBinding
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.transaction.gbit.GbitActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class GbitIntroFragment :
    Fragment(R.layout.fragment_gbit_intro) {

    private val binding by FragmentViewBindingDelegate(this, FragmentGbitIntroBinding::bind)

    private val viewModel: GbitIntroViewModel by viewModel()

    // Listens for events only while the view lifecycle is started
    private fun setupEventListeners() = with(ViewPresenterOfType) {
        onEventsOfType<GbitIntroEvent>(viewModel) { event ->
            when (event) {
                is GbitIntroEvent.ShowLocalisedIntro -> binding.gbitIntroCollection.description.text = getString(event.description)
            }
        }
    }

    private fun setupListeners() = binding.run {

        // Passing ActivityContract.Empty finishes with a result that carries no payload.
        gbitIntroGetStarted.setOnClickListener { GbitActivityContract.finishActivityWithResult(requireActivity(), ActivityContract.Empty) }
        gbitIntroToolbar.setNavigationOnClickListener { GbitActivityContract.finishActivityWithCanceled(requireActivity()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupEventListeners()
        viewModel.load()
    }
}
