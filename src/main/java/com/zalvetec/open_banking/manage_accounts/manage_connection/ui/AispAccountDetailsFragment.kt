/*
 * Shows one linked bank account and its connection: provider name and logo or initials, when the
 * balance was last updated, days until the connection expires, account number and sort code,
 * balance, and the linked-card row. On view creation it wires the toolbar and buttons, subscribes
 * to this screen's view model and to the shared manage-accounts view model, and then requests the
 * connection using the navigation arguments. Each Loaded state repaints the screen through
 * showAispConnectionInfo, while one-shot events toggle the progress bar, open dialogs or navigate.
 * A successful renewal result and a funding-source change reload with forceRefresh = true, and the
 * no-internet retry reloads without it.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.data.openBanking.repository.models.AispAccount
import com.zalvetec.data.openBanking.repository.models.AispConnection
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.icon.IconSize
import com.zalvetec.design.icon.IconType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.open_banking.RenewAispConnectionContract
import com.zalvetec.open_banking.ColorHelper
import com.zalvetec.open_banking.InstitutionInitialsHelper
import com.zalvetec.open_banking.LastTimeFetchedHelper
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.FragmentAispConnectionDetailsBinding
import com.zalvetec.open_banking.manage_accounts.ManageAccountEvents
import com.zalvetec.open_banking.manage_accounts.ManageAccountViewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The layout id given to the Fragment constructor is inflated by the framework, and the binding
 * delegate below binds to that view.
 */
