/*
 * View events for the rejected-status screen's three navigation actions; none carries data, so
 * each is a singleton object.
 */
package com.zalvetec.credit.ibl.onboardingstatus.rejected.ui

import com.zalvetec.presenter.ViewEvent

public sealed class CreditIblOnboardingStatusRejectedEvent : ViewEvent() {
    public object GoBack : CreditIblOnboardingStatusRejectedEvent()

    public object GoToAccount : CreditIblOnboardingStatusRejectedEvent()

    public object Close : CreditIblOnboardingStatusRejectedEvent()
}
