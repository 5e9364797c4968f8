/*
 * Shows the warning rows WarningPresenter sends, with progress and empty-text states, and sends a
 * tapped warning back to the presenter, which calls openFormSection once the certificate's form is
 * known. The adapter outlives the view, while the progress and empty views are dropped in
 * onDestroyView.
 */
package com.obretro.contracts.home.warning_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityNavigator
import unnamed.MvpBottomSheet
import unnamed.Row
import unnamed.WarningAdapter
import unnamed.WarningsAdapter
import javax.inject.Provider

/**
 * The validation warnings of the last sync; a warning of a certificate opens its form there.
 */
class WarningBottomSheet : MvpBottomSheet(), WarningView, WarningsAdapter.Listener {

    /**
     * Must be injected before Moxy calls createPresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<WarningPresenter>

    @InjectPresenter
    lateinit var presenter: WarningPresenter

    @ProvidePresenter
    fun createPresenter(): WarningPresenter = presenterProvider.get()

    /**
     * Created on first use and kept across view rebuilds; it holds this sheet as its row listener.
     */
    private val adapter by lazy { WarningAdapter(this) }

    private var progressView: ProgressBar? = null
    /**
     * Both are null outside the view's lifetime, so state commands arriving then do nothing to
     * them.
     */
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.warning_bottom_sheet, container, false)
        progressView = view.findViewById(R.id.warnings_progress)
        emptyView = view.findViewById(R.id.warnings_empty_text)
        view.findViewById<RecyclerView>(R.id.warnings_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WarningBottomSheet.adapter
        }
        return view
    }

    override fun onDestroyView() {
        progressView = null
        emptyView = null
        super.onDestroyView()
    }

    override fun showProgress() {
        progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    override fun showWarnings(rows: List<Row>) {
        // Hides the empty text; clearing before adding makes the new rows replace the old ones
        // rather than follow them.
        emptyView?.visibility = View.GONE
        adapter.clearWarnings()
        adapter.addWarnings(rows)
    }

    override fun showEmpty() {
        adapter.clearWarnings()
        emptyView?.visibility = View.VISIBLE
    }

    override fun onWarningClicked(warningId: Long, type: Int, firstId: Long, secondId: Long) {
        // The row's warningId goes in as the certificate's local id, and type is not used.
        presenter.openWarning(warningId, firstId, secondId)
    }

    override fun openFormSection(certificateId: Long, formId: Long, formVersion: Int, sectionId: Long, elementId: Long) {
        // Without an activity the call is dropped and the sheet stays open.
        val activity = activity ?: return
        // Allows state loss so dismissing does not throw when the activity has already saved its
        // state.
        dismissAllowingStateLoss()
        ActivityNavigator.create(activity).openFormSection(certificateId, formId, formVersion, sectionId, elementId)
    }

    companion object {
        fun newInstance(): WarningBottomSheet = WarningBottomSheet()
    }
}
