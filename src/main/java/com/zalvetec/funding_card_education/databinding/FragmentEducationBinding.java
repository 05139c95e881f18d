/*
 * Binds the fragment_education layout, a LinearLayout root with a MaterialButton, a RecyclerView
 * and a Callout, to typed fields. inflate creates the view tree and hands its root to bind. bind
 * resolves the three children by id and throws with the first missing one's resource name; only
 * then is the root cast and the binding built.
 */
package com.zalvetec.funding_card_education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.Callout;
import com.zalvetec.funding_card_education.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton educationButtonNext;

  @NonNull
  public final RecyclerView educationRecycler;

  @NonNull
  public final Callout educationTitle;

  private FragmentEducationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton educationButtonNext, @NonNull RecyclerView educationRecycler,
      @NonNull Callout educationTitle) {
    this.rootView = rootView;
    this.educationButtonNext = educationButtonNext;
    this.educationRecycler = educationRecycler;
    this.educationTitle = educationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be non-null
    // for addView below, and the same root is both attached and bound.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checks run in the order button, recycler, title. If the recycler and title are both absent,
    // id ends as education_recycler, and that is the only name reported.
    missingId: {
      id = R.id.education_button_next;
      MaterialButton educationButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (educationButtonNext == null) {
        break missingId;
      }

      id = R.id.education_recycler;
      RecyclerView educationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (educationRecycler == null) {
        break missingId;
      }

      id = R.id.education_title;
      Callout educationTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      return new FragmentEducationBinding((LinearLayout) rootView, educationButtonNext,
          educationRecycler, educationTitle);
    }
    // getResourceName gives the package:type/entry form of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
