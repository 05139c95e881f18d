/*
 * Binds the personal-information form layout, giving typed references to a continue button, a
 * loading view, a Callout, a ButtonStack and six text inputs. Each input is reached through both a
 * TextInputEditText field and a TextInputLayout field. inflate builds the tree from the layout and
 * delegates to bind, which looks up all sixteen child ids in a fixed order and only then calls the
 * private constructor. Any missing id aborts with a NullPointerException naming it, so a returned
 * binding never holds a null field. The fields are final, so a binding stays tied to the one tree
 * it was built from.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A collection of convenience methods which allow for easy access to view in {@link R.layout#fragment_onboarding_personal_info} file.
 */
public final class FragmentOnboardingPersonalInfoBinding implements ViewBinding {
	/**
	 * Top-level view passed to bind and returned by getRoot; onboardingFirstNameRoot points at
	 * this same object.
	 */
	private final CoordinatorLayout rootView;

	public final MaterialButton ctaContinue;

	public final FrameLayout loadingView;

	/**
	 * Each of the six inputs has an editor field and a separately looked-up TextInputLayout field.
	 * Both ids must exist, or bind fails on whichever comes first.
	 */
	public final TextInputEditText onboardingCitizenship;

	public final TextInputLayout onboardingCitizenshipContainer;

	public final TextInputEditText onboardingDateOfBirth;

	public final TextInputLayout onboardingDateOfBirthContainer;

	public final TextInputEditText onboardingFirstName;

	public final TextInputLayout onboardingFirstNameContainer;

	/**
	 * Despite its place among the first-name fields, this is the root view itself, not a child
	 * found by id.
	 */
	public final CoordinatorLayout onboardingFirstNameRoot;

	public final TextInputEditText onboardingLastName;

	public final TextInputLayout onboardingLastNameContainer;

	public final TextInputEditText onboardingPersonalIdentificationNumber;

	public final TextInputLayout onboardingPersonalIdentificationNumberContainer;

	public final Callout onboardingPersonalInfo;

	public final TextInputEditText onboardingSocialSecurityNumber;

	public final TextInputLayout onboardingSocialSecurityNumberContainer;

	public final ButtonStack positiveActionButtonStack;

