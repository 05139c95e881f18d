/*
 * Shows a Material alert with a title resource, an optional message and one OK button. Pressing OK
 * dismisses the dialog and then runs the optional callback.
 */
package app.currencyselect

import android.content.Context
import android.content.DialogInterface
import com.zalvetec.gbit.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object AlertDialogHelper {
    private fun onPositiveClick(function: (() -> Unit?)?, dialog : DialogInterface, which : Int){
        dialog .dismiss();
        function?.let { it() };
    }
    fun showMessageDialog(context: Context, title: Int, message: String, function: (() -> Unit?)?) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(title)
        if (message.isNotEmpty()) {
            builder.setMessage(message)
        }
        // Back presses and outside taps do not close the dialog, so the OK button is the way the
        // user leaves it.
        builder.setCancelable(false)
        builder.setPositiveButton(
                R.string.ok
        ) { dialog, which ->
            onPositiveClick(   function,dialog,which);
        }
        builder.create().show()
    }
}
