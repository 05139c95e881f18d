/*
 * Runs the pre-sign-in onboarding screen. One root layout holds three alternative intros: a
 * ViewPager2 carousel, a kiss panel and a navigation-hosted intro fragment, and showCarouselPage
 * makes exactly one of them visible each time the carousel presenter reports a Loaded state. Three
 * Koin-provided view models feed it: launch and onboarding events are mostly passed on to
 * AppLaunchNavigator, while carousel events drive dialogs, the country selector, card art and
 * paging. User actions go back to the presenter, which answers with further events, so most flows
 * loop from view to presenter to event and back to view. Auth and country-picker results come in
 * through a local broadcast receiver, which is registered only between onResume and onPause, and
 * through request codes in onActivityResult; both lead into the same handlers.
 */
package com.britenix.curve.startup.carousel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import action.result.CurveActionResult
import carousel.CarouselAdapter
import carousel.CarouselPageData
import carousel.CarouselPageDetail
import carousel.CarouselVariantType
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.carousel.CarouselEvents
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadImage
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.common.ui.permissions.PushNotificationsPermission.askNotificationPermission
import com.zalvetec.core.ext.ContextExt
import com.zalvetec.core.ext.ContextExt.residenceLocale
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.design.ContextExtensions
import com.zalvetec.gbit.R
import com.zalvetec.modularonboarding.carousel.ui.CarouselIntroCallback
import com.zalvetec.modularonboarding.carousel.ui.intro.IntroFragmentDirections
import com.zalvetec.modularonboarding.carousel.ui.unsupported.IntroUnsupportedCountryFragment
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.referral.ui.v2.RefereeWelcomeDialogFragment
import com.zalvetec.setup.CurveData
import com.google.android.material.tabs.TabLayoutMediator
import com.britenix.curve.common.BaseActivity
import com.britenix.curve.common.ClearV2Data
import com.britenix.curve.common.MainNavigator
import com.britenix.curve.data.Country
import com.britenix.curve.prd.R as PrdR
import com.britenix.curve.startup.curveinsixtysec.CurveInSixtySecActivity
import com.britenix.curve.startup.launch.AppLaunchEvent
import com.britenix.curve.startup.launch.AppLaunchNavigator
import com.britenix.curve.startup.launch.AppLaunchViewModel
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.properties.AppProperties
import app.ui.binding.CarouselActivityBinding
import app.ui.binding.DefaultCarouselBinding
import app.ui.binding.KissCarouselBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import flags.CountryFlags
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launch.AppLaunchFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CarouselActivity : BaseActivity(), CarouselIntroCallback {

    /**
     * Receives auth results and login-state checks; observeLaunchEvents handles its events.
     */
    private val launchViewModel by viewModel<AppLaunchViewModel>()

    /**
     * Starts the startup flow on CheckOnboarding; its ValidatePasscode event is sent back to
     * launchViewModel rather than navigated.
     */
    private val onboardingViewModel by viewModel<AppLaunchFlow>()

    /**
     * parametersOf(this) hands this activity to Koin when the presenter is created.
     */
    val carouselViewModel by viewModel<CarouselActivityPresenter> {
        parametersOf(this)
    }

    /**
     * Also built with this activity as a parameter; launch, onboarding and auth events leave the
     * screen through it.
     */
    val appLaunchNavigator: AppLaunchNavigator by inject { parametersOf(this) }

    /**
     * Its notification flag is cleared in onCreate and set to true only when heading to the app or
     * after a PIN is set.
     */
    private val applicationPreferences: ApplicationPreferences by inject()

    val localeProperties: LocaleProperties by inject()

    private val appProperties: AppProperties by inject()

    val curveDatabase: CurveDatabase by inject()

    val trackEventUseCase: TrackCurveEventUseCase by inject()

    /**
     * A single lazy adapter is shared by setupPager and onSelectedCountryChanged, so replacing its
     * items updates the pager it is already bound to.
     */
    private val carouselAdapter by lazy { CarouselAdapter(this) }

    /**
     * Lazy so that introDefaultBinding is read only after onCreate assigns binding; autoRefresh is
     * true so the dots follow adapter changes, and the empty configure callback leaves every tab
     * as a plain dot.
     */
    val tabLayoutMediator by lazy {
        TabLayoutMediator(introDefaultBinding.tabDots, introDefaultBinding.carouselPager, true) { _, _ -> }
    }

    /**
     * Parses a CurveActionResult from the broadcast and passes false as the second argument, where
     * onActivityResult passes whether the result was RESULT_CANCELED.
     */
    val userReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                launchViewModel.handleAuthResult(CurveActionResult.PARSER.fromIntent(intent), false)
            }
        }
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires;
     * whether the permission is granted or denied (it is the grant flag), the flow goes on to
     * onNotificationFlowComplete.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        LOG.i("CarouselActivity: notification permission accepted: $it")
        onNotificationFlowComplete()
    }

    /**
     * Holds the in-flight card-art decode so that a newer showCardArt call or onDestroy can cancel
     * it.
     */
    private var cardArtJob: Job? = null

    /**
     * Assigned in onCreate before any observer runs; its isShowConfirmCountryPrompt flag is
     * cleared whenever a country is detected or picked.
     */
    lateinit var residenceLocale: ContextExt.ResidenceLocale
    /**
     * Assigned in setupListeners during onCreate; openCountryPicker must not run before that.
     */
    lateinit var paramsPickerLauncher: ActivityResultLauncher<CountryPickerActivityContract.Params>
    /**
     * Set in onRestart and never reset here; while it is true, onResume shows the progress overlay
     * and onCarouselLoaded hides it.
     */
    var restarted: Boolean = false
    lateinit var binding: CarouselActivityBinding
    /**
     * Both getters read through binding, so they are valid only after onCreate has inflated it.
     */
    val introDefaultBinding: DefaultCarouselBinding
        get() = binding.introDefault
    val introKissBinding: KissCarouselBinding
        get() = binding.introKiss

    companion object {
        /**
         * The action used when registering userReceiver in onResume.
         */
        const val USER_BROADCAST_ACTION = "curve_get_user"

        /**
         * The corner radius and rotation applied to the kiss variant's card image in
         * showCarouselPage.
         */
        private const val CARD_IMAGE_CORNER_RADIUS = 40F
        private const val CARD_IMAGE_ROTATION = -90F

        /**
         * onActivityResult matches these codes to decide how a returned result is handled.
         */
        private const val AUTH_INTENT_REQUEST_CODE = 1004
        private const val SET_PIN_REQUEST_CODE = 1010
        private const val COUNTRY_PICKER_REQUEST_CODE = 1011
    }

    /**
     * The order matters. Binding must exist before any binding getter is used, and residenceLocale
     * must be set before events can read it. Observers are attached before onStartCarousel so that
     * its first events and states are seen, and setupListeners registers the picker launcher
     * during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarouselActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reset on every launch of this screen; it is set to true again only on the paths that
        // leave for the main app.
        applicationPreferences.notification = false
        residenceLocale = context.residenceLocale
        observeViewModels()
        setupListeners()
        carouselViewModel.onStartCarousel()
    }

    /**
     * Called when the intro reports a detected country; clearing the prompt flag makes a later
     * onNotificationFlowComplete pass false to confirmCountrySelection.
     */
    override fun onSuccessCarousel(iso2Code: String) {
        residenceLocale.isShowConfirmCountryPrompt = false
        carouselViewModel.onCountryDetected(iso2Code)
    }

    fun observeViewModels() {
        observeLaunchEvents()
        observeOnboardingEvents()
        observeCarouselState()
    }

    fun observeLaunchEvents() {
        // Branch order matters. The specific AppLaunchEvent cases are matched before the catch-all
        // is AppLaunchEvent branch, which hides progress and navigates. NavigateToLogout is listed
        // explicitly so that it does not fall into that catch-all. Events that are not
        // AppLaunchEvents are ignored.
        onEvents(launchViewModel) { event ->
            when (event) {
                is AppLaunchEvent.ShowErrorMessage -> {
                    showErrorMessage(event.message)
                }

                AppLaunchEvent.NavigateToLogout -> Unit

                AppLaunchEvent.NavigateToCarousel -> {
                    onCarouselLoaded()
                }

                AppLaunchEvent.CheckOnboarding -> {
                    showProgress()
                    // Progress stays visible here; the onboarding flow's own events hide it when
                    // they navigate.
                    onboardingViewModel.launchStartupFlow()
                }

                is AppLaunchEvent.NavigateToApp -> {
                    showProgress()
                    // The flag is set before navigating away.
                    applicationPreferences.notification = true
                    appLaunchNavigator.navigate(event)
                }

                is AppLaunchEvent -> {
                    hideProgress()
                    appLaunchNavigator.navigate(event)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun observeOnboardingEvents() {
        // Only ValidatePasscode is routed back to launchViewModel; every other AppLaunchEvent
        // hides progress and navigates. Anything else matches no branch and is dropped.
        onEvents(onboardingViewModel) {
            when (it) {
                AppLaunchEvent.ValidatePasscode -> launchViewModel.checkPasscode()

                is AppLaunchEvent -> {
                    hideProgress()
                    appLaunchNavigator.navigate(it)
                }
            }
        }
    }

    fun observeCarouselState() {
        onEvents(carouselViewModel) {
            when (it) {
                CarouselActivityEvent.ConfirmCountry -> {
                    showConfirmCountryDialog()
                }

                CarouselActivityEvent.GoToCurveIntroVideo -> {
                    goToCurveInSixtySec()
                }

                CarouselActivityEvent.GoToCurveWebsite -> {
                    CustomTabLauncher.openCustomTab(this, getString(R.string.website_url))
                }

                CarouselActivityEvent.AskForNotificationPermission -> {
                    requestNotificationPermission()
                }

                is CarouselActivityEvent.GoToAuthFlow -> {
                    appLaunchNavigator.navigate(AppLaunchEvent.NavigateToAuthFlow(it.countryCode))
                }

                is CarouselActivityEvent.GoToCarouselPage -> {
                    goToPage(it.pageNumber)
                }

                is CarouselActivityEvent.GoToCountrySelector -> {
                    openCountryPicker(it.countryCode)
                }

                is CarouselActivityEvent.UpdateCountrySelector -> {
                    // Only the ISO code comes from the event; the name is read from the selector
                    // label in updateSelectedCountry.
                    updateSelectedCountry(it.country.code)
                }

                is CarouselActivityEvent.SelectedCountryChanged -> {
                    onSelectedCountryChanged(it.country, it.pages)
                }
                
                is CarouselActivityEvent.ShowRefereeScreen -> {
                    RefereeWelcomeDialogFragment().show(supportFragmentManager, "RefereeWelcomeDialogFragment")
                }

                is UIEvent.Error -> {
                    showLoadCountriesErrorDialog()
                }

                else -> {
                    // Do nothing
                }
            }
        }
        // Loading shows the overlay; Loaded hides it and picks the intro variant through
        // showCarouselPage.
        onStates(carouselViewModel) {
            when (it) {
                CarouselActivityState.Loading -> showProgress()
                is CarouselActivityState.Loaded -> {
                    hideProgress()
                    showCarouselPage(it.carouselPageData)
                }
            }
        }
    }

    /**
     * Both the title and the positive label format the residence locale's displayCountry.
     * Confirming passes false so the presenter does not prompt again. Declining makes the same
     * call as tapping the country selector.
     */
    fun showConfirmCountryDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        with (dialogBuilder)  {
            setTitle(getString(R.string.confirm_country_dialog_title, residenceLocale.locale.displayCountry))
            setMessage(R.string.confirm_country_dialog_message)
            setPositiveButton(getString(R.string.confirm_country_dialog_positive_cta, residenceLocale.locale.displayCountry)) { dialog, _ ->
                trackEventUseCase.invoke(CarouselEvents.confirmCountrySelectorPositiveTapEvent)
                carouselViewModel.confirmCountrySelection(false)
                dialog?.dismiss()
            }
            setNegativeButton(R.string.confirm_country_dialog_negative_cta) { dialog, _ ->
                trackEventUseCase.invoke(CarouselEvents.confirmCountrySelectorNegativeTapEvent)
                carouselViewModel.onChangeCountryClicked()
                dialog?.dismiss()
            }
            show()
        }
    }

    /**
     * The countries could not be loaded: progress stays behind the dialog, and retry loads them again.
     */
    fun showLoadCountriesErrorDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        with (dialogBuilder)  {
            setTitle(R.string.generic_error_title)
            setMessage(R.string.generic_error)
            // Not cancelable, so Retry is the only way out and always triggers another
            // loadCountries.
            setCancelable(false)
            setPositiveButton(R.string.retry) { dialog, _ ->
                carouselViewModel.loadCountries()
                dialog?.dismiss()
            }
            show()
        }
    }

    fun openCountryPicker(countryCode: String?) {
        // A null code is sent to the picker as an empty string.
        paramsPickerLauncher.launch(CountryPickerActivityContract.Params.introCarousel(countryCode ?: ""))
    }

    fun updateSelectedCountry(isoCode: String) {
        // The name is taken from the label as it is currently displayed, not from the picker
        // result.
        val selectedCountryName = introDefaultBinding.countrySelectorName.text.toString()
        carouselViewModel.onCountrySelected(isoCode, selectedCountryName)
    }

    /**
     * There are three cases. With a null country, the device country and name from
     * localeProperties are shown with Next and the spinning card. A country that is not allowed
     * gets the unsupported CTA and the static illustration, and the intro fragment is sent to its
     * unsupported page when visible. Any other country is shown as supported. In every case the
     * pages are replaced and the pager returns to page 0.
     */
    fun onSelectedCountryChanged(country: Country?, pages: List<CarouselPageDetail>) {
        when {
            country == null -> {
                showNextButton()
                showSelectedCountry(localeProperties.deviceCountryCode, localeProperties.deviceCountryName)
                showCardArt(localeProperties.isUsLocale(), true)
            }
            !country.allowed -> {
                showUnsupportedCountry()
                // The intro variant shows its own unsupported-country page.
                if (binding.introFragment.isVisible) supportFragmentManager.findFragmentById(PrdR.id.intro_container)!!.findNavController()
                    .navigate(IntroFragmentDirections.navigateToIntroUnsupportedCountryFragment(IntroUnsupportedCountryFragment.Params(country.code)))
                showSelectedCountry(country.code, country.name)
                showCardArt(localeProperties.isUsLocale(), false)
            }
            else -> {
                showNextButton()
                showSelectedCountry(country.code, country.name)
                showCardArt(localeProperties.isUsLocale(), true)
            }
        }

        // Replacing the items before the reset means page 0 is tracked with the new item count.
        carouselAdapter.replaceItems(pages)
        resetCarousel()
    }

    fun showUnsupportedCountry() {
        // Hides the dots and the video button and repurposes Next with a different label and
        // target; showNextButton restores all three, so the two methods must change together.
        introDefaultBinding.tabDots.setVisibility(View.GONE)
        introDefaultBinding.buttonSeeHowCurveWorks.setVisibility(View.GONE)
        introDefaultBinding.buttonNext.setText(getString(R.string.unsupported_country_of_residence_cta))
        introDefaultBinding.buttonNext.setOnClickListener { view ->
            carouselViewModel.onUnsupportedCountryClicked()
        }
    }

    fun showNextButton() {
        introDefaultBinding.tabDots.setVisibility(View.VISIBLE)
        introDefaultBinding.buttonSeeHowCurveWorks.setVisibility(View.VISIBLE)
        introDefaultBinding.buttonNext.setText(getString(R.string.next))
        // This replaces any listener set by showUnsupportedCountry or setupClickListeners, so the
        // last call decides what Next does.
        introDefaultBinding.buttonNext.setOnClickListener { view ->
            carouselViewModel.onContinueClicked()
        }
    }

    fun showSelectedCountry(countryCode: String, countryDisplayName: String) {
        val root = introDefaultBinding.countrySelector
        val flagRes = CountryFlags.flagResId(countryCode)
        val flag = introDefaultBinding.countrySelectorFlag
        // A resource id of 0 or -1 means no flag; the image is then cleared so the previous
        // country's flag does not stay visible.
        if (flagRes != 0 && -1 != flagRes) {
            flag.setImageDrawable(ResourcesCompat.getDrawable(root.context.resources, flagRes, null))
        } else {
            flag.setImageDrawable(null)
        }

        introDefaultBinding.countrySelectorName.text = countryDisplayName
    }

    /**
     * Any earlier decode is cancelled first, so a slow job cannot overwrite newer art. An
     * unsupported country gets the static illustration. API 28 and up, where ImageDecoder and
     * AnimatedImageDrawable exist, decodes an animated WebP from assets. Older versions use a
     * static drawable. For example, a supported country with a US locale on API 30 loads
     * curve_card_us_spin_60.webp.
     */
    fun showCardArt(isUSDeviceLocale: Boolean, isCountrySupported: Boolean) {
        cardArtJob?.cancel()
        cardArtJob = null
        if (!isCountrySupported) {
            introDefaultBinding.spinningCard.setImageResource(R.drawable.illustration_back_up_cards)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val filename = if (isUSDeviceLocale) {
                "curve_card_us_spin_60.webp"
            } else {
                "curve_card_spin_60.webp"
            }

            // The AssetManager is fetched on the main thread before switching to the IO
            // dispatcher.
            val assets = context.assets
            // Decode the animated card off the main thread, then show it on the main thread
            cardArtJob = GlobalScope.launch(Dispatchers.IO) {
                val source = ImageDecoder.createSource(assets, filename)
                val drawable = ImageDecoder.decodeDrawable(source)

                // The view is touched only on Main, and an AnimatedImageDrawable stays on its
                // first frame until start() is called.
                withContext(Dispatchers.Main) {
                    introDefaultBinding.spinningCard.setImageDrawable(drawable)
                    if (drawable is AnimatedImageDrawable) {
                        drawable.start()
                    }
                }
            }
        } else {
            setCardImageResource(isUSDeviceLocale)
        }
    }

    /**
     * The pre-API-28 path: a static US card or a static default card, chosen by locale.
     */
    fun setCardImageResource(isUsLocale: Boolean) {
        val imageResId = if (isUsLocale) {
            PrdR.drawable.ic_curve_card_us
        } else {
            PrdR.drawable.ic_curve_card_blue_plastic
        }
        introDefaultBinding.spinningCard.setImageResource(imageResId)
    }

    /**
     * ViewPager2 fires no onPageSelected when setCurrentItem targets the page already shown, so
     * page 0 is reported to the presenter by hand in that case. Otherwise the callback from
     * setupPager reports it after the move.
     */
    fun resetCarousel() {
        if (introDefaultBinding.carouselPager.currentItem == 0) {
            carouselViewModel.onPageScrolled(0, carouselAdapter.itemCount)
        }
        introDefaultBinding.carouselPager.setCurrentItem(0)
    }

    fun goToCurveInSixtySec() {
        val intent = Intent (this, CurveInSixtySecActivity::class.java)
        // CLEAR_TOP reuses an existing intro-video activity in the task instead of stacking
        // another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun setupListeners() {
        // Acts only on RESULT_OK with non-null results and a non-null iso2Code; it then clears the
        // prompt flag and updates the selector. Anything else, including a cancelled picker,
        // changes nothing.
        paramsPickerLauncher = registerForActivityResult(CountryPickerActivityContract.activityResultContract) {
            if (it.resultCode == Activity.RESULT_OK) {
                val activityResult = it.results
                if (activityResult != null) {
                    val selectedCountryCode = activityResult.iso2Code
                    selectedCountryCode?.let { countryCode ->
                        residenceLocale.isShowConfirmCountryPrompt = false
                        updateSelectedCountry(countryCode)
                    }
                }
            }
        }
    }

    /**
     * Runs after a PIN is set. It stores the cash amount and the eMoney flag, which becomes false
     * when the user or profile is null, and then opens the main screen from inside the callback.
     */
    fun refreshUserDetails() {
        applicationPreferences.notification = true
        CurveData.getUserDetails().invoke { user ->
            appProperties.curveCashAmountData = user?.curveCashProfile?.amountData
            applicationPreferences.eMoneyEnabled = user?.curveCashProfile?.eMoneyEnabled ?: false
            MainNavigator.goToMain(this)
        }
    }

    /**
     * Clears the stored V2 data and keeps the returned disposable in disposables. Progress is
     * hidden only when restarted, because only then did onResume show it.
     */
    fun onCarouselLoaded() {
        disposables.add(ClearV2Data.clear(curveDatabase, appProperties))
        if (restarted) {
            hideProgress()
        }
    }

    /**
     * Auth results pass a null CurveActionResult when data is null, plus whether the user
     * cancelled. PIN results refresh the user on RESULT_OK and otherwise just hide progress.
     * Country results read a Country parcelable under the "country" key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            AUTH_INTENT_REQUEST_CODE -> {
                launchViewModel.handleAuthResult(data?.let { CurveActionResult.PARSER.fromIntent(it) }, resultCode == Activity.RESULT_CANCELED)
            }
            SET_PIN_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    refreshUserDetails()
                } else {
                    hideProgress()
                }
            }
            COUNTRY_PICKER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val selectedCountry = data.getParcelableExtra<Country>("country")
                    if (selectedCountry != null) {
                        residenceLocale.isShowConfirmCountryPrompt = false
                        updateSelectedCountry(selectedCountry.code)
                    }
                }
            }
        }
    }

    /**
     * Wires the default variant; showCarouselPage calls it on each Loaded state that falls into
     * its default branch.
     */
    fun setupClickListeners() {
        introDefaultBinding.countrySelector.setOnClickListener {
            carouselViewModel.onChangeCountryClicked()
        }
        introDefaultBinding.buttonNext.setOnClickListener {
            carouselViewModel.onContinueClicked()
        }
        introDefaultBinding.buttonSeeHowCurveWorks.setOnClickListener {
            carouselViewModel.onPlayVideoClicked()
        }
    }


    /**
     * The graph is set only when the controller has no destination yet, so a repeated Loaded state
     * does not reset the intro's back stack. The cast assumes intro_container holds a
     * NavHostFragment.
     */
    fun setupNavigation() {
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(PrdR.id.intro_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        if (navController.currentDestination == null) {
            val navGraph = navController.navInflater.inflate(PrdR.navigation.carousel_intro_navigation)
            navController.setGraph(navGraph, null)
        }
    }

    /**
     * Light status-bar appearance is turned off. The status bar and the kiss panel take the same
     * theme colour so that they blend. The primary CTA goes through the notification permission
     * flow before the presenter hears of it.
     */
    fun setupSystemBars() {
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false
        window.statusBarColor  = ContextExtensions.getThemeAttrColor(context, com.zalvetec.R.attr.crvColorBackgroundVariant)
        introKissBinding.panelKissCarousel.setBackgroundColor(ContextExtensions.getThemeAttrColor(context, com.zalvetec.R.attr.crvColorBackgroundVariant));
        introKissBinding.buttonKissPrimaryCta.setOnClickListener {
            requestNotificationPermission()
        }
        introKissBinding.buttonKissSecondaryCta.setOnClickListener {
            carouselViewModel.onPlayVideoClicked()
        }
    }

    /**
     * The runtime notification permission exists from API 33 (TIRAMISU). Below that the flow
     * continues at once, and above it both the already-granted callback and the launcher result
     * end at onNotificationFlowComplete.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askNotificationPermission(
                permissionLauncher,
                {
                    LOG.i("CarouselActivity: notification permission already accepted")
                    onNotificationFlowComplete()
                },
                R.string.notifications_permission_rationale_title,
                R.string.notifications_permission_rationale_message
            )
        } else {
            onNotificationFlowComplete()
        }
    }

    /**
     * Which layout is visible decides the next step. The kiss variant goes to account creation.
     * Otherwise the country is confirmed, with a prompt only if no country has been detected or
     * picked yet.
     */
    fun onNotificationFlowComplete() {
        if (introKissBinding.root.isVisible) {
            carouselViewModel.onCreateAccountClicked()
        } else {
            carouselViewModel.confirmCountrySelection(residenceLocale.isShowConfirmCountryPrompt)
        }
    }

    /**
     * Each variant shows exactly one of the three intro views and hides the other two. The kiss
     * variant also styles the system bars and loads the card; UK_EEA_NEW_DEFAULT hands over to the
     * navigation graph; every other variant builds the pager from carouselPageList.
     */
    fun showCarouselPage(carouselPageData: CarouselPageData) {
        when (carouselPageData.carouselVariantType) {
            CarouselVariantType.SAMSUNG_PAY -> {
                setupSystemBars()
                introDefaultBinding.root.setVisibility(View.GONE)
                introKissBinding.root.setVisibility(View.VISIBLE)
                binding.introFragment.setVisibility(View.GONE)
                // The card is rotated by -90 degrees and its corners are rounded with a radius of
                // 40.
                introKissBinding.imageKissCarouselCard.loadImage(R.drawable.card_samsung_pay) {
                    transformations.add(LoadImageRequest.Transformation.Rotate(CARD_IMAGE_ROTATION))
                    transformations.add(LoadImageRequest.Transformation.RoundCorners(CARD_IMAGE_CORNER_RADIUS))
                }
                carouselViewModel.onSamsungPayCarouselShown()
            }
            CarouselVariantType.UK_EEA_NEW_DEFAULT -> {
                setupNavigation()
                introDefaultBinding.root.setVisibility(View.GONE)
                introKissBinding.root.setVisibility(View.GONE)
                binding.introFragment.setVisibility(View.VISIBLE)
            }
            else -> {
                setupClickListeners()
                setupPager(carouselPageData.carouselPageList)
                introKissBinding.root.setVisibility(View.GONE)
                introDefaultBinding.root.setVisibility(View.VISIBLE)
                binding.introFragment.setVisibility(View.GONE)
            }
        }
        // Progress is hidden for every variant, including the ones whose views were only switched.
        hideProgress()
    }

    /**
     * The adapter is set before attach, because TabLayoutMediator refuses to attach to a pager
     * without one. Detaching first keeps a second Loaded state from attaching the mediator twice,
     * which it also rejects.
     */
    fun setupPager(carouselPageList: List<CarouselPageDetail>) {
        // Setup the pager and Tab Indicator using ViewPager2
        with(introDefaultBinding.carouselPager) {
            adapter = carouselAdapter
            tabLayoutMediator.detach()
            tabLayoutMediator.attach()
            carouselAdapter.replaceItems(carouselPageList)
            
            // Register the page change callback for slide tracking
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Track slide view
                    carouselViewModel.onPageScrolled(position, (this@with.adapter as CarouselAdapter).itemCount)
                }
            })
            
            // Track the initial slide (first slide)
            carouselViewModel.onPageScrolled(0, (this.adapter as CarouselAdapter).itemCount)
        }
    }

    /**
     * The receiver registration is paired with unregistration in onPause. After a restart the
     * overlay stays up until a launch event or onCarouselLoaded hides it. Login state is checked
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(userReceiver, IntentFilter(USER_BROADCAST_ACTION))
        if (restarted) {
            showProgress()
        }
        launchViewModel.checkUserLoginState()
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userReceiver)
        super.onPause()
    }

    /**
     * Cancelling here stops a pending decode from setting a drawable after the activity is gone.
     */
    override fun onDestroy() {
        cardArtJob?.cancel()
        cardArtJob = null
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        restarted = true
    }

    /**
     * The jump goes through the pager, so onPageSelected reports the new page unless it is already
     * current.
     */
    fun goToPage(pageToGoTo: Int) {
        introDefaultBinding.carouselPager.setCurrentItem(pageToGoTo)
    }

    private fun showProgress() {
        // A full overlay that showProgress and hideProgress simply toggle; visibility is its only
        // state.
        binding.progressCancelLayout.setVisibility(View.VISIBLE)
    }

    private fun hideProgress() {
        binding.progressCancelLayout.setVisibility(View.GONE)
    }

}
