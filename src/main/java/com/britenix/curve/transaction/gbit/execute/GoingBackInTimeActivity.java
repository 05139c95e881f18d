/*
 * Hosts a data-bound screen driven by an injected ReferralView presenter, which is built with this
 * activity as its parameter. onCreate passes the intent's id, cardId and ReferralJourney to the
 * presenter, sets it as the binding's view model and then starts it, while resume and pause are
 * forwarded to it. The callbacks report back through activity results: -1 for success or info, and
 * 42 with a "status" extra for an error.
 */
package com.britenix.curve.transaction.gbit.execute;

import android.content.Intent;
import android.os.Bundle;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import androidx.databinding.DataBindingUtil;

import com.zalvetec.domain.entity.referral.ReferralJourney;
import com.britenix.curve.common.LoginDetectActivity;
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity;

import app.ui.binding.GoingBackInTimeActivityBinding;
import referral.ui.ReferralCallbacks;
import referral.ui.ReferralView;

public class GoingBackInTimeActivity extends LoginDetectActivity implements ReferralCallbacks {

    public ReferralView presenter;

    // Parameters handed to the injected presenter
    private ParametersHolder createParameters() {
        return ParametersHolderKt.parametersOf(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before setReferralData and the binding use it.
        this.presenter = (ReferralView) KoinJavaComponent.get(ReferralView.class, null, () -> createParameters());
        GoingBackInTimeActivityBinding binding = (GoingBackInTimeActivityBinding) DataBindingUtil.setContentView(this, com.britenix.curve.prd.R.layout.going_back_in_time_activity);
        // Absent extras are passed on as null.
        this.presenter.setReferralData(getIntent().getStringExtra("id"),
                getIntent().getStringExtra("cardId"),
                (ReferralJourney) getIntent().getParcelableExtra("referral_journey"));
        binding.setViewModel(this.presenter);
        // Replaces the button label from the layout with a string resource.
        binding.dismissButton.setText(getString(com.zalvetec.gbit.R.string.share_curve_and_earn_cash));
        // Started only after the referral data and the binding are set.
        this.presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the activity, which mirrors the order used in onResume.
        this.presenter.onPause();
        super.onPause();
    }

    @Override
    public void onSuccess() {
        // -1 is RESULT_OK. The result is set without finishing, so the screen stays open.
        setResult(-1);
    }

    @Override
    public void openInfo() {
        setResult(-1);
        finish();
    }

    @Override
    public void shareReferral(String title, ReferralJourney journey) {
        if (journey != null) {
            // A null journey does nothing, and the title argument is not used.
            OrchestratorActivity.navigateToShareCurve(this);
        }
    }

    @Override
    public void showError(String nonReferralReason) {
        Intent data = new Intent();
        data.putExtra("status", nonReferralReason);
        // 42 is a custom result code, and the caller reads the reason from the "status" extra.
        setResult(42, data);
        finish();
    }
}
