/*
 * Lets the user edit a transaction's notes. It fills the text field with the notes from the
 * navigation arguments and sends each text change, Done key press, send click and back press to
 * the view model as an intent. It then reacts to what the view model emits. States redraw the
 * loader and the send button. Events pop the back stack, show a retry dialog after a failed save,
 * or publish the saved notes as a fragment result before closing. onViewCreated sets up the UI
 * first, then the listeners, then the observers.
 */
package com.zalvetec.transactionDetail.ui.notes

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.databinding.FragmentNotesBinding
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class TransactionNotesFragment : Fragment(R.layout.fragment_notes) {

    @Parcelize
    data class Params(
        val notes: String
    ) : Parcelable

    private val args: TransactionNotesFragmentArgs by navArgs()
    private val binding by FragmentViewBindingDelegate(this, FragmentNotesBinding::bind)
    /**
     * The view model receives the same params through Koin, so its saved notes start equal to the
     * text that setupUI puts in the field.
     */
    private val viewModel: TransactionNotesViewModel by viewModel { parametersOf(args.params) }

    private fun navigateBack() {
        val navController = findNavController()
        navController.popBackStack()
    }

    /**
     * The dialog cannot be cancelled by tapping outside it or pressing back. Retry sends the notes
     * carried by the failed event, not the field's current text.
     */
    private fun displayDialog(@StringRes title: Int, @StringRes message: Int, notes: String) {
        val dialog = MaterialAlertDialogBuilder(requireContext())
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.setPositiveButton(R.string.retry) { di, _ ->
            viewModel.onAction(TransactionNotesIntent.SaveNotes(notes))
            di.dismiss()
        }
        dialog.setNegativeButton(R.string.cancel) { di, _ ->
            di.dismiss()
        }
        dialog.show()
    }

    /**
     * The result is set before popping, so the previous destination can read the saved text under
     * NOTES from the UPDATE_NOTES result.
     */
    private fun closeWithSuccess(notes: String) {
        val result = Bundle()
        result.putString(NOTES, notes)
        setFragmentResult(UPDATE_NOTES, result)
        findNavController().popBackStack()
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is TransactionNotesEvent.NavigateBack -> navigateBack()
                is TransactionNotesEvent.DisplayErrorDialog -> displayDialog(event.title, event.message, event.notes)
                is TransactionNotesEvent.NotesSaved -> closeWithSuccess(event.notes)
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is TransactionNotesState.Loaded -> updateUI(state)
            }
        }
    }

    private fun setupListeners() {
        binding.transactionNotesEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each edit sends the full text, which lets the view model compare the draft with the
            // saved notes for the send button state.
            override fun afterTextChanged(input: Editable?) {
                val notes = input.toString()
                viewModel.onAction(TransactionNotesIntent.UpdateDraftNotes(notes))
            }
        })
        binding.transactionNotesEdittext.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onAction(TransactionNotesIntent.SaveNotes(binding.transactionNotesEdittext.text.toString()))
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs after the save request.
            return@setOnEditorActionListener false
        }
        binding.transactionNotesSend.setOnClickListener {
            viewModel.onAction(TransactionNotesIntent.SaveNotes(binding.transactionNotesEdittext.text.toString()))
        }
        binding.transactionNotesToolbar.setNavigationOnClickListener {
            // Toolbar navigation goes through the activity's back handling, so it reaches the same
            // callback as the system back button.
            activity?.onBackPressed()
        }
        // The callback is bound to the view lifecycle and turns itself off on the first press.
        // Closing is left to the view model's NavigateBack event, and any later back press falls
        // through to the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner
        ) {
            isEnabled = false
            viewModel.onAction(TransactionNotesIntent.NavigateBack)
        }
    }

    private fun setupUI(notes: String) {
        binding.transactionNotesEdittext.setText(notes)
        // The Done action together with a plain text input type makes the keyboard show a Done
        // key, which the editor action listener treats as save.
        binding.transactionNotesEdittext.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.transactionNotesEdittext.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.transactionNotesContainer.isHintEnabled = true
        binding.transactionNotesContainer.isHintAnimationEnabled = false
        showSoftKeyboard()
    }

    private fun showSoftKeyboard() {
        // Skipped while the fragment has no activity. Focus is requested first so the keyboard
        // attaches to the notes field.
        activity?.apply {
            binding.transactionNotesEdittext.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.transactionNotesEdittext, 0)
        }
    }

    private fun updateUI(state: TransactionNotesState.Loaded) {
        // While loading, the loader replaces the send label, which is cleared.
        if (state.isLoading) {
            binding.transactionNotesLoader.isVisible = true
            binding.transactionNotesSend.text = ""
        } else {
            binding.transactionNotesLoader.isVisible = false
            binding.transactionNotesSend.text = getString(R.string.transaction_notes_save_notes)
        }
        // For example, notes "a" with draft "a" and not loading disables send, while draft "ab"
        // enables it. The button also stays enabled during loading.
        binding.transactionNotesSend.isEnabled = state.isLoading || state.notes != state.draftNotes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set before the text watcher is added, so filling the field does not send an
        // UpdateDraftNotes intent.
        setupUI(args.params.notes)
        setupListeners()
        onStateListener()
        onEventListener()
    }

    /**
     * Result key and bundle key that listeners must use to receive the saved notes.
     */
    companion object {
        const val UPDATE_NOTES = "UPDATE_NOTES"
        const val NOTES = "NOTES"
    }
}
