/*
 * Actions the view sends in: the navigation steps Next, GoBack and Done, loading, screen-view
 * tracking, a no-op, and two URL load errors that separate a missing connection from other
 * failures.
 */
package com.zalvetec.credit.faafs.termsandconditions.ui

public sealed class FaafsTermsAndConditionsIntent {
    public object Next : FaafsTermsAndConditionsIntent()
    public object GoBack : FaafsTermsAndConditionsIntent()
    public object Done : FaafsTermsAndConditionsIntent()
    public object Load : FaafsTermsAndConditionsIntent()
    public object TrackScreenView : FaafsTermsAndConditionsIntent()
    public object NoOperation : FaafsTermsAndConditionsIntent()
    public object OnUrlNoInternetError : FaafsTermsAndConditionsIntent()
    public object OnUrlGenericError : FaafsTermsAndConditionsIntent()
}
