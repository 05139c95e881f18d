/*
 * Lists the states the security question screens observe. Loaded holds the answers, the date of
 * birth and postcode UI models and the current answer, all empty by default. Loading and
 * NoInternet carry no data, and the postcode fragment ignores both.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import com.zalvetec.passcodereset.model.SecurityAnswer
import io.uniflow.core.flow.data.UIState

sealed class SecurityQuestionsState : UIState() {

    data class Loaded(
        val securityAnswers: List<SecurityAnswer> = emptyList(),
        val dobUI: DobUI = DobUI(),
        val postcodeUI: PostcodeUI = PostcodeUI(),
        val currentAnswer: SecurityAnswer? = null
    ) : SecurityQuestionsState()

    object Loading : SecurityQuestionsState()

    object NoInternet : SecurityQuestionsState()
}
