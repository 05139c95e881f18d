/*
 * Shows a full-height bottom sheet that prompts the user to link a card to one of an institution's
 * primary accounts. newInstance stores an AccountConnection in the fragment arguments.
 * onViewCreated first sets up the button listeners, the list adapter and the state and event
 * observers, and only then maps that connection and hands it to viewModel.init, so any state the
 * view model emits finds the adapter ready. The state chooses which footer button appears and
 * fills the account list, plus either a Base64 logo or coloured initials; events toggle a progress
 * overlay. Tapping a list entry, Done or Not now reports to the view model and dismisses the
 * sheet.
 */
package com.zalvetec.open_banking.balances.card_linking_prompt.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalvetec.data.openBanking.repository.models.AccountConnection
import com.zalvetec.open_banking.ColorHelper
import com.zalvetec.open_banking.InstitutionInitialsHelper
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.FragmentCardLinkBottomSheetBinding
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModel
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModelMapper
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.InstitutionUIModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * The click callback is held only in this instance's constructor property and is not put in the
 * arguments bundle, so it may be null; it is therefore invoked with a safe call.
 */
class CardLinkingBottomSheetFragment(
    private var onLinkCardClick: ((AccountUIModel) -> Unit)? = null,
) : BottomSheetDialogFragment() {

    private val viewModel: CardLinkingViewModel by viewModel()

    private var _binding: FragmentCardLinkBottomSheetBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the non-null assertion.
     */
    private val binding: FragmentCardLinkBottomSheetBinding
        get() = _binding!!

    private val institutionInitialsHelper: InstitutionInitialsHelper by inject(named("institution_helper_name"))

    private val accountConnectionUIModelMapper: AccountConnectionUIModelMapper by inject()

    private lateinit var linkAccountsAdapter: LinkAccountsConnectionsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the framework recreated this fragment, and the constructor
        // callback from newInstance would then be missing.
        if (savedInstanceState != null) {
            // Dismiss instead of restoring the sheet after recreation
            this.dismiss()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container only exists once the dialog is shown, so sizing is done in the show
        // listener: MATCH_PARENT height plus STATE_EXPANDED makes the sheet open at full height
        // instead of its peek height.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.zalvetec.open_banking.R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.setBackgroundColor(
                    ResourcesCompat.getColor(
                        dialog.context.resources,
                        R.color.crvColorBackground,
                        null // No theme
                    )
                )
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // A dim amount of 0 leaves the screen behind the sheet undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardLinkBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupLinkCardsRecyclerView()
        listenToStates()
        listenToEvents()
        // If the arguments or the parcelable are absent, init is never called, no state arrives
        // and the list stays empty.
        arguments?.getParcelable<AccountConnection>(ACCOUNT_CONNECTIONS_ARGS_KEY)?.let {
            viewModel.init(accountConnectionUIModel = accountConnectionUIModelMapper.map(it))
        }
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                CardLinkingBottomSheetEvents.HideLoading -> hideLoading()
                CardLinkingBottomSheetEvents.ShowLoading -> showLoading()
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is CardLinkingBottomSheetState.HasLinkedAccounts -> setupHasLinkedAccountsState(
                    state.accountConnectionUIModel
                )

                is CardLinkingBottomSheetState.NoLinkedAccounts -> setupNoLinkedAccountsState(
                    state.accountConnectionUIModel
                )
            }
        }
    }

    private fun showLoading() {
        binding.containerProgressBar.isVisible = true
    }

    private fun hideLoading() {
        binding.containerProgressBar.isVisible = false
    }

    /**
     * Shared by both states. An empty logo string falls back to initials; any other value is
     * treated as Base64 image data.
     */
    private fun setupCommonStateViews(accountConnectionUIModel: AccountConnectionUIModel) {
        linkAccountsAdapter.submitList(
            accountConnectionUIModel.primaryAccounts
        )
        with(accountConnectionUIModel.institution) {
            if (logo.isEmpty()) setInstitutionInitials(this) else setInstitutionLogo(this)
        }
    }

    private fun setupNoLinkedAccountsState(accountConnectionUIModel: AccountConnectionUIModel) {
        // Each state only switches its own button on; neither method hides the other button.
        binding.buttonCtaNotNow.isVisible = true
        setupCommonStateViews(accountConnectionUIModel)
    }

    private fun setupHasLinkedAccountsState(accountConnectionUIModel: AccountConnectionUIModel) {
        binding.buttonCtaDone.isVisible = true
        setupCommonStateViews(accountConnectionUIModel)
    }

    private fun setInstitutionInitials(institution: InstitutionUIModel) {
        context?.let { context ->
            val color = ContextCompat.getColor(
                context,
                ColorHelper.getAssociatedColor(
                    institution.name
                )
            )
            // The initials take the colour associated with the institution name, and the
            // background is the same RGB at a low alpha.
            with(binding.imageViewInstitutionInitials) {
                text = institutionInitialsHelper.getInstitutionNameInitials(
                    institution.name
                )
                setTextColor(color)
                // The alpha is MAX_LIGHT times INSTITUTION_BG_ALPHA_FACTOR, so 255 × 0.1 = 25.5
                // becomes 25 after toInt, capped at the text colour's own alpha. For an opaque
                // colour this gives alpha 25 (about a 10% tint); a colour with alpha 10 would give
                // 10.
                setBackgroundColor(
                    Color.argb(
                        (MAX_LIGHT * INSTITUTION_BG_ALPHA_FACTOR).toInt().coerceAtMost(
                            Color.alpha(color)
                        ), Color.red(color), Color.green(color), Color.blue(color)
                    )
                )
                isVisible = true
            }
        }
    }

    /**
     * Base64.decode with DEFAULT flags throws IllegalArgumentException on malformed input.
     * BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image, and
     * setImageBitmap(null) then leaves the view blank on a white background.
     */
    private fun setInstitutionLogo(institution: InstitutionUIModel) = lifecycleScope.launch {
        val bytes = Base64.decode(institution.logo, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        withContext(Dispatchers.Main) {
            with(binding.imageViewInstitutionLogo) {
                setImageBitmap(bitmap)
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.white
                    )
                )
                isVisible = true
            }
        }
    }

    private fun setupLinkCardsRecyclerView() {
        // Each row click runs the caller's callback first, then tracking, then dismiss, so the
        // callback receives the chosen account while the sheet still exists.
        linkAccountsAdapter =
            LinkAccountsConnectionsListAdapter(
                onLinkCardClick = {
                    onLinkCardClick?.invoke(it)
                    viewModel.trackOnLinkCardClick()
                    dismiss()
                }
            ).also {
                with(binding.recyclerViewAccounts) {
                    adapter = it
                }
            }
    }

    private fun setupListeners() {
        with(binding) {
            // Both buttons notify the view model before dismissing; the view model's handlers
            // decide what each choice records.
            buttonCtaDone.setOnClickListener {
                viewModel.onButtonDoneClick()
                dismiss()
            }
            buttonCtaNotNow.setOnClickListener {
                viewModel.onButtonNotNowClick()
                dismiss()
            }
        }
    }

    companion object {
        private const val ACCOUNT_CONNECTIONS_ARGS_KEY = "account_connections_args_key"
        private const val MAX_LIGHT = 255
        /**
         * The fraction of full alpha (MAX_LIGHT) used for the initials background.
         */
        private const val INSTITUTION_BG_ALPHA_FACTOR = .1
        /**
         * This is the intended way to create the sheet: the connection travels as a Parcelable
         * under ACCOUNT_CONNECTIONS_ARGS_KEY and is read back in onViewCreated, while the callback
         * goes through the constructor.
         */
        fun newInstance(
            accountConnection: AccountConnection,
            onLinkCardClick: ((AccountUIModel) -> Unit),
        ): CardLinkingBottomSheetFragment =
            CardLinkingBottomSheetFragment(
                onLinkCardClick = onLinkCardClick
            ).apply {
                arguments = bundleOf(
                    ACCOUNT_CONNECTIONS_ARGS_KEY to accountConnection
                )
            }

        const val TAG = "CardLinkingBottomSheetFragment"
    }
}
