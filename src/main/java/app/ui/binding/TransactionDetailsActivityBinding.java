/*
 * Abstract binding for the transaction details screen. Its constructor receives the views that a
 * subclass has already located and keeps them in final fields. It leaves setViewModel to the
 * subclass, and the model is held in the mutable viewModel2 field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.viewgroup.CardCarouselItem;
import com.britenix.curve.viewgroup.CurveProgressLayout;
import details.ScreenViewModel;

public abstract class TransactionDetailsActivityBinding extends ViewDataBinding {

  /**
   * The implementing subclass decides how the model is stored and which views it refreshes.
   */
  public abstract void setViewModel(ScreenViewModel viewModel);

  public TransactionDetailsActivityBinding(Object localFieldCount, View root, int localFields,
      AppCompatSpinner spinner, FragmentContainerView fragment, MaterialToolbar appbar,
      AppCompatImageButton back, CardCarouselItem cariousel, CurveProgressLayout progressContainer,
      TextView title, TextView subtitle, RecyclerView root2, MaterialTextView empty) {
    // The first three arguments go straight to ViewDataBinding; the remaining views are only
    // stored.
    super(localFieldCount, root, localFields);
    this.spinner = spinner;
    this.fragmentContainer = fragment;
    this.toolbar2 = appbar;
    this.backButton = back;
    this.carousel = cariousel;
    this.progressLayout = progressContainer;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.recyclerView = root2;
    this.emptyText2 = empty;
  }

  /**
   * The view references are final because they are fixed once the layout has been mapped.
   */
  public final CurveProgressLayout progressLayout;
  public final AppCompatSpinner spinner;
  public final FragmentContainerView fragmentContainer;
  public final MaterialToolbar toolbar2;
  public final TextView titleText;
  public final TextView subtitleText;
  public final AppCompatImageButton backButton;
  public final MaterialTextView emptyText2;
  public final RecyclerView recyclerView;
  public final CardCarouselItem carousel;
  /**
   * Not final, so it can be replaced whenever a new model is bound.
   */
  public ScreenViewModel viewModel2;
}
