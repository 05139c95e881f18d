/*
 * Holds direct references to the views of the mobile-number verification layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id, casts it and hands all of them to the private constructor. bind
 * throws instead of returning a partial object, so every field of a returned instance is non-null.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.forms.LargeInput;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * A collection of convenience methods which allow for easy access to view in {@link R.layout#fragment_onboarding_mobile_number_verify} file.
 */
public final class FragmentOnboardingMobileNumberVerifyBinding implements ViewBinding {
	/**
	 * Top-level view passed to bind; getRoot returns it, and it is the same object as
	 * onboardingMobileNumberVerifyRoot.
	 */
	private final CoordinatorLayout rootView;

	public final MaterialButton ctaContinue;

	public final MaterialButton ctaResendSms;

	public final MaterialTextView ctaResendSmsLoading;

	public final FrameLayout loadingView;

	public final CoordinatorLayout onboardingMobileNumberVerifyRoot;

	public final LargeInput onboardingVerifyMobileCode;

	public final Callout onboardingVerifyMobileTitle;

	private FragmentOnboardingMobileNumberVerifyBinding(CoordinatorLayout rootView, MaterialButton ctaContinue,
			MaterialButton ctaResendSms, MaterialTextView ctaResendSmsLoading,
			FrameLayout loadingView,
			CoordinatorLayout onboardingMobileNumberVerifyRoot,
			LargeInput onboardingVerifyMobileCode,
			Callout onboardingVerifyMobileTitle) {
		this.rootView=rootView;
		this.ctaContinue=ctaContinue;
		this.ctaResendSms=ctaResendSms;
		this.ctaResendSmsLoading=ctaResendSmsLoading;
		this.loadingView=loadingView;
		this.onboardingMobileNumberVerifyRoot=onboardingMobileNumberVerifyRoot;
		this.onboardingVerifyMobileCode=onboardingVerifyMobileCode;
		this.onboardingVerifyMobileTitle=onboardingVerifyMobileTitle;
	}

	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates view from layout file and returns match binding for it.
	 */
	public static FragmentOnboardingMobileNumberVerifyBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The parent is used only to build the root's layout params. The view is added below only
		// when asked, so it is attached at most once, and parent must then be non-null.
		var view=inflater.inflate(R.layout.fragment_onboarding_mobile_number_verify, parent, false);
		if(attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Inflates view from layout file and returns match binding for it.
	 */
	public static FragmentOnboardingMobileNumberVerifyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentOnboardingMobileNumberVerifyBinding bind(View view) {
		int viewId;
		// viewId is set before each lookup, so a break leaves it at the first missing id in this
		// order and the throw names that id. For example, if cta_continue and loading_view are
		// both absent, only cta_continue is reported.
		missingId: {
		viewId=R.id.cta_continue;
		var ctaContinue=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(ctaContinue==null) break missingId;

		viewId=R.id.cta_resend_sms;
		var ctaResendSms=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(ctaResendSms==null) break missingId;

		viewId=R.id.cta_resend_sms_loading;
		var ctaResendSmsLoading=(MaterialTextView)ViewBindings.findChildViewById(view, viewId);
		if(ctaResendSmsLoading==null) break missingId;

		viewId=R.id.loading_view;
		var loadingView=(FrameLayout)ViewBindings.findChildViewById(view, viewId);
		if(loadingView==null) break missingId;

		// The root is taken with no lookup; if it is not a CoordinatorLayout this cast throws
		// ClassCastException, not the missing-view exception.
		var onboardingMobileNumberVerifyRoot=(CoordinatorLayout)view;

		viewId=R.id.onboarding_verify_mobile_code;
		var onboardingVerifyMobileCode=(LargeInput)ViewBindings.findChildViewById(view, viewId);
		if(onboardingVerifyMobileCode==null) break missingId;

		viewId=R.id.onboarding_verify_mobile_title;
		var onboardingVerifyMobileTitle=(Callout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingVerifyMobileTitle==null) break missingId;

		return new FragmentOnboardingMobileNumberVerifyBinding((CoordinatorLayout)view, ctaContinue, ctaResendSms, ctaResendSmsLoading, loadingView, onboardingMobileNumberVerifyRoot, onboardingVerifyMobileCode, onboardingVerifyMobileTitle);
		}
		// getResourceName turns the numeric id into its full resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
	}
}
