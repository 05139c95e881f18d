package com.britenix.curve.v2.utils

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.EditTextDialogFragmentBinding

/**
 * A dialog with a title and one text field: OK hands the text to the listener and closes, Cancel only closes.
 * With [ARG_SECRET] the field takes digits only and hides them (a card's CVV).
 */
class EditTextDialog : DialogFragment() {

    interface ChangeTextListener {
        fun onTextChanged(cvv: String)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_TEXT = "text"
        private const val ARG_SECRET = "secret"

        fun newInstance(title: String, text: String, secret: Boolean) = EditTextDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_TEXT, text)
                putBoolean(ARG_SECRET, secret)
            }
        }
    }

    private var listener: ChangeTextListener? = null

    fun setListener(listener: ChangeTextListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditTextDialogFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.titleText.text = args.getString(ARG_TITLE)
        binding.nameEditText.setText(args.getString(ARG_TEXT))
        if (args.getBoolean(ARG_SECRET)) {
            binding.nameEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        binding.okButton.setOnClickListener {
            listener?.onTextChanged(binding.nameEditText.text?.toString().orEmpty())
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
