package categories;

import android.view.View;

import androidx.databinding.ObservableBoolean;

/**
 * One category row of the transaction filters, as its item layout binds it: the category's title and icon, whether it
 * is picked (the row's tick), and a click on the row.
 */
public interface ListItemViewModel extends View.OnClickListener {
    ObservableBoolean getSelected();

    int getTitleRes();

    int getIconRes();
}
