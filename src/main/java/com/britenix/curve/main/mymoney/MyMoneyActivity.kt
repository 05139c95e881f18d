/*
 * Hosts the My Money fragment declared in the activity_my_money layout. It passes the launch
 * parameters' opening tab to the activity-scoped view model and turns that view model's events
 * into actions. A NavigateBack event finishes the activity; every other fragment event is handed
 * to the fragment.
 */
package com.britenix.curve.main.mymoney

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.navigation.mymoney.MyMoneyActivityContract
import com.britenix.curve.main.MyMoneyFragmentEvent
import com.britenix.curve.prd.R
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Handles the My Money activity.
 */
class MyMoneyActivity : AppCompatActivity(R.layout.activity_my_money) {
    val params: MyMoneyActivityContract.Params by lazy {
        // Throws IllegalStateException with this message if the activity was started without
        // params. The first read happens in onCreate.
        checkNotNull(MyMoneyActivityContract.getParams(this)) {
            "Activity $this has no params"
        }
    }

    // View model scoped to this activity
    val viewModel: MyMoneyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MyMoneyViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation is set up before the two view-model calls below, whose events this observer
        // routes.
        observeEvents()
        viewModel.showBackNavigation()
        viewModel.openTab(params.openingTab)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun observeEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                // NavigateBack is matched before the general MyMoneyFragmentEvent branch. Any
                // other fragment event is cast to the fragment found by id, so that fragment must
                // already exist in the layout.
                MyMoneyFragmentEvent.NavigateBack -> finish()
                is MyMoneyFragmentEvent -> (supportFragmentManager.findFragmentById(R.id.my_money_fragment) as MyMoneyFragment).handleFragmentEvent(event)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is reported to the view model instead of finishing here. The item still goes on to
        // the superclass's handling.
        if (item.itemId == android.R.id.home) viewModel.onNavigateBack()
        return super.onOptionsItemSelected(item)
    }
}
