/*
 * Screen for the date part of the transaction filters. It inflates a data-bound layout whose items
 * are the injected presenter, forwards resume and pause to that presenter, and passes title and
 * filter-updated calls on to the hosting context when that context is a FiltersListener. The
 * presenter drives this view through DateFilterView, asking it to open a date picker or show an
 * invalid-bound error. The presenter is also the picker's OnDateSetListener, so a chosen date goes
 * straight back to it.
 */
package datefilter

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.currency.DateHelper
import app.currency.DateHelper.SimpleDate
import app.ui.binding.TransactionFiltersDatesFragmentBinding
import com.zalvetec.gbit.R
import com.britenix.curve.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.filters.FiltersListener

class DateFilterFragment : BaseFragment(), DateFilterView {

    /**
     * Resolved lazily by Koin on first use, with this fragment passed as the injection parameter.
     */
    private val viewModel: DateFilterPresenterContract by inject { parametersOf(this) }
    private var host: FiltersListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the context does not implement FiltersListener; title and filter-updated calls
        // are then dropped without effect.
        host = context as? FiltersListener

    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TransactionFiltersDatesFragmentBinding>(inflater,
                com.britenix.curve.prd.R.layout.transaction_filters_dates_fragment, container, false)
        binding.setItems(viewModel)
        return binding.root
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun setTitle(title: Int) {
        host?.setTitle(title)
    }

    fun createDatePicker(listener: DatePickerDialog.OnDateSetListener, year: Int, month: Int,
                         dayOfMonth: Int): DatePickerDialog {
        return DatePickerDialog(requireContext(), listener, year, month, dayOfMonth)
    }

    override fun showInvalidDateBound(lowerBound: Boolean) {
        val messageId = if (lowerBound) {
            R.string.invalid_lower_date_bound
        } else {
            R.string.invalid_upper_date_bound
        }
        showErrorMessage(getString(messageId))
    }

    override fun onFilterUpdated(){
        host?.onFilterUpdated()
    }

    override fun showDatePicker(dateTime: SimpleDate?){
        // With no bound set yet, the picker opens on today's date.
        val initialDate = dateTime ?: DateHelper.today()
        val picker = createDatePicker(viewModel,
            initialDate.year,
            initialDate.month - 1, //in the DatePickerDialog months are numbered starting from zero
            initialDate.day)
        // Days after the current moment cannot be picked.
        picker.datePicker.maxDate = System.currentTimeMillis()
        picker.show()
    }

}
