/*
 * Turns a SubscriptionError into a UI event that carries two string resource ids, a title and a
 * message, for the screen to show. The companion's create picks the pair from the error's type,
 * and the event itself holds only those two ids.
 */
package com.britenix.curve.v2.verifysub.models

import com.zalvetec.gbit.R
import com.britenix.curve.v2.http.SubscriptionError
import io.uniflow.core.flow.data.UIEvent

data class SubscriptionErrorEvent(val errorTitleStringId: Int, val errorMessageStringId: Int) : UIEvent() {
    companion object {
        /**
         * TryAgain and ContactIssuer share the generic error_subscription title. TryAgain also
         * shares its generic message with the fallback branch.
         */
        fun create(subscriptionError: SubscriptionError): SubscriptionErrorEvent {
            return when (subscriptionError.type) {
                SubscriptionError.Type.TryAgain -> {
                    SubscriptionErrorEvent(R.string.error_subscription, R.string.error_subscription_info)
                }
                SubscriptionError.Type.ContactIssuer -> {
                    SubscriptionErrorEvent(R.string.error_subscription, R.string.error_subs_message_contact_issuer)
                }
                // From here on, each card problem gets its own title as well as its own message.
                SubscriptionError.Type.InvalidCvc -> {
                    SubscriptionErrorEvent(R.string.error_subs_title_invalid_cvc, R.string.error_subs_message_invalid_cvc)
                }
                SubscriptionError.Type.InvalidDate -> {
                    SubscriptionErrorEvent(R.string.error_subs_title_invalid_date, R.string.error_subs_message_invalid_date)
                }
                SubscriptionError.Type.InvalidNumber -> {
                    SubscriptionErrorEvent(R.string.error_subs_title_invalid_number, R.string.error_subs_message_invalid_number)
                }
                SubscriptionError.Type.ExpiredCard -> {
                    SubscriptionErrorEvent(R.string.error_subs_title_expired_card, R.string.error_subs_message_expired_card)
                }
                SubscriptionError.Type.InsufficientFunds -> {
                    SubscriptionErrorEvent(R.string.error_subs_title_insufficient_funds, R.string.error_subs_message_insufficient_funds)
                }
                SubscriptionError.Type.UseRealCard -> {
                    SubscriptionErrorEvent(R.string.error_subs_title_use_real_card, R.string.error_subs_message_use_real_card)
                }
                else -> {
                    SubscriptionErrorEvent(R.string.error_subscription, R.string.error_subscription_info)
                }
            }
        }
    }
}
