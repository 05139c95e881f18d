/*
 * Holds typed references to the views of the insights fragment layout: a CoordinatorLayout root
 * with two RecyclerViews, a progress bar, a tab bar and an empty-state text view. inflate builds
 * the layout and passes it to bind. bind finds each required child by id and, if any is absent,
 * fails at once with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InsightsFragmentBinding implements ViewBinding {

	@NonNull
	public final CoordinatorLayout rootLayout;
	@NonNull
	public final RecyclerView insightsList;
	/**
	 * Same object as rootLayout, because bind passes the root view for both.
	 */
	@NonNull
	public final CoordinatorLayout coordinator;
	@NonNull
	public final RecyclerView periodList;
	@NonNull
	public final ContentLoadingProgressBar progressBar;
	@NonNull
	public final TabLayout tabs;
	@NonNull
	public final MaterialTextView txtEmpty;

	public InsightsFragmentBinding(@NonNull CoordinatorLayout rootLayout,
			@NonNull RecyclerView insightsList, @NonNull CoordinatorLayout coordinator,
			@NonNull RecyclerView periodList,
			@NonNull ContentLoadingProgressBar progressBar, @NonNull TabLayout tabs,
			@NonNull MaterialTextView txtEmpty) {
		this.rootLayout = rootLayout;
		this.insightsList = insightsList;
		this.coordinator = coordinator;
		this.periodList = periodList;
		this.progressBar = progressBar;
		this.tabs = tabs;
		this.txtEmpty = txtEmpty;
	}

	@NonNull
	public static InsightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static InsightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated with attachToParent false and then added by hand, so the
		// binding's root is the inflated view rather than the parent. parent must be non-null when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.insights_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InsightsFragmentBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup. On a break it still holds the id of the view that was not
		// found, and that id is reported below.
		missingId: {
			id = R.id.insightsList;
			RecyclerView insightsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (insightsList == null) {
				break missingId;
			}

			// The root itself is the coordinator, so no lookup or null check is needed. A root of
			// any other type fails with ClassCastException.
			CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

			id = R.id.periodList;
			RecyclerView periodList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (periodList == null) {
				break missingId;
			}

			id = com.zalvetec.debug.R.id.progressBar;
			ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = com.zalvetec.debug.R.id.tabs;
			TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
			if (tabs == null) {
				break missingId;
			}

			id = R.id.txtEmpty;
			MaterialTextView txtEmpty = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
			if (txtEmpty == null) {
				break missingId;
			}

			return new InsightsFragmentBinding((CoordinatorLayout) rootView,
					insightsList, coordinator, periodList, progressBar, tabs, txtEmpty);
		}
		// Reached only through a break. getResourceName turns the id into its resource name for
		// the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	@Override
	public CoordinatorLayout getRoot() {
		return rootLayout;
	}
}
