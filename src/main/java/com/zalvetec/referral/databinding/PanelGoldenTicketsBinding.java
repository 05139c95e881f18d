/*
 * Binds the panel_golden_tickets layout, whose root is a Panel, to its button, button stack,
 * description, image and title. bind finds the five children by id, then casts the root and stores
 * it as both rootView and panelGoldenTicketsView. FragmentUsShareCurveBinding also calls bind on
 * the panel_golden_tickets child of its own tree. bind therefore works on any view whose
 * descendants carry these ids, as long as that view is a Panel.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.referral.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PanelGoldenTicketsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a Panel. The same reference is public as
   * panelGoldenTicketsView.
   */
  @NonNull
  private final Panel rootView;

  @NonNull
  public final MaterialButton goldenTicketsButton;

  @NonNull
  public final ButtonStack goldenTicketsButtonStack;

  @NonNull
  public final MaterialTextView goldenTicketsDescription;

  @NonNull
  public final ImageView goldenTicketsImage;

  @NonNull
  public final MaterialTextView goldenTicketsTitle;

  @NonNull
  public final Panel panelGoldenTicketsView;

  private PanelGoldenTicketsBinding(@NonNull Panel rootView,
      @NonNull MaterialButton goldenTicketsButton,
      @NonNull ButtonStack goldenTicketsButtonStack,
      @NonNull MaterialTextView goldenTicketsDescription, @NonNull ImageView goldenTicketsImage,
      @NonNull MaterialTextView goldenTicketsTitle, @NonNull Panel panelGoldenTicketsView) {
    this.rootView = rootView;
    this.goldenTicketsButton = goldenTicketsButton;
    this.goldenTicketsButtonStack = goldenTicketsButtonStack;
    this.goldenTicketsDescription = goldenTicketsDescription;
    this.goldenTicketsImage = goldenTicketsImage;
    this.goldenTicketsTitle = goldenTicketsTitle;
    this.panelGoldenTicketsView = panelGoldenTicketsView;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelGoldenTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelGoldenTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but the root is attached only when
    // attachToParent is true. In that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.panel_golden_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelGoldenTicketsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id set to that lookup's id, and the error names it. When bind
    // runs inside FragmentUsShareCurveBinding.bind, the exception passes out of that call
    // unchanged.
    missingId: {
      id = R.id.golden_tickets_button;
      MaterialButton goldenTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (goldenTicketsButton == null) {
        break missingId;
      }

      id = R.id.golden_tickets_button_stack;
      ButtonStack goldenTicketsButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (goldenTicketsButtonStack == null) {
        break missingId;
      }

      id = R.id.golden_tickets_description;
      MaterialTextView goldenTicketsDescription = ViewBindings.findChildViewById(rootView, id);
      if (goldenTicketsDescription == null) {
        break missingId;
      }

      id = R.id.golden_tickets_image;
      ImageView goldenTicketsImage = ViewBindings.findChildViewById(rootView, id);
      if (goldenTicketsImage == null) {
        break missingId;
      }

      id = R.id.golden_tickets_title;
      MaterialTextView goldenTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldenTicketsTitle == null) {
        break missingId;
      }

      // Cast only after all lookups. A root that is not a Panel throws ClassCastException, not the
      // NullPointerException used for missing views.
      Panel panelGoldenTicketsView = (Panel) rootView;

      return new PanelGoldenTicketsBinding((Panel) rootView, goldenTicketsButton,
          goldenTicketsButtonStack, goldenTicketsDescription, goldenTicketsImage, goldenTicketsTitle,
          panelGoldenTicketsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
