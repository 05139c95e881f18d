/*
 * Gives typed access to the fragment_delete_account_confirm layout: a FrameLayout root plus ten
 * required child views, among them two buttons, a progress bar, a linear progress indicator, a
 * toolbar and a collection view. inflate creates the view tree from the layout and always hands it
 * to bind, which resolves each child by ID in a fixed order. The first lookup that finds nothing
 * stops the sequence, and the method throws with that ID's resource name. A binding therefore
 * exists only when every child is present.
 */
package com.zalvetec.deleteAccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalvetec.deleteAccount.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteAccountConfirmBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its type matches the cast applied in bind, so the
   * layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelDeleteAccount;

  @NonNull
  public final ConstraintLayout countdownContainer;

  @NonNull
  public final ProgressBar deleteAccountProgressbar;

  @NonNull
  public final MaterialTextView deletingText;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final CollectionView networkCallCollectionView;

  @NonNull
  public final LinearLayout networkCallContainer;

  @NonNull
  public final MaterialButton networkCallRetryButton;

  @NonNull
  public final MaterialToolbar networkCallToolbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  private FragmentDeleteAccountConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelDeleteAccount,
      @NonNull ConstraintLayout countdownContainer, @NonNull ProgressBar deleteAccountProgressbar,
      @NonNull MaterialTextView deletingText, @NonNull Guideline guidelineMid,
      @NonNull CollectionView networkCallCollectionView,
      @NonNull LinearLayout networkCallContainer, @NonNull MaterialButton networkCallRetryButton,
      @NonNull MaterialToolbar networkCallToolbar,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.cancelDeleteAccount = cancelDeleteAccount;
    this.countdownContainer = countdownContainer;
    this.deleteAccountProgressbar = deleteAccountProgressbar;
    this.deletingText = deletingText;
    this.guidelineMid = guidelineMid;
    this.networkCallCollectionView = networkCallCollectionView;
    this.networkCallContainer = networkCallContainer;
    this.networkCallRetryButton = networkCallRetryButton;
    this.networkCallToolbar = networkCallToolbar;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching separately keeps root pointing at the inflated
    // layout root, since inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_delete_account_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was missing; the
    // order below decides which missing ID is reported when several are absent.
    missingId: {
      id = R.id.cancel_delete_account;
      MaterialButton cancelDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteAccount == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      ConstraintLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.delete_account_progressbar;
      ProgressBar deleteAccountProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountProgressbar == null) {
        break missingId;
      }

      id = R.id.deleting_text;
      MaterialTextView deletingText = ViewBindings.findChildViewById(rootView, id);
      if (deletingText == null) {
        break missingId;
      }

      // This resource ID is already camel case, so the field name matches it exactly.
      id = R.id.guidelineMid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.network_call_collection_view;
      CollectionView networkCallCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (networkCallCollectionView == null) {
        break missingId;
      }

      id = R.id.network_call_container;
      LinearLayout networkCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkCallContainer == null) {
        break missingId;
      }

      id = R.id.network_call_retry_button;
      MaterialButton networkCallRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (networkCallRetryButton == null) {
        break missingId;
      }

      id = R.id.network_call_toolbar;
      MaterialToolbar networkCallToolbar = ViewBindings.findChildViewById(rootView, id);
      if (networkCallToolbar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentDeleteAccountConfirmBinding((FrameLayout) rootView, cancelDeleteAccount,
          countdownContainer, deleteAccountProgressbar, deletingText, guidelineMid,
          networkCallCollectionView, networkCallContainer, networkCallRetryButton,
          networkCallToolbar, progressIndicator);
    }
    // Turns the integer ID left by the failed step into its resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
