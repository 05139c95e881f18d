/*
 * Shared base for activities. It sets up the toolbar, tracks destruction, shows error messages and
 * enforces a minimum app version each time it starts. Its dependencies come from Koin when the
 * object is constructed. On every start except in LaunchActivity it fetches remote config and
 * compares the configured minimum with a fixed version code. If the updater supports in-app
 * updates it hands the check over; otherwise an outdated build gets a full-screen dialog whose
 * button opens the store and whose dismissal closes the task's activities. Subscriptions added to
 * disposables are disposed on destroy.
 */
package com.britenix.curve.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.currency.MessageHelper;

import com.zalvetec.core.config.registry.CurveConfiguration;
import com.zalvetec.core.flags.firebase.CurveFirebaseRemoteConfig;
import com.zalvetec.core.flags.firebase.CurveFirebaseRemoteConfigKeys;
import com.zalvetec.core.flags.provider.FirebaseProvider;
import com.zalvetec.core.logs.LOG;
import com.zalvetec.core.utils.MobileServicesType;
import com.zalvetec.core.utils.MobileServicesUtilProvider;
import com.zalvetec.core.utils.updater.AppUpdater;
import com.britenix.curve.startup.launch.FullScreenView;
import com.britenix.curve.startup.launch.LaunchActivity;
import com.britenix.curve.v2.properties.AppProperties;
import com.britenix.curve.v2.utils.StringUtils;

