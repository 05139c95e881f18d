/*
 * Binds the activate card prompt layout, a ConstraintLayout root with a CollectionView and two
 * buttons, one for later and one to proceed. Both inflate overloads hand the inflated root to
 * bind. bind finds the collection, then the later button, then the proceed button, and throws a
 * NullPointerException naming the first id it cannot find. The resulting object only keeps the
 * references it found.
 */
package com.zalvetec.activatecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.activatecard.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

public final class FragmentActivateCardPromptBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast to ConstraintLayout happens only after all three lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView activateCardPromptCollection;

  @NonNull
  public final MaterialButton activateCardPromptLater;

  @NonNull
  public final MaterialButton activateCardPromptProceed;

  private FragmentActivateCardPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView activateCardPromptCollection,
      @NonNull MaterialButton activateCardPromptLater,
      @NonNull MaterialButton activateCardPromptProceed) {
    this.rootView = rootView;
    this.activateCardPromptCollection = activateCardPromptCollection;
    this.activateCardPromptLater = activateCardPromptLater;
    this.activateCardPromptProceed = activateCardPromptProceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCardPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCardPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching the root; attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_card_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateCardPromptBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that was missing.
    int id;
    // Checks stop at the first null, so if only the proceed button is missing, the two earlier
    // lookups still run and id ends as activate_card_prompt_proceed.
    missingId: {
      id = R.id.activate_card_prompt_collection;
      CollectionView activateCardPromptCollection = ViewBindings.findChildViewById(rootView, id);
      if (activateCardPromptCollection == null) {
        break missingId;
      }

      id = R.id.activate_card_prompt_later;
      MaterialButton activateCardPromptLater = ViewBindings.findChildViewById(rootView, id);
      if (activateCardPromptLater == null) {
        break missingId;
      }

      id = R.id.activate_card_prompt_proceed;
      MaterialButton activateCardPromptProceed = ViewBindings.findChildViewById(rootView, id);
      if (activateCardPromptProceed == null) {
        break missingId;
      }

      return new FragmentActivateCardPromptBinding((ConstraintLayout) rootView,
          activateCardPromptCollection, activateCardPromptLater, activateCardPromptProceed);
    }
    // Turns the numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
