/*
 * Shows the result of submitting passcode reset answers. The fragment reads its navigation
 * argument, passes the answers to a Koin-built view model, and renders each state the view model
 * publishes. onViewCreated sends the toolbar's navigation click and back presses to a Logout
 * intent, subscribes to states and events, and then sends SetSecurityQuestions. No-internet and
 * unknown server errors show a retry button that resends that same intent, and the success state
 * offers a logout button. Invalid answers and too many attempts both navigate to an invalid
 * identity screen.
 */
package com.zalvetec.passcodereset.ui.passcodereset

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.animation.AnimationHelper
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.passcodereset.R
import com.zalvetec.passcodereset.databinding.FragmentPasscodeResetBinding
import com.zalvetec.passcodereset.model.PasscodeResetAnswer
import com.zalvetec.passcodereset.model.PasscodeResetErrorCode
import com.zalvetec.passcodereset.ui.invalidIdentity.InvalidIdentityFragmentDirections
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PasscodeResetFragment : Fragment(R.layout.fragment_passcode_reset) {

    /**
     * Carries the answers through navigation with a hand-written Parcelable format: a count, then
     * each answer's own parcel form in list order.
     */
    data class Params(val passcodeResetAnswers: List<PasscodeResetAnswer>) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size goes first so createFromParcel knows how many answers to read;
            // writeToParcel and createFromParcel must keep the same order and format.
            dest.writeInt(passcodeResetAnswers.size)
            for (answer in passcodeResetAnswers) {
                answer.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                // With two answers, the parcel holds 2, then A, then B, so this reads 2 and calls
                // the answer creator twice; an empty list round-trips as a lone 0.
                val size = parcel.readInt()
                val list = ArrayList<PasscodeResetAnswer>(size)
                repeat(size) {
                    list.add(PasscodeResetAnswer.CREATOR.createFromParcel(parcel))
                }
                return Params(list)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's parcel
             * machinery looks for the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = Creator()
        }
    }

    /**
     * navArgs is lazy: it builds the args from the fragment's arguments Bundle through
     * PasscodeResetFragmentArgs.fromBundle on first access, which throws if params is missing.
     */
    private val args by navArgs<PasscodeResetFragmentArgs>()

    private val binding by FragmentViewBindingDelegate(this, FragmentPasscodeResetBinding::bind)

    /**
     * The answers reach the view model as a constructor parameter through parametersOf; this block
     * runs when viewModel is first used, which is also when args is first read.
     */
    private val viewModel: PasscodeResetViewModel by viewModel {
        parametersOf(args.params)
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                PasscodeResetState.Loading -> renderLoadingState()
                PasscodeResetState.NoInternet -> renderNoInternetState()
                is PasscodeResetState.Loaded -> renderSuccessState()
                is PasscodeResetState.ServerError -> when (state.errorCode) {
                    PasscodeResetErrorCode.ANSWER_INVALID -> navigateToInvalidIdentity(hideTryAgain = false)
                    PasscodeResetErrorCode.MAX_ATTEMPTS -> navigateToInvalidIdentity(hideTryAgain = true)
                    PasscodeResetErrorCode.UNKNOWN -> renderServerErrorState()
                }
            }
        }
    }

    private fun navigateToInvalidIdentity(hideTryAgain: Boolean) {
        val action = InvalidIdentityFragmentDirections.actionToInvalidIdentityFragment(
            hideTryAgain = hideTryAgain
        )
        findNavController().navigate(action)
    }

    private fun onEventListeners() {
        // These events are handled once, not re-rendered like states; NavigateBack finishes the
        // host activity if the fragment is still attached, and otherwise does nothing.
        onEvents(viewModel) { event ->
            when (event) {
                is PasscodeResetEvent.NavigateBack -> activity?.finish()

                is PasscodeResetEvent.Logout ->
                    with(AnimationHelper) { requireActivity().animate(AnimationHelper.Animation.FADE) }
            }
        }
    }

    /**
     * Only the two visibilities change here, so texts from an earlier render remain in the hidden
     * container.
     */
    private fun renderLoadingState() {
        binding.progressbar.isVisible = true
        binding.passcodeResetContainer.isVisible = false
    }

    /**
     * Each render sets a new click listener that replaces the previous one, so the button always
     * acts for the last rendered state; retry resends the initial load intent.
     */
    private fun renderNoInternetState() {
        binding.progressbar.isVisible = false
        binding.passcodeResetContainer.isVisible = true
        binding.passcodeResetCollectionView.title.text = getString(R.string.no_internet)
        binding.passcodeResetCollectionView.description.text = getString(R.string.no_internet_body)
        binding.passcodeResetCollectionView.image.setImageResource(
            R.drawable.illustration_generic_error
        )
        binding.logoutOrRetryButton.text = getString(R.string.retry)
        binding.logoutOrRetryButton.setOnClickListener {
            viewModel.onAction(PasscodeResetIntent.SetSecurityQuestions)
        }
    }

    /**
     * Uses the same layout and retry action as the no-internet state; only the title and
     * description strings differ.
     */
    private fun renderServerErrorState() {
        binding.progressbar.isVisible = false
        binding.passcodeResetContainer.isVisible = true
        binding.passcodeResetCollectionView.title.text = getString(R.string.generic_error_title)
        binding.passcodeResetCollectionView.description.text = getString(R.string.generic_error_v3)
        binding.passcodeResetCollectionView.image.setImageResource(
            R.drawable.illustration_generic_error
        )
        binding.logoutOrRetryButton.text = getString(R.string.retry)
        binding.logoutOrRetryButton.setOnClickListener {
            viewModel.onAction(PasscodeResetIntent.SetSecurityQuestions)
        }
    }

    /**
     * Here the button sends Logout instead of retrying, so leaving the success screen follows the
     * same path as the toolbar and back press.
     */
    private fun renderSuccessState() {
        binding.progressbar.isVisible = false
        binding.passcodeResetContainer.isVisible = true
        binding.passcodeResetCollectionView.title.text =
            getString(R.string.passcode_reset_success_title)
        binding.passcodeResetCollectionView.description.text =
            getString(R.string.passcode_reset_success_description)
        binding.passcodeResetCollectionView.image.setImageResource(
            R.drawable.illustration_generic_success
        )
        binding.logoutOrRetryButton.text = getString(R.string.passcode_reset_success_cta)
        binding.logoutOrRetryButton.setOnClickListener {
            viewModel.onAction(PasscodeResetIntent.Logout)
        }
    }

    private fun setupListeners() {
        binding.passcodeResetToolbar.setNavigationOnClickListener {
            viewModel.onAction(PasscodeResetIntent.Logout)
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view; while the
        // view exists it takes over the system back press and sends Logout instead of popping the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(PasscodeResetIntent.Logout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToStates()
        onEventListeners()

        // This is sent last, after the observers are registered; because onViewCreated runs every
        // time the view is recreated, the request is sent again each time.
        viewModel.onAction(PasscodeResetIntent.SetSecurityQuestions)
    }
}
