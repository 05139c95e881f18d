package app.export

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalvetec.gbit.R

/**
 * The timeline's export dialog: lists the [ExportOption]s and hands the picked one on; the export
 * with receipts is usable only while the provider says it is enabled (a transaction has a
 * receipt); while loading, the options can't be picked again.
 */
class ExportDialog private constructor(
    context: Context,
    private val optionsProvider: OptionsProvider?,
    private val onOptionSelected: OnOptionSelected?,
) {
    interface OptionsProvider {
        fun getOptions(): List<*>
        fun isEnabled(): Boolean
    }

    fun interface OnOptionSelected {
        fun onOptionSelected(dialog: ExportDialog, option: ExportOption)
    }

    private var loading = false

    private val dialog: AlertDialog = MaterialAlertDialogBuilder(context)
        .setTitle(R.string.export)
        .setItems(ExportOption.values().map { context.getString(it.label) }.toTypedArray(), null)
        .setNegativeButton(R.string.cancel) { d: DialogInterface, _ -> d.dismiss() }
        .create()

    init {
        dialog.setOnShowListener {
            dialog.listView?.setOnItemClickListener { _, _, position, _ ->
                val option = ExportOption.values()[position]
                if (!loading && (option == ExportOption.EXPORT_CSV || optionsProvider?.isEnabled() != false)) {
                    onOptionSelected?.onOptionSelected(this, option)
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        dialog.listView?.isEnabled = !loading
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun isShowing(): Boolean = dialog.isShowing

    class Builder(private val context: Context) {
        private var optionsProvider: OptionsProvider? = null
        private var onOptionSelected: OnOptionSelected? = null

        fun setOptionsProvider(provider: OptionsProvider) = apply { optionsProvider = provider }

        fun setOnOptionSelected(listener: OnOptionSelected) = apply { onOptionSelected = listener }

        fun build() = ExportDialog(context, optionsProvider, onOptionSelected)
    }
}
