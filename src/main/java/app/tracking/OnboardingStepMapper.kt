/*
 * Converts onboarding steps to and from integer codes kept in AppProperties, so the current step
 * persists as a stored number. Steps that carry data also store that data under separate string
 * keys, COUNTRY and CARD_ID, which the getter reads back to rebuild the step. The Kiss flow uses
 * its own integer field in the same way.
 */
package app.tracking

import com.zalvetec.domain.entity.onboarding.KissOnboardingStep
import com.zalvetec.domain.entity.onboarding.OnboardingStep
import com.britenix.curve.v2.properties.AppProperties

class OnboardingStepMapper(
    private val appProps: AppProperties,
) {

    var onboardingStep: OnboardingStep?
        get() {
            // Any code outside 1 to 8, including the 0 that the setter writes for null, reads back
            // as null.
            return when (appProps.onboardingStepInt) {
                1 -> OnboardingStep.InsertUserData
                2 -> {
                    // The country comes from its own string key and defaults to empty if it was
                    // never written.
                    OnboardingStep.PickProduct(
                        appProps.getString("COUNTRY", ""),
                    )
                }

                3 -> OnboardingStep.AddCard
                4 -> {
                    OnboardingStep.VerifyCard(
                        cardId = appProps.getString(
                            "CARD_ID",
                            "",
                        ),
                    )
                }

                5 -> OnboardingStep.OrderVirtualCard
                6 -> OnboardingStep.PushProvisioning
                // Both 7 and 8 read back as finished, but the setter only ever writes 8 for that
                // step.
                7, 8 ->
                    OnboardingStep.FinishedOnboarding
                else -> null
            }
        }
        set(value) {
            // For steps with data, the string is written first and the step code is stored last.
            val storedValue: Int = when (value) {
                OnboardingStep.InsertUserData -> 1
                is OnboardingStep.PickProduct -> {
                    appProps.setString(
                        "COUNTRY",
                        value.country,
                    )
                    2
                }

                OnboardingStep.AddCard -> 3
                is OnboardingStep.VerifyCard -> {
                    appProps.setString(
                        "CARD_ID",
                        value.cardId,
                    )
                    4
                }

                OnboardingStep.OrderVirtualCard -> 5
                OnboardingStep.PushProvisioning -> 6
                OnboardingStep.FinishedOnboarding -> 8
                null -> 0 // 0 marks no step
            }
            appProps.onboardingStepInt = storedValue
        }

    /* Kiss routes */
    var kissOnboardingStep: KissOnboardingStep?
        get() {
            // Codes other than 1 and 2, such as the 0 written for null, read back as null.
            return when (appProps.kissOnboardingStepInt) {
                1 -> KissOnboardingStep.RedirectToSPay
                2 -> KissOnboardingStep.FinishedOnboarding
                else -> null
            }
        }
        set(value) {
            appProps.kissOnboardingStepInt = when (value) {
                KissOnboardingStep.RedirectToSPay -> 1
                KissOnboardingStep.FinishedOnboarding -> 2
                null -> 0 // 0 marks no step
            }
        }
}
