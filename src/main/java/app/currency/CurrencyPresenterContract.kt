package app.currency

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable

/**
 * The transaction note screen's view model: the note being edited ([text]), the screen's [title] and
 * [isTitleVisible], which shows the progress while the note is saved.
 */
interface CurrencyPresenterContract : Observable {
    val title: String?

    var text: String?

    val isTitleVisible: Boolean

    fun initialize(intent: Intent, savedInstanceState: Bundle?)

    fun onSaveInstanceState(outState: Bundle)

    fun onPause()

    fun onResume()

    fun saveNote()
}
