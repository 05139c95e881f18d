/*
 * Contract between the referral screen's data binding and its presenter. It is an Observable
 * exposing getters for text, amounts, loading, readiness and sharing state, plus entry points for
 * the lifecycle and for clicks. ReferralPresenter implements it and reads setReferralData's values
 * in start.
 */
package referral.ui;

import android.text.SpannableStringBuilder;

import androidx.databinding.Observable;

import com.zalvetec.domain.entity.referral.ReferralJourney;

import app.currency.ViewBindings;

public interface ReferralView extends Observable {
    ViewBindings.ImageSpec buildShareData();

    SpannableStringBuilder getSubtitleText();

    String getText();

    SpannableStringBuilder getTitleText();

    boolean hasChanged();

    boolean hasJourney();

    boolean isLoading();

    boolean isReferralReady();

    boolean isSharing();

    void onFormShown();

    void onInfoClick();

    void onPause();

    void onResume();

    void onShareClick();

    void setReferralData(String referralId, String journeyId, ReferralJourney journey);

    void start();
}
