/*
 * Binds a layout whose root is itself the statements RecyclerView, so no child lookup is needed.
 * bind casts the root once and stores it in both the private root field and the public list field,
 * and the two refer to the same object.
 */
package com.zalvetec.curve_credit_balance_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.curve_credit_balance_details.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCurveCreditStatementsDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView curveCreditStatementsList;

  private FragmentCurveCreditStatementsDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView curveCreditStatementsList) {
    this.rootView = rootView;
    this.curveCreditStatementsList = curveCreditStatementsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveCreditStatementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveCreditStatementsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curve_credit_statements_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveCreditStatementsDetailsBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so a non-RecyclerView root fails here with a ClassCastException
    // rather than with a missing-id message.
    RecyclerView curveCreditStatementsList = (RecyclerView) rootView;

    return new FragmentCurveCreditStatementsDetailsBinding((RecyclerView) rootView,
        curveCreditStatementsList);
  }
}
