/*
 * Hosts the transaction filter screen. It obtains its view model from Koin with itself as a
 * parameter and binds that model into the inflated layout. It forwards pause, resume and the
 * clear-filter menu item to the model. Its FiltersView callbacks are relayed to the host when the
 * host implements FiltersListener.
 */
package app.filters2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.filters.FiltersListener
import app.ui.binding.RangeSeekbarBinding
import com.britenix.curve.common.BaseFragment
import com.britenix.curve.prd.R
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class TransactionFiltersFragment : BaseFragment(), FiltersView {

    /**
     * Created once, on first access, with this fragment passed as the parameter to the Koin
     * definition.
     */
    val viewModel: TransactionViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<TransactionViewModel>(TransactionViewModel::class, null) { parametersOf(this) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host context does not implement FiltersListener, in which case every
        // relayed callback does nothing.
        listener = context as? FiltersListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.transaction_filters_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<RangeSeekbarBinding>(
            inflater,
            R.layout.transaction_filters_fragment,
            container,
            false
        ).apply {
            setViewModel(this@TransactionFiltersFragment.viewModel)
        }.root
    }

    override fun onDetach() {
        // Dropping the reference before super stops later callbacks from reaching a detached host.
        listener = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_item_clear_filter -> {
            // The clear item resets the model and consumes the event; any other item goes to the
            // base class.
            viewModel.reset()
            true
        }

        else ->
            super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The clear item is enabled exactly when the model's isEmptyState returns true.
        menu.findItem(R.id.menu_item_clear_filter).isEnabled = viewModel.isEmptyState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun setTitle(titleId: Int) {
        listener?.setTitle(titleId)
    }

    override fun showContent() {
        listener?.showContent()
    }

    /**
     * The presenter calls this after each filter change, and the host receives it as
     * onFiltersChanged.
     */
    override fun refresh() {
        listener?.onFiltersChanged()
    }

    override fun onLoad() {
        listener?.onLoad()
    }

    override fun onRefresh() {
        listener?.onRefresh()
    }

    override fun onDismiss() {
        listener?.onDismiss()
    }

    var listener: FiltersListener? = null
}
