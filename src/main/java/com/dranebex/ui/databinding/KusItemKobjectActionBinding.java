package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

/** Binding of layout kus_item_kobject_action: the row is the action's text. */
public final class KusItemKobjectActionBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvAction;

  private KusItemKobjectActionBinding(TextView rootView, TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static KusItemKobjectActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_kobject_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemKobjectActionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView tvAction = (TextView) rootView;
    return new KusItemKobjectActionBinding(tvAction, tvAction);
  }
}
