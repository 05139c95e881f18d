/*
 * Abstract data-binding base for an activity layout. It exposes the carousel, toolbar, frame,
 * progress layout and title view as final fields and leaves the view-model wiring to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.gbit.prepare.PrepareGbitBindings;

import com.britenix.curve.viewgroup.CurveProgressLayout;
import com.britenix.curve.widget.CarouselRecyclerView;

public abstract class PrepareGbitActivityBinding extends ViewDataBinding {
  public PrepareGbitBindings mViewModel;

  @NonNull
  public final CarouselRecyclerView carousel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CurveProgressLayout progressLayout;

  @NonNull
  public final TextView titleView;

  public PrepareGbitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselRecyclerView carousel, Toolbar toolbar, FrameLayout frameLayout,
      CurveProgressLayout progressLayout, TextView titleView) {
    // The local field count goes to ViewDataBinding, which sizes its per-field observable tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.progressLayout = progressLayout;
    this.titleView = titleView;
  }

  /**
   * The parameter is nullable, so callers may pass null to clear the model.
   */
  public abstract void setViewModel(@Nullable PrepareGbitBindings viewModel);
}
