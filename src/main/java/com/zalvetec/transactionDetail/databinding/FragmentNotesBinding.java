/*
 * Wraps the fragment_notes layout in typed references to its six required child views. inflate
 * builds the layout from a LayoutInflater and delegates to bind, which finds each id beneath the
 * top view in field order, breaks out at the first absent one, and otherwise casts the top view to
 * ConstraintLayout and constructs the binding. The fields are final, so one instance serves only
 * the tree it was bound to.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.transactionDetail.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Because bind checks each lookup before constructing, every public field of an instance is
 * non-null.
 */
public final class FragmentNotesBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot; it is never one of
   * the six looked-up views.
   */
  private final ConstraintLayout rootView;

  public final ButtonStack transactionNotesButtonStack;

  public final TextInputLayout transactionNotesContainer;

  public final EditText transactionNotesEdittext;

  public final CircularProgressIndicator transactionNotesLoader;

  public final MaterialButton transactionNotesSend;

  public final MaterialToolbar transactionNotesToolbar;

  private FragmentNotesBinding(ConstraintLayout rootView,
      ButtonStack transactionNotesButtonStack,
      TextInputLayout transactionNotesContainer, EditText transactionNotesEdittext,
      CircularProgressIndicator transactionNotesLoader,
      MaterialButton transactionNotesSend, MaterialToolbar transactionNotesToolbar) {
    this.rootView = rootView;
    this.transactionNotesButtonStack = transactionNotesButtonStack;
    this.transactionNotesContainer = transactionNotesContainer;
    this.transactionNotesEdittext = transactionNotesEdittext;
    this.transactionNotesLoader = transactionNotesLoader;
    this.transactionNotesSend = transactionNotesSend;
    this.transactionNotesToolbar = transactionNotesToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  public static FragmentNotesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view rather than parent;
    // parent still supplies LayoutParams, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens only after all six lookups pass, so a missing id is
   * reported before a ClassCastException for a wrong root type can occur.
   */
  public static FragmentNotesBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Any break leaves id holding the failed lookup; if the edittext and the toolbar are both
    // absent, the third lookup breaks first and only the edittext id is reported.
    missingId: {
      id = R.id.transaction_notes_button_stack;
      ButtonStack transactionNotesButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotesButtonStack == null) {
        break missingId;
      }

      id = R.id.transaction_notes_container;
      TextInputLayout transactionNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotesContainer == null) {
        break missingId;
      }

      id = R.id.transaction_notes_edittext;
      EditText transactionNotesEdittext = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotesEdittext == null) {
        break missingId;
      }

      id = R.id.transaction_notes_loader;
      CircularProgressIndicator transactionNotesLoader = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotesLoader == null) {
        break missingId;
      }

      id = R.id.transaction_notes_send;
      MaterialButton transactionNotesSend = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotesSend == null) {
        break missingId;
      }

      id = R.id.transaction_notes_toolbar;
      MaterialToolbar transactionNotesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotesToolbar == null) {
        break missingId;
      }

      return new FragmentNotesBinding((ConstraintLayout) rootView, transactionNotesButtonStack,
          transactionNotesContainer, transactionNotesEdittext, transactionNotesLoader,
          transactionNotesSend, transactionNotesToolbar);
    }
    // getResourceName gives the full package:id/entry name for the message; the thrown exception
    // is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
