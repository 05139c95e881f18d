/*
 * Runs the document-and-selfie step of onboarding around the Ixsafen capture SDK. init maps the
 * step payload into a DocAndSelfieState.Loaded state and then fetches an Ixsafen token, which
 * stores the token and applicant id in that state and shows the screen picked by
 * docAndSelfieScreen. The screen's main button starts the SDK flow with the stored token. When the
 * upload is reported, confirmIxsafenDocumentsUploaded tells the backend, and
 * postDocAndSelfieAfterIxsafenDocumentsUploadSuccess advances the onboarding state and navigates.
 * The token and confirm calls need the Loaded state that init sets. Failures become GenericError
 * events whose action re-runs the failed step, and screen views and taps are sent to analytics
 * through track.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation

import androidx.annotation.StringRes
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.ConfirmIxsafenDocumentsUploadedRequestData
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieRequest.ConfirmIxsafenDocumentsUploadedRequest
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieRequest.IxsafenTokenRequest
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.IxsafenProvider
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.IxsafenTokenRequestData
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.ConfirmDocumentsUploadedUseCase
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.DocAndSelfiePayloadMapper
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.DocAndSelfieUseCaseResult.ConfirmIxsafenDocumentsUploaded
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.DocAndSelfieUseCaseResult.NoInternet
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.DocAndSelfieUseCaseResult.IxsafenTokenSuccess
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.DocAndSelfieUseCaseResult.ServerError
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.IxsafenProviderUseCase
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.IxsafenTokenUseCase
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieEvent
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieIntent
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieIntent.ErrorInIxsafen
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieIntent.NotNowClicked
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.DOCUMENT_FROM_SCREEN
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.DOCUMENT_OUT_OF_DATE
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.FIRST_TRY
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.GENERIC_ERROR
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.IMAGE_BLURRED
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.PARTIAL_DOCUMENT
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.SCANNED_DOCUMENT
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreen.UNSUPPORTED_DOCUMENT
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieScreenData
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieState
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.DocAndSelfieStateInfo
import com.zalvetec.onboarding_v2.docandselfie.presentation.entity.mapper.DocAndSelfieMapper
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.android.AndroidDataFlow

/**
 * Implementing TokenExpirationHandler lets the Ixsafen SDK call refreshToken on this object when
 * its token expires. The journey, step and applicationId given here stay fixed for the model's
 * lifetime. Every backend request is built from them plus the userInfo held in the Loaded state.
 */
