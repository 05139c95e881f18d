/*
 * RecyclerView adapter over a list of Typed rows. Each item's getType picks a layout in
 * onCreateViewHolder, and onBindViewHolder puts the item into that binding. Only types 0 to 3 have
 * a layout here, so every item must report one of those values.
 */
package app.ui.listitems;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britenix.curve.common.Typed;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

	/**
	 * The list is kept by reference, not copied. Changes made to it later show up in getItemCount
	 * and binding.
	 */
	public final List<? extends Typed> items;

	public ItemAdapter(@NonNull List<? extends Typed> items) {
		this.items = items;
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewDataBinding binding = null;
		// view types as returned by each row's getType()
		switch (viewType) {
			case 1:
				binding = TextRow.inflate(parent);
				break;
			case 0:
				binding = SwitchRow.inflate(parent);
				break;
			case 3:
				binding = ClickableTextRow.inflate(parent);
				break;
			case 2:
				binding = BaseRow.inflate(parent);
				break;
		}
		return new ItemViewHolder(binding);
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).getType();
	}

	@Override
	public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
		bindRow(holder, position);
	}

	public void bindRow(@NonNull ItemViewHolder holder, int position) {
		final ViewDataBinding binding = holder.getBinding();
		// The item goes into binding variable 108. executePendingBindings then applies it at once,
		// so a recycled view does not keep the previous row's values until the next frame.
		binding.setVariable(108, items.get(position));
		binding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