	/**
	 * Called only from bind once every lookup has succeeded, so no argument is null.
	 */
	private FragmentOnboardingPersonalInfoBinding(CoordinatorLayout rootView,
			MaterialButton ctaContinue, FrameLayout loadingView,
			TextInputEditText onboardingCitizenship,
			TextInputLayout onboardingCitizenshipContainer,
			TextInputEditText onboardingDateOfBirth,
			TextInputLayout onboardingDateOfBirthContainer,
			TextInputEditText onboardingFirstName,
			TextInputLayout onboardingFirstNameContainer,
			CoordinatorLayout onboardingFirstNameRoot,
			TextInputEditText onboardingLastName,
			TextInputLayout onboardingLastNameContainer,
			TextInputEditText onboardingPersonalIdentificationNumber,
			TextInputLayout onboardingPersonalIdentificationNumberContainer,
			Callout onboardingPersonalInfo,
			TextInputEditText onboardingSocialSecurityNumber,
			TextInputLayout onboardingSocialSecurityNumberContainer,
			ButtonStack positiveActionButtonStack) {
		this.rootView=rootView;
		this.ctaContinue=ctaContinue;
		this.loadingView=loadingView;
		this.onboardingCitizenship=onboardingCitizenship;
		this.onboardingCitizenshipContainer=onboardingCitizenshipContainer;
		this.onboardingDateOfBirth=onboardingDateOfBirth;
		this.onboardingDateOfBirthContainer=onboardingDateOfBirthContainer;
		this.onboardingFirstName=onboardingFirstName;
		this.onboardingFirstNameContainer=onboardingFirstNameContainer;
		this.onboardingFirstNameRoot=onboardingFirstNameRoot;
		this.onboardingLastName=onboardingLastName;
		this.onboardingLastNameContainer=onboardingLastNameContainer;
		this.onboardingPersonalIdentificationNumber=onboardingPersonalIdentificationNumber;
		this.onboardingPersonalIdentificationNumberContainer=onboardingPersonalIdentificationNumberContainer;
		this.onboardingPersonalInfo=onboardingPersonalInfo;
		this.onboardingSocialSecurityNumber=onboardingSocialSecurityNumber;
		this.onboardingSocialSecurityNumberContainer=onboardingSocialSecurityNumberContainer;
		this.positiveActionButtonStack=positiveActionButtonStack;
	}

	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates view from layout file and returns match binding for it.
	 */
	public static FragmentOnboardingPersonalInfoBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Passing false here keeps the inflater from attaching the view, while still letting a
		// non-null parent supply the root's layout params. The addView below then attaches it
		// once, when requested.
		var view=inflater.inflate(R.layout.fragment_onboarding_personal_info, parent, false);
		if(attachToParent) {
			// Needs a non-null parent whenever attachToParent is true.
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Inflates view from layout file and returns match binding for it.
	 */
	public static FragmentOnboardingPersonalInfoBinding inflate(LayoutInflater inflater) {
		// Without a parent, the tree comes back detached and the root's layout params are not
		// resolved against any container.
		return inflate(inflater, null, false);
	}

	/**
	 * Can also bind a tree inflated elsewhere, provided its root is a CoordinatorLayout and every
	 * id below is present under it.
	 */
	public static FragmentOnboardingPersonalInfoBinding bind(View view) {
		int viewId;
		// The labeled block is a single exit for all failed lookups: viewId always holds the id
		// being tried, so after a break it names the first missing view. For example, if
		// onboarding_last_name is absent, lookups stop there and the remaining ids are never
		// checked.
		missingId: {
		viewId=R.id.cta_continue;
		var ctaContinue=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(ctaContinue==null) break missingId;

		viewId=R.id.loading_view;
		var loadingView=(FrameLayout)ViewBindings.findChildViewById(view, viewId);
		if(loadingView==null) break missingId;

		viewId=R.id.onboarding_citizenship;
		// A view with this id but of another type fails the cast with ClassCastException instead
		// of being reported as missing.
		var onboardingCitizenship=(TextInputEditText)ViewBindings.findChildViewById(view, viewId);
		if(onboardingCitizenship==null) break missingId;

		viewId=R.id.onboarding_citizenship_container;
		var onboardingCitizenshipContainer=(TextInputLayout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingCitizenshipContainer==null) break missingId;

		viewId=R.id.onboarding_date_of_birth;
		var onboardingDateOfBirth=(TextInputEditText)ViewBindings.findChildViewById(view, viewId);
		if(onboardingDateOfBirth==null) break missingId;

		viewId=R.id.onboarding_date_of_birth_container;
		var onboardingDateOfBirthContainer=(TextInputLayout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingDateOfBirthContainer==null) break missingId;

		viewId=R.id.onboarding_first_name;
		var onboardingFirstName=(TextInputEditText)ViewBindings.findChildViewById(view, viewId);
		if(onboardingFirstName==null) break missingId;

		viewId=R.id.onboarding_first_name_container;
		var onboardingFirstNameContainer=(TextInputLayout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingFirstNameContainer==null) break missingId;

		// There is no lookup or null check for the root; a root of another type fails this cast
		// with ClassCastException before any later lookup runs.
		var onboardingFirstNameRoot=(CoordinatorLayout)view;

		viewId=R.id.onboarding_last_name;
		var onboardingLastName=(TextInputEditText)ViewBindings.findChildViewById(view, viewId);
		if(onboardingLastName==null) break missingId;

		viewId=R.id.onboarding_last_name_container;
		var onboardingLastNameContainer=(TextInputLayout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingLastNameContainer==null) break missingId;

		viewId=R.id.onboarding_personal_identification_number;
		var onboardingPersonalIdentificationNumber=(TextInputEditText)ViewBindings.findChildViewById(view, viewId);
		if(onboardingPersonalIdentificationNumber==null) break missingId;

		viewId=R.id.onboarding_personal_identification_number_container;
		var onboardingPersonalIdentificationNumberContainer=(TextInputLayout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingPersonalIdentificationNumberContainer==null) break missingId;

		viewId=R.id.onboarding_personal_info;
		var onboardingPersonalInfo=(Callout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingPersonalInfo==null) break missingId;

		viewId=R.id.onboarding_social_security_number;
		var onboardingSocialSecurityNumber=(TextInputEditText)ViewBindings.findChildViewById(view, viewId);
		if(onboardingSocialSecurityNumber==null) break missingId;

		viewId=R.id.onboarding_social_security_number_container;
		var onboardingSocialSecurityNumberContainer=(TextInputLayout)ViewBindings.findChildViewById(view, viewId);
		if(onboardingSocialSecurityNumberContainer==null) break missingId;

		viewId=R.id.positive_action_button_stack;
		var positiveActionButtonStack=(ButtonStack)ViewBindings.findChildViewById(view, viewId);
		if(positiveActionButtonStack==null) break missingId;

		// The root is cast again for the rootView parameter; it is the same object passed as
		// onboardingFirstNameRoot.
		return new FragmentOnboardingPersonalInfoBinding((CoordinatorLayout)view, ctaContinue, loadingView, onboardingCitizenship, onboardingCitizenshipContainer, onboardingDateOfBirth, onboardingDateOfBirthContainer, onboardingFirstName, onboardingFirstNameContainer, onboardingFirstNameRoot, onboardingLastName, onboardingLastNameContainer, onboardingPersonalIdentificationNumber, onboardingPersonalIdentificationNumberContainer, onboardingPersonalInfo, onboardingSocialSecurityNumber, onboardingSocialSecurityNumberContainer, positiveActionButtonStack);
		}
		// Reached only through a break; the message uses the resource's full name, so the exact
		// missing id shows up in the crash.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
	}
}
