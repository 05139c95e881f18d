/*
 * Drives the main settings screen from a Koin-provided view model, turning its states into screen
 * content and its one-off events into navigation, dialogs or activity launches. onViewCreated
 * wires the toolbar, the event and state observers, then calls init with parameters taken from the
 * hosting activity, and finally sets the fixed click listeners. Taps on rows call view model
 * methods rather than navigating directly; the view model answers with events that this fragment
 * handles. Results from the fronted and card screens trigger a reload, and a language change marks
 * the settings as updated so that leaving finishes the activity with a SettingsUpdated result.
 * Theme choices are saved through NightModeUtil and take effect by recreating the activity.
 */
package com.zalvetec.settings.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.common.ui.nightMode.NightModeUtil
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.panel.Panel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.about.AboutCurveActivityContract
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import com.zalvetec.navigation.deleteAccount.DeleteAccountActivityContract
import com.zalvetec.navigation.fronted.CurveFrontedActivityContract
import com.zalvetec.navigation.fundingcard.BackupCardContract
import com.zalvetec.navigation.settings.LanguagePickerContract
import com.zalvetec.navigation.user.SettingsActivityContract
import com.zalvetec.settings.R
import com.zalvetec.settings.databinding.FragmentSettingsMainBinding
import com.zalvetec.settings.usecase.GetSettingsResult
import androidx.core.view.children
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class SettingsMainFragment : Fragment(R.layout.fragment_settings_main) {

    private val viewModel: SettingsMainViewModel by viewModel()

    /**
     * Binding is built by calling FragmentSettingsMainBinding.bind on the fragment's view, so it
     * is only usable once the view from the layout passed to the constructor exists.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentSettingsMainBinding::bind)

    /**
     * Result launchers are registered as property initialisers, during fragment construction,
     * which is the point at which registerForActivityResult may be called. The delete-account
     * result is ignored.
     */
    private val deleteAccountLauncher =
        registerForActivityResult(DeleteAccountActivityContract.activityResultContract) {}

    /**
     * Any result from the fronted screen, whatever its result code, reloads the settings so the
     * On/Off label reflects the new state.
     */
    private val frontedLauncher =
        registerForActivityResult(CurveFrontedActivityContract.activityResultContract) {
            //Update this screen
            viewModel.reload()
        }

    /**
     * Any result from the backup card screen reloads the settings so the card list in the subtitle
     * is refreshed.
     */
    private val antiEmbarrassmentModeLauncher =
        registerForActivityResult(BackupCardContract.activityResultContract) {
            //Update this screen
            viewModel.reload()
        }

    private val languagePickerLauncher =
        registerForActivityResult(LanguagePickerContract.activityResultContract) {
            // Only an OK result carrying LanguageUpdated marks the settings as updated; a cancel
            // or any other result type changes nothing. The flag later decides how
            // handleNavigateBack closes the activity.
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.results
                if (result is LanguagePickerContract.Result.LanguageUpdated) {
                    viewModel.setSettingsUpdated(true)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.run {
            // System back is handed to the view model instead of the default behaviour, so both
            // the toolbar arrow and back press end in the same NavigateBack event. The callback is
            // tied to this fragment's lifecycle and is enabled from the start.
            onBackPressedDispatcher.addCallback(this@SettingsMainFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.navigateBack()
                }
            })
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Both observers are registered before init so the states and events init produces are
        // handled by this fragment.
        setupEventListeners()
        setupStateListeners()
        // init receives the same activity parameters as the retry button below.
        viewModel.init(getParams())
        // Only the change-language and logout rows get their listeners here, once; every other row
        // is wired each time a Settings state arrives.
        setupClickListeners(binding)
    }

    private fun getParams(): SettingsActivityContract.SettingsParams =
        requireNotNull(SettingsActivityContract.getParams(requireActivity()))

    private fun setupStateListeners() {
        onStates(viewModel) { state ->
                when (state) {
                    SettingsMainState.Loading -> {
                        binding.settingsLoading.visibility = View.VISIBLE
                        binding.settingsError.visibility = View.GONE
                        binding.settingsLayout.visibility = View.GONE
                    }

                    // Both failure states share one error layout and differ only in title and
                    // description text.
                    SettingsMainState.NoInternet, SettingsMainState.ServerError -> {
                        binding.settingsLoading.visibility = View.GONE
                        binding.settingsError.visibility = View.VISIBLE
                        binding.settingsLayout.visibility = View.GONE
                        if (state == SettingsMainState.NoInternet) {
                            binding.errorView.title.text = getString(R.string.no_internet)
                            binding.errorView.description.text = getString(R.string.no_internet_body)
                        } else if (state == SettingsMainState.ServerError) {
                            binding.errorView.title.text = getString(R.string.generic_error_title)
                            binding.errorView.description.text = getString(R.string.generic_error_v3)
                        }
                        // Retry repeats the initial load with the activity's parameters; the
                        // listener is replaced on every error state, so only one is active.
                        binding.retry.setOnClickListener {
                            viewModel.init(getParams())
                        }
                    }

                    is SettingsMainState.Settings -> {
                        // When either flag is set, personal details, fronted and card rows are
                        // filled in. Otherwise both containers are hidden and, only with the new
                        // settings UI flag, personal details come back together with the logout
                        // and delete account panels.
                        if (state.isCurveFeaturesShown || state.isPersonalDetailsShown) {
                            setupPersonalDetails(state.personalDetails)
                            setupFronted(state.isFrontedAvailable, state.isFrontedEnabled)
                            setupAntiEmbarrassmentMode(
                                state.isAntiEmbarrassmentModeEnabled,
                                state.antiEmbarrassmentModeCards
                            )
                        } else {
                            binding.personalDetailContainer.visibility = View.GONE
                            binding.curveFeatures.visibility = View.GONE

                            if (state.isNewSettingUiEnabled) {
                                binding.personalDetailContainer.visibility = View.VISIBLE
                                setupPersonalDetails(state.personalDetails)
                                setupLogout()
                                setupCancelAccount()
                            }
                        }

                        // Everything from here runs for every Settings state, whichever branch
                        // above was taken.
                        setupAppNotificationsToggle(state.areNotificationsEnabled)
                        setupBiometricsSignInToggle(
                            state.isBiometricsAvailable, state.isBiometricsEnabled
                        )
                        setupCurvePay(state.isCurvePayAvailable)
                        setupPasscode()
                        setupTheme(
                            state.isAboutCurveShown, state.usedAppTheme, state.preferredAppTheme
                        )
                        setupAboutCurve(state.isAboutCurveShown)
                        // The benefits row shows only for the Available variant; any other result
                        // hides it.
                        setupMastercardBenefits(
                            state.mastercardBenefits is GetSettingsResult.Success.MastercardBenefits.Available
                        )

                        // Dividers are set after every row's visibility has been decided, since
                        // they depend on which rows are visible.
                        setDividers(binding.curveFeatures)

                        // The content is revealed last, after all rows are configured.
                        binding.settingsLoading.visibility = View.GONE
                        binding.settingsError.visibility = View.GONE
                        binding.settingsLayout.visibility = View.VISIBLE
                    }

                    else -> {}
                }
        }
    }

    private fun setupToolbar() {
        binding.settingsMainToolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
    }

    private fun handleNavigateBack(settingsUpdated: Boolean) {
        // With an update pending, the activity finishes with the SettingsUpdated result; otherwise
        // it simply finishes, which is skipped if the fragment is no longer attached.
        if (settingsUpdated) {
            SettingsActivityContract.finishActivityWithResult(
                requireActivity(),
                SettingsActivityContract.Result.SettingsUpdated
            )
        } else {
            activity?.finish()
        }
    }

    private fun setupEventListeners() {
        onEvents(viewModel) { event ->
                when (event) {
                    SettingsMainEvent.ShowSystemNotificationsDisabled -> {
                        showSystemNotificationsDisabled()
                    }

                    SettingsMainEvent.OpenSystemNotifications -> {
                        openNotificationSettings()
                    }

                    is SettingsMainEvent.NavigateBack -> {
                        handleNavigateBack(event.settingsUpdated)
                    }

                    SettingsMainEvent.NavigateToAboutCurve -> {
                        navigateToAboutCurve()
                    }

                    SettingsMainEvent.NavigateToCommunity -> {
                        navigateToCommunity()
                    }

                    is SettingsMainEvent.NavigateToMastercardBenefits -> {
                        navigateToMastercardBenefits(event.benefitsUrl)
                    }

                    SettingsMainEvent.NavigateToFronted -> {
                        navigateToFronted()
                    }

                    SettingsMainEvent.NavigateToAntiEmbarrassmentMode -> {
                        navigateToAntiEmbarrassmentMode()
                    }

                    is SettingsMainEvent.NavigateToPersonalDetails -> {
                        navigateToPersonalDetails()
                    }

                    SettingsMainEvent.NavigateToDeleteAccount -> {
                        // Delete account is launched straight from the event, without a helper
                        // method.
                        deleteAccountLauncher.launch(ActivityContract.Empty)
                    }

                    SettingsMainEvent.NavigateToCurvePay -> {
                        navigateToCurvePay()
                    }

                    SettingsMainEvent.NavigateToPasscode -> {
                        navigateToPasscode()
                    }

                    SettingsMainEvent.AskLogout -> {
                        askLogout()
                    }

                    is SettingsMainEvent.NavigateToChangeLanguage -> {
                        navigateToChangeLanguage()
                    }
                }
        }
    }

    private fun setupClickListeners(
        binding: FragmentSettingsMainBinding,
    ) {
        binding.changeLanguage.setOnClickListener {
            viewModel.navigateToChangeLanguage()
        }

        binding.logout.setOnClickListener {
            viewModel.askLogout()
        }
    }

    private fun setupPersonalDetails(
        personalDetails: SettingsMainState.Settings.PersonalDetails,
    ) {
        // The row title is the formatted name built from the first and last name.
        binding.personalDetails.title.text = getString(
            R.string.settings_personal_details_name,
            personalDetails.firstName,
            personalDetails.lastName,
        )

        binding.personalDetails.setOnClickListener {
            viewModel.navigateToPersonalDetails()
        }
    }

    private fun showSystemNotificationsDisabled() {
        // The positive button asks the view model to go to system settings, and the negative
        // button reports the dismissal; both close the dialog first.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.setting_dialog_title)
            .setMessage(R.string.setting_dialog_message)
            .setPositiveButton(R.string.setting_dialog_positive_button) { dialogInterface, _ ->
                dialogInterface.dismiss()
                viewModel.navigateToSystemNotificationsSettings()
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
                viewModel.systemNotificationsDisabledMessageDismissed()
            }
            .show()
    }

    private fun setupAppNotificationsToggle(
        isAppNotificationsEnabled: Boolean
    ) {
        // The listener is detached before isChecked is set so that rendering the state does not
        // call toggleNotificationsEnabled and echo the value back to the view model. It is
        // attached again afterwards so user flips still reach the view model.
        binding.appNotificationsToggle.toggle.setOnCheckedChangeListener(null)
        binding.appNotificationsToggle.toggle.isChecked = isAppNotificationsEnabled
        binding.appNotificationsToggle.toggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleNotificationsEnabled(isChecked)
        }

        // Tapping the row requests the opposite of the switch's current value without flipping the
        // switch; it only changes when a new state is rendered.
        binding.appNotifications.setOnClickListener {
            viewModel.toggleNotificationsEnabled(!binding.appNotificationsToggle.toggle.isChecked)
        }
    }

    private fun setupBiometricsSignInToggle(isBiometricsAvailable: Boolean, isBiometricsSignInEnabled: Boolean) {
        // The biometrics row is hidden entirely when biometrics are unavailable, but its listeners
        // are still set.
        binding.signInWithBiometrics.visibility = if (isBiometricsAvailable) View.VISIBLE else View.GONE
        binding.signInWithBiometrics.setOnClickListener {
            viewModel.toggleBiometricsSignInEnabled(!binding.signInWithBiometricsToggle.toggle.isChecked)
        }
        // Same detach-set-reattach order as the notifications toggle, so rendering does not
        // trigger toggleBiometricsSignInEnabled.
        binding.signInWithBiometricsToggle.toggle.apply {
            setOnCheckedChangeListener(null)
            isChecked = isBiometricsSignInEnabled
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleBiometricsSignInEnabled(isChecked)
            }
        }
    }


    private fun setupFronted(isShown: Boolean, isEnabled: Boolean) {
        binding.curveFronted.visibility = if (isShown) View.VISIBLE else View.GONE
        binding.curveFronted.setOnClickListener {
            viewModel.navigateToFronted()
        }
        // The label shows On or Off whether or not the row itself is visible.
        binding.curveFrontedLabel.title.text =
            if (isEnabled) getString(R.string.settings_curve_fronted_on) else getString(R.string.settings_curve_fronted_off)
    }

    private fun setupAboutCurve(isShown: Boolean) {
        binding.aboutCurve.visibility = if (isShown) View.VISIBLE else View.GONE
        binding.aboutCurve.setOnClickListener {
            viewModel.navigateToAboutCurve()
        }
    }

    private fun setupCancelAccount() {
        // This panel is only ever made visible here and is not hidden again by this fragment;
        // setupLogout works the same way.
        binding.deleteAccountPanel.visibility = View.VISIBLE
        binding.deleteAccountListItem.setOnClickListener {
            viewModel.onDeleteAccount()
        }
    }

    private fun setupCurvePay(isShown: Boolean) {
        binding.curvePay.visibility = if (isShown) View.VISIBLE else View.GONE
        binding.curvePay.setOnClickListener {
            viewModel.navigateToCurvePay()
        }
    }

    private fun setupAntiEmbarrassmentMode(
        isEnabled: Boolean,
        cards: List<String>
    ) {
        binding.antiEmbarrassmentMode.apply {
            // Card names are joined on one line and cut with an ellipsis, e.g. ["Visa", "Amex"]
            // gives "Visa, Amex"; an empty list gives an empty subtitle.
            subtitle.text = cards.joinToString(", ")
            subtitle.isSingleLine = true
            subtitle.ellipsize = TextUtils.TruncateAt.END
            setOnClickListener { viewModel.navigateToAntiEmbarrassmentMode() }
            visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
    }

    private fun navigateToFronted() {
        frontedLauncher.launch(ActivityContract.Empty)
    }

    private fun navigateToAntiEmbarrassmentMode() {
        antiEmbarrassmentModeLauncher.launch(ActivityContract.Empty)
    }

    private fun navigateToChangeLanguage() {
        languagePickerLauncher.launch(ActivityContract.Empty)
    }

    private fun openNotificationSettings() {
        // Opens this app's details page in system settings, built from the package URI, rather
        // than a notifications-only screen.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${requireContext().packageName}")
        )
        startActivity(intent)
    }

    private fun askLogout() {
        // The dialog is skipped if the fragment has no context; otherwise cancel and confirm are
        // forwarded to the view model.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setMessage(getString(R.string.profile_log_out_confirm))
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    viewModel.cancelLogout()
                }
                .setPositiveButton(getString(R.string.profile_log_out)) { _, _ ->
                    viewModel.confirmLogout()
                }
                .show()
        }
    }

    private fun setupLogout() {
        binding.logoutPanel.visibility = View.VISIBLE
        binding.logoutListItem.setOnClickListener {
            viewModel.askLogout()
        }
    }

    private fun setupMastercardBenefits(isShown: Boolean) {
        binding.mastercardBenefits.visibility = if (isShown) View.VISIBLE else View.GONE
        binding.mastercardBenefits.setOnClickListener {
            viewModel.navigateToMastercardBenefits()
        }
    }

    private fun setupPasscode() {
        binding.passcode.setOnClickListener {
            viewModel.navigateToPasscode()
        }
    }

    private fun setupTheme(
        visible: Boolean,
        usedAppTheme: SettingsMainState.Settings.AppTheme,
        preferredAppTheme: SettingsMainState.Settings.AppTheme
    ) {
        // The theme row's divider follows the flag passed in, which the caller sets from
        // isAboutCurveShown.
        binding.theme.divider.visibility = if (visible) View.VISIBLE else View.GONE
        binding.theme.setOnClickListener {
            showThemeSelectorDialog(preferredAppTheme)
        }

        // The icon reflects the theme actually in use: only Dark gets the dark icon, so Light and
        // Automatic both show the light one.
        val themeIcon = when (usedAppTheme) {
            SettingsMainState.Settings.AppTheme.Dark -> R.drawable.ic_round_dark_mode_24
            else -> R.drawable.ic_round_light_mode_24
        }

        binding.themeIcon.image.setImageResource(themeIcon)

        // The label reflects the preferred theme, which may be Automatic even while the theme in
        // use is Light or Dark.
        val themeTextId = when (preferredAppTheme) {
            SettingsMainState.Settings.AppTheme.Automatic -> R.string.settings_theme_automatic
            SettingsMainState.Settings.AppTheme.Light -> R.string.settings_theme_light
            SettingsMainState.Settings.AppTheme.Dark -> R.string.settings_theme_dark
        }

        binding.themeLabel.title.text = getString(themeTextId)
    }

    private fun showThemeSelectorDialog(preferredAppTheme: SettingsMainState.Settings.AppTheme) {
        context?.run {
            // mapOf keeps insertion order, so keys and values share positions: Automatic 0, Light
            // 1, Dark 2. That order ties the dialog's item index to a theme.
            val themeNameById = mapOf(
                SettingsMainState.Settings.AppTheme.Automatic to getString(R.string.settings_theme_automatic),
                SettingsMainState.Settings.AppTheme.Light to getString(R.string.settings_theme_light),
                SettingsMainState.Settings.AppTheme.Dark to getString(R.string.settings_theme_dark),
            )

            // All three themes are keys, so indexOf finds the preferred one and the matching item
            // is pre-selected.
            val currentThemeIndex = themeNameById.keys.indexOf(preferredAppTheme)

            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.settings_theme)
                .setSingleChoiceItems(themeNameById.values.toTypedArray(), currentThemeIndex) { dialog, which ->
                    dialog.dismiss()
                    // Picking the already selected item just closes the dialog. For example, with
                    // Light preferred (1), tapping item 2 looks up Dark and asks for confirmation.
                    if (which != currentThemeIndex) {
                        val themeById = themeNameById.keys.elementAt(which)
                        confirmPreferredAppTheme(themeById)
                    }
                }
                .show()
        }
    }

    private fun confirmPreferredAppTheme(preferredAppTheme: SettingsMainState.Settings.AppTheme) {
        context?.let {
            // Cancelling does nothing, so the preference stays as it was; only the positive button
            // applies the new theme.
            MaterialAlertDialogBuilder(it)
                .setTitle(getString(R.string.settings_theme_dialog_restart_title))
                .setMessage(getString(R.string.settings_theme_dialog_restart_message))
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.settings_theme_dialog_restart_button)) { _, _ ->
                    applyPreferredAppThemeActivity(preferredAppTheme)
                }
                .show()
        }
    }

    private fun applyPreferredAppThemeActivity(preferredAppTheme: SettingsMainState.Settings.AppTheme) {
        // Each preferred theme maps to one AppCompat night mode, with Automatic following the
        // system setting.
        val nightMode = when (preferredAppTheme) {
            SettingsMainState.Settings.AppTheme.Light -> AppCompatDelegate.MODE_NIGHT_NO
            SettingsMainState.Settings.AppTheme.Dark -> AppCompatDelegate.MODE_NIGHT_YES
            SettingsMainState.Settings.AppTheme.Automatic -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        // The mode is saved before applyUserNightMode, which takes only a context, and the
        // activity is then recreated so its screens are rebuilt in the new mode.
        NightModeUtil.saveNightMode(requireContext(), nightMode)
        NightModeUtil.applyUserNightMode(requireContext())
        requireActivity().recreate()
    }

    private fun navigateToAboutCurve() {
        AboutCurveActivityContract.startActivity(
            requireContext(),
            ActivityContract.Empty,
        )
    }

    private fun navigateToMastercardBenefits(benefitsUrl: String) {
        // The benefits URL comes with the event rather than from configuration.
        CustomTabLauncher.openCustomTab(context = requireContext(), url = benefitsUrl)
    }

    private fun navigateToCommunity() {
        // The community forum address is read from the global configuration each time the event
        // arrives.
        CustomTabLauncher.openCustomTab(
            requireActivity(),
            CurveConfiguration.config.get().webResources.communityForum
        )
    }

    private fun navigateToPasscode() {
        // Opens the passcode screen set up for changing and updating the existing passcode.
        PasscodeActivityContract.startActivity(
            requireContext(),
            PasscodeActivityContract.Params(
                operationType = PasscodeActivityContract.OperationType.Change,
                taskType = PasscodeActivityContract.TaskType.Update,
            ),
        )
    }

    private fun navigateToCurvePay() {
        // Curve Pay is told it was opened from settings through its entry point.
        CurvePayActivityContract.startActivity(
            requireContext(),
            CurvePayActivityContract.Params(
                entryPoint = EntryPoint.Settings,
            ),
        )
    }

    private fun navigateToPersonalDetails() {
        // Personal details is reached through this fragment's navigation graph rather than by
        // starting another activity.
        val direction = SettingsMainFragmentDirections.actionNavigateToPersonalDetails()
        findNavController().navigate(direction)
    }

    // Shows a divider under every visible list item except the last one
    private fun setDividers(panel: Panel) {
        // The sequence is lazy, so count() and forEachIndexed each walk the panel's children
        // again. Only ListItem children are considered; other views keep their dividers.
        val visibleItems = panel.layout.children
            .asSequence()
            .filterIsInstance<ListItem>()
            .filter { it.visibility == View.VISIBLE }
        val visibleCount = visibleItems.count()
        visibleItems.forEachIndexed { index: Int, view: ListItem ->
                val isLast = index >= visibleCount - 1
                view.divider.visibility = if (isLast) View.GONE else View.VISIBLE
            }
    }
}
