/*
 * Holds direct references to two buttons and a collection view found inside a constraint layout.
 * The static bind method looks up each child by id in a fixed order and builds the holder only
 * when all three are found. Otherwise it throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;
import com.britenix.curve.prd.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionActionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final MaterialButton actionButton;

  @Nullable
  public final MaterialButton cancelButton;

  @NonNull
  public final CollectionView collectionView;

  public CollectionActionBinding(@NonNull ConstraintLayout rootView,
      @Nullable MaterialButton actionButton, @Nullable MaterialButton cancelButton,
      @NonNull CollectionView collectionView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.collectionView = collectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionActionBinding bind( @NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break leaves
    // id holding exactly that missing view's id for the error message. The cancel button and
    // collection view ids come from R classes other than the one used for the action button.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        break missingId;
      }

      id = com.zalvetec.debug.R.id.cancel_action;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, com.zalvetec.debug.R.id.cancel_action);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.zalvetec.credit.R.id.collectionView;
      CollectionView collectionView = (CollectionView) ViewBindings.findChildViewById(rootView, com.zalvetec.credit.R.id.collectionView);
      if (collectionView == null) {
        break missingId;
      }

      return new CollectionActionBinding((ConstraintLayout) rootView, actionButton, cancelButton,
          collectionView);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its full
    // resource name, so a missing cancel button produces a message ending with that id's name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
