package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

public final class KusBottomsheetMllBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton back;

  public final ImageButton close;

  public final RecyclerView rvMll;

  public final TextView title;

  private KusBottomsheetMllBinding(LinearLayout rootView, ImageButton back, ImageButton close, RecyclerView rvMll, TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.rvMll = rvMll;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusBottomsheetMllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusBottomsheetMllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_bottomsheet_mll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusBottomsheetMllBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_mll;
      RecyclerView rvMll = ViewBindings.findChildViewById(rootView, id);
      if (rvMll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KusBottomsheetMllBinding((LinearLayout) rootView, back, close, rvMll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
