/*
 * Host-screen callbacks the referral presenter reports to: success, opening info, showing an error
 * message, and sharing a journey along with the session auth token.
 */
package referral.ui;

import com.zalvetec.domain.entity.referral.ReferralJourney;
import com.britenix.curve.common.ActivityErrorView;

public interface ReferralCallbacks extends ActivityErrorView {
    void onSuccess();

    void openInfo();

    void showError(String message);

    void shareReferral(String authToken, ReferralJourney journey);
}
