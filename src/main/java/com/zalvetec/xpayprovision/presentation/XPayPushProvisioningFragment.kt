/*
 * Shows a screen that offers to add the user's card to a Google or Samsung wallet, driven by a
 * uniflow view model. onViewCreated gives the activity to the GooglePayWrapper, sets up the
 * toolbar, CTA and state and event observers, then calls viewModel.init with the source and
 * provider from the activity's params. Loaded states fill in the UI, and a Result state finishes
 * the activity with its skip flag. Events show or hide the loading view or show an error snackbar.
 * Results from the wallet activities arrive in onActivityResult by request code and are passed
 * back to the view model.
 */
package com.zalvetec.xpayprovision.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.xpayprovision.R
import com.zalvetec.xpayprovision.databinding.FragmentXpayPushProvisionBinding
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningEvent
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState
import com.google.android.material.snackbar.Snackbar

import io.uniflow.core.flow.data.UIEvent

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import androidx.core.content.ContextCompat

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

/**
 * Corner radius given to RoundCorners for both the horizontal and the vertical card image.
 */
private const val CARD_RADIUS = 20f
/**
 * Quarter turn applied only to the Samsung card image, which is shown in the vertical image view.
 */
private const val CARD_VERTICAL_ROTATION_DEGREES = -90f

class XPayPushProvisioningFragment : Fragment(R.layout.fragment_xpay_push_provision) {
    private val binding by FragmentViewBindingDelegate(this, FragmentXpayPushProvisionBinding::bind)

    /**
     * Lazy, so the activity is first read in onViewCreated, after attach; checkNotNull throws
     * IllegalStateException with this message when the activity has no params.
     */
    private val params by lazy {
        checkNotNull(XPayProvisionActivityContract.getParams(requireActivity())) {
            "Params are mandatory for XPayProvisionActivityContract"
        }
    }

    private val viewModel by viewModel<XPayPushProvisioningViewModel>()
    /**
     * Its activity field is tied to this fragment's view lifecycle, set in onViewCreated and
     * cleared in onDestroyView.
     */
    private val googlePayWrapper by inject<GooglePayWrapper>()

