package app.launch

import io.uniflow.android.AndroidDataFlow
import app.tracking.CurveCardTier
import com.zalvetec.authentication.primary.usecase.HasValidCredentialsUseCase
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.startup.launch.AppLaunchEvent
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.repositories.GetActiveSubscriptionResult
import com.britenix.curve.v2.repositories.OnBoardingUseCase
import com.britenix.curve.v2.wallet.models.CardList
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.britenix.curve.v2.wallet.repositories.responses.GetWalletResponse
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Decides where the app navigates on launch and emits the matching [AppLaunchEvent].
 */
class AppLaunchFlow(
    private val curveModel: UserSessionStore,
    private val appProperties: AppProperties,
    private val hasValidCredentialsUseCase: HasValidCredentialsUseCase,
    private val curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
    private val walletUseCase: WalletUseCase,
    private val onboardingUseCase: OnBoardingUseCase,
) : AndroidDataFlow() {

    /**
     * Entry point. The routing runs inside a uniflow action, so the events it sends come out
     * through this data flow, and each call runs the routing again.
     */
    fun launchStartupFlow() {
        action {
            launchRouting()
        }
    }

    private suspend fun launchRouting() {
        // coroutineScope lets the two async loads below run as children. launchRouting returns
        // only after both finish, and a failure in either cancels the other.
        coroutineScope {
            // Without valid credentials no data is loaded and the user is sent to logout at once.
            if (!hasValidCredentialsUseCase()) {
                sendEvent(AppLaunchEvent.NavigateToLogout)
                return@coroutineScope
            }

            // This is read before the wallet load starts, because getCards takes the flag as its
            // second argument.
            val isCurveCashLocalisationEnabled = curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()

            // Wallet and subscription are loaded in parallel
            val walletDeferred = async { walletUseCase.getCards(true, isCurveCashLocalisationEnabled) }
            val activeSubscriptionDeferred = async { onboardingUseCase.hasSubscription() }

            // Both awaits are needed before routing, because the decision uses the wallet and the
            // subscription result together.
            val accountResponse = walletDeferred.await()
            val subscriptionDeferred = activeSubscriptionDeferred.await()

            // Routing continues only after a successful wallet load. A wallet failure, or any
            // subscription result other than Success or NotFound, ends in logout.
            when {
                subscriptionDeferred is GetActiveSubscriptionResult.Success && accountResponse is GetWalletResponse.Success -> {
                    // This is stored first so that routeByAccountState reads the new value of
                    // currentSubscription.
                    appProperties.currentSubscription = subscriptionDeferred.activeSubscription
                    routeByAccountState(true, accountResponse.cardList)
                }

                subscriptionDeferred is GetActiveSubscriptionResult.NotFound && accountResponse is GetWalletResponse.Success -> {
                    // Cleared so that a subscription left from an earlier session cannot send the
                    // user to passcode validation.
                    appProperties.currentSubscription = null
                    routeByAccountState(false, accountResponse.cardList)
                }

                else -> {
                    sendEvent(AppLaunchEvent.NavigateToLogout)
                }
            }
        }
    }

    /**
     * Lists the string form of every CurveCardTier entry; the index from mapIndexed is ignored.
     */
    private fun getProductTypeNames(): List<String> = CurveCardTier.entries.mapIndexed { _, el -> el.toString() }

    /**
     * Sets the passcode display flag, then sends exactly one event, except in the
     * incomplete-account case when the country is null.
     */
    private suspend fun routeByAccountState(hasSubscription: Boolean, cardList: CardList) {
        val userCardProduct = curveModel.cardProduct

        // With a subscription, the passcode screen is always shown. Without one, it is shown only
        // for product types named by a card tier.
        if (!hasSubscription && appProperties.currentSubscription == null) {
            if (userCardProduct.definitionId.isPasscodeProductType) {
                appProperties.displayPasscodeActivity = true
            }
        } else {
            appProperties.displayPasscodeActivity = true
        }

        // Without a subscription, the order of checks matters: passcode product type first, then
        // an incomplete account, then availability, and otherwise adding a card.
        if (!hasSubscription && appProperties.currentSubscription == null) {
            when {
                userCardProduct.definitionId.isPasscodeProductType -> sendEvent(AppLaunchEvent.ValidatePasscode)
                userCardProduct.isAccountStateIncomplete -> {
                    // The event is sent only when the stored user has a home country; otherwise
                    // nothing is sent.
                    curveModel.findUser(1L).homeAddress.country?.let {
                        sendEvent(AppLaunchEvent.NavigateToProductSelector(it))
                    }
                }
                userCardProduct.available -> {
                    when {
                        // An unverified standard card goes to card verification, and a verified
                        // one goes to verify with its pot id. No standard card means logout.
                        cardList.shouldVerifyCard -> sendEvent(
                            AppLaunchEvent.NavigateToCardVerification(cardList.firstStandardCard.underlyingCardId)
                        )
                        cardList.hasStandardCard() -> sendEvent(
                            AppLaunchEvent.NavigateToVerify(cardList.firstStandardCard.underlyingCardId, cardList.firstStandardCard.potId)
                        )
                        else -> sendEvent(AppLaunchEvent.NavigateToLogout)
                    }
                }
                else -> sendEvent(AppLaunchEvent.NavigateToAddCard)
            }
        } else {
            sendEvent(AppLaunchEvent.ValidatePasscode)
        }
    }

    /**
     * An account is incomplete when any of the design, plan or product id is missing.
     */
    private val UserSessionStore.CardProduct.isAccountStateIncomplete
        get() = designId == null || planId == null || productId == null

    /**
     * This asserts a non-null card, so it is read only after hasStandardCard is true, as on the
     * lines that use it.
     */
    private val CardList.firstStandardCard get() = getFirstStandardCard()!!

    private val CardList.shouldVerifyCard
        get() = hasStandardCard() && !firstStandardCard.isCardVerified()

    /**
     * Compares the definition id with the enum entries' toString values, so renaming an entry
     * changes which products count.
     */
    private val String.isPasscodeProductType get() = this in getProductTypeNames()
}
