/*
 * Binds the employment_type_item_viewholder layout, whose root must be a ListItem holding a
 * ListItemRadio child with id employment_type_check. inflate creates the view and hands it to
 * bind, which checks for that child and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.zalvetec.commercial_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.commercial_card.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;

public final class EmploymentTypeItemViewholderBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemRadio employmentTypeCheck;

  @NonNull
  public final ListItem employmentTypeItemContainer;

  private EmploymentTypeItemViewholderBinding(@NonNull ListItem rootView,
      @NonNull ListItemRadio employmentTypeCheck,
      @NonNull ListItem employmentTypeItemContainer) {
    this.rootView = rootView;
    this.employmentTypeCheck = employmentTypeCheck;
    this.employmentTypeItemContainer = employmentTypeItemContainer;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static EmploymentTypeItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmploymentTypeItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root equal to the layout's root, which
    // bind casts to ListItem.
    View root = inflater.inflate(R.layout.employment_type_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmploymentTypeItemViewholderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.employment_type_check;
      ListItemRadio employmentTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeCheck == null) {
        break missingId;
      }

      // Not looked up by id: the container is the root itself, so employmentTypeItemContainer and
      // getRoot return the same object.
      ListItem employmentTypeItemContainer = (ListItem) rootView;

      return new EmploymentTypeItemViewholderBinding((ListItem) rootView, employmentTypeCheck,
          employmentTypeItemContainer);
    }
    // Reached only through break, when the lookup returned null; getResourceName turns the numeric
    // id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            "Missing required view with ID: ".concat(missingId));
  }
}