class AispAccountDetailsFragment :
    Fragment(R.layout.fragment_aisp_connection_details) {

    /**
     * Obtained through Koin's sharedViewModel, so it comes from the hosting activity's scope
     * rather than this fragment's. That is what lets funding-source changes and revoke success
     * travel between this screen and its siblings.
     */
    private val manageAccountViewModel: ManageAccountViewModel by sharedViewModel()
    private val viewModel: AispAccountDetailsViewModel by viewModel()

    private val dateTimeParser: DateTimeParser by inject()
    private val lastTimeFetchedHelper: LastTimeFetchedHelper by inject()
    /**
     * The helper is resolved by the "institution_helper_name" qualifier, so a binding under that
     * name must exist in the Koin graph.
     */
    private val institutionInitialsHelper: InstitutionInitialsHelper by inject(named("institution_helper_name"))

    private val binding: FragmentAispConnectionDetailsBinding by FragmentViewBindingDelegate(
        this,
        FragmentAispConnectionDetailsBinding::bind
    )

    /**
     * Registered in a property initializer so the contract is registered before the fragment
     * starts, as the Activity Result API requires. Only RESULT_OK triggers a forced reload with
     * the same ids from the navigation arguments; any other result leaves the screen as it was.
     */
    private val renewConnectionLauncher =
        registerForActivityResult(RenewAispConnectionContract.activityResultContract) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                with(navArgs<AispAccountDetailsFragmentArgs>().value) {
                    viewModel.loadAispConnection(
                        aispConnectionId = aispConnectionIdParam,
                        aispAccountId = aispAccountIdParam,
                        forceRefresh = true
                    )
                }
            }
        }

    /**
     * The observers are attached before the first load call, so the states and events produced by
     * that load have a listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view.context)
        setupButtons()
        observeStates()
        observeEvents()

        with(navArgs<AispAccountDetailsFragmentArgs>().value) {
            viewModel.loadAispConnection(
                aispConnectionId = aispConnectionIdParam,
                aispAccountId = aispAccountIdParam
            )
        }
    }

    /**
     * Draws the link-card row in one of two modes, depending on whether a funding source is
     * linked. Each branch sets the label text, the visibility of the nickname row and end icon,
     * and the text style, because Loaded states reuse the same views. The click listener is set in
     * both modes, and the view model decides what a tap does.
     */
    private fun AispAccount.setupLinkCardRow() {
        val linkCardLabel = binding.listItemLinkCard.title
        if (this.hasFundingSourceLinked) {
            linkCardLabel.text = binding.root.context.getString(R.string.linked_card)
            with(binding.listItemLabelLinkedAccountName) {
                isVisible = true
                // A null funding source or nickname leaves the nickname row visible with an empty
                // title.
                title.text = fundingSource?.nickname
            }
            binding.listItemLinkCard.iconEnd.isVisible = true
            linkCardLabel.apply {
                TextViewCompat.setTextAppearance(
                    this,
                    ContextExtensions.getThemeAttrStyle(
                        binding.root.context,
                        R.attr.textAppearanceSubtitle1
                    )
                )
                setTextColor(
                    ContextExtensions.getThemeAttrColor(
                        binding.root.context,
                        R.attr.crvColorOnSurface
                    )
                )
                // Disables all caps so the linked-state label shows its text exactly as written.
                isAllCaps = false
            }
        } else {
            binding.listItemLabelLinkedAccountName.isVisible = false
            binding.listItemLinkCard.iconEnd.isVisible = false

            linkCardLabel.text = binding.root.context.getString(R.string.link_card)
            linkCardLabel.apply {
                TextViewCompat.setTextAppearance(
                    this,
                    ContextExtensions.getThemeAttrStyle(
                        binding.root.context,
                        R.attr.textAppearanceButton
                    )
                )
                setTextColor(
                    ContextExtensions.getThemeAttrColor(
                        binding.root.context,
                        R.attr.crvColorPrimary
                    )
                )
            }
        }

        binding.listItemLinkCard.setOnClickListener {
            viewModel.linkFundingCardTapped()
        }
    }

    /**
     * The subtitle is written only when both the account number and the sort code are non-empty.
     * Otherwise it keeps whatever text it already had. The link-card row and the balance are then
     * drawn from the same account.
     */
    private fun AispAccount.setupAccountInformation() {
        binding.listItemAccountConnection.title.text = this.displayName
        val accountNumber = this.accountIdentifiers.accountNumber
        val sortCode = this.accountIdentifiers.sortCode
        if (accountNumber.isNotEmpty() && sortCode.isNotEmpty()) {
            setAccountConnectionSubtitle(accountNumber, sortCode)
        }
        setupLinkCardRow()
        setupConnectionBalance()
    }

    /**
     * Returns early when the fragment is detached, so no resource lookup runs without a context.
     */
    private fun AispConnection.setRemoveAccountsButton() {
        val context = context ?: return
        // Only EXPIRED changes the button label; every other status shows the layout's revoke_access text.
        if (this.status == AispConnectionStatus.EXPIRED) {
            binding.buttonRevokeAccess.text = getString(R.string.remove_accounts)
        } else {
            binding.buttonRevokeAccess.setText(R.string.revoke_access)
        }
    }

    /**
     * Fills the connection row with either an expired label or a day count. For example, expiresIn
     * = 3 selects the plural form for 3 and also passes 3 as the format argument. In the expired
     * case it also replaces the header description through showExpiredLabel. Because
     * showAispConnectionInfo calls this after writing the last-updated text, the expired label
     * wins.
     */
    private fun AispConnection.setTimeLeftToExpireConnectionListItem() {
        val context = context ?: return

        with(binding.listItemConnectionTimeLeft) {
            isClickable = false
            binding.listItemConnectionTimeLeft.isClickable = true
            subtitle.text = getString(R.string.connection_list_item_title)

            if (status == AispConnectionStatus.EXPIRED) {
                val expiredLabel = context.buildExpiredLabel()

                title.text = expiredLabel
                title.alpha = ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)
                binding.textViewAispAccountValidPeriod.text =
                    getString(R.string.connection_has_expired_and_can_be_renewed)

                showExpiredLabel()
            } else {
                // Clears the renewal explanation so text from an earlier expired state does not
                // linger after a refresh.
                binding.textViewAispAccountValidPeriod.text = null
                title.text = resources
                    .getQuantityString(
                        R.plurals.connection_days_left,
                        this@setTimeLeftToExpireConnectionListItem.expiresIn,
                        this@setTimeLeftToExpireConnectionListItem.expiresIn
                    )
            }


            // This item carries the renew click listener set in setupButtons, and it is styled
            // here in the primary colour and all caps.
            with(binding.itemLabelAispAccountTimeLeft) {
                title.setTextColor(
                    ContextExtensions.getThemeAttrColor(
                        context,
                        R.attr.crvColorPrimary
                    )
                )
                title.isAllCaps = true
            }
        }
    }

    /**
     * A non-blank logo URL selects the remote logo. A null, empty or whitespace-only URL falls
     * back to generated initials.
     */
    private fun AispConnection.setProviderInformation() {
        val logoUrl = providerInfo?.logoUrl
        if (!logoUrl.isNullOrBlank()) {
            setProviderLogo()
        } else {
            setProviderInitials()
        }
    }

    /**
     * Does nothing when the provider has no display name. Otherwise ColorHelper picks a colour
     * resource from the name, ContextCompat resolves it to an int, and the initials helper derives
     * the text shown on the icon.
     */
    private fun AispConnection.setProviderInitials() {
        val initials = providerInfo?.displayName

        initials?.let {
            val iconView = binding.aispProviderLogoIcon
            val backgroundColor = ColorHelper.getAssociatedColor(it)

            val intBackgroundColor = ContextCompat.getColor(
                iconView.context,
                backgroundColor
            )

            iconView.apply {
                setImageType(IconType.INITIALS, IconSize.LARGE)
                setColor(intBackgroundColor)
                title.text = institutionInitialsHelper.getInstitutionNameInitials(it)
                title.isVisible = true
            }
        }
    }

    /**
     * Loads the logo from its URL into the icon's image view and sets a white background behind
     * it.
     */
    private fun AispConnection.setProviderLogo() {
        val logoUrl = providerInfo?.logoUrl

        logoUrl?.let {
            binding.aispProviderLogoIcon.image.loadFromUrl(url = it)
            binding.aispProviderLogoIcon.isVisible = true

            val background = ContextCompat.getColor(
                binding.aispProviderLogoIcon.image.context, android.R.color.white
            )
            binding.aispProviderLogoIcon.setBackgroundColor(background)
        }
    }

    /**
     * Neither button acts directly. Each one asks the view model, and the confirmation dialog and
     * the renewal screen are opened only from events handled in observeEvents.
     */
    private fun setupButtons() {
        binding.buttonRevokeAccess.setOnClickListener {
            viewModel.showRevokeConnectionValidationDialog()
        }

        binding.itemLabelAispAccountTimeLeft.setOnClickListener {
            viewModel.renewAispConnection()
        }
    }

    private fun setAccountConnectionSubtitle(
        accountNumber: String,
        sortCode: String
    ) {
        // The account number and sort code fill the format arguments of account_balances_subtitle
        // in that order.
        binding.listItemAccountConnection.subtitle.text = binding.root.context.getString(
            R.string.account_balances_subtitle,
            accountNumber, sortCode
        )
    }

    /**
     * Repaints the whole screen for one Loaded state. The header shows the provider name, or
     * nothing when it is missing. The last-updated text comes from the first balance entry only:
     * its ISO timestamp is parsed to epoch millis, and the helper returns a plural resource and a
     * count. For example, a count of 5 selects the plural form for 5 and is inserted into
     * last_time_updated. With no balance entries the description is left untouched.
     */
    private fun showAispConnectionInfo(
        aispConnection: AispConnection,
        account: AispAccount
    ) {
        with(binding.mainTitleAispAccountDetails) {
            title.text = aispConnection.providerInfo?.displayName.orEmpty()

            account.balanceInfo.firstOrNull()?.let { balance ->
                val lastUpdatedMillis = dateTimeParser.parseIsoToEpochMillis(balance.updatedAt)
                val lastTimeFetchedResult = lastTimeFetchedHelper.getLastTimeFetchedLabel(
                    lastUpdatedMillis
                )
                description.text = binding.root.context.getString(
                    R.string.last_time_updated,
                    resources.getQuantityString(
                        lastTimeFetchedResult.timeUnit,
                        lastTimeFetchedResult.time.toInt(),
                        lastTimeFetchedResult.time
                    )
                )
            }
        }
        // Must run after the header is written, because an expired connection overwrites the
        // header description.
        aispConnection.setTimeLeftToExpireConnectionListItem()
        aispConnection.setRemoveAccountsButton()
        aispConnection.setProviderInformation()
        account.setupAccountInformation()
        // The revoke button and the scroll content become visible only after every part has been
        // drawn.
        binding.buttonRevokeAccess.isVisible = true
        binding.viewContainerScrollView.isVisible = true
    }

    /**
     * Sets a close icon on the toolbar and tints it with the theme's primary colour, skipping the
     * tint when the toolbar reports no icon. Tapping it delegates to the activity's back handling.
     */
    private fun setToolbar(context: Context) {
        with(binding.toolbarAispAccountDetails) {
            setNavigationIcon(R.drawable.ic_outline_close_24)
            val navigationIcon = navigationIcon
            if (navigationIcon != null) {
                DrawableCompat.setTint(
                    navigationIcon,
                    ContextExtensions.getThemeAttrColor(
                        context,
                        R.attr.crvColorPrimary
                    )
                )
            }
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        setHasOptionsMenu(true)
    }

    /**
     * The title and message resources are both formatted with the institution name. Confirm starts
     * the revocation and then records the confirm tap, while cancel only records the cancel tap.
     * The dialog is shown only while a context is available.
     */
    private fun showConfirmRevokeConnectionDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        institutionName: String
    ) {
        val titleRes = getString(title, institutionName)
        val subtitleRes = getString(message, institutionName)
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(titleRes)
                .setMessage(subtitleRes)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    viewModel.revokeAispConnection()
                    viewModel.trackRevokeAispConnectionConfirmClick()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    viewModel.trackRevokeAispConnectionCancelClick()
                }
                .show()
        }
    }

    /**
     * The title and message are formatted with the institution name carried by the event. The
     * single cancel button has no listener, so it only dismisses the dialog.
     */
    private fun showRevokeConnectionError(event: AispAccountDetailsEvent.RevokeConnectionError) {
        val titleRes = getString(event.title, event.institutionName)
        val subtitleRes = getString(event.message, event.institutionName)
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(titleRes)
                .setMessage(subtitleRes)
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * The colour span covers the whole string, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge uncoloured.
     */
    private fun Context.buildExpiredLabel(): SpannableString {
        val errorColor = ContextExtensions.getThemeAttrColor(this, R.attr.crvColorError)
        val expiredLabel = SpannableString(this.getString(R.string.expired_label))
        expiredLabel.setSpan(
            ForegroundColorSpan(errorColor), 0, expiredLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return expiredLabel
    }

    /**
     * Shows the given title and message resources unformatted, with a cancel button that only
     * dismisses.
     */
    private fun showErrorDialog(@StringRes title: Int, @StringRes message: Int) {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * The progress bar is driven only by ShowLoading and HideLoading events, not by states.
     */
    private fun showLoadingContainerView() {
        binding.loadingProgressBar.isVisible = true
    }

    private fun hideLoadingContainerView() {
        binding.loadingProgressBar.isVisible = false
    }

    /**
     * Replaces the header's last-updated description with the expired label in the theme's error
     * colour, at the solid text alpha. Nothing is changed when the fragment has no context.
     */
    private fun showExpiredLabel() {
        context?.let { context ->
            val errorColor = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorError)
            val expiredLabelText = context.getString(R.string.expired_label)
            val spannableExpiredLabel = SpannableString(expiredLabelText)
            spannableExpiredLabel.setSpan(
                ForegroundColorSpan(errorColor),
                0,
                spannableExpiredLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            with(binding.mainTitleAispAccountDetails.description) {
                text = spannableExpiredLabel
                alpha = ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)
            }
        }
    }

    /**
     * Only the Loaded state is handled, and any other state is ignored. The details view is
     * tracked on every Loaded state, so each reload or refresh records it again.
     */
    private fun observeStates() {
        onStates(viewModel) { state ->
            if (state is AispAccountDetailsState) {
                when (state) {
                    is AispAccountDetailsState.Loaded -> {
                        showAispConnectionInfo(state.aispConnection, state.aispAccount)
                        viewModel.trackAispConnectionDetailsView()
                    }
                }
            }
        }
    }

    private fun observeEvents() {
        // A funding-source change comes through the shared view model and reloads this account
        // with forceRefresh = true.
        onEvents(manageAccountViewModel) { event ->
            when (event) {
                is ManageAccountEvents.FundingSourceChanged -> {
                    with(navArgs<AispAccountDetailsFragmentArgs>().value) {
                        viewModel.loadAispConnection(
                            aispConnectionId = aispConnectionIdParam,
                            aispAccountId = aispAccountIdParam,
                            forceRefresh = true
                        )
                    }
                }
            }
        }

        // Maps each screen event to one UI action: the loading toggles, dialogs, navigation, or
        // passing revoke success to the shared view model.
        onEvents(viewModel) { event ->
            // Only events of this screen are handled here
            if (event is AispAccountDetailsEvent) {
                when (event) {
                    is AispAccountDetailsEvent.HideLoading -> hideLoadingContainerView()
                    is AispAccountDetailsEvent.ConfirmRevokeAccount -> {
                        showConfirmRevokeConnectionDialog(
                            title = event.title,
                            message = event.message,
                            institutionName = event.providerName
                        )
                        // The confirmation view is tracked right after the dialog is requested.
                        viewModel.trackRevokeAispConnectionView()
                    }
                    // RevokeConnectionSuccessful is matched by equality rather than a type check,
                    // so it is a single object without data.
                    AispAccountDetailsEvent.RevokeConnectionSuccessful -> showRevokeConnectionSuccessful()
                    is AispAccountDetailsEvent.ErrorFetchingAispConnections -> showErrorDialog(
                        event.title, event.message
                    )
                    is AispAccountDetailsEvent.NoInternet -> showNoInternetDialog(
                        event.title, event.message
                    )
                    is AispAccountDetailsEvent.ShowLoading -> showLoadingContainerView()
                    is AispAccountDetailsEvent.RevokeConnectionError -> showRevokeConnectionError(event)
                    is AispAccountDetailsEvent.NavigateToLinkFundingCard -> navigateToLinkFundingCard(
                        event
                    )
                    is AispAccountDetailsEvent.NavigateToRenewConnection ->
                        navigateToRenewConnection(event)
                }
            }
        }
    }

    /**
     * Try again repeats the normal load without forceRefresh, using the ids from the navigation
     * arguments. Dismiss has an empty listener and only closes the dialog.
     */
    private fun showNoInternetDialog(
        @StringRes title: Int,
        @StringRes description: Int
    ) {
        context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.try_again) { _, _ ->
                    with(navArgs<AispAccountDetailsFragmentArgs>().value) {
                        viewModel.loadAispConnection(
                            aispConnectionId = aispConnectionIdParam,
                            aispAccountId = aispAccountIdParam
                        )
                    }
                }
                .setNegativeButton(R.string.dismiss) { _, _ -> }
                .show()
        }
    }

    /**
     * This fragment does not leave the screen itself. The shared view model receives the success
     * and decides what follows.
     */
    private fun showRevokeConnectionSuccessful() {
        manageAccountViewModel.onRevokeConnectionSuccess()
    }

    /**
     * Navigates to the link-card destination with the account and connection ids taken from the
     * event, not from this fragment's arguments.
     */
    private fun navigateToLinkFundingCard(event: AispAccountDetailsEvent.NavigateToLinkFundingCard) {
        with(event) {
            val directions = AispAccountDetailsFragmentDirections
                .actionNavigateToAispLinkCard(
                    aispAccountId = aispAccountId,
                    aispConnectionId = aispConnectionId
                )
            findNavController().navigate(directions)
        }
    }

    /**
     * Opens the renewal flow for the event's connection id. The result returns to
     * renewConnectionLauncher, which reloads on RESULT_OK.
     */
    private fun navigateToRenewConnection(event: AispAccountDetailsEvent.NavigateToRenewConnection) {
        renewConnectionLauncher.launch(
            RenewAispConnectionContract.Params(
                aispConnectionId = event.aispConnectionId
            )
        )
    }

    /**
     * Formats the account balance from the first balance entry. When no amount exists, the amount
     * and exponent both fall back to 0. The currency code goes through getDisplaySymbolOrCode, and
     * isCredit is always false here. The minor units and exponent are passed to formatCurrency as
     * they are, with minor units shown.
     */
    private fun AispAccount.setupConnectionBalance() {
        val balanceInfo = balanceInfo.firstOrNull()
        // Falls back to the available balance when there is no current one
        val rawAmount = balanceInfo?.current ?: this.balanceInfo.firstOrNull()?.available
        val amount = CurrencyFormatUtil.formatCurrency(
            symbol = CurrencySymbols.getDisplaySymbolOrCode(rawAmount?.currency?.value ?: ""),
            amount = rawAmount?.minorUnits ?: 0L,
            isCredit = false,
            minorUnits = rawAmount?.exponent ?: 0,
            showMinorUnits = true
        )
        binding.listItemCurrencyAccountConnection.currency.text = amount
    }
}
