/*
 * Turns the toolbar back tap into a NavigateBack event, sent inside action, for the fragment to
 * act on.
 */
package com.zalvetec.settings.ui.personaldetails

import com.zalvetec.presenter.UnidirectionalViewPresenter

class PersonalDetailsMainViewModel : UnidirectionalViewPresenter() {

    fun onNavigateBackClick() {
        action {
            sendEvent(PersonalDetailsMainEvent.NavigateBack)
        }
    }

}
