/*
 * Shows a list of credit statements and opens a chosen one in an external viewer. On view creation
 * it subscribes to the ViewModel's events and states, then calls viewModel.onViewCreated(). A
 * Loaded state builds the list, and item clicks go back to the ViewModel, which can answer with a
 * ShowStatement event carrying a URL. That URL is opened with a PDF-typed view intent, or with a
 * plain view intent when no app claims the PDF type.
 */
package com.zalvetec.curve_credit_balance_details.ui.statements

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.curve_credit_balance_details.R
import com.zalvetec.curve_credit_balance_details.databinding.FragmentCurveCreditStatementsDetailsBinding
import com.zalvetec.data.curve_credit_data.domain.model.Statement
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CurveCreditStatementsDetailsFragment : Fragment(R.layout.fragment_curve_credit_statements_details) {

    private val viewModel: CurveCreditStatementsDetailsViewModel by viewModel { parametersOf() }

    private val args: CurveCreditStatementsDetailsFragmentArgs by navArgs()
    private val binding: FragmentCurveCreditStatementsDetailsBinding by FragmentViewBindingDelegate(this, FragmentCurveCreditStatementsDetailsBinding::bind)

    private fun listenToEvents() = onEvents(viewModel) { event ->
        when (event) {
            is CurveCreditStatementsDetailsEvent.ShowStatement -> openDocument(event.url)
        }
    }

    private fun listenToStates() = onStates(viewModel) { state ->
        when (state) {
            is CurveCreditStatementsDetailsState.Loaded -> setupList(state.statements)
        }
    }

    private fun openDocument(url: String) {
        val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Uses the typed PDF intent when some activity resolves it; otherwise falls back to an
        // untyped ACTION_VIEW on the same URL, so a non-PDF handler such as a browser can take it.
        startActivity(
            if (pdfIntent.resolveActivity(requireActivity().packageManager) == null) {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            } else {
                pdfIntent
            }
        )
    }

    /**
     * Each Loaded state builds a fresh adapter and layout manager, replacing whatever list was
     * shown before.
     */
    private fun setupList(statements: List<Statement>) {
        val adapter = CurveCreditStatementsListAdapter(
            itemClickListener = { viewModel.onStatementClicked(it) },
        )
        adapter.setHasStableIds(true)
        binding.curveCreditStatementsList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.curveCreditStatementsList.adapter = adapter
        adapter.setStatementsList(statements)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before onViewCreated() so that any state or event it triggers
        // finds them already listening.
        listenToEvents()
        listenToStates()

        viewModel.onViewCreated()
    }
}
