/*
 * Binds the card limits group layout: a root LinearLayout holding a section header and three
 * CardLimitsView children found under the ids daily, monthly and yearly. inflate builds the layout
 * and hands its root to bind. bind checks the ids in the order daily, header, monthly, yearly and
 * throws on the first one missing, so a returned binding has every field set.
 */
package com.zalvetec.cardlimits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.cardlimits.R;
import com.zalvetec.cardlimits.ui.CardLimitsView;
import com.zalvetec.design.text.SectionHeader;

@SuppressWarnings("CanBeFinal")
public final class CardLimitsGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardLimitsView daily;

  @NonNull
  public final SectionHeader header;

  @NonNull
  public final CardLimitsView monthly;

  @NonNull
  public final CardLimitsView yearly;

  private CardLimitsGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardLimitsView daily, @NonNull SectionHeader header,
      @NonNull CardLimitsView monthly, @NonNull CardLimitsView yearly) {
    this.rootView = rootView;
    this.daily = daily;
    this.header = header;
    this.monthly = monthly;
    this.yearly = yearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLimitsGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLimitsGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects, while parent is still
    // used for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_limits_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLimitsGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here to the throw below; the return is reached only when all
    // four views were found.
    missingId: {
      id = R.id.daily;
      CardLimitsView daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.header;
      SectionHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.monthly;
      CardLimitsView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.yearly;
      CardLimitsView yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // The root of card_limits_group_view must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new CardLimitsGroupViewBinding((LinearLayout) rootView, daily, header, monthly,
          yearly);
    }
    // id still holds the lookup that returned null, for example R.id.monthly when daily and header
    // were found, and becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
