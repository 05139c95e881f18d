package com.zalvetec.cardpin.show

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.cardpin.R
import com.zalvetec.cardpin.databinding.FragmentPinInfoBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the card PIN handed over by CardPinAuthFragment (navigateToCardPin) for a 30 second countdown, then
 * closes the screen.
 */
class CardPinShowFragment : Fragment(R.layout.fragment_pin_info) {

    private val viewModel: CardPinShowViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentPinInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { viewModel.closeCardPin() }
        onStates(viewModel) { state ->
            if (state is CardPinShowState.Init) binding.pinNumber.text = state.pin
        }
        onEvents(viewModel) { event ->
            when (event) {
                is CardPinShowEvent.CountdownTimerUpdate -> binding.timerText.text = event.seconds.toString()
                UIEvent.Success -> activity?.finish()
                else -> Unit
            }
        }
        if (savedInstanceState == null) viewModel.trackScreenView()
        viewModel.setInit(requireArguments().getString("pin").orEmpty())
    }

    override fun onStart() {
        super.onStart()
        viewModel.startTimer()
    }

    override fun onStop() {
        viewModel.stopTimer()
        super.onStop()
    }
}
