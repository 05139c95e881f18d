package com.zalvetec.samplemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.samplemodule.R;

/** Binding for R.layout.fragment_sample_index: one row per sample screen. */
public final class FragmentSampleIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem lstBasicList;

  @NonNull
  public final ListItem lstLegacyDB;

  @NonNull
  public final ListItem lstGraphQL;

  @NonNull
  public final ListItem lstRestExample;

  private FragmentSampleIndexBinding(@NonNull LinearLayout rootView, @NonNull ListItem lstBasicList, @NonNull ListItem lstLegacyDB, @NonNull ListItem lstGraphQL, @NonNull ListItem lstRestExample) {
    this.rootView = rootView;
    this.lstBasicList = lstBasicList;
    this.lstLegacyDB = lstLegacyDB;
    this.lstGraphQL = lstGraphQL;
    this.lstRestExample = lstRestExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sample_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lst_basic_list;
      ListItem lstBasicList = ViewBindings.findChildViewById(rootView, id);
      if (lstBasicList == null) {
        break missingId;
      }

      id = R.id.lstLegacyDB;
      ListItem lstLegacyDB = ViewBindings.findChildViewById(rootView, id);
      if (lstLegacyDB == null) {
        break missingId;
      }

      id = R.id.lstGraphQL;
      ListItem lstGraphQL = ViewBindings.findChildViewById(rootView, id);
      if (lstGraphQL == null) {
        break missingId;
      }

      id = R.id.lst_rest_example;
      ListItem lstRestExample = ViewBindings.findChildViewById(rootView, id);
      if (lstRestExample == null) {
        break missingId;
      }

      return new FragmentSampleIndexBinding((LinearLayout) rootView, lstBasicList, lstLegacyDB, lstGraphQL, lstRestExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
