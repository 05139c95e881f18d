/*
 * Builds and binds the carousel activity layout. inflate creates the view tree from
 * R.layout.carousel_activity and passes its root to bind. bind looks up each required child by id
 * and returns a holder of typed references, with the default and kiss carousel children wrapped by
 * their own binding classes. All fields are fixed at construction, and getRoot returns the top
 * FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CurveProgressLayout;

public final class CarouselActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FragmentContainerView introFragment;

  @NonNull
  public final DefaultCarouselBinding introDefault;

  @NonNull
  public final KissCarouselBinding introKiss;

  @NonNull
  public final CurveProgressLayout progressCancelLayout;

  public CarouselActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull FragmentContainerView introFragment,
      @NonNull DefaultCarouselBinding introDefault, @NonNull KissCarouselBinding introKiss,
      @NonNull CurveProgressLayout progressCancelLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.introFragment = introFragment;
    this.introDefault = introDefault;
    this.introKiss = introKiss;
    this.progressCancelLayout = progressCancelLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, so bind receives the FrameLayout. Attaching is then done by hand, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.carousel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. Breaking out of this labeled block therefore
    // leaves id naming the first view not found, so the code after the block can report it. The
    // lookups run in order: container, default carousel, kiss carousel, progress layout.
    missingId: {
      // containerLayout is the root itself cast to FrameLayout, so both fields refer to the same
      // view; a root of any other type fails here with ClassCastException.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.intro_container;
      FragmentContainerView introFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.intro_container);
      if (introFragment == null) {
        break missingId;
      }

      id = R.id.intro_default;
      View introDefault = ViewBindings.findChildViewById(rootView, R.id.intro_default);
      if (introDefault == null) {
        break missingId;
      }
      DefaultCarouselBinding introDefaultBinding = DefaultCarouselBinding.bind(introDefault);

      id = R.id.intro_kiss;
      View introKiss = ViewBindings.findChildViewById(rootView, R.id.intro_kiss);
      if (introKiss == null) {
        break missingId;
      }
      KissCarouselBinding introKissBinding = KissCarouselBinding.bind(introKiss);

      id = R.id.progressCancelLayout;
      CurveProgressLayout progressCancelLayout = (CurveProgressLayout) ViewBindings.findChildViewById(rootView, R.id.progressCancelLayout);
      if (progressCancelLayout == null) {
        break missingId;
      }

      return new CarouselActivityBinding((FrameLayout) rootView, containerLayout, introFragment,
          introDefaultBinding, introKissBinding, progressCancelLayout);
    }
    // Reached only through a break; the recorded id is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
