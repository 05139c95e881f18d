/*
 * Hosts the currency filter list. It injects a RecyclerViewModel through Koin, passing itself as
 * the ServiceConfig, and binds it to the layout. Title and close requests are passed on to the
 * host activity when it implements FiltersListener. Resume and pause are forwarded to the view
 * model.
 */
package app.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.filters.FiltersListener
import app.ui.binding.RecyclerBinding
import com.britenix.curve.common.BaseFragment
import com.britenix.curve.prd.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TransactionFiltersCurrencyFragment : BaseFragment(), ServiceConfig {
    /**
     * Created lazily on first access, normally in onCreateView, with this fragment as the
     * injection parameter.
     */
    val viewModel: RecyclerViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }
    private var listener: FiltersListener? = null

    override fun setTitle(title: Int) {
        listener?.setToolbarTitle(title)
    }

    override fun onFiltersClosed() {
        listener?.onFiltersClosed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a FiltersListener, the safe cast gives null and setTitle and
        // onFiltersClosed do nothing.
        listener = context as? FiltersListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<RecyclerBinding>(inflater,
                R.layout.transaction_filters_currency_fragment, container, false)
        binding.setItems(viewModel)
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    /**
     * super runs first, so the fragment is resumed before the view model sets the title and starts
     * its loader.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
