/*
 * Binds the item_launchpad_delivery_card layout: a Panel root holding an icon, a title list item,
 * a progress bar and three text views. bind first takes the root itself as the container, then
 * looks up the six children by ID in a fixed order. The first child that is missing stops binding
 * with an exception naming its ID. All fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
 */
package com.zalvetec.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.launchpad.R;

public final class ItemLaunchpadDeliveryCardBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  /**
   * Refers to the root Panel itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final Panel cardDeliveryContainer;

  @NonNull
  public final TextView cardDeliveryDelivered;

  @NonNull
  public final ListItemIcon cardDeliveryImage;

  @NonNull
  public final TextView cardDeliveryOrdered;

  /**
   * A required child like the text views; bind does not set its progress value or range.
   */
  @NonNull
  public final ProgressBar cardDeliveryProgress;

  @NonNull
  public final TextView cardDeliveryShipped;

  @NonNull
  public final ListItem cardDeliveryTitle;

  private ItemLaunchpadDeliveryCardBinding(@NonNull Panel rootView,
      @NonNull Panel cardDeliveryContainer, @NonNull TextView cardDeliveryDelivered,
      @NonNull ListItemIcon cardDeliveryImage, @NonNull TextView cardDeliveryOrdered,
      @NonNull ProgressBar cardDeliveryProgress, @NonNull TextView cardDeliveryShipped,
      @NonNull ListItem cardDeliveryTitle) {
    this.rootView = rootView;
    this.cardDeliveryContainer = cardDeliveryContainer;
    this.cardDeliveryDelivered = cardDeliveryDelivered;
    this.cardDeliveryImage = cardDeliveryImage;
    this.cardDeliveryOrdered = cardDeliveryOrdered;
    this.cardDeliveryProgress = cardDeliveryProgress;
    this.cardDeliveryShipped = cardDeliveryShipped;
    this.cardDeliveryTitle = cardDeliveryTitle;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadDeliveryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadDeliveryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_launchpad_delivery_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadDeliveryCardBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a Panel throws ClassCastException
    // before a missing child could be reported.
    Panel cardDeliveryContainer = (Panel) rootView;

    int id;
    // Order of checks: delivered, image, ordered, progress, shipped, title. Each ID is stored in
    // id before its lookup, so a break leaves id at the first view not found.
    MISSING_ID: {
      id = R.id.card_delivery_delivered;
      TextView cardDeliveryDelivered = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryDelivered == null) {
        break MISSING_ID;
      }

      id = R.id.card_delivery_image;
      ListItemIcon cardDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryImage == null) {
        break MISSING_ID;
      }

      id = R.id.card_delivery_ordered;
      TextView cardDeliveryOrdered = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryOrdered == null) {
        break MISSING_ID;
      }

      id = R.id.card_delivery_progress;
      ProgressBar cardDeliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryProgress == null) {
        break MISSING_ID;
      }

      id = R.id.card_delivery_shipped;
      TextView cardDeliveryShipped = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryShipped == null) {
        break MISSING_ID;
      }

      id = R.id.card_delivery_title;
      ListItem cardDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryTitle == null) {
        break MISSING_ID;
      }

      // Every lookup returned non-null, so each argument is a real view. The root cast repeats the
      // one made for cardDeliveryContainer, giving both fields the same Panel.
      return new ItemLaunchpadDeliveryCardBinding((Panel) rootView, cardDeliveryContainer,
          cardDeliveryDelivered, cardDeliveryImage, cardDeliveryOrdered, cardDeliveryProgress,
          cardDeliveryShipped, cardDeliveryTitle);
    }
    // For example, if the progress bar and the title are both absent, the break happens at the
    // progress bar. The message then names R.id.card_delivery_progress, and the title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
