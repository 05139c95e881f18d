/*
 * Gives typed access to the fragment_lounge_information layout: a NestedScrollView root containing
 * a toolbar, a SectionHeader, a Callout, a FrameLayout and a RecyclerView. Callers get an instance
 * from inflate, which builds the view tree and then calls bind, or by calling bind on an existing
 * root. bind looks up the five children in a fixed order and stops at the first one absent; the
 * constructor only stores what bind found. Code that later shows, hides or fills these views reads
 * the final fields instead of searching the tree again.
 */
package com.zalvetec.loungeAccess.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.loungeAccess.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint("VisibleForTests")
public final class FragmentLoungeInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SectionHeader loungeAccessInformationHeader;

  @NonNull
  public final FrameLayout loungeAccessInformationProgressBar;

  @NonNull
  public final RecyclerView loungeAccessInformationRecyclerview;

  @NonNull
  public final Callout loungeAccessInformationTitle;

  @NonNull
  public final MaterialToolbar loungeAccessInformationToolbar;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private FragmentLoungeInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull SectionHeader loungeAccessInformationHeader,
      @NonNull FrameLayout loungeAccessInformationProgressBar,
      @NonNull RecyclerView loungeAccessInformationRecyclerview,
      @NonNull Callout loungeAccessInformationTitle,
      @NonNull MaterialToolbar loungeAccessInformationToolbar) {
    this.rootView = rootView;
    this.loungeAccessInformationHeader = loungeAccessInformationHeader;
    this.loungeAccessInformationProgressBar = loungeAccessInformationProgressBar;
    this.loungeAccessInformationRecyclerview = loungeAccessInformationRecyclerview;
    this.loungeAccessInformationTitle = loungeAccessInformationTitle;
    this.loungeAccessInformationToolbar = loungeAccessInformationToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoungeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseBinding")
  @NonNull
  public static FragmentLoungeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done explicitly below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lounge_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoungeInformationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.lounge_access_information_header;
      SectionHeader loungeAccessInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessInformationHeader == null) {
        break missingId;
      }

      id = R.id.lounge_access_information_progress_bar;
      FrameLayout loungeAccessInformationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessInformationProgressBar == null) {
        break missingId;
      }

      id = R.id.lounge_access_information_recyclerview;
      RecyclerView loungeAccessInformationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessInformationRecyclerview == null) {
        break missingId;
      }

      // Example: with header, progress container and list present but this Callout absent, the
      // break leaves id at R.id.lounge_access_information_title and the toolbar lookup never runs.
      id = R.id.lounge_access_information_title;
      Callout loungeAccessInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessInformationTitle == null) {
        break missingId;
      }

      id = R.id.lounge_access_information_toolbar;
      MaterialToolbar loungeAccessInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessInformationToolbar == null) {
        break missingId;
      }

      // Casting the root requires it to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentLoungeInformationBinding((NestedScrollView) rootView,
          loungeAccessInformationHeader, loungeAccessInformationProgressBar,
          loungeAccessInformationRecyclerview, loungeAccessInformationTitle,
          loungeAccessInformationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
