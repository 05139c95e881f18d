/*
 * Holds a satisfaction survey's answers while the customer fills it in. Questions are built once,
 * from the form plus any earlier response, into `questionMap` keyed by question id, in form order.
 * The checkbox, radio and text callbacks replace entries with updated copies and refresh the
 * submit state. Submitting converts every entry to an answer and posts the provider's result as a
 * one-time event. `questions` must be observed before any callback, because the map is filled only
 * inside its builder.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUICsatCheckboxTemplate
import com.dranebex.ui.model.KusUICsatQuestionTemplate
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate
import com.dranebex.ui.model.asUIModel

import kotlinx.coroutines.launch

internal class KusCsatChatViewModel(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider
) : ViewModel() {

    /**
     * Wrapped in `KusEvent` so the result is handled once, not again on each observer attach.
     */
    private val _feedbackSubmittedEvent = MutableLiveData<KusEvent<KusResult<*>>>()
    val feedbackSubmittedEvent: LiveData<KusEvent<KusResult<*>>> = _feedbackSubmittedEvent

    @VisibleForTesting
    val questionMap = mutableMapOf<String, KusUICsatQuestionTemplate>()

    /**
     * `populateCsat` runs here, when `questions` is first observed.
     */
    val questions: LiveData<List<KusUICsatQuestionTemplate>> = liveData {
        emit(populateCsat())
    }

    /**
     * Disabled until the questions are built.
     */
    private val _submitDisabled = MutableLiveData(true)

    val submitDisabled: LiveData<Boolean> = _submitDisabled

    private fun populateCsat(): List<KusUICsatQuestionTemplate> {
        // A form without questions, or without a response, gives an empty list rather than null.
        val questions = csat.form?.questions ?: mutableListOf()
        val answers = csat.response?.answers ?: mutableListOf()
        questions.forEach { question ->
            val answersFiltered = answers.firstOrNull { question.id == it.id }
            val uiModelTemplate = question.asUIModel(answersFiltered)
            // Questions for which `asUIModel` returns null are left out of the map and never
            // shown.
            uiModelTemplate?.run { questionMap[question.id] = uiModelTemplate }
        }
        updateSubmitButton()
        return questionMap.values.toList()
    }

    private fun updateSubmitButton() {
        // Disabled whenever any entry reports `isMandatory`. `postValue` applies the change
        // asynchronously.
        _submitDisabled.postValue(questionMap.values.any { it.isMandatory })
    }

    fun onCheckboxSelected(id: String, value: String, rawValue: String?, isChecked: Boolean) {
        KusLog.kusLogDebug("Csat checkbox selection $id & $value $isChecked")
        // Throws if the id isn't in the map or belongs to another question type.
        val question = questionMap[id] as KusUICsatCheckboxTemplate
        val selections = question.selections?.toMutableList() ?: mutableListOf()
        val selectionsRaw = question.selectionsRaw?.toMutableList() ?: mutableListOf()
        // For example, with `[a]` selected, checking `b` gives `[a, b]` and then unchecking `a`
        // gives `[b]`. `remove` drops only the first equal entry.
        if (isChecked) {
            selections.add(value)
            rawValue?.let { selectionsRaw.add(it) }
        } else {
            selections.remove(value)
            selectionsRaw.remove(rawValue)
        }
        questionMap[id] = question.copy(
            selections = selections,
            selectionsRaw = selectionsRaw
        )
        updateSubmitButton()
    }

    fun onRadioSelected(id: String, value: String, rawValue: String?) {
        KusLog.kusLogDebug("Csat radio selection $id & $value")
        val question = questionMap[id] as KusUICsatRadioTemplate
        // A radio answer replaces both the shown value and the raw value.
        questionMap[id] = question.copy(value = value, rawValue = rawValue)
        updateSubmitButton()
    }

    fun onTextChanged(id: String, value: String) {
        KusLog.kusLogDebug("Csat text selection $id & $value")
        val question = questionMap[id] as KusUICsatTextTemplate
        questionMap[id] = question.copy(value = value)
        updateSubmitButton()
    }

    fun submitFeedback() {
        // The answers are sent in the map's order. A survey without a conversation id sends an
        // empty string in its place, and a failure is posted the same way as a success.
        viewModelScope.launch {
            // Convert map to answers
            val answers = questionMap.values.map { questionTemplate ->
                questionTemplate.convertToAnswer()
            }
            _feedbackSubmittedEvent.postValue(
                KusEvent(
                    chatProvider.submitSatisfactionForm(
                        conversationSatisfactionId = csat.id,
                        response = KusSatisfactionNetworkPostBody(answers),
                        conversationId = csat.conversationId ?: ""
                    )
                )
            )
        }
    }
}
