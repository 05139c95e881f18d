package filtersearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import app.filters.FiltersListener
import com.britenix.curve.common.BaseFragment
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionCategory
import com.britenix.curve.prd.R
import org.koin.android.ext.android.inject

/**
 * The category screen of the transaction filters: one tick box per transaction category. A tick
 * adds the category to the session's transaction filter, an untick removes it, and the host is
 * told the filter changed.
 */
class FilterSearchFragment : BaseFragment() {

    private val model: UserSessionStore by inject()
    private var listener: FiltersListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FiltersListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val selected = model.transactionFilter.categories
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (category in TransactionCategory.values()) {
            list.addView(CheckBox(context).apply {
                text = TransactionCategory.getDisplayLabel(context, category.value)
                isChecked = selected.contains(category.value)
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selected.add(category.value) else selected.remove(category.value)
                    listener?.onFiltersChanged()
                }
            })
        }
        return ScrollView(context).apply { addView(list) }
    }

    override fun onResume() {
        super.onResume()
        listener?.setTitle(R.string.category)
    }
}
