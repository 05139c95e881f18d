/*
 * Builds an email Intent from an optional recipient, subject, body and attachment. It returns null
 * after showing a toast when no installed app can handle the Intent, using the failure path
 * showNoEmailClientError, which can also be called alone.
 */
package app.currency;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.gbit.R;

public abstract class EmailHelper {

    public static void showNoEmailClientError(final Context context) {
        final String errorMessage = context.getString(R.string.no_configured_email_client);
        LOG.w(errorMessage);
        MessageHelper.showMessage(context, errorMessage);
    }

    public static Intent createEmailIntent(final Context context,
                                           final String recipient,
                                           final String subject,
                                           final String body,
                                           final Uri attachment) {
        Intent emailIntent = null;

        final boolean hasRecipient = !TextUtils.isEmpty(recipient);
        // With a recipient, SENDTO on a mailto URI targets email apps; without one, SEND is used.
        emailIntent = new Intent(hasRecipient ? Intent.ACTION_SENDTO : Intent.ACTION_SEND, Uri.parse("mailto:"));
        if (hasRecipient) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        }
        if (!TextUtils.isEmpty(subject)) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(body)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        }
        if (attachment != null) {
            emailIntent.putExtra(Intent.EXTRA_STREAM, attachment);
            // Lets the receiving app read the attached content URI.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!hasRecipient) {
                // Intent.setType clears the mailto data set above, so this SEND can match any app
                // that accepts plain text.
                emailIntent.setType("text/plain");
            }
        }

        // Callers must handle a null return; the user has already been told.
        if (emailIntent.resolveActivity(context.getPackageManager()) == null) {
            showNoEmailClientError(context);
            emailIntent = null;
        }
        return emailIntent;
    }
}
