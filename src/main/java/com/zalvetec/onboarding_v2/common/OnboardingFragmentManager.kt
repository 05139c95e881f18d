/*
 * Drives navigation between onboarding steps inside one activity. changeOnboardingState records
 * the new state in stepsHolder, updates its back stack, notifies the FragmentManagerConfig and
 * maps the next step to an OnboardingAction. That action then shows a plain step fragment or a
 * host fragment, or finishes the activity with a result. Back navigation pops the stepsHolder back
 * stack and sends the popped step through changeOnboardingState, so both directions share one
 * path. Fragments come from the activity FragmentManager's factory, which must be an
 * OnboardingFragmentGenericFactory, and the activity must be an OnboardingActivity; otherwise the
 * casts throw ClassCastException.
 */
package com.zalvetec.onboarding_v2.common

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.OnboardingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.modularonboarding.core.common.TransitionType
import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.ui.OnboardingStepsHolder
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.activity.ui.OnboardingActivity
import com.zalvetec.onboarding_v2.common.OnboardingAction.NavigateToEnd
import com.zalvetec.onboarding_v2.common.OnboardingAction.NavigateToFragment
import com.zalvetec.onboarding_v2.common.OnboardingAction.NavigateToHostFragment
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class OnboardingFragmentManager(
    private val activityFragmentManager: FragmentManager,
    private val activity: FragmentActivity,
    private val configuration: FragmentManagerConfig,
    private val onboardingActionMapper: OnboardingActionMapper,
    private val trackEvent: TrackCurveEventUseCase,
) {
    
    /**
     * Holds the current onboarding state and the step back stack that changeOnboardingState and
     * navigateBack read and change; being a var, callers can swap in another holder.
     */
    var stepsHolder: OnboardingStepsHolder = OnboardingStepsHolder()
    
    /**
     * Adds the fragment above what the container already shows, tagged by its canonical class
     * name. Host fragments are collected before the transaction starts, so only those already
     * present, not the new one, get onMovedToNext once the commit runs.
     */
    private fun <T : Fragment> addFragment(fragment: T) {
        val tag = fragment::class.java.canonicalName
        val overlayFragments = activityFragmentManager.fragments.filterIsInstance<OnboardingStepHostFragment<*>>()
        activityFragmentManager.beginTransaction().apply {
            runOnCommit {
                overlayFragments.forEach { it.onMovedToNext() }
            }
            add(
                R.id.fragment_container,
                fragment,
                tag,
            )
            commit()
        }
    }
    
    /**
     * Replaces all fragments in fragment_container with the given one. The transition type only
     * picks the custom animations: Next uses slide_in_right/slide_out_left, Back uses
     * slide_in_left/slide_out_right, and None sets no custom animation.
     */
    private fun <T : Fragment> replaceFragment(fragment: T, transitionType: TransitionType) {
        val tag = fragment::class.java.canonicalName
        activityFragmentManager.beginTransaction().apply {
            when (transitionType) {
                TransitionType.Next -> {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                    )
                }
                
                TransitionType.Back -> {
                    setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                    )
                }
                
                TransitionType.None -> Unit
            }
            replace(
                R.id.fragment_container,
                fragment,
                tag,
            )
            commit()
        }
    }
    
    /**
     * Plain step fragments cannot be pop-reset, so PopReset is logged and downgraded to Replace
     * with no animation; any Replace mode passes through with its own transition type.
     */
    private fun navigateToFragment(targetAction: NavigateToFragment, navigationMode: NavigationMode) {
        val replaceNavigationMode = when (navigationMode) {
            NavigationMode.PopReset -> {
                LOG.w(
                    "$Tag " +
                            "Requested NavigationMode.PopReset for ${targetAction.clazz.simpleName} " +
                            "but it does not inherit from ${OnboardingStepHostFragment::class.simpleName}. " +
                            "Defaulting to NavigationMode.Replace(transitionType = TransitionType.None)"
                )
                NavigationMode.Replace(TransitionType.None)
            }
            
            is NavigationMode.Replace -> navigationMode
        }
        // Throws ClassCastException if the activity's fragmentFactory was not set to an
        // OnboardingFragmentGenericFactory.
        val factory = activityFragmentManager.fragmentFactory as OnboardingFragmentGenericFactory
        val fragment = factory.createFragment(targetAction.clazz, targetAction.fragmentArguments)
        replaceFragment(fragment, replaceNavigationMode.transitionType)
    }
    
    private fun navigateToHostFragment(targetAction: NavigateToHostFragment, navigationMode: NavigationMode) {
        when (navigationMode) {
            NavigationMode.PopReset -> popReset(targetAction)
            is NavigationMode.Replace -> replace(targetAction, navigationMode.transitionType)
        }
    }
    
    /**
     * Walks the activity's fragments from the last added backwards and collects each one until the
     * first whose class exactly equals the target class; subclasses do not match. For example,
     * with fragments [A, Host, B, C] and target Host, B and C are removed and Host.resetAfterPop
     * is called. If nothing matches, every fragment is collected and removed, targetHostFragment
     * stays null, and a fresh host is created through replace with no animation.
     */
    private fun popReset(targetAction: NavigateToHostFragment) {
        // first try to find the target in the back stack if it exists
        val reversedFragmentsList = activityFragmentManager.fragments.reversed()
        val fragmentsToBeRemoved = mutableListOf<Fragment>()
        var targetHostFragment: OnboardingStepHostFragment<*>? = null
        for (fragment in reversedFragmentsList) {
            if (targetAction.clazz == fragment::class) {
                @Suppress("UNCHECKED_CAST")
                targetHostFragment = fragment as OnboardingStepHostFragment<*>
                break
            }
            fragmentsToBeRemoved.add(fragment)
        }
        // remove the fragments until reaching the target
        activityFragmentManager.beginTransaction().apply {
            for (fragment in fragmentsToBeRemoved) {
                remove(fragment)
            }
            commit()
        }
        targetHostFragment?.resetAfterPop() ?: replace(targetAction, TransitionType.None)
    }
    
    /**
     * Overlay hosts are added on top so the fragments underneath stay in place; other hosts
     * replace the container contents using the given transition.
     */
    private fun replace(targetAction: NavigateToHostFragment, transitionType: TransitionType) {
        val factory = activityFragmentManager.fragmentFactory as OnboardingFragmentGenericFactory
        val fragment = factory.createHostFragment(targetAction.clazz, targetAction.fragmentArguments)
        if (fragment.isOverlay()) {
            addFragment(fragment)
        } else {
            replaceFragment(fragment, transitionType)
        }
    }
    
    /**
     * Finishes the activity with RESULT_OK and an Intent whose extra depends on the first matching
     * case: US journey flag, then the verify-funding-card journeys with the card id, then
     * add-funding-card through the contract's AddCard result, and otherwise the step name under
     * LAST_MODULAR_SCREEN_NAME. Skipped when the activity is already finishing, so a repeated end
     * action does not set the result again.
     */
    private fun navigateToFlowEnd(
        onboardingStepName: String = "",
        isUsJourney: Boolean,
    ) {
        if (activity.isFinishing.not()) {
            val intent = Intent()
            val params = (activity as OnboardingActivity).params
            when {
                isUsJourney -> {
                    intent.putExtra(OnboardingScreenKeys.LAST_MODULAR_SCREEN_NAME, OnboardingScreens.FLOW_END)
                }
                
                // The card id lookup is nullable, so a missing key is turned into the string
                // "null" by toString.
                listOf(Journey.VERIFY_FUNDING_CARD, Journey.US_VERIFY_FUNDING_CARD).contains(params.journey) -> {
                    intent.putExtra(
                        "VERIFY_FUNDING_CARD_ID",
                        params.initialParams[OnboardingActivityContract.InitialParamsKey.CARD_ID].toString()
                    )
                }
                
                params.journey == Journey.ADD_FUNDING_CARD -> {
                    OnboardingActivityContract.putResultExtra(
                        intent,
                        OnboardingActivityContract.Result.AddCard(
                            params.initialParams[OnboardingActivityContract.InitialParamsKey.CARD_ID].toString()
                        )
                    )
                }
                
                else -> {
                    intent.putExtra(
                        OnboardingScreenKeys.LAST_MODULAR_SCREEN_NAME,
                        onboardingStepName
                    )
                }
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
    
    /**
     * Change to the specified [OnboardingState]. Depending on the [OnboardingState.isLocalNavigation] property, the current
     * step will be pushed onto the back stack or the back stack will be replaced by the [OnboardingState.previous] back stack.
     *
     * @param onboardingState The onboarding state from which to get the destination onboarding screen as well as the
     * [OnboardingState.previous] backstack and [OnboardingState.isLocalNavigation] to update the back stack.
     */
    fun changeOnboardingState(
        onboardingState: OnboardingState,
        navigationMode: NavigationMode = NavigationMode.Replace(TransitionType.Next),
    ) {
        // PopReset is always kept as requested. Otherwise, if the current next step has the same
        // class as the incoming one, the switch uses Replace with no animation. With no current
        // state or no current next step, the requested mode is used unchanged.
        val targetNavigationMode = stepsHolder.currentOnboardingState?.next?.let {
            when {
                navigationMode == NavigationMode.PopReset -> navigationMode
                it::class.java == onboardingState.next::class.java -> NavigationMode.Replace(TransitionType.None)
                else -> navigationMode
            }
        } ?: navigationMode
        
        // This must run before currentOnboardingState is overwritten, because it pushes the step
        // being left, which is null when there is no current state. Non-local navigation rebuilds
        // the stack from the incoming state's previous list instead.
        if (onboardingState.isLocalNavigation) {
            stepsHolder.backStack.push(stepsHolder.currentOnboardingState?.next)
        } else {
            stepsHolder.backStack.clear()
            stepsHolder.backStack.addAll(onboardingState.previous)
        }
        stepsHolder.currentOnboardingState = onboardingState
        
        configuration.onOnboardingStateChanged(onboardingState)
        
        // The mapper turns the next step into one of the three actions, using the factory's
        // journey and the activity's initial params.
        val fragmentAction = onboardingActionMapper.map(
            onboardingState.next,
            (activityFragmentManager.fragmentFactory as OnboardingFragmentGenericFactory).journey,
            (activity as OnboardingActivity).params.initialParams,
        )
        LOG.i("$Tag " + "Navigating to " + onboardingState.next.name)
        when (fragmentAction) {
            is NavigateToFragment -> {
                navigateToFragment(fragmentAction, targetNavigationMode)
            }
            
            is NavigateToHostFragment -> {
                navigateToHostFragment(fragmentAction, targetNavigationMode)
            }
            
            is NavigateToEnd -> {
                navigateToFlowEnd(fragmentAction.result, fragmentAction.isUsJourney)
            }
        }
    }
    
    /**
     * Notifies the [FragmentManagerConfig.onOnboardingStateChanged] callback of the current state when restoring an
     * onboarding activity instance from the savedInstanceState.
     *
     * @param currentState The currentOnboardingState of the OnboardingStepsHolder associated with this fragment manager.
     */
    fun onRestoreInstanceState(currentState: OnboardingState) {
        configuration.onOnboardingStateChanged(currentState)
    }
    
    /**
     * Attempt to navigate back.
     *
     * A boolean is returned to inform whether back navigation has been consumed by the [configuration] callback.
     * If false is returned, the caller is free to handle the navigation back on its own.
     * If true is returned, back navigation has been consumed by the [configuration].
     *
     * @return true if the invoked [FragmentManagerConfig]'s [FragmentManagerConfig.onBackPressed] method returned true, false if it returned false or it has not been invoked.
     */
    fun navigateBack(navigationMode: NavigationMode = NavigationMode.Replace(TransitionType.Back)): Boolean {
        // The config is asked with the state before popping, and its answer only sets the return
        // value. The pop below runs whenever the back stack is non-empty, whatever the config
        // answered. With no current state the config is not called and false is returned.
        val shouldConsumeBack = stepsHolder.currentOnboardingState?.let { configuration.onBackPressed(it) }
        if (stepsHolder.backStack.isNotEmpty()) {
            LOG.i("$Tag " + "Navigating back")
            // The popped step becomes the new next step and the remaining stack becomes its
            // previous list. changeOnboardingState then pushes or rebuilds the stack according to
            // that state's isLocalNavigation.
            stepsHolder.backStack.pop().also { destination ->
                val backStack = stepsHolder.backStack.toList()
                val newState = OnboardingState(destination, backStack)
                changeOnboardingState(newState, navigationMode)
            }
        }
        return shouldConsumeBack == true
    }
    
    /**
     * Closes only when navigateBack reports that the config consumed back; any back-stack pop
     * inside navigateBack has already happened by then. The ONBOARDING journey asks for
     * confirmation first, and other journeys finish right away.
     */
    fun navigateBackOrClose(navigationMode: NavigationMode) {
        if (navigateBack(navigationMode)) {
            val factory = activityFragmentManager.fragmentFactory as OnboardingFragmentGenericFactory
            if (factory.journey == Journey.ONBOARDING) {
                askConfirmCloseOnboarding()
            } else {
                activity.finish()
            }
        }
    }

    /**
     * Tracks the warning when the dialog is shown and tracks the user's choice on each button;
     * only the positive button finishes the activity.
     */
    private fun askConfirmCloseOnboarding() {
        trackEvent(OnboardingEvents.closeAppWarning)
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.onboarding_confirm_close_description)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                trackEvent(OnboardingEvents.closeAppWarningConfirm)
                activity.finish()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                trackEvent(OnboardingEvents.closeAppWarningCancel)
                dialog.dismiss()
            }
            .show()
    }
}
