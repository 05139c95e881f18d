/*
 * Runs a passcode-reset flow: it loads a list of security questions, steps the user through them
 * one screen at a time, and sends all collected answers on once the last one is continued. Each
 * intent enters through onAction and goes to a handler. Most handlers run only when the state is
 * SecurityQuestionsState.Loaded, which holds the answer list, the answer now shown, and screen
 * values for postcode and date of birth. Position in the flow is the index of currentAnswer in
 * securityAnswers, and each move sends a navigation event chosen from that answer's type, so
 * GetSecurityQuestions has to produce a Loaded state before the other steps can run.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.passcodereset.PasscodeResetEvents
import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionType
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.passcodereset.model.PasscodeResetAnswer
import com.zalvetec.passcodereset.model.SecurityAnswer
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsEvent.Finish
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsEvent.NavigateToDob
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsEvent.NavigateToInvalidIdentity
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsEvent.NavigateToPostcode
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsEvent.NavigateToSetQuestions
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsEvent.ShowDobPicker
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsEvent.ShowKeyboard
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.DobChanged
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.DobClicked
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.GetSecurityQuestions
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.InitPostCode
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.LoadedSecurityQuestions
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.PostcodeChanged
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.SecurityQuestionContinue
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.SecurityQuestionGoBack
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.SecurityQuestionInit
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent.TryAgain
import com.zalvetec.passcodereset.usecase.GetSecurityQuestionsUseCase
import com.zalvetec.passcodereset.usecase.SecurityQuestionsResult
import io.uniflow.core.flow.data.UIState
import java.util.Calendar
import io.uniflow.android.AndroidDataFlow

/**
 * The use case supplies the questions, the parser and formatter turn picked dates into answer text
 * and labels, and trackUseCase records analytics events.
 */
