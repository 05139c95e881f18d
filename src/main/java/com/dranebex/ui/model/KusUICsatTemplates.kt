package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType
import com.dranebex.core.models.chat.KusCsatRadioTemplate

/** A question of the satisfaction form as the customer answers it. */
sealed interface KusUICsatQuestionTemplate {
    val id: String

    /** A required question not answered yet: the form can't be sent while one is left. */
    val isMandatory: Boolean

    /** The answer sent for this question (the raw values where the form has them). */
    fun convertToAnswer(): KusCsatAnswer
}

/** Several of [enumeration] may be chosen; [selectionsRaw] holds the chosen ones' raw values. */
data class KusUICsatCheckboxTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val selections: List<String>? = null,
    val selectionsRaw: List<String>? = null,
) : KusUICsatQuestionTemplate {
    override val isMandatory: Boolean get() = isRequired && selections.isNullOrEmpty()

    override fun convertToAnswer() = KusCsatAnswer(id, selectionsRaw?.takeIf { it.isNotEmpty() } ?: selections.orEmpty())
}

/** One of [enumeration] is chosen; [rawValue] is its raw value. */
data class KusUICsatRadioTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val value: String? = null,
    val rawValue: String? = null,
) : KusUICsatQuestionTemplate {
    override val isMandatory: Boolean get() = isRequired && value.isNullOrEmpty()

    override fun convertToAnswer() = KusCsatAnswer(id, rawValue ?: value)
}

/** A question answered in the customer's own words; never required. */
data class KusUICsatTextTemplate(
    override val id: String,
    val value: String? = null,
) : KusUICsatQuestionTemplate {
    override val isMandatory: Boolean get() = false

    override fun convertToAnswer() = KusCsatAnswer(id, value)
}

/** A form question with the customer's earlier [answer] to it, if any; null for a question of an unknown type. */
fun KusCsatQuestionTemplate.asUIModel(answer: KusCsatAnswer?): KusUICsatQuestionTemplate? = when (this) {
    is KusCsatRadioTemplate -> {
        val raw = answer?.answer as? String
        KusUICsatRadioTemplate(
            id, prompt, isRequired, enumeration, enumerationRaw,
            value = raw?.let { displayValue(it, enumeration, enumerationRaw) }, rawValue = raw,
        )
    }
    is KusCsatCheckboxTemplate -> {
        val raws = (answer?.answer as? List<*>)?.filterIsInstance<String>()
        KusUICsatCheckboxTemplate(
            id, prompt, isRequired, enumeration, enumerationRaw,
            selections = raws?.map { displayValue(it, enumeration, enumerationRaw) }, selectionsRaw = raws,
        )
    }
    else -> if (templateType == KusCsatQuestionTemplateType.TEXT.value) KusUICsatTextTemplate(id, answer?.answer as? String) else null
}

/** The shown option of a raw answer value (the raw value itself where the form has no raw values). */
private fun displayValue(raw: String, enumeration: List<String>, enumerationRaw: List<String>?): String =
    enumerationRaw?.indexOf(raw)?.takeIf { it >= 0 }?.let { enumeration.getOrNull(it) } ?: raw
