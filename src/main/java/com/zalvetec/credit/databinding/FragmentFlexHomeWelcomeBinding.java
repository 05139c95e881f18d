/*
 * Binds the flex home welcome layout, whose root is a FrameLayout holding one required button. The
 * inflate overloads inflate the layout resource, optionally attach it to parent, and pass the root
 * to bind. bind finds the button by id and constructs the binding, or throws naming the missing
 * id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvetec.credit.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexHomeWelcomeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton flexHomeWelcomeCta;

  private FragmentFlexHomeWelcomeBinding(FrameLayout rootView, MaterialButton flexHomeWelcomeCta) {
    this.rootView = rootView;
    this.flexHomeWelcomeCta = flexHomeWelcomeCta;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentFlexHomeWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFlexHomeWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives the layout's own root;
    // attaching, which needs a non-null parent, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_flex_home_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFlexHomeWelcomeBinding bind(View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.flex_home_welcome_cta;
      MaterialButton flexHomeWelcomeCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexHomeWelcomeCta == null) {
        break missingId;
      }

      return new FragmentFlexHomeWelcomeBinding((FrameLayout) rootView, flexHomeWelcomeCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
