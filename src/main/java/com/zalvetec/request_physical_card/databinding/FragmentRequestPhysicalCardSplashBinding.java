/*
 * Gives typed access to the views of the fragment_request_physical_card_splash layout. inflate
 * produces the view tree and delegates to bind, which finds the CollectionView and the button by
 * ID. bind reuses the root ConstraintLayout as mainLayout, then builds the holder. If a lookup
 * fails, bind throws a NullPointerException naming the absent view, so holders only exist with all
 * views present.
 */
package com.zalvetec.request_physical_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.request_physical_card.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class FragmentRequestPhysicalCardSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionView collectionView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton requestPhysycalCardSplashButton;

  @NonNull
  public static FragmentRequestPhysicalCardSplashBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPhysicalCardSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is true the parent must
    // not be null, since addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_request_physical_card_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentRequestPhysicalCardSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionView collectionView, @NonNull ConstraintLayout mainLayout,
      @NonNull MaterialButton requestPhysycalCardSplashButton) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.mainLayout = mainLayout;
    this.requestPhysycalCardSplashButton = requestPhysycalCardSplashButton;
  }

  @NonNull
  public static FragmentRequestPhysicalCardSplashBinding bind(@NonNull View rootView) {
    int id;
    // bind looks up collectionView and then the button; whichever is not found first has its ID
    // left in id after the break.
    missingId: {
      id = R.id.collectionView;
      CollectionView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it costs no lookup and cannot be missing, but the root
      // must be a ConstraintLayout or the cast throws.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.request_physycal_card_splash_button;
      MaterialButton requestPhysycalCardSplashButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPhysycalCardSplashButton == null) {
        break missingId;
      }

      return new FragmentRequestPhysicalCardSplashBinding((ConstraintLayout) rootView, collectionView, mainLayout, requestPhysycalCardSplashButton);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
