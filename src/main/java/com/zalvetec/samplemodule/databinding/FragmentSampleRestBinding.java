package com.zalvetec.samplemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.samplemodule.R;

/** Binding for R.layout.fragment_sample_rest: the user's first and last name. */
public final class FragmentSampleRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem listItemUserName;

  @NonNull
  public final ListItem listItemUserSurname;

  @NonNull
  public final ProgressBar progress;

  private FragmentSampleRestBinding(@NonNull LinearLayout rootView, @NonNull ListItem listItemUserName, @NonNull ListItem listItemUserSurname, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.listItemUserName = listItemUserName;
    this.listItemUserSurname = listItemUserSurname;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sample_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleRestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_user_name;
      ListItem listItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserName == null) {
        break missingId;
      }

      id = R.id.list_item_user_surname;
      ListItem listItemUserSurname = ViewBindings.findChildViewById(rootView, id);
      if (listItemUserSurname == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentSampleRestBinding((LinearLayout) rootView, listItemUserName, listItemUserSurname, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