import app.tracking.AlertContent;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity implements ActivityErrorView {

    /**
     * Subclasses add Rx subscriptions here, and onDestroy disposes all of them.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    protected TextView mToolBarTitleTextView;

    /**
     * Set in onDestroy. showErrorMessage reads it so nothing is shown after destruction.
     */
    private boolean mDestroyed;

    /**
     * These are resolved during field initialisation, so Koin must already be started when any
     * subclass is constructed. onStart null-checks both before use.
     */
    AppProperties appProperties = KoinJavaComponent.get(AppProperties.class);
    FirebaseProvider firebaseProvider = KoinJavaComponent.get(FirebaseProvider.class);

    /**
     * Read for the minimum version and for the force-update dialog texts.
     */
    protected CurveFirebaseRemoteConfig curveConfig = KoinJavaComponent.get(CurveFirebaseRemoteConfig.class);

    @Override
    public boolean getDestroyed() {
        return mDestroyed;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupToolbar() {
        setupToolbar(true, false);
    }

    public void setupToolbar(boolean enableNavButton, boolean supportsMultipleLines) {
        // The layout must contain idToolbar, so call this only after setContentView.
        Toolbar toolbar = (Toolbar) findViewById(com.britenix.curve.prd.R.id.idToolbar);
        setSupportActionBar(toolbar);
        if (supportsMultipleLines) {
            configureToolbarTextViews(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            // The built-in title is hidden; titles are shown through toolbar_title instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(enableNavButton);
            actionBar.setHomeButtonEnabled(enableNavButton);
            actionBar.setDisplayHomeAsUpEnabled(enableNavButton);
        }

        // Stays null if the layout has no toolbar_title, and then both setToolBarTitle overloads
        // do nothing.
        mToolBarTitleTextView = (TextView) findViewById(com.britenix.curve.prd.R.id.toolbar_title);
    }

    public void setToolBarTitle(String title) {
        if (mToolBarTitleTextView != null) {
            mToolBarTitleTextView.setText(title);
        }
    }

    public void setToolBarTitle(int stringResId) {
        if (mToolBarTitleTextView != null) {
            mToolBarTitleTextView.setText(stringResId);
        }
    }



    /**
     * Supports Multi-Line toolbar titles
     */
    public static void configureToolbarTextViews(Toolbar toolbar) {
        // Only direct TextView children of the toolbar are changed.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);

            if (child instanceof TextView) {
                TextView textView = (TextView) child;

                // Turning off horizontal scrolling lets the title wrap, and uniform auto-size
                // shrinks it to fit.
                textView.setHorizontallyScrolling(false);
                textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy, so subscriptions stop before teardown. mDestroyed is
        // set in the same step.
        disposables.dispose();
        mDestroyed = true;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // LaunchActivity skips the version check.
        if (!(this instanceof LaunchActivity)) {
            if(appProperties != null && firebaseProvider != null) {
                // checkMinVersion is passed as the callback, which is why it returns Unit.
                firebaseProvider.fetchConfigsIn(300L, this::checkMinVersion);
            }
        }
    }

    public final Unit checkMinVersion() {
        // quantifyVersion turns the remote version string into a number that can be compared with
        // the version code 45801004.
        long minVersion = new StringUtils().quantifyVersion(curveConfig.getString(CurveFirebaseRemoteConfigKeys.MIN_VERSION));
        LOG.i("BaseActivity: min version:" + minVersion + " current version:45801004");
        // Example: if the remote minimum quantifies to 45900000, then 45801004 is lower and,
        // without in-app updates, the force-update dialog appears.
        checkAppUpdate(minVersion, 45801004L);
        return null;
    }

    public final void closeAppOnDismiss(DialogInterface dialogInterface) {
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity, so dismissing the dialog exits the app's stack.
        finishAffinity();
    }

    public final void showForceUpdateDialog(String header, String message) {
        // Inflated without a parent because it becomes a dialog's content view.
        FullScreenView view = (FullScreenView) LayoutInflater.from(getContext()).inflate(com.britenix.curve.prd.R.layout.layout_full_screen, null, false);
        view.bindViewModel(new AlertContent(getContext(), true, message, header));
        view.setClickListeners(new FullScreenView.ClickListener() {
            @Override
            public void onClick(FullScreenView view, AlertContent alertContent) {
                openStoreFor(BaseActivity.this);
            }
        });
        showFullScreenDialog(view);
    }

    public static void openStoreFor(BaseActivity context) {
        context.openStore();
    }

    public final void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        MobileServicesType type = MobileServicesUtilProvider.getMobileServicesUtil().getMobileServicesType();
        // The Google Play URI is always parsed. The Huawei App Gallery URI replaces it only when
        // the services type is Huawei.
        Uri googlePlayUri = Uri.parse(CurveConfiguration.getConfig().get().getWebResources().getGooglePlayStore());
        intent.setData(type == MobileServicesType.Huawei ? Uri.parse(CurveConfiguration.getConfig().get().getWebResources().getHuaweiAppGallery()) :  googlePlayUri);
        startActivity(intent);
    }

    public final void checkAppUpdate(Long minVersion, Long versionCode) {
        AppUpdater appUpdater = MobileServicesUtilProvider.getMobileServicesUtil().getAppUpdater();
        // Without in-app update support the comparison happens here; otherwise both versions go to
        // the updater.
        if(!appUpdater.supportsInAppUpdate()){
            // The comparison is strict, so a build equal to the minimum version passes.
            if(versionCode < minVersion){
                showForceUpdateDialog(curveConfig.getString(CurveFirebaseRemoteConfigKeys.WELCOME_TITLE_FORCE),
                        curveConfig.getString(CurveFirebaseRemoteConfigKeys.WELCOME_MESSAGE_FORCE));
            }
        }else {
            appUpdater.checkForUpdate(this, versionCode, minVersion);
        }
    }

    public final void showFullScreenDialog(View view) {
        Dialog dialog = new Dialog(this, com.britenix.curve.prd.R.style.Curve_FullScreen_Dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only width and height change to full
        // screen.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
        // Touching outside does not dismiss the dialog. Any dismissal that does happen closes the
        // app through the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(this::closeAppOnDismiss);
        dialog.show();
    }


    @Override
    public void showErrorMessage(String error) {
        if (!getDestroyed()) {
            // A null or empty error is replaced by a generic message.
            String message = TextUtils.isEmpty(error) ? getString(com.zalvetec.gbit.R.string.unexpected_error_occurred_you_can_try_again_or_contact_us) : error;
            MessageHelper.showMessage(this, message);
        }
    }
}
