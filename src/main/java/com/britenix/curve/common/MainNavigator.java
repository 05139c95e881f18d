/*
 * Static helpers that start MainActivity and finish the calling activity, either plainly, with a
 * deep-link URI, or as a cleared new task.
 */
package com.britenix.curve.common;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.zalvetec.navigation.UriNavigationContract;
import com.britenix.curve.main.MainActivity;

import java.util.Objects;

public abstract class MainNavigator {

    public static void goToMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToMainWithUri(Activity activity, Uri uri) {
        Intent metaIntentFromUri = UriNavigationContract.getIntentForUri(activity, uri);
        Intent destinationIntent = new Intent(activity, MainActivity.class);
        destinationIntent.setData(uri);
        // If the URI maps to nothing, or to MainActivity itself, only MainActivity starts, with
        // the URI as data. Otherwise both are started as a stack with MainActivity beneath the
        // URI's target, so back returns to main.
        if (metaIntentFromUri == null || Objects.equals(destinationIntent.getComponent(), metaIntentFromUri.getComponent())) {
            activity.startActivity(destinationIntent);
        } else {
            TaskStackBuilder.create(activity)
                    .addNextIntent(destinationIntent)
                    .addNextIntent(metaIntentFromUri)
                    .startActivities();
        }
        activity.finish();
    }

    public static void goToMainNewTask(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity, and NEW_TASK starts it as a
        // task root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

}
