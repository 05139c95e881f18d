/*
 * Hosts the card filter screen by inflating a data-bound layout and binding it to a ListViewModel
 * resolved from Koin, with this fragment as the injection parameter. It forwards pause and resume
 * to that model. The model calls back through the TransactionFiltersView methods, which relay
 * title and back requests to the host Activity when that Activity implements FiltersListener.
 */
package app.cards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.filters.FiltersListener
import app.ui.binding.TransactionFiltersCardFragmentBinding
import com.britenix.curve.common.BaseFragment
import com.britenix.curve.prd.R
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TransactionFiltersFragment : BaseFragment(), TransactionFiltersView {
    companion object {
        // Parameters handed to the injected presenter.
        fun scopeOf(fragment: TransactionFiltersFragment): ParametersHolder {
            return parametersOf(fragment)
        }
    }

    // Resolved from the dependency scope on first use.
    private val presenter: ListViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Passing this fragment lets the resolved model use it as its view; onCreateView is
        // normally the first access.
        getKoin().get<ListViewModel>(ListViewModel::class, null) { scopeOf(this) }
    }

    override fun setTitle(title: Int) {
        listener?.setTitle(title)
    }

    override fun handleBackPress() {
        listener?.onBack()
    }

    private var listener: FiltersListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null when the host is not a FiltersListener, and the title
        // and back calls then do nothing.
        listener = context as? FiltersListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TransactionFiltersCardFragmentBinding>(
            inflater,
            R.layout.transaction_filters_card_fragment,
            container,
            false
        )
        binding.setViewModel(presenter)
        return binding.root
    }

    override fun onDetach() {
        // Cleared before detaching so later title or back calls don't reach the old host.
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The model resumes after the fragment has resumed; in onPause it is paused before super
        // runs.
        presenter.onResume()
    }
}
