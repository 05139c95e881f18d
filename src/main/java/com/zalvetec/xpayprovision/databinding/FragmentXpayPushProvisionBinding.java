/*
 * Binds the push-provision screen: a toolbar, title and button description, three images, a button
 * stack, a call-to-action button and a loading spinner, all under a ConstraintLayout root. inflate
 * creates the root detached, optionally adds it to a parent, then binds it. bind fetches nine
 * children in a fixed order and exposes the root a second time as pushProvisionRoot. It throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled binding.
 */
package com.zalvetec.xpayprovision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.xpayprovision.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentXpayPushProvisionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast by the caller.
   */
  private final ConstraintLayout rootView;

  public final ProgressBar loadingView;

  public final MaterialTextView pushProvisionButtonDescription;

  public final ImageView pushProvisionCardImage;

  public final ImageView pushProvisionCardImageVertical;

  public final ButtonStack pushProvisionContainer;

  public final MaterialButton pushProvisionCta;

  public final ImageView pushProvisionImage;

  /**
   * Not a child: bind fills it with the root view itself, so it and rootView are the same object
   * and changes to one are changes to the other.
   */
  public final ConstraintLayout pushProvisionRoot;

  public final MaterialTextView pushProvisionTitle;

  public final MaterialToolbar toolbar;

  private FragmentXpayPushProvisionBinding(ConstraintLayout rootView,
      ProgressBar loadingView,
      MaterialTextView pushProvisionButtonDescription,
      ImageView pushProvisionCardImage,
      ImageView pushProvisionCardImageVertical,
      ButtonStack pushProvisionContainer, MaterialButton pushProvisionCta,
      ImageView pushProvisionImage, ConstraintLayout pushProvisionRoot,
      MaterialTextView pushProvisionTitle, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.pushProvisionButtonDescription = pushProvisionButtonDescription;
    this.pushProvisionCardImage = pushProvisionCardImage;
    this.pushProvisionCardImageVertical = pushProvisionCardImageVertical;
    this.pushProvisionContainer = pushProvisionContainer;
    this.pushProvisionCta = pushProvisionCta;
    this.pushProvisionImage = pushProvisionImage;
    this.pushProvisionRoot = pushProvisionRoot;
    this.pushProvisionTitle = pushProvisionTitle;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentXpayPushProvisionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentXpayPushProvisionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToRoot stays false so the returned view is the
    // root itself, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_xpay_push_provision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentXpayPushProvisionBinding bind(View rootView) {
    int id;
    // id holds the ID being looked up, so the break leaves it on the first absent one. For
    // example, if toolbar is the only missing view, all eight earlier lookups succeed and the
    // message names toolbar.
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.push_provision_button_description;
      MaterialTextView pushProvisionButtonDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pushProvisionButtonDescription == null) {
        break missingId;
      }

      id = R.id.push_provision_card_image;
      ImageView pushProvisionCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushProvisionCardImage == null) {
        break missingId;
      }

      id = R.id.push_provision_card_image_vertical;
      ImageView pushProvisionCardImageVertical =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushProvisionCardImageVertical == null) {
        break missingId;
      }

      id = R.id.push_provision_container;
      // A child with this ID but of another class throws ClassCastException rather than the
      // missing-view error.
      ButtonStack pushProvisionContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (pushProvisionContainer == null) {
        break missingId;
      }

      id = R.id.push_provision_cta;
      MaterialButton pushProvisionCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pushProvisionCta == null) {
        break missingId;
      }

      id = R.id.push_provision_image;
      ImageView pushProvisionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushProvisionImage == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only after the first seven children are found, and before title
      // and toolbar are checked.
      ConstraintLayout pushProvisionRoot = (ConstraintLayout) rootView;

      id = R.id.push_provision_title;
      MaterialTextView pushProvisionTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pushProvisionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentXpayPushProvisionBinding((ConstraintLayout) rootView, loadingView,
          pushProvisionButtonDescription, pushProvisionCardImage, pushProvisionCardImageVertical,
          pushProvisionContainer, pushProvisionCta, pushProvisionImage, pushProvisionRoot,
          pushProvisionTitle, toolbar);
    }
    // getResourceName gives the ID's full resource name, which the message appends after its fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
