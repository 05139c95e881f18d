/*
 * Callbacks the view model makes into its screen: card count, centred card position, carousel idle
 * and card-chosen events, starting the referral journey, closing, and loading a referral journey.
 */
package app.gbit.prepare;

import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase;
import com.zalvetec.domain.entity.referral.ReferralJourney;
import com.britenix.curve.common.ActivityErrorView;

public interface PrepareGbitView extends ActivityErrorView {
    void loadReferralJourney(GetReferralJourneyUseCase getReferralJourneyUseCase);

    void showCardCount(int count);

    void startReferralJourney(String transactionCurveId, String cardCurveId, ReferralJourney referralJourney);

    void onCardSelected(int position);

    void onCarouselIdle();

    void onCardChosen();

    void closeScreen();

}
