/*
 * Binds the product-selector layout, whose root is a ConstraintLayout. It exposes typed references
 * to five buttons, a toggle group, two RecyclerViews, a nested CoordinatorLayout, several
 * LinearLayouts and two untyped views. inflate creates the tree and passes it to bind, which
 * resolves eighteen child ids in alphabetical field order. bind constructs the binding only after
 * all of them succeed. A missing id raises a NullPointerException naming it, so callers can rely
 * on every field being non-null.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * A collection of convenience methods which allow for easy access to view in {@link R.layout#fragment_onboarding_product_selector} file.
 */
public final class FragmentOnboardingProductSelectorBinding implements ViewBinding {
	/**
	 * Top-level view given to bind and returned by getRoot; premiumViewRoot is the same object.
	 */
	private final ConstraintLayout rootView;

	/**
	 * Bound in name order, fifth before first, so if fifth and first are both missing the error
	 * names fifth.
	 */
	public final MaterialButton fifth;

	public final MaterialButton first;

	public final MaterialButton fourth;

	public final FrameLayout loadingView;

	/**
	 * Typed as plain View, so any widget under this id is accepted with no cast; pull works the
	 * same way.
	 */
	public final View premiumViewBottomDivider;

	public final LinearLayout premiumViewBottomSheet;

	public final LinearLayout premiumViewButtonContainer;

	public final MaterialButton premiumViewButtonMain;

	public final RecyclerView premiumViewCardRecycler;

	public final MaterialTextView premiumViewCardTitle;

	public final CoordinatorLayout premiumViewCoordinator;

	public final RecyclerView premiumViewFeatureRecycler;

	public final ConstraintLayout premiumViewRoot;

	public final MaterialButtonToggleGroup premiumViewTabButtons;

	public final Callout premiumViewTitle;

	public final LinearLayout premiumViewTopPortion;

	public final View pull;

	public final MaterialButton second;

	public final MaterialButton third;

	/**
	 * Only bind calls this. Parameters follow field name order, so adjacent same-typed arguments
	 * such as fifth, first and fourth must stay in step with the call in bind.
	 */
	private FragmentOnboardingProductSelectorBinding(ConstraintLayout rootView,
			MaterialButton fifth, MaterialButton first, MaterialButton fourth,
			FrameLayout loadingView, View premiumViewBottomDivider,
			LinearLayout premiumViewBottomSheet, LinearLayout premiumViewButtonContainer,
			MaterialButton premiumViewButtonMain,
			RecyclerView premiumViewCardRecycler,
			MaterialTextView premiumViewCardTitle,
			CoordinatorLayout premiumViewCoordinator,
			RecyclerView premiumViewFeatureRecycler,
			ConstraintLayout premiumViewRoot,
			MaterialButtonToggleGroup premiumViewTabButtons, Callout premiumViewTitle,
			LinearLayout premiumViewTopPortion, View pull,
			MaterialButton second, MaterialButton third) {
		this.rootView=rootView;
		this.fifth=fifth;
		this.first=first;
		this.fourth=fourth;
		this.loadingView=loadingView;
		this.premiumViewBottomDivider=premiumViewBottomDivider;
		this.premiumViewBottomSheet=premiumViewBottomSheet;
		this.premiumViewButtonContainer=premiumViewButtonContainer;
		this.premiumViewButtonMain=premiumViewButtonMain;
		this.premiumViewCardRecycler=premiumViewCardRecycler;
		this.premiumViewCardTitle=premiumViewCardTitle;
		this.premiumViewCoordinator=premiumViewCoordinator;
		this.premiumViewFeatureRecycler=premiumViewFeatureRecycler;
		this.premiumViewRoot=premiumViewRoot;
		this.premiumViewTabButtons=premiumViewTabButtons;
		this.premiumViewTitle=premiumViewTitle;
		this.premiumViewTopPortion=premiumViewTopPortion;
		this.pull=pull;
		this.second=second;
		this.third=third;
	}

	@Override
	public ConstraintLayout getRoot() {
		// Returns the ConstraintLayout root rather than a plain View, so callers get the layout
		// type without a cast.
		return rootView;
	}

