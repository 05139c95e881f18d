package com.zalvetec.samplemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.samplemodule.R;

/** Binding for R.layout.item_sample: the row is one ListItem, its root. */
public final class ItemSampleBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  private ItemSampleBinding(@NonNull ListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSampleBinding((ListItem) rootView);
  }
}
