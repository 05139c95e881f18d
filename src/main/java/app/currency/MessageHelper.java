/*
 * Shows user-facing messages: a fatal init dialog that closes its activity, long toasts, and a
 * connectivity check that warns when offline. Failures while building a dialog or showing a toast
 * are logged and swallowed, so they never reach the caller.
 */
package app.currency;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.gbit.R;

public abstract class MessageHelper {

    public static void showInitError(final AppCompatActivity activity, final String errorMessage) {
        try {
            // The message resource is formatted with the support email address as its argument.
            final StringBuilder messageBuilder =
                    new StringBuilder(activity.getString(R.string.app_init_failure_dialog_message,
                            activity.getString(com.britenix.curve.prd.R.string.support_email)));
            if (!TextUtils.isEmpty(errorMessage)) {
                messageBuilder.append("\n\n");
                messageBuilder.append(errorMessage);
            }
            // Any dismissal, including the OK button with its null listener, runs finishActivity,
            // so the activity closes after the dialog.
            new AlertDialog.Builder(activity)
                    .setMessage(messageBuilder.toString())
                    .setTitle(activity.getString(com.zalvetec.R.string.app_name))
                    .setOnDismissListener(dialog -> finishActivity(activity, dialog))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            // The new exception is passed only so that the log carries a stack trace of this call.
            LOG.e("Reporting init error and finishing.", new RuntimeException("Reporting init error"));
        } catch (final Exception e) {
            LOG.e(String.format(
                    "Failed to reportInitErrorAndFinish(., %s)", errorMessage), e);
        }
    }

    public static void finishActivity(final AppCompatActivity activity, final DialogInterface dialog) {
        // The dialog argument is unused; it is there to match the dismiss listener lambda.
        activity.finish();
    }

    public static void showMessage(final Context context, final String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showToast(final Context context, final String message, final int duration) {
        try {
            Toast.makeText(context, message, duration).show();
        } catch (final Exception e) {
            LOG.e(String.format(
                    "Failed to showMessageToEndUser(%s)!", message), e);
        }
    }

    public static boolean checkConnectivity(final Context context) {
        final boolean isConnected = ConnectivityChecker.isConnected(context);
        // The toast is skipped for a null context, but the connectivity result is still returned.
        if (!isConnected && context != null) {
            showMessage(context, context.getString(R.string.connectivity_alert_message));
        }
        return isConnected;
    }
}