	/**
	 * Inflates view from layout file and returns match binding for it.
	 */
	public static FragmentOnboardingProductSelectorBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches; attaching is done below only when attachToParent is true,
		// which then needs a non-null parent.
		var view=inflater.inflate(R.layout.fragment_onboarding_product_selector, parent, false);
		if(attachToParent) {
			parent.addView(view);
		}
		// bind runs after the view may already have been added to parent, so a missing id throws
		// with the view still attached.
		return bind(view);
	}

	/**
	 * Inflates view from layout file and returns match binding for it.
	 */
	public static FragmentOnboardingProductSelectorBinding inflate(LayoutInflater inflater) {
		// Returns a detached tree with no parent to derive the root's layout params from.
		return inflate(inflater, null, false);
	}

	public static FragmentOnboardingProductSelectorBinding bind(View view) {
		int viewId;
		// viewId is updated just before every lookup so that, after a break, it holds the id that
		// came back null.
		missingId: {
		viewId=R.id.fifth;
		var fifth=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(fifth==null) break missingId;

		viewId=R.id.first;
		var first=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(first==null) break missingId;

		viewId=R.id.fourth;
		var fourth=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(fourth==null) break missingId;

		viewId=R.id.loading_view;
		var loadingView=(FrameLayout)ViewBindings.findChildViewById(view, viewId);
		if(loadingView==null) break missingId;

		viewId=R.id.premium_view_bottom_divider;
		View premiumViewBottomDivider=ViewBindings.findChildViewById(view, viewId);
		if(premiumViewBottomDivider==null) break missingId;

		viewId=R.id.premium_view_bottom_sheet;
		var premiumViewBottomSheet=(LinearLayout)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewBottomSheet==null) break missingId;

		viewId=R.id.premium_view_button_container;
		var premiumViewButtonContainer=(LinearLayout)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewButtonContainer==null) break missingId;

		viewId=R.id.premium_view_button_main;
		var premiumViewButtonMain=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewButtonMain==null) break missingId;

		viewId=R.id.premium_view_card_recycler;
		// Both RecyclerViews are only located here; this class attaches no adapter or layout
		// manager to them.
		var premiumViewCardRecycler=(RecyclerView)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewCardRecycler==null) break missingId;

		viewId=R.id.premium_view_card_title;
		var premiumViewCardTitle=(MaterialTextView)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewCardTitle==null) break missingId;

		viewId=R.id.premium_view_coordinator;
		var premiumViewCoordinator=(CoordinatorLayout)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewCoordinator==null) break missingId;

		viewId=R.id.premium_view_feature_recycler;
		var premiumViewFeatureRecycler=(RecyclerView)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewFeatureRecycler==null) break missingId;

		// The root is used directly without a null check; it must be a ConstraintLayout or this
		// cast throws ClassCastException.
		var premiumViewRoot=(ConstraintLayout)view;

		viewId=R.id.premium_view_tab_buttons;
		var premiumViewTabButtons=(MaterialButtonToggleGroup)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewTabButtons==null) break missingId;

		viewId=R.id.premium_view_title;
		var premiumViewTitle=(Callout)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewTitle==null) break missingId;

		viewId=R.id.premium_view_top_portion;
		var premiumViewTopPortion=(LinearLayout)ViewBindings.findChildViewById(view, viewId);
		if(premiumViewTopPortion==null) break missingId;

		viewId=R.id.pull;
		View pull=ViewBindings.findChildViewById(view, viewId);
		if(pull==null) break missingId;

		viewId=R.id.second;
		var second=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(second==null) break missingId;

		viewId=R.id.third;
		var third=(MaterialButton)ViewBindings.findChildViewById(view, viewId);
		if(third==null) break missingId;

		// The root is cast a second time for rootView; both rootView and premiumViewRoot end up
		// referencing it.
		return new FragmentOnboardingProductSelectorBinding((ConstraintLayout)view, fifth, first, fourth, loadingView, premiumViewBottomDivider, premiumViewBottomSheet, premiumViewButtonContainer, premiumViewButtonMain, premiumViewCardRecycler, premiumViewCardTitle, premiumViewCoordinator, premiumViewFeatureRecycler, premiumViewRoot, premiumViewTabButtons, premiumViewTitle, premiumViewTopPortion, pull, second, third);
		}
		// Only reachable via break missingId; getResourceName gives the full name of the failing
		// id for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
	}
}
