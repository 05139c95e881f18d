/*
 * Drives the SmartRules intro pager. init loads the pages and publishes the first Initialised
 * state, page changes update the position and button text, and button clicks become navigation
 * events. onPageSelected and onNextClick act only once an Initialised state exists, and
 * currentPosition changes only through onPageSelected.
 */
package com.zalvetec.smartrules.ui.intro

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.smartrules.SmartRulesEvents
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.preferences.SmartRulesPreferences
import com.zalvetec.smartrules.usecase.GetSmartRulesIntroPagesUseCase

internal class SmartRulesIntroViewModel(
  private val getSmartRulesIntroPagesUseCase: GetSmartRulesIntroPagesUseCase,
  private val smartRulesPreferences: SmartRulesPreferences,
  private val tracker: TrackCurveEventUseCase,
) : AndroidDataFlow() {

  fun init(args: SmartRulesIntroFragmentArgs) {
    action {
      tracker(SmartRulesEvents.smartRulesIntro)
      val smartRulesIntroPages = getSmartRulesIntroPagesUseCase()
      setState(
        SmartRulesIntroState.Initialised(
          pages = smartRulesIntroPages,
          ctaText = R.string.next,
          // The terms and conditions caption is shown only to non-US users
          captionLabel = if (!args.isUSUser) R.string.smart_rules_intro_terms_and_conditions_label else null
        )
      )
    }
  }

  fun onPageSelected(position: Int) {
    withState<SmartRulesIntroState.Initialised> { state ->
      val pagerButtonText =
        if (position == state.pages.size - 1) R.string.lets_get_started else R.string.next

      setState(
        state.copy(
          currentPosition = position,
          ctaText = pagerButtonText
        )
      )
    }
  }

  fun onNextClick() {
    withState<SmartRulesIntroState.Initialised> { state ->
      if (state.currentPosition == state.pages.lastIndex) {
        // Set before the navigation event, so the flag is stored whenever the user leaves through
        // the last page.
        smartRulesPreferences.introAlreadyDisplayed = true

        sendEvent(SmartRulesIntroEvent.NavigateToSmartRulesTypes)
      } else {
        sendEvent(SmartRulesIntroEvent.GoToNextPage(state.currentPosition + 1))
      }
    }
  }

  fun onTermsAndConditionsClick() {
    action {
      sendEvent(
        SmartRulesIntroEvent.OpenTermsAndConditions(
          R.string.smart_rules_intro_terms_and_conditions_title,
          R.string.smart_rules_intro_terms_and_conditions
        )
      )
    }
  }
}
