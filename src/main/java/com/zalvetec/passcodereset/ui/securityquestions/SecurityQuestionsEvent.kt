/*
 * Lists the one-shot events the security questions view model can emit to its screens. Objects
 * carry no data, while the data classes carry a flag for the invalid-identity screen, the
 * collected answers or a starting time.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import com.zalvetec.passcodereset.model.PasscodeResetAnswer
import io.uniflow.core.flow.data.UIEvent

sealed class SecurityQuestionsEvent : UIEvent() {
    object NavigateToDob : SecurityQuestionsEvent()
    object NavigateBack : SecurityQuestionsEvent()
    data class NavigateToInvalidIdentity(val hideTryAgain: Boolean) : SecurityQuestionsEvent()
    object Finish : SecurityQuestionsEvent()
    object NavigateToPostcode : SecurityQuestionsEvent()
    data class NavigateToSetQuestions(val answers: List<PasscodeResetAnswer>) : SecurityQuestionsEvent()
    object ShowKeyboard : SecurityQuestionsEvent()
    object HideKeyboard : SecurityQuestionsEvent()
    /**
     * The date fragment uses timeInMillis both as the month the calendar opens at and as the
     * preselected date.
     */
    data class ShowDobPicker(
        val timeInMillis: Long
    ) : SecurityQuestionsEvent()
}
