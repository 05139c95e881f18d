package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.britenix.curve.prd.R;

/**
 * View binding of layout curve_in_sixty: the full-screen player of the "Curve in 60 seconds" video.
 */
public final class CurveInSixtyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView videoView;

  private CurveInSixtyBinding(@NonNull FrameLayout rootView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurveInSixtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurveInSixtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.curve_in_sixty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurveInSixtyBinding bind(@NonNull View rootView) {
    PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
    if (videoView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.video_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CurveInSixtyBinding((FrameLayout) rootView, videoView);
  }
}
