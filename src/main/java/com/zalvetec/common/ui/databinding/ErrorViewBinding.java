/*
 * Binds the error_view layout's description, title and try-again button. inflate adds the layout's
 * views into a required parent and then binds that parent, so getRoot returns the caller's
 * ViewGroup. bind can also be used alone on any root, since it performs no cast.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvetec.common.ui.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton tryAgain;

  private ErrorViewBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView title, @NonNull MaterialButton tryAgain) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, title, try_again; id keeps the id being searched, so
    // the exception quotes the first one absent.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again;
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new ErrorViewBinding(rootView, description, title, tryAgain);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" before any inflation, since the
    // annotation alone does not stop nulls at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent directly, and bind then searches parent, so the lookups see
    // every child that parent holds, not only these.
    inflater.inflate(R.layout.error_view, parent);
    return bind(parent);
  }
}
