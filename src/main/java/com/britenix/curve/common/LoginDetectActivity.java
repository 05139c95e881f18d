/*
 * Activity base that sends the user to MainActivity in a cleared new task when a local broadcast
 * with action login_required arrives. The receiver is created in onCreate, registered in onResume
 * and unregistered in onPause, so it only hears broadcasts sent while the activity is resumed.
 */
package com.britenix.curve.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zalvetec.core.logs.LOG;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base activity for activities that may need to redirect the user to login.
 */
public abstract class LoginDetectActivity extends BaseActivity {

    public BroadcastReceiver loginReceiver;

    public void handleLoginRequired() {
        LOG.e("BaseActivityWithLoginDetect: onLoginRequired", null);
        // Opens MainActivity with the stack above it cleared, then finishes this activity.
        MainNavigator.goToMainNewTask(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleLoginRequired();
            }
        };
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause. This matches the registration in onResume, so each
        // resume registers the receiver once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("login_required"));
    }
}