class DocAndSelfieViewModel(
    @Transient private val docAndSelfiePayloadMapper: DocAndSelfiePayloadMapper,
    private val changeOnboardingState: ChangeOnboardingStateUseCase,
    @Transient private val ixsafenTokenUseCase: IxsafenTokenUseCase,
    @Transient private val ixsafenProviderUseCase: IxsafenProviderUseCase,
    @Transient private val confirmDocumentsUploadedUseCase: ConfirmDocumentsUploadedUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.DocAndSelfieStart,
    private val applicationId: String,
    @Transient private val docAndSelfieResources: DocAndSelfieResources,
    @Transient internal val track: TrackCurveEventUseCase,
    @Transient internal val docAndSelfieEvents: DocAndSelfieEvents,
) : AndroidDataFlow(), DocAndSelfieMapper, TokenExpirationHandler {
    /**
     * The Ixsafen provider is chosen from the journey. Token and upload-confirmation requests in
     * getIxsafenToken and confirmIxsafenDocumentsUploaded carry it.
     */
    private suspend fun getProviderFromJourney(): IxsafenProvider {
        // The use case is called again on every token or confirm request rather than cached, so
        // each request asks for the provider afresh from the same fixed journey.
        return ixsafenProviderUseCase(journey).let { ixsafenProvider -> ixsafenProvider }
    }

    /**
     * Only these three journeys count as doc-and-selfie. The result picks the intro main-button
     * analytics event and decides whether the intro secondary button means "later" or "contact
     * support". For example, LIMITS_DOC_AND_SELFIE gives true, while any journey not listed gives
     * false.
     */
    internal fun isJourneyDocAndSelfie(): Boolean {
        return journey in listOf(
            Journey.DOC_AND_SELFIE,
            Journey.US_DOC_AND_SELFIE,
            Journey.LIMITS_DOC_AND_SELFIE,
        )
    }

    /**
     * Handles an error reported by the Ixsafen flow itself. Because no action label is passed and
     * the callback is empty, the user gets a message with no retry, and nothing is fetched or sent
     * again.
     */
    private fun onErrorInIxsafen() {
        action {
            sendGenericErrorEvent(com.zalvetec.onboarding_v2.R.string.generic_error_v3) {}
        }
    }

    /**
     * Builds a single ShowDocAndSelfieScreen event whose buttons hold lambdas. Those lambdas run
     * only when the user taps. Each one opens its own action, so it reads the state current at tap
     * time, not the state when the screen was built. The isIntro and contactSupportEvent defaults
     * mean a caller that passes neither gets the non-intro secondary behaviour with no analytics
     * event.
     */
    private fun sendDocAndSelfieScreenDataToUI(
        docAndSelfieScreenData: DocAndSelfieScreenData,
        isIntro: Boolean = false,
        mainActionEvent: CurveEvent,
        contactSupportEvent: CurveEvent? = null,
    ) {
        action {
            // Loading and StopLoading wrap the screen event so the UI clears any spinner once the
            // new screen content has been sent.
            sendEvent(UIEvent.Loading)
            sendEvent(
                DocAndSelfieEvent.ShowDocAndSelfieScreen(
                    title = docAndSelfieScreenData.title,
                    description = docAndSelfieScreenData.description,
                    image = docAndSelfieScreenData.image,
                    actions = DocAndSelfieEvent.ShowDocAndSelfieScreen.Actions(
                        mainAction =
                            docAndSelfieScreenData.positiveActionLabel to {
                                // The state read here is the one at tap time. If a token refresh
                                // or re-init has replaced the state since the screen was shown,
                                // the newer values are used.
                                action { state ->
                                    track(mainActionEvent)
                                    // The Ixsafen flow can only start once a token has been fetched
                                    if (state is DocAndSelfieState.Loaded && state.ixsafenTokenInfo != null) {
                                        // The SDK is started with the token saved by
                                        // getIxsafenToken, not with one fetched on tap. A token
                                        // that has expired since then is renewed through
                                        // refreshToken.
                                        sendEvent(DocAndSelfieEvent.InitIxsafenDocAndSelfieFlow(state.ixsafenTokenInfo.token))
                                    } else {
                                        // With no token in state, the retry action runs
                                        // getIxsafenToken. On success that saves a token and sends
                                        // the screen again, so a second tap can start the flow.
                                        sendGenericErrorEvent(
                                            com
                                                .zalvetec
                                                .onboarding_v2
                                                .R
                                                .string
                                                .generic_error_v3,
                                            com
                                                .zalvetec
                                                .onboarding_v2
                                                .R
                                                .string
                                                .retry,
                                        ) {
                                            getIxsafenToken()
                                        }
                                    }
                                }
                            },
                        secondaryAction = DocAndSelfieEvent.ShowDocAndSelfieScreen.SecondaryButtonConfig(
                            label = docAndSelfieScreenData.secondaryActionLabel,
                            isVisible = docAndSelfieScreenData.isSecondaryActionVisible,
                            action = {
                                action {
                                    // On the intro of a doc-and-selfie journey the secondary button means "later"
                                    if (isJourneyDocAndSelfie() && isIntro) {
                                        // On the doc-and-selfie intro, the secondary button tracks
                                        // "later" and leaves the step for the account screen.
                                        track(docAndSelfieEvents.intro.later)
                                        sendEvent(DocAndSelfieEvent.NavigateBackToAccount)
                                    } else {
                                        // FIRST_TRY passes no contactSupportEvent. So on the intro
                                        // of a journey that is not doc-and-selfie, the secondary
                                        // button goes to support and tracks nothing. The error
                                        // screens track their own contactSupport events.
                                        contactSupportEvent?.let { track(it) }
                                        sendEvent(DocAndSelfieEvent.ContactSupport)
                                    }
                                }
                            },
                        ),
                        menuButtonConfig = DocAndSelfieEvent.ShowDocAndSelfieScreen.MenuButtonConfig(
                            label = docAndSelfieScreenData.menuOptionLabel,
                            isVisible = docAndSelfieScreenData.isMenuActionVisible,
                        ),
                    ),
                ),
            )
            sendEvent(DocAndSelfieEvent.StopLoading)
        }
    }

    /**
     * Wraps the message and optional button label in one GenericError event and hands the callback
     * to the UI to run when the user takes the action. Each caller in this class passes the method
     * that just failed, so the action repeats that request. A null actionLabel sends the event
     * without a label.
     */
    internal fun sendGenericErrorEvent(
        @StringRes text: Int,
        @StringRes actionLabel: Int? = null,
        invokeAction: () -> Unit,
    ) {
        action {
            sendEvent(DocAndSelfieEvent.GenericError(text, actionLabel) { invokeAction() })
        }
    }

    fun confirmIxsafenDocumentsUploaded() {
        // Runs only when the state is Loaded. The request takes userId and applicantId from the
        // userInfo that init and getIxsafenToken put there.
        actionDispatcher.actionOn(DocAndSelfieState.Loaded::class) { action ->
            sendEvent(UIEvent.Loading)
            val confirmIxsafenUploadResult =
                confirmDocumentsUploadedUseCase(
                    ConfirmIxsafenDocumentsUploadedRequest(
                        ConfirmIxsafenDocumentsUploadedRequestData(
                            userId = action.userInfo.userId.toInt(),
                            applicantId = action.userInfo.applicantId ?: "",
                            ixsafenProvider = getProviderFromJourney(),
                        ),
                    ),
                )
            // Every failure offers a retry that re-runs this whole confirm call. No internet gets
            // its own message, while ServerError and every other result get the generic one.
            when (confirmIxsafenUploadResult) {
                ConfirmIxsafenDocumentsUploaded -> {
                    // The state change runs in its own action with its own Loading and
                    // StopLoading, after the backend has accepted the upload confirmation.
                    postDocAndSelfieAfterIxsafenDocumentsUploadSuccess()
                }

                NoInternet -> {
                    sendGenericErrorEvent(
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .no_internet,
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .retry,
                    ) {
                        // Retrying rebuilds the request from the state at that moment, so an
                        // applicantId set in between is picked up.
                        confirmIxsafenDocumentsUploaded()
                    }
                }

                is ServerError -> {
                    sendGenericErrorEvent(
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .generic_error_v3,
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .retry,
                    ) {
                        // The ServerError payload is not read, and the user sees only the generic
                        // text.
                        confirmIxsafenDocumentsUploaded()
                    }
                }

                else -> {
                    // Results this call does not normally expect, such as a token result, are
                    // treated like a server error.
                    sendGenericErrorEvent(
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .generic_error_v3,
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .retry,
                    ) {
                        confirmIxsafenDocumentsUploaded()
                    }
                }
            }
            // Sent after every branch, including right after an error event, so the spinner never
            // stays up while the error is shown.
            sendEvent(DocAndSelfieEvent.StopLoading)
        }
    }

    fun getIxsafenToken() {
        // actionOn runs this block only while the state is DocAndSelfieState.Loaded, so calling it
        // before init has set that state does nothing. The same applies to
        // confirmIxsafenDocumentsUploaded.
        actionDispatcher.actionOn(DocAndSelfieState.Loaded::class) { action ->
            sendEvent(UIEvent.Loading)
            // On success, both the applicantId and the token info are written into a copy of the
            // state. confirmIxsafenDocumentsUploaded later sends the applicantId, and the main
            // button checks for ixsafenTokenInfo.
            when (
                val ixsafenTokenResult =
                    ixsafenTokenUseCase(
                        IxsafenTokenRequest(
                            IxsafenTokenRequestData(
                                userId = action.userInfo.userId.toInt(),
                                applicationId = this@DocAndSelfieViewModel.applicationId,
                                ixsafenProvider = getProviderFromJourney(),
                            ),
                        ),
                    )
            ) {
                is IxsafenTokenSuccess ->
                    setState(
                        action.copy(
                            userInfo = action.userInfo.copy(applicantId = ixsafenTokenResult.ixsafenToken.applicantId),
                            ixsafenTokenInfo = ixsafenTokenResult.ixsafenToken.toIxsafenTokenInfo(),
                        ),
                    ).apply {
                        // The screen is built only after a successful token fetch. Its main button
                        // therefore normally finds ixsafenTokenInfo set. The pre-copy
                        // docAndSelfieStateInfo is passed, which is the same value because copy
                        // leaves it unchanged.
                        setDocAndSelfieScreenData(action.docAndSelfieStateInfo)
                    }

                // A retry re-reads the Loaded state and builds a fresh request. It does not reuse
                // the failed one.
                NoInternet ->
                    sendGenericErrorEvent(
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .no_internet,
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .retry,
                    ) {
                        // Retry goes through actionOn again, so it does nothing if the state has
                        // meanwhile stopped being Loaded.
                        getIxsafenToken()
                    }

                is ServerError ->
                    sendGenericErrorEvent(
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .generic_error_v3,
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .retry,
                    ) {
                        // Same retry as for no internet; the only difference the user sees is the
                        // error text.
                        getIxsafenToken()
                    }

                else -> {}
            }
            // Results that fall into the empty else branch leave state and screen as they are.
            // Stopping the loader is then the only visible effect.
            sendEvent(DocAndSelfieEvent.StopLoading)
        }
    }

    /**
     * Each call rebuilds the Loaded state from the step payload. Any token or applicantId saved by
     * an earlier fetch is dropped until the token fetch below succeeds again.
     */
    fun init() {
        action {
            // The mapped payload feeds both userInfo, used for requests, and
            // docAndSelfieStateInfo, which picks the screen shown after the token arrives.
            val docAndSelfieStateInfo = docAndSelfiePayloadMapper(step)
            sendEvent(UIEvent.Loading)
            DocAndSelfieState
                .Loaded(
                    userInfo = docAndSelfieStateInfo.toUserInfo(),
                    docAndSelfieStateInfo = docAndSelfieStateInfo.toDocAndSelfieStateInfoOfPresentationLayer(),
                ).also {
                    // The Loaded state must be set before getIxsafenToken is called, because
                    // getIxsafenToken only runs when the state is Loaded.
                    setState(it)
                }.also {
                    // No screen is shown until this fetch succeeds. On failure the user sees only
                    // the error with its retry.
                    getIxsafenToken()
                }
            // Closes the loader opened above, wrapped around state setup and the token request.
            sendEvent(DocAndSelfieEvent.StopLoading)
        }
    }

    /**
     * Entry point for user and SDK intents. Every intent ends up in an action or actionOn block,
     * so this dispatch itself does no blocking work.
     */
    fun onAction(intent: DocAndSelfieIntent) {
        when (intent) {
            is DocAndSelfieIntent.Init -> {
                // The same intent sent again re-initialises the state and fetches a new token.
                init()
            }

            ErrorInIxsafen -> {
                // Shows a non-retryable error and leaves the state unchanged.
                onErrorInIxsafen()
            }

            is DocAndSelfieIntent.ConfirmIxsafenDocumentsUploaded -> {
                // Sent once the SDK reports the upload. It runs only while the state is Loaded.
                confirmIxsafenDocumentsUploaded()
            }

            NotNowClicked -> {
                // Tracks the tap before navigating, so the event is recorded even though the user
                // leaves the step.
                action {
                    track(docAndSelfieEvents.notNowClick)
                    sendEvent(DocAndSelfieEvent.NavigateBackToAccount)
                }
            }
        }
    }

    /**
     * Advances the onboarding by posting an empty change-state request for this step, with the
     * journey mapped to its API type. Runs after the upload has been confirmed, and on success
     * hands the returned onboarding state to the UI for navigation.
     */
    fun postDocAndSelfieAfterIxsafenDocumentsUploadSuccess() {
        action {
            sendEvent(UIEvent.Loading)

            // Unlike the token and confirm calls, this does not read the Loaded state, so it works
            // in whatever state the model is in.
            val result =
                changeOnboardingState(
                    step = step,
                    journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                    changeStateRequest = ChangeStateRequest.Empty,
                )
            // Generic and NoInternet errors offer a retry of this state change alone, without
            // confirming the upload again. A Specific error shows nothing; only StopLoading is
            // sent.
            when (result) {
                is ChangeOnboardingStateUseCase.Result.Error.Generic -> {
                    sendGenericErrorEvent(
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .generic_error_v3,
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .retry,
                    ) {
                        // The retry repeats only the state change; the Ixsafen confirmation
                        // already succeeded.
                        postDocAndSelfieAfterIxsafenDocumentsUploadSuccess()
                    }
                }

                is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> {
                    sendGenericErrorEvent(
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .no_internet,
                        com
                            .zalvetec
                            .onboarding_v2
                            .R
                            .string
                            .retry,
                    ) {
                        // Same retry as the generic error; the only difference the user sees is
                        // the no-internet message.
                        postDocAndSelfieAfterIxsafenDocumentsUploadSuccess()
                    }
                }

                is ChangeOnboardingStateUseCase.Result.Error.Specific -> Unit
                is ChangeOnboardingStateUseCase.Result.Success -> {
                    // The onboarding state returned by the use case goes to the UI, which chooses
                    // the next screen from it.
                    sendEvent(
                        DocAndSelfieEvent.NavigateAfterPostDocAndSelfieSuccessEvent(result.onboardingState),
                    )
                }
            }
            // Sent for every result, including a Specific error that has sent nothing else.
            sendEvent(DocAndSelfieEvent.StopLoading)
        }
    }

    /**
     * Handler for the Ixsafen SDK's token expiry callback. It fetches a fresh token and passes it
     * to injectNewToken; a failed fetch or a state that is not Loaded passes null instead, so the
     * SDK still gets an answer. The new token goes only to the SDK and is not written into the
     * Loaded state.
     */
    override fun refreshToken(injectNewToken: (String?) -> Unit) {
        // The state is read when the action runs. The request is built like the one in
        // getIxsafenToken, with the same userId, applicationId and provider lookup.
        action { state ->
            if (state is DocAndSelfieState.Loaded) {
                // Only the token string is passed on. The applicantId and token info in the Loaded
                // state stay as the last getIxsafenToken left them.
                when (
                    val newToken =
                        ixsafenTokenUseCase(
                            IxsafenTokenRequest(
                                IxsafenTokenRequestData(
                                    userId = state.userInfo.userId.toInt(),
                                    applicationId = applicationId,
                                    ixsafenProvider = getProviderFromJourney(),
                                ),
                            ),
                        )
                ) {
                    is IxsafenTokenSuccess -> injectNewToken(newToken.ixsafenToken.token)
                    is ServerError, NoInternet -> {
                        // Only ServerError and NoInternet lead here. A result matched by the empty
                        // else branch reaches neither this branch nor the success one, so
                        // injectNewToken is not called for it.
                        LOG.e("Injecting New Token failed")
                        injectNewToken(null)
                    }

                    else -> {}
                }
            } else {
                LOG.e("Injecting New Token failed - state is different than DocAndSelfieUIState.Loaded ")
                // A state other than Loaded has no userInfo to build a request from, so null is
                // injected at once without a network call.
                injectNewToken(null)
            }
        }
    }

    /**
     * Picks the screen for the current docAndSelfieScreen value. Each branch first tracks that
     * screen's view event, then asks docAndSelfieResources for texts, image and button settings
     * keyed by the same value. Secondary-button visibility is the exception: it is computed from
     * the whole DocAndSelfieStateInfo. The track call here runs at once, while the screen event
     * goes out through an action.
     */
    fun setDocAndSelfieScreenData(docAndSelfieStateInfo: DocAndSelfieStateInfo) {
        when (docAndSelfieStateInfo.docAndSelfieScreen) {
            // The first attempt is the only screen marked as intro and the only one passed no
            // contact-support event. Its secondary button therefore follows the journey check in
            // sendDocAndSelfieScreenDataToUI.
            FIRST_TRY -> {
                track(docAndSelfieEvents.intro.screenView)
                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(FIRST_TRY),
                        description = docAndSelfieResources.getDescription(FIRST_TRY),
                        image = docAndSelfieResources.getImage(FIRST_TRY),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(FIRST_TRY),
                        secondaryActionLabel = docAndSelfieResources.getSecondaryActionLabel(FIRST_TRY),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(FIRST_TRY),
                        isMenuActionVisible = docAndSelfieResources.isMenuActionVisible(FIRST_TRY),
                    ),
                    isIntro = true,
                    mainActionEvent =
                        if (isJourneyDocAndSelfie()) {
                            // For example, a DOC_AND_SELFIE journey records getStarted on the main
                            // tap, while a journey not in the doc-and-selfie list records
                            // uploadDocument for the same button.
                            docAndSelfieEvents.intro.getStarted
                        } else {
                            docAndSelfieEvents.intro.uploadDocument
                        },
                )
            }

            // A blurred image leads to a retake. The main tap records retakePhoto and the
            // secondary tap records this screen's contactSupport.
            IMAGE_BLURRED -> {
                track(docAndSelfieEvents.imageBlurred.screenView)
                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(IMAGE_BLURRED),
                        description = docAndSelfieResources.getDescription(IMAGE_BLURRED),
                        image = docAndSelfieResources.getImage(IMAGE_BLURRED),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(IMAGE_BLURRED),
                        secondaryActionLabel = docAndSelfieResources.getSecondaryActionLabel(IMAGE_BLURRED),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(IMAGE_BLURRED),
                        isMenuActionVisible = docAndSelfieResources.isMenuActionVisible(IMAGE_BLURRED),
                    ),
                    mainActionEvent = docAndSelfieEvents.imageBlurred.retakePhoto,
                    contactSupportEvent = docAndSelfieEvents.imageBlurred.contactSupport,
                )
            }

            // A document photographed from a screen is also handled as a retake, with its own
            // docFromScreen analytics events.
            DOCUMENT_FROM_SCREEN -> {
                track(docAndSelfieEvents.docFromScreen.screenView)
                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(DOCUMENT_FROM_SCREEN),
                        description = docAndSelfieResources.getDescription(DOCUMENT_FROM_SCREEN),
                        image = docAndSelfieResources.getImage(DOCUMENT_FROM_SCREEN),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(DOCUMENT_FROM_SCREEN),
                        secondaryActionLabel = docAndSelfieResources.getSecondaryActionLabel(DOCUMENT_FROM_SCREEN),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(DOCUMENT_FROM_SCREEN),
                        isMenuActionVisible =
                            docAndSelfieResources.isMenuActionVisible(DOCUMENT_FROM_SCREEN),
                    ),
                    mainActionEvent = docAndSelfieEvents.docFromScreen.retakePhoto,
                    contactSupportEvent = docAndSelfieEvents.docFromScreen.contactSupport,
                )
            }

            // A scanned document follows the same retake pattern, tracked under scannedDoc.
            SCANNED_DOCUMENT -> {
                track(docAndSelfieEvents.scannedDoc.screenView)
                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(SCANNED_DOCUMENT),
                        description = docAndSelfieResources.getDescription(SCANNED_DOCUMENT),
                        image = docAndSelfieResources.getImage(SCANNED_DOCUMENT),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(SCANNED_DOCUMENT),
                        secondaryActionLabel = docAndSelfieResources.getSecondaryActionLabel(SCANNED_DOCUMENT),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(SCANNED_DOCUMENT),
                        isMenuActionVisible =
                            docAndSelfieResources.isMenuActionVisible(SCANNED_DOCUMENT),
                    ),
                    mainActionEvent = docAndSelfieEvents.scannedDoc.retakePhoto,
                    contactSupportEvent = docAndSelfieEvents.scannedDoc.contactSupport,
                )
            }

            // An out-of-date document records tryAnotherId on the main tap, not retakePhoto, even
            // though the button starts the same SDK flow.
            DOCUMENT_OUT_OF_DATE -> {
                track(docAndSelfieEvents.outOfDateDoc.screenView)
                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(DOCUMENT_OUT_OF_DATE),
                        description = docAndSelfieResources.getDescription(DOCUMENT_OUT_OF_DATE),
                        image = docAndSelfieResources.getImage(DOCUMENT_OUT_OF_DATE),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(DOCUMENT_OUT_OF_DATE),
                        secondaryActionLabel =
                            docAndSelfieResources.getSecondaryActionLabel(
                                DOCUMENT_OUT_OF_DATE,
                            ),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(DOCUMENT_OUT_OF_DATE),
                        isMenuActionVisible =
                            docAndSelfieResources.isMenuActionVisible(DOCUMENT_OUT_OF_DATE),
                    ),
                    mainActionEvent = docAndSelfieEvents.outOfDateDoc.tryAnotherId,
                    contactSupportEvent = docAndSelfieEvents.outOfDateDoc.contactSupport,
                )
            }

            // A partial document records tryAgain on the main tap and its own contactSupport on
            // the secondary one.
            PARTIAL_DOCUMENT -> {
                track(docAndSelfieEvents.partialDoc.screenView)
                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(PARTIAL_DOCUMENT),
                        description = docAndSelfieResources.getDescription(PARTIAL_DOCUMENT),
                        image = docAndSelfieResources.getImage(PARTIAL_DOCUMENT),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(PARTIAL_DOCUMENT),
                        secondaryActionLabel = docAndSelfieResources.getSecondaryActionLabel(PARTIAL_DOCUMENT),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(PARTIAL_DOCUMENT),
                        isMenuActionVisible =
                            docAndSelfieResources.isMenuActionVisible(PARTIAL_DOCUMENT),
                    ),
                    mainActionEvent = docAndSelfieEvents.partialDoc.tryAgain,
                    contactSupportEvent = docAndSelfieEvents.partialDoc.contactSupport,
                )
            }

            // An unsupported document also records tryAgain. Only the analytics group differs from
            // the partial case.
            UNSUPPORTED_DOCUMENT -> {
                track(docAndSelfieEvents.unsupportedDoc.screenView)
                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(UNSUPPORTED_DOCUMENT),
                        description = docAndSelfieResources.getDescription(UNSUPPORTED_DOCUMENT),
                        image = docAndSelfieResources.getImage(UNSUPPORTED_DOCUMENT),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(UNSUPPORTED_DOCUMENT),
                        secondaryActionLabel = docAndSelfieResources.getSecondaryActionLabel(UNSUPPORTED_DOCUMENT),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(UNSUPPORTED_DOCUMENT),
                        isMenuActionVisible =
                            docAndSelfieResources.isMenuActionVisible(UNSUPPORTED_DOCUMENT),
                    ),
                    mainActionEvent = docAndSelfieEvents.unsupportedDoc.tryAgain,
                    contactSupportEvent = docAndSelfieEvents.unsupportedDoc.contactSupport,
                )
            }

            // The generic error screen tracks its view under the failure group and records
            // retakePhoto when its main button is tapped.
            GENERIC_ERROR -> {
                track(docAndSelfieEvents.failure.screenView)

                sendDocAndSelfieScreenDataToUI(
                    DocAndSelfieScreenData(
                        title = docAndSelfieResources.getTitle(GENERIC_ERROR),
                        description = docAndSelfieResources.getDescription(GENERIC_ERROR),
                        image = docAndSelfieResources.getImage(GENERIC_ERROR),
                        positiveActionLabel = docAndSelfieResources.getMainActionLabel(GENERIC_ERROR),
                        secondaryActionLabel = docAndSelfieResources.getSecondaryActionLabel(GENERIC_ERROR),
                        isSecondaryActionVisible =
                            docAndSelfieResources.isSecondaryActionVisible(
                                docAndSelfieStateInfo,
                            ),
                        menuOptionLabel = docAndSelfieResources.getMenuActionLabel(GENERIC_ERROR),
                        isMenuActionVisible = docAndSelfieResources.isMenuActionVisible(GENERIC_ERROR),
                    ),
                    mainActionEvent = docAndSelfieEvents.failure.retakePhoto,
                    contactSupportEvent = docAndSelfieEvents.failure.contactSupport,
                )
            }
        }
    }

    /**
     * Screen names reported by the Ixsafen flow are passed through to analytics as they are.
     */
    fun trackIxsafenScreenProperty(screenName: String) {
        track(docAndSelfieEvents.ixsafenScreenView(screenName))
    }
}