    /**
     * Kept so that a later Loaded state can dismiss the snackbar left by an earlier error.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        LOG.i("XPayPushProvisioningFragment requestCode: $requestCode resultCode $resultCode")

        // Only request codes 2 and 3 are handled; results for any other code are dropped without
        // effect.
        when (requestCode) {
            // provisioned card set as default
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.provisionedCardSetAsDefaultSuccess()
                } else {
                    viewModel.provisionedCardSetAsDefaultCancel()
                }
            }

            // push provisioning to Google Pay
            3 -> {
                // Success is always reported as a GOOGLE provision; any result other than
                // RESULT_OK, including RESULT_CANCELED, counts as a cancel.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.provisionSuccess(XPayPushProvisioningState.Provision.GOOGLE)
                } else {
                    viewModel.provisionCancel()
                }
            }

            else -> {
                // ignore other request codes
            }
        }
    }

    /**
     * The not-now item is inflated here, and updateUI hides it unless the provision is GOOGLE.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_xpay_provision_not_now, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with setting the activity in onViewCreated, so the wrapper drops the activity
        // when the view goes away.
        googlePayWrapper.activity = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_not_now) {
            viewModel.notNow()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        googlePayWrapper.activity = activity
        // The CTA stays hidden until the first Loaded state reaches updateUI.
        binding.pushProvisionCta.isVisible = false

        setupToolbar()
        setUpListeners()

        // Observers are registered before init starts the loading action.
        listenToStates()
        listenToEvents()

        viewModel.init(params.source, params.provisionProvider)
    }

    private fun dismissError() {
        // Skips the dismiss once the fragment is detached, or when the snackbar is already gone
        // after its action ran.
        if (activity != null && errorSnackbar?.isShown == true) {
            errorSnackbar?.dismiss()
        }
    }

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    private fun listenToEvents() {
        // Loading and StopLoading are matched by equality and GenericError by type; any other
        // event is ignored.
        onEvents(viewModel) { event ->
            when {
                event == UIEvent.Loading -> {
                    showLoading()
                }

                event == XPayPushProvisioningEvent.StopLoading -> {
                    hideLoading()
                }

                event is XPayPushProvisioningEvent.GenericError -> {
                    showErrorSnackbar(event)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is XPayPushProvisioningState.Loaded -> {
                    updateUI(state)
                    dismissError()
                }

                is XPayPushProvisioningState.Result -> {
                    // If the state arrives while detached, activity is null and nothing is
                    // finished.
                    activity?.let {
                        XPayProvisionActivityContract.finishActivityWithResult(
                            it,
                            XPayProvisionActivityContract.Result(state.skip)
                        )
                    }
                }
            }
        }
    }

    private fun setUpListeners() {
        binding.pushProvisionCta.setOnClickListener {
            viewModel.addToWallet()
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).let {
            it.setSupportActionBar(binding.toolbar)
            // Blank toolbar title; the screen's title is shown in pushProvisionTitle instead.
            it.supportActionBar?.setTitle("")
        }
    }

    private fun showErrorSnackbar(event: XPayPushProvisioningEvent.GenericError) {
        // LENGTH_INDEFINITE keeps the error on screen until its action runs or a Loaded state
        // calls dismissError.
        val snackbar = Snackbar.make(binding.root, event.text, Snackbar.LENGTH_INDEFINITE).apply {
            with(ContextExtensions) {
                setBackgroundTint(requireContext().getThemeAttrColor(R.attr.crvColorError))
                setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorOnError))
            }

            // With a null label no action button is added, so retryAction can't be reached from
            // the snackbar.
            if (event.actionLabel != null) {
                setAction(event.actionLabel) {
                    event.retryAction.invoke()
                    dismiss()
                }
            }
        }

        snackbar.show()
        errorSnackbar = snackbar
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
    }

    /**
     * Uses apply, so it returns the binding, which the caller ignores.
     */
    private fun updateUI(state: XPayPushProvisioningState.Loaded) = binding.apply {
        pushProvisionCta.isVisible = true
        pushProvisionCta.isEnabled = true

        pushProvisionImage.setImageResource(state.screenshot)

        // Only one card view is shown at a time: the plain image for GOOGLE, the rotated vertical
        // image for SAMSUNG.
        when (state.provision) {
            XPayPushProvisioningState.Provision.GOOGLE -> {
                pushProvisionCardImage.loadFromUrl(
                    url = state.cardDesign
                ) {
                    fit = true
                    center = LoadImageRequest.Center.Inside
                    transformations.add(LoadImageRequest.Transformation.RoundCorners(CARD_RADIUS))
                }

                pushProvisionCardImage.isVisible = true
                pushProvisionCardImageVertical.isVisible = false
            }

            XPayPushProvisioningState.Provision.SAMSUNG -> {
                pushProvisionCardImageVertical.loadFromUrl(
                    url = state.cardDesign
                ) {
                    fit = true
                    center = LoadImageRequest.Center.Inside
                    transformations.add(LoadImageRequest.Transformation.RoundCorners(CARD_RADIUS))
                    transformations.add(LoadImageRequest.Transformation.Rotate(CARD_VERTICAL_ROTATION_DEGREES))
                }

                pushProvisionCardImageVertical.isVisible = true
                pushProvisionCardImage.isVisible = false
            }

            // The view model sends Result instead of Loaded for NONE, so this branch throws
            // IllegalStateException only if a Loaded state ever carries NONE.
            XPayPushProvisioningState.Provision.NONE -> error("Cannot handle NONE provision type")
        }

        // Safe calls, because the menu may be null or not yet inflated when the first state
        // arrives.
        binding.toolbar.menu?.findItem(R.id.menu_item_not_now)?.let {
            it.isVisible = state.provision == XPayPushProvisioningState.Provision.GOOGLE
        }

        pushProvisionTitle.text = getText(state.titleRes)
        pushProvisionButtonDescription.text = getText(state.descriptionRes)
        pushProvisionCta.icon = ContextCompat.getDrawable(requireContext(), state.iconRes)
    }
}
