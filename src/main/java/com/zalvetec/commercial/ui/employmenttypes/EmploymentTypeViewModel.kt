/*
 * Drives the employment type selection screen. The state starts as Init, and an Init intent loads
 * a fixed list of four items. Selection intents rewrite that list so only the clicked item is
 * marked, and the continue intent sends a navigation event chosen by the selected item. Each
 * intent goes through onAction, which wraps its handler in action, and screen views and continue
 * presses are reported to the tracker.
 */
package com.zalvetec.commercial.ui.employmenttypes

import android.annotation.SuppressLint
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.commercialCard.CommercialCardEvents
import com.zalvetec.commercial.model.EmploymentTypeItem
import com.zalvetec.commercial_card.R
import com.zalvetec.presenter.UnidirectionalViewPresenter

class EmploymentTypeViewModel(
    private val tracker: TrackCurveEventUseCase
) : UnidirectionalViewPresenter(
    EmploymentTypeState.Init
) {
    /**
     * Single entry point from the view, where each intent maps to exactly one handler.
     */
    fun onAction(intent: EmploymentTypeIntent) {
        action {
            when (intent) {
                is EmploymentTypeIntent.Init -> onInit()
                is EmploymentTypeIntent.TrackScreenView -> onTrackScreenView()
                is EmploymentTypeIntent.OnBackPressed -> onBackPressed()
                is EmploymentTypeIntent.OnContinuePressed -> handleNavigateTo()
                is EmploymentTypeIntent.OnItemSelected -> onEmploymentTypeClicked(intent.item)
            }
        }
    }

    fun onInit() = action {
        setState(EmploymentTypeState.Loaded(getEmploymentTypes()))
    }

    fun onTrackScreenView() = action{
        tracker(CommercialCardEvents.employmentTypeScreen)
    }

    fun onBackPressed() = action{
        sendEvent(EmploymentTypeEvent.GoBack)
    }

    /**
     * The continue press is tracked before the lookup, so it is recorded even when no item is
     * selected, in which case no navigation event is sent. For example, a selected contractor item
     * (code 2, flag true) sends NavigateToWeMeanScreen(2), and a selected employee item (code 3)
     * sends NavigateToConsentScreen(3) unless its flag is true.
     */
    suspend fun handleNavigateTo() = actionOn<EmploymentTypeState.Loaded> { val loaded = this
        onTrackContinueButton()
        val selected = loaded.employmentTypes.find { it.isSelected }
        selected?.let { employmentTypeItem ->
            if (selected.shouldGoToWeMeanBusinessScreen) {
                sendEvent(EmploymentTypeEvent.NavigateToWeMeanScreen(employmentTypeItem.code))
            } else {
                sendEvent(EmploymentTypeEvent.NavigateToConsentScreen(employmentTypeItem.code))
            }
        }
    }

    private fun onTrackContinueButton(){
        action { tracker(CommercialCardEvents.employmentTypeContinueButton) }
    }

    /**
     * Builds a new list of copies instead of changing the items, then publishes it as a fresh
     * Loaded state.
     */
    suspend fun onEmploymentTypeClicked(item: EmploymentTypeItem) = actionOn<EmploymentTypeState.Loaded> { val loaded = this
        // Only the clicked item stays selected
        val employmentTypes = loaded.employmentTypes.toCollection(ArrayList()).map { employmentTypeItem ->
            employmentTypeItem.copy(isSelected = employmentTypeItem == item)
        }
        setState { EmploymentTypeState.Loaded(employmentTypes) }
    }

    /**
     * The integer in each item is the code that handleNavigateTo passes with the navigation event.
     */
    @SuppressLint("ResourceType")
    private fun getEmploymentTypes(): List<EmploymentTypeItem> =
        listOf(
            EmploymentTypeItem(
                R.string.commercial_cards_employment_type_self_employed,
                1,
                shouldGoToWeMeanBusinessScreen = true
            ),
            EmploymentTypeItem(
                R.string.commercial_cards_employment_type_contractor,
                2,
                shouldGoToWeMeanBusinessScreen = true
            ),
            EmploymentTypeItem(
                R.string.commercial_cards_employment_type_employee,
                3,
            ),
            EmploymentTypeItem(
                R.string.commercial_cards_employment_type_Other,
                5
            )
        )

}
