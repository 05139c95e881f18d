/*
 * Binds a FullScreenView layout to typed fields. bind looks up a button and two text views by id
 * under the given root, and the constructor stores them with the root. The root fills both
 * rootView and fullScreenView, so those two fields always refer to the same object. A missing
 * child stops the lookup and raises an exception naming its resource id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.startup.launch.FullScreenView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullScreenBinding implements ViewBinding {
  @NonNull
  public final FullScreenView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FullScreenView fullScreenView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  public FullScreenBinding(@NonNull FullScreenView rootView,
      @NonNull MaterialButton actionButton, @NonNull FullScreenView fullScreenView,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fullScreenView = fullScreenView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. When a break leaves this block, id
    // therefore names the first view that was not found, and the code below turns it into a
    // readable resource name.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must itself be a FullScreenView; any other view type fails this cast with
      // ClassCastException rather than the missing-view exception.
      FullScreenView fullScreenView = (FullScreenView) rootView;

      id = com.zalvetec.R.id.message;
      MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.zalvetec.R.id.title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FullScreenBinding(fullScreenView, actionButton, fullScreenView,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
