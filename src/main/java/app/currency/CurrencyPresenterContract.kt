package app.currency

import android.content.Intent
import android.os.Bundle
import app.edit.EditViewModel

/**
 * The transaction note screen's view model: the note being edited (the form's text), with the saving progress as the
 * form's title visibility.
 */
interface CurrencyPresenterContract : EditViewModel {
    fun initialize(intent: Intent, savedInstanceState: Bundle?)

    fun onSaveInstanceState(outState: Bundle)

    fun onPause()

    fun onResume()

    fun saveNote()
}
