package com.dranebex.core.models.chat

import android.os.Parcelable

/**
 * A question of a satisfaction form, by its template type (text, radio, checkbox).
 */
abstract class KusCsatQuestionTemplate(val templateType: String) : Parcelable {
    abstract val id: String
}
