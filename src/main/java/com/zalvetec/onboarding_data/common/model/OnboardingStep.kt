/*
 * Models the steps of an onboarding flow as immutable Parcelable values. Every step is a subclass
 * of one sealed class that carries a name and a payload, and the type parameter fixes the payload
 * type for each step; steps with no data use Payload.Empty. Earlier subclasses get their parcel
 * code from kotlinx.parcelize. Later ones write it by hand: name always goes first, then any extra
 * fields, and they are read back in the same order. A nested sealed class groups two micro-charge
 * verification steps, and MarketVariation is carried by two steps.
 */
package com.zalvetec.onboarding_data.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

sealed class OnboardingStep<T : Payload?>(
    open val name: String,
    open val payload: T
) : Parcelable {

    @Parcelize
    data class PinIntro(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class CreatePin(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class ConfirmPin(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class MarketSelection(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class NotificationsPermission(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class TrackerAnalyticsOpt(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    /**
     * AddressLookup has no default payload, so each construction must supply an
     * AddressLookupPayload. The same holds for every step below whose payload parameter has no
     * default.
     */
    @Parcelize
    data class AddressLookup(
        override val name: String,
        override val payload: Payload.AddressLookupPayload
    ) : OnboardingStep<Payload.AddressLookupPayload>(name, payload)

    /**
     * Here payload is not a constructor property; the base class is always given Payload.Empty.
     * Equality and the generated parcel therefore involve only name, and a restored instance gets
     * Payload.Empty again from the constructor.
     */
    @Parcelize
    data class AccountCreated(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class AddFundingSourceIntro(
        override val name: String,
        override val payload: Payload.AddFundingSourceIntroPayload
    ) : OnboardingStep<Payload.AddFundingSourceIntroPayload>(name, payload)

    /**
     * AddFundingSourceIntroOld takes AddFundingCardPayload, the same payload type as
     * AddFundingCard below, not the AddFundingSourceIntroPayload of the step above.
     */
    @Parcelize
    data class AddFundingSourceIntroOld(
        override val name: String,
        override val payload: Payload.AddFundingCardPayload
    ) : OnboardingStep<Payload.AddFundingCardPayload>(name, payload)

    @Parcelize
    data class ChooseAFunder(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class AddFundingCard(
        override val name: String,
        val marketVariation: MarketVariation,
        override val payload: Payload.AddFundingCardPayload
    ) : OnboardingStep<Payload.AddFundingCardPayload>(name, payload)

    @Parcelize
    data class AddSubscription(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class FinishSignup(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class AccountSetupComplete(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class BillPreference(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(
        name,
        payload
    )

    @Parcelize
    data class FinishConsent(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class ReferralCode(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class CardDeclined(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class AwaitNotification(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class SignupAgreement(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    /**
     * DataSharing, MarketingOptIn and HealthQuestion share WebViewPayload, so code that needs only
     * the payload can handle the three alike, while the step class still tells them apart.
     */
    @Parcelize
    data class DataSharing(
        override val name: String,
        override val payload: Payload.WebViewPayload
    ) : OnboardingStep<Payload.WebViewPayload>(name, payload)

    @Parcelize
    data class MarketingOptIn(
        override val name: String,
        override val payload: Payload.WebViewPayload
    ) : OnboardingStep<Payload.WebViewPayload>(name, payload)

    @Parcelize
    data class HealthQuestion(
        override val name: String,
        override val payload: Payload.WebViewPayload
    ) : OnboardingStep<Payload.WebViewPayload>(name, payload)

    /**
     * T is the base Payload here, so SpoofedStep can wrap any payload subtype. Code reading its
     * payload has to check the concrete type at run time instead of relying on the type parameter.
     */
    @Parcelize
    data class SpoofedStep(
        override val name: String,
        override val payload: Payload
    ) : OnboardingStep<Payload>(name, payload)

    /**
     * From here on, the one-line steps hold only a name; their payload is fixed to Payload.Empty
     * through the base constructor, as in AccountCreated.
     */
    @Parcelize
    data class CardSelectorIntro(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CardSelector(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditIntroduction(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditLinkedBankAccountsAisp(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditConnectOpenBanking(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class Country(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditLivingStatus(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditDependents(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditFinancialStatus(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class Close(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CurvePayIntro(
        override val name: String,
        override val payload: Payload.CurvePayIntroPayload,
    ) : OnboardingStep<Payload.CurvePayIntroPayload>(name, payload)

    @Parcelize
    data class DocAndSelfieStart(
        override val name: String,
        override val payload: Payload.DocAndSelfiePayload,
    ) : OnboardingStep<Payload.DocAndSelfiePayload>(name, payload)

    @Parcelize
    data class DocAndSelfieInProgress(
        override val name: String,
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditSelectEmploymentType(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditUserDetails(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditTermsAndConditions(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditMonthlyIncomeExpenditure(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class DateOfBirth(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class DocAndSelfieSuccess(override val name: String) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty)

    @Parcelize
    data class DocAndSelfieSuccessWallet(override val name: String) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty)

    @Parcelize
    data class ForceFundingCardMicrocharge(override val name: String) :
        OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty)

    /**
     * FastKYC and FastKYCIneligible take distinct payload types, so code holding either step gets
     * its payload with the right type and no cast.
     */
    @Parcelize
    data class FastKYC(override val name: String, override val payload: Payload.FastKYCPayload) :
        OnboardingStep<Payload.FastKYCPayload>(name, payload)

    @Parcelize
    data class FastKYCIneligible(override val name: String, override val payload: Payload.FastKYCIneligiblePayload) :
        OnboardingStep<Payload.FastKYCIneligiblePayload>(name, payload)

    @Parcelize
    data class FirstName(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class KnowYourBusiness(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class KYBFailed(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class KYBInProgress(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class LastName(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	/**
	 * ManualAddress requires a ManualAddressPayload, whereas UsaManualAddress further down carries
	 * only a name.
	 */
	@Parcelize
	data class ManualAddress(
		override val name: String,
		override val payload: Payload.ManualAddressPayload,
	) : OnboardingStep<Payload.ManualAddressPayload>(name, payload)


	@Parcelize
	sealed class MicroChargeCardVerification(
		override val name: String,
		override val payload: Payload.VerifyFundingSourceByMicroChargePayload,
	) : OnboardingStep<Payload.VerifyFundingSourceByMicroChargePayload>(name, payload) {

		// Intro and Verify differ only in class. An Intro and a Verify with the same name and
		// payload are not equal, because the generated equals also checks the class.
		@Parcelize
		data class Intro(
			override val name: String,
			override val payload: Payload.VerifyFundingSourceByMicroChargePayload,
		) : MicroChargeCardVerification(name, payload)

		@Parcelize
		data class Verify(
			override val name: String,
			override val payload: Payload.VerifyFundingSourceByMicroChargePayload,
		) : MicroChargeCardVerification(name, payload)
	}

	@Parcelize
	data class MobileNumberInput(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class MobileNumberVerify(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingAispConsent(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingAispCompleted(
		override val name: String,
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OrderCurveCard(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingSelectProvider(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class OpenBankingLinkAccount(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	/**
	 * ProductSelector, ProductSelectorIntro and ProductSelectorComplete each bind a different
	 * payload type, so each step's payload can be read without casts.
	 */
	@Parcelize
	data class ProductSelector(
		override val name: String,
		override val payload: Payload.ProductSelectorPayload
	) : OnboardingStep<Payload.ProductSelectorPayload>(name, payload)

	@Parcelize
	data class ProductSelectorIntro(
		override val name: String,
		override val payload: Payload.ProductSelectorIntroPayload
	) : OnboardingStep<Payload.ProductSelectorIntroPayload>(name, payload)

	@Parcelize
	data class ProductSelectorComplete(
		override val name: String,
		override val payload: Payload.ProductSelectorCompletePayload
	) : OnboardingStep<Payload.ProductSelectorCompletePayload>(name, payload)

	@Parcelize
	data class PostCodeSearch(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

	@Parcelize
	data class PlanSummary(
		override val name: String
	) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    /**
     * First of the hand-written steps. payload.writeToParcel writes the payload's fields with no
     * class marker, unlike Parcel.writeParcelable. createFromParcel therefore has to know the
     * concrete payload class and must read name and then payload in exactly the order they are
     * written here.
     */
    data class ProductSelectorPlanSummary(
        override val name: String,
        override val payload: Payload.PlanSummaryPayload
    ) : OnboardingStep<Payload.PlanSummaryPayload>(name, payload) {
        // Returning 0 declares that the parcel holds no file descriptors; every hand-written step
        // below does the same.
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            payload.writeToParcel(parcel, flags)
        }

        // A companion object named CREATOR compiles to a static field called CREATOR that holds
        // the companion. That is the field the Android runtime looks up to rebuild this class.
        companion object CREATOR : Parcelable.Creator<ProductSelectorPlanSummary> {
            override fun createFromParcel(parcel: Parcel): ProductSelectorPlanSummary {
                // The !! throws NullPointerException if the string read here is null, for example
                // when the parcel was not written by writeToParcel above.
                val name = parcel.readString()!!
                // parcelableCreator finds the CREATOR of the reified payload class, which then
                // reads the payload's fields starting right after name.
                val payload = parcelableCreator<Payload.PlanSummaryPayload>().createFromParcel(parcel)
                return ProductSelectorPlanSummary(name, payload)
            }

            /**
             * newArray lets the platform build typed arrays of this step, such as in
             * Parcel.createTypedArray; every slot starts as null.
             */
            override fun newArray(size: Int): Array<ProductSelectorPlanSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * With no payload field, only name is written. Reading rebuilds the step through its
     * constructor, which again passes Payload.Empty to the base class.
     */
    data class PushProvision(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PushProvision> {
            override fun createFromParcel(parcel: Parcel): PushProvision {
                return PushProvision(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PushProvision?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SelectEmploymentType(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<SelectEmploymentType> {
            /**
             * createFromParcel reads one string because writeToParcel writes only name. If the two
             * sides disagree, every later read from the same parcel is shifted.
             */
            override fun createFromParcel(parcel: Parcel): SelectEmploymentType {
                return SelectEmploymentType(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectEmploymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The US credit steps below are all name-only with hand-written parcel code. Adding a field to
     * any of them means writing it in writeToParcel and reading it at the same position in
     * createFromParcel.
     */
    data class UsCreditAnnualIncome(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditAnnualIncome> {
            override fun createFromParcel(parcel: Parcel): UsCreditAnnualIncome {
                return UsCreditAnnualIncome(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditAnnualIncome?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditDeclined(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditDeclined> {
            override fun createFromParcel(parcel: Parcel): UsCreditDeclined {
                return UsCreditDeclined(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditDeclined?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditIntro(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditIntro> {
            override fun createFromParcel(parcel: Parcel): UsCreditIntro {
                return UsCreditIntro(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditIntro?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditMakePayment(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditMakePayment> {
            override fun createFromParcel(parcel: Parcel): UsCreditMakePayment {
                return UsCreditMakePayment(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditMakePayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditPaymentSucceeded(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditPaymentSucceeded> {
            override fun createFromParcel(parcel: Parcel): UsCreditPaymentSucceeded {
                return UsCreditPaymentSucceeded(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditPaymentSucceeded?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditSuccess(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditSuccess> {
            override fun createFromParcel(parcel: Parcel): UsCreditSuccess {
                return UsCreditSuccess(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * From here, the steps pass named arguments to the base constructor and call the parcel
     * parameter dest. The written layout is unchanged: a single name string.
     */
    data class UsEligibilityWaiting(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityWaiting> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityWaiting {
                return UsEligibilityWaiting(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityWaiting?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityApproved(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityApproved> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityApproved {
                return UsEligibilityApproved(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityApproved?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityDeclined(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityDeclined> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityDeclined {
                return UsEligibilityDeclined(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityDeclined?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityManualVerification(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityManualVerification> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityManualVerification {
                return UsEligibilityManualVerification(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityManualVerification?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsEligibilityReviewInProgress(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsEligibilityReviewInProgress> {
            override fun createFromParcel(parcel: Parcel): UsEligibilityReviewInProgress {
                return UsEligibilityReviewInProgress(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsEligibilityReviewInProgress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * UsWaitlist writes name and then the payload's fields. The reading side consumes them in that
     * order, and named arguments do not change it, since Kotlin evaluates them in the order they
     * appear in the call.
     */
    data class UsWaitlist(
        override val name: String,
        override val payload: Payload.UsWaitlistPayload
    ) : OnboardingStep<Payload.UsWaitlistPayload>(name = name, payload = payload) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            // The payload writes straight into dest, appending to the same parcel right after
            // name.
            payload.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<UsWaitlist> {
            override fun createFromParcel(parcel: Parcel): UsWaitlist {
                return UsWaitlist(
                    name = parcel.readString()!!,
                    payload = parcelableCreator<Payload.UsWaitlistPayload>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UsWaitlist?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsWaitlistCheck(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsWaitlistCheck> {
            override fun createFromParcel(parcel: Parcel): UsWaitlistCheck {
                return UsWaitlistCheck(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsWaitlistCheck?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsWelcomeToBeta(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsWelcomeToBeta> {
            override fun createFromParcel(parcel: Parcel): UsWelcomeToBeta {
                return UsWelcomeToBeta(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsWelcomeToBeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UsCreditTermsAndConditions(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<UsCreditTermsAndConditions> {
            override fun createFromParcel(parcel: Parcel): UsCreditTermsAndConditions {
                return UsCreditTermsAndConditions(name = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsCreditTermsAndConditions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * WelcomeToCurve uses an unnamed companion with a CREATOR property instead of a companion
     * named CREATOR. Either form gives the class the static CREATOR field it needs.
     */
    data class WelcomeToCurve(override val name: String, override val payload: Payload.WelcomeToCurvePayload) :
        OnboardingStep<Payload.WelcomeToCurvePayload>(name, payload) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            payload.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WelcomeToCurve> = object : Parcelable.Creator<WelcomeToCurve> {
                // The constructor arguments are evaluated left to right, so the name string is
                // read before the payload, matching writeToParcel.
                override fun createFromParcel(parcel: Parcel) = WelcomeToCurve(
                    parcel.readString()!!, parcelableCreator<Payload.WelcomeToCurvePayload>().createFromParcel(parcel)
                )
                override fun newArray(size: Int) = arrayOfNulls<WelcomeToCurve>(size)
            }
        }
    }
    
    /**
     * Same name-then-payload layout as WelcomeToCurve, with the
     * VerifyFundingSourceByThreeDsPayload creator used on the reading side.
     */
    data class VerifyFundingCardByThreeDs(
        override val name: String,
        override val payload: Payload.VerifyFundingSourceByThreeDsPayload
    ) :
        OnboardingStep<Payload.VerifyFundingSourceByThreeDsPayload>(name, payload) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            payload.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VerifyFundingCardByThreeDs> =
                object : Parcelable.Creator<VerifyFundingCardByThreeDs> {
                    override fun createFromParcel(parcel: Parcel) = VerifyFundingCardByThreeDs(
                        parcel.readString()!!, parcelableCreator<Payload.VerifyFundingSourceByThreeDsPayload>().createFromParcel(parcel)
                    )
                    override fun newArray(size: Int) = arrayOfNulls<VerifyFundingCardByThreeDs>(size)
                }
        }
    }
    
    data class UserIneligible(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserIneligible> = object : Parcelable.Creator<UserIneligible> {
                override fun createFromParcel(parcel: Parcel) = UserIneligible(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<UserIneligible>(size)
            }
        }
    }
    
    data class XPayProvision(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<XPayProvision> = object : Parcelable.Creator<XPayProvision> {
                override fun createFromParcel(parcel: Parcel) = XPayProvision(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<XPayProvision>(size)
            }
        }
    }
    
    data class UsaManualAddress(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UsaManualAddress> = object : Parcelable.Creator<UsaManualAddress> {
                // UsaManualAddress carries no payload, so its parcel is a single string, and
                // Payload.Empty comes back from the constructor.
                override fun createFromParcel(parcel: Parcel) = UsaManualAddress(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<UsaManualAddress>(size)
            }
        }
    }
    
    /**
     * Parcels three values in a fixed order: name, the variation's enum name, then the payload's
     * fields. createFromParcel reads them in that same order.
     */
    data class UserDataPersonalDetails(
        override val name: String, val marketVariation: MarketVariation,
        override val payload: Payload.UserDataPersonalDetailsPayload
    ) : OnboardingStep<Payload.UserDataPersonalDetailsPayload>(name, payload) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            // The enum is written by name rather than by ordinal. Reordering MarketVariation
            // constants keeps parcels readable, but renaming one breaks reading any parcel that
            // holds the old name.
            dest.writeString(marketVariation.name)
            payload.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserDataPersonalDetails> = object : Parcelable.Creator<UserDataPersonalDetails> {
                // valueOf throws IllegalArgumentException when the string is not a MarketVariation
                // constant name, and the !! before it throws if the string is null.
                override fun createFromParcel(parcel: Parcel) = UserDataPersonalDetails(
                    parcel.readString()!!,
                    MarketVariation.valueOf(parcel.readString()!!),
                    parcelableCreator<Payload.UserDataPersonalDetailsPayload>().createFromParcel(parcel)
                )
                override fun newArray(size: Int) = arrayOfNulls<UserDataPersonalDetails>(size)
            }
        }
    }
    

    enum class MarketVariation {
        Default,
        Usa,
    }
}
