/*
 * Holds the screen state: an ordered list of question-and-answer pairs, each given as two string
 * resource IDs that the view resolves.
 */
package com.zalvetec.open_banking.renewconnection.consent.ui

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState
import java.io.Serializable

internal data class RenewAispConnectionConsentState(
    val questionsAndAnswers: List<QuestionAndAnswerItem>
) : UIState() {

    data class QuestionAndAnswerItem(
        @StringRes val itemTitle: Int,
        @StringRes val itemSubTitle: Int
    ): Serializable
}
