/*
 * Binds fragment_card_selector_intro, a LinearLayout root containing a CollectionView, a
 * MaterialButton, a ButtonStack and a MaterialToolbar, to typed final fields. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each child by id in
 * declaration order and constructs the binding only when all four are present. If any is missing
 * it throws, naming the first absent id, so no partly filled binding ever escapes.
 */
package com.zalvetec.cardselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cardselector.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardSelectorIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView cardSelectorIntroCollectionView;

  @NonNull
  public final MaterialButton cardSelectorIntroCta;

  @NonNull
  public final ButtonStack cardSelectorIntroCtaStack;

  @NonNull
  public final MaterialToolbar cardSelectorIntroToolbar;

  /**
   * Private, so every instance is produced by bind with views it has already verified are
   * non-null.
   */
  private FragmentCardSelectorIntroBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView cardSelectorIntroCollectionView,
      @NonNull MaterialButton cardSelectorIntroCta,
      @NonNull ButtonStack cardSelectorIntroCtaStack,
      @NonNull MaterialToolbar cardSelectorIntroToolbar) {
    this.rootView = rootView;
    this.cardSelectorIntroCollectionView = cardSelectorIntroCollectionView;
    this.cardSelectorIntroCta = cardSelectorIntroCta;
    this.cardSelectorIntroCtaStack = cardSelectorIntroCtaStack;
    this.cardSelectorIntroToolbar = cardSelectorIntroToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received, cast once and kept.
    return rootView;
  }

  @NonNull
  public static FragmentCardSelectorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSelectorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below just when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_card_selector_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSelectorIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. For example, with both the cta and
      // the toolbar missing, the block is left at R.id.card_selector_intro_cta and the toolbar is
      // never looked up.
      id = R.id.card_selector_intro_collection_view;
      CollectionView cardSelectorIntroCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorIntroCollectionView == null) {
        break missingId;
      }

      id = R.id.card_selector_intro_cta;
      MaterialButton cardSelectorIntroCta = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorIntroCta == null) {
        break missingId;
      }

      id = R.id.card_selector_intro_cta_stack;
      ButtonStack cardSelectorIntroCtaStack = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorIntroCtaStack == null) {
        break missingId;
      }

      id = R.id.card_selector_intro_toolbar;
      MaterialToolbar cardSelectorIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectorIntroToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentCardSelectorIntroBinding((LinearLayout) rootView,
          cardSelectorIntroCollectionView, cardSelectorIntroCta, cardSelectorIntroCtaStack,
          cardSelectorIntroToolbar);
    }
    // getResourceName maps the failing numeric id to its full resource name, so the
    // NullPointerException message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