internal class SecurityQuestionsViewModel(
    private val getPasscodeResetUseCase: GetSecurityQuestionsUseCase,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val trackUseCase: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    /**
     * A question of type UNKNOWN cannot be answered here, so it leads to the invalid-identity
     * screen, as onLoadedSecurityQuestions also does.
     */
    private suspend fun navigateToQuestion(type: SecurityQuestionType) {
        when (type) {
            SecurityQuestionType.DOB -> sendEvent(NavigateToDob)
            SecurityQuestionType.POSTCODE -> sendEvent(NavigateToPostcode)
            SecurityQuestionType.UNKNOWN -> sendEvent(NavigateToInvalidIdentity(true))
        }
    }

    /**
     * The value is the picked date in epoch milliseconds; it is kept in dobUI so the picker can
     * reopen on it.
     */
    private fun onDobChanged(value: Long) {
        actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
            // indexOf matches by equality, so a currentAnswer that is null or not in the list
            // gives -1 and no list entry is changed below.
            val currentIndex = securityAnswers.indexOf(currentAnswer)

            val localDate = dateTimeParser.convertEpochMillisToLocalDate(value)
            val answer = dateTimeFormatter.format(
                localDate,
                DateTimeFormatter.FormatStyle.Fixed.YearMonthDayDashSeparator,
            )

            // The same answer text goes into both the list entry and currentAnswer, so the two
            // stay equal and later indexOf calls still find the current position, e.g. index 0 in
            // a list of [DOB, POSTCODE].
            val mutableAnswers = securityAnswers
                .mapIndexed { i, securityAnswer ->
                    when (i) {
                        currentIndex -> securityAnswer.copy(answer = answer)
                        else -> securityAnswer
                    }
                }

            // Any picked date enables Continue. The stored answer and the shown label use two
            // different format styles of the same date.
            setState(
                copy(
                    securityAnswers = mutableAnswers,
                    dobUI = dobUI.copy(
                        value = value,
                        dateLabel = dateTimeFormatter.format(
                            localDate,
                            DateTimeFormatter.FormatStyle.Fixed.FullMonthDayCommaYear,
                        ),
                        isContinueEnabled = true,
                    ),
                    currentAnswer = this.currentAnswer?.copy(
                        answer = answer,
                    ),
                ),
            )
        } }
    }

    /**
     * A dobUI.value of 0 is read as no date chosen yet.
     */
    private fun onDobClicked() {
        actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
            // With no date chosen yet, the picker opens at 18 years ago
            val value = when (dobUI.value) {
                0L -> Calendar.getInstance()
                    .apply { add(Calendar.YEAR, -18) }
                    .timeInMillis
                else -> dobUI.value
            }

            sendEvent(ShowDobPicker(value))
        } }
    }

    /**
     * Loading starts only from Empty, NoInternet or Loading, so a repeat request after a
     * successful load leaves the answers already entered untouched.
     */
    private fun onGetSecurityQuestions() {
        action { state ->
            if (state is UIState.Empty
                || state is SecurityQuestionsState.NoInternet
                || state is SecurityQuestionsState.Loading
            ) {
                setState(SecurityQuestionsState.Loading)

                // A server error is shown with the same NoInternet state, so both failures can be
                // retried through this same handler.
                when (val result = getPasscodeResetUseCase()) {
                    is SecurityQuestionsResult.Success -> {
                        val answers = result.securityQuestions.map {
                            SecurityAnswer(
                                id = it.id,
                                type = it.type,
                            )
                        }
                        // The first question becomes current; with an empty list currentAnswer is
                        // null, which onLoadedSecurityQuestions then treats as invalid identity.
                        setState(
                            SecurityQuestionsState.Loaded(
                                securityAnswers = answers,
                                currentAnswer = answers.firstOrNull(),
                            ),
                        )
                    }
                    is SecurityQuestionsResult.NoInternet -> setState(SecurityQuestionsState.NoInternet)
                    is SecurityQuestionsResult.ServerError -> setState(SecurityQuestionsState.NoInternet)
                }
            }
        }
    }

    /**
     * Chooses the first screen after loading. One UNKNOWN question anywhere in the list blocks the
     * whole flow, even when the current question is answerable.
     */
    private fun onLoadedSecurityQuestions() {
        actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
            val unknownId = securityAnswers.find { it.type == SecurityQuestionType.UNKNOWN }

            if (currentAnswer != null && unknownId == null) {
                navigateToQuestion(currentAnswer.type)
            } else {
                sendEvent(NavigateToInvalidIdentity(true))
            }
        } }
    }

    /**
     * Works like onDobChanged, but with the typed text used directly as the answer.
     */
    private fun onPostcodeChanged(value: String) {
        actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
            val currentIndex = securityAnswers.indexOf(currentAnswer)

            val mutableAnswers = securityAnswers
                .mapIndexed { i, securityAnswer ->
                    when (i) {
                        currentIndex -> securityAnswer.copy(answer = value)
                        else -> securityAnswer
                    }
                }

            // Continue is enabled only for non-blank text, so input of spaces alone keeps it
            // disabled while still being stored.
            setState(
                copy(
                    securityAnswers = mutableAnswers,
                    postcodeUI = postcodeUI.copy(
                        value = value,
                        isContinueEnabled = value.isNotBlank(),
                    ),
                    currentAnswer = this.currentAnswer?.copy(
                        answer = value,
                    ),
                ),
            )
        } }
    }

    /**
     * InitPostCode only asks for the keyboard and needs no Loaded state, so it also works while
     * questions are still loading.
     */
    fun onAction(intent: SecurityQuestionsIntent) {
        when (intent) {
            is GetSecurityQuestions -> onGetSecurityQuestions()
            is InitPostCode -> action { sendEvent { ShowKeyboard } }
            is PostcodeChanged -> onPostcodeChanged(intent.value)
            is LoadedSecurityQuestions -> onLoadedSecurityQuestions()
            is DobChanged -> onDobChanged(intent.value)
            is SecurityQuestionGoBack -> actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
                // Index 0 means the first question, and -1 means currentAnswer is not in the list;
                // both end the flow instead of stepping back.
                val currentIndex: Int = securityAnswers.indexOf(currentAnswer)
                if (currentIndex <= 0) {
                    sendEvent(Finish)
                    return@actionOn
                }

                // For example, index 2 steps back to the answer at index 1. Navigation is sent
                // before the state update that makes that answer current.
                val answer = securityAnswers[currentIndex - 1]

                navigateToQuestion(answer.type)
                setState(copy(currentAnswer = answer))
            } }
            is SecurityQuestionContinue -> actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
                // nextIndex also equals the 1-based number of the question being left, so
                // continuing from index 0 reports 1.
                val currentIndex: Int = securityAnswers.indexOf(currentAnswer)
                val nextIndex: Int = currentIndex + 1
                trackUseCase(PasscodeResetEvents.securityQuestionContinueTap(nextIndex))

                // On the last question all answers, in list order, are sent as answer and question
                // id pairs and the flow stops here. With an empty list, lastIndex and the
                // not-found index are both -1, so an empty list is sent.
                if (currentIndex == securityAnswers.lastIndex) {
                    sendEvent(
                        NavigateToSetQuestions(
                            answers = securityAnswers.map { answers ->
                                PasscodeResetAnswer(
                                    answer = answers.answer,
                                    questionId = answers.id,
                                )
                            },
                        ),
                    )
                    return@actionOn
                }

                // When currentAnswer is not in the list, nextIndex is 0, so this moves to the
                // first question.
                val answer = securityAnswers[nextIndex]

                navigateToQuestion(answer.type)
                setState(copy(currentAnswer = answer))
            } }
            is SecurityQuestionInit -> actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
                // The screen view reports the 1-based position, e.g. 1 for the first question.
                val currentIndex: Int = securityAnswers.indexOf(currentAnswer)
                trackUseCase(PasscodeResetEvents.securityQuestionScreenView(currentIndex + 1))
            } }
            is DobClicked -> onDobClicked()
            is TryAgain -> actionDispatcher.actionOn(SecurityQuestionsState.Loaded::class) { with(it) {
                setState(
                    copy(
                        currentAnswer = securityAnswers.firstOrNull(),
                    ),
                )
            } }
        }
    }
}
