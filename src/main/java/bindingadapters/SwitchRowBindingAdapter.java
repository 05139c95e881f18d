package bindingadapters;

import com.zalvetec.design.listItem.ListItem;

import app.ui.listitems.SwitchRowModel;

/**
 * The switch row's binding adapter: a row that can't be changed (read only) takes no clicks; otherwise a click goes to
 * its model.
 */
public final class SwitchRowBindingAdapter {
    private SwitchRowBindingAdapter() {
    }

    public static void setSwitchEnabled(ListItem listItem, SwitchRowModel viewModel, boolean enabled) {
        listItem.setEnabled(enabled);
        listItem.setOnClickListener(enabled ? viewModel : null);
    }
}
