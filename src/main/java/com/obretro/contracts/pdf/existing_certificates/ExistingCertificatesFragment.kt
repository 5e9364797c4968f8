/*
 * Shows the user's certificates in a RecyclerView that joins a row adapter with a footer adapter
 * that asks for the next page. ExistingCertificatesPresenter loads pages for the trimmed search
 * text and drives the list, empty view, spinner and footer through the ExistingCertificatesView
 * methods, while LoadTitlePresenter's title is handed on to the host. The host must implement
 * IExistingCertificatesInteraction: it receives row taps and answers with fragment results that
 * name the row's position. onViewCreated builds the adapters before the first load and adds the
 * search watcher last.
 */
package com.obretro.contracts.pdf.existing_certificates

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obretro.R
import com.obretro.contracts.pdf.LoadTitlePresenter
import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.InjectableFragment
import unnamed.ExistingCertificatesView
import unnamed.FragmentExistingCertificatesBinding
import unnamed.LoadTitleView
import javax.inject.Provider

/**
 * The list of existing certificates with a search field and a "load more" footer. A tap on a row
 * goes to the host, which opens or first downloads the certificate.
 */
class ExistingCertificatesFragment : InjectableFragment(), ExistingCertificatesView, LoadTitleView {

    @Inject
    lateinit var presenter: Provider<ExistingCertificatesPresenter>

    @Inject
    lateinit var loadTitlePresenter: Provider<LoadTitlePresenter>

    /**
     * Filled by the presenter binder through bind. The fragment first reads it in onViewCreated,
     * and lateinit throws if it is still unset then.
     */
    @InjectPresenter
    lateinit var certificatesPresenter: ExistingCertificatesPresenter

    @InjectPresenter
    lateinit var titlePresenter: LoadTitlePresenter

    private lateinit var binding: FragmentExistingCertificatesBinding
    private lateinit var listAdapter: CertificateListAdapter
    private lateinit var footerAdapter: CertificatesAdapter

    private var interaction: IExistingCertificatesInteraction? = null

    /**
     * The search field's text with surrounding spaces trimmed, so "  boiler " becomes "boiler". A
     * null text gives an empty query instead of null, so callers always pass a String.
     */
    private val query: String
        get() = binding.searchBar.searchInput.text?.toString()?.trim() ?: ""

    private val searchWatcher = object : TextWatcher {
        // Runs after every change, including the clear button's setText. The clear button shows
        // only while there is text and the search icon only while there is none. The list then
        // reloads for the new query, passing true where the first load passes false.
        override fun afterTextChanged(s: Editable?) {
            binding.searchBar.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.searchBar.searchIcon.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
            certificatesPresenter.loadCertificates(query, true)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    @ProvidePresenter
    fun provideCertificatesPresenter(): ExistingCertificatesPresenter = presenter.get()

    @ProvidePresenter
    fun provideTitlePresenter(): LoadTitlePresenter = loadTitlePresenter.get()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once when the host lacks the interface, instead of silently losing taps and
        // titles later.
        interaction = activity as? IExistingCertificatesInteraction
            ?: throw ClassCastException("Must implement IExistingCertificatesInteraction")
    }

    override fun onDetach() {
        // Once interaction is null, a tap or a title that arrives after detaching is dropped by
        // the ?. calls.
        interaction = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExistingCertificatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row's position goes to the host together with its entity. The host names the same
        // position later in the install and delete results below.
        listAdapter = CertificateListAdapter { position, entity ->
            interaction?.onCertificateSelected(entity, position)
        }
        footerAdapter = CertificatesAdapter { loadMore() }
        binding.certificatesList.layoutManager = LinearLayoutManager(requireContext())
        // Rows come first and the footer last, so the footer always follows the last certificate.
        // listAdapter's own count does not include the footer.
        binding.certificatesList.adapter = ConcatAdapter(listAdapter, footerAdapter)

        binding.searchBar.searchInput.setHint(R.string.existing_search_hint)
        binding.searchBar.clearButton.setOnClickListener { binding.searchBar.searchInput.setText("") }

        // The host reports a downloaded or a deleted certificate by its row.
        parentFragmentManager.setFragmentResultListener("certificate_installed_key", viewLifecycleOwner) { _, result ->
            val position = result.getInt("position", -1)
            // The position must be a current row. The -1 default, used when the bundle lacks the
            // key, is ignored, and so is any value at or past itemCount, such as 5 when there are
            // five rows.
            if (position in 0 until listAdapter.itemCount) listAdapter.markInstalled(position)
        }
        parentFragmentManager.setFragmentResultListener("certificate_delete_key", viewLifecycleOwner) { _, result ->
            val position = result.getInt("position", -1)
            if (position in 0 until listAdapter.itemCount) listAdapter.removeItem(position)
        }

        titlePresenter.loadTitle()
        certificatesPresenter.loadCertificates(query, false)
        // Added after the first load, so only later edits to the field reload the list.
        binding.searchBar.searchInput.addTextChangedListener(searchWatcher)
    }

    override fun onDestroyView() {
        // The watcher is a fragment field that outlives this view, so it is taken off the old text
        // field here, and the adapter is taken off the old list.
        binding.searchBar.searchInput.removeTextChangedListener(searchWatcher)
        binding.searchBar.clearButton.setOnClickListener(null)
        binding.certificatesList.adapter = null
        super.onDestroyView()
    }

    /**
     * Pages go back in time from the oldest certificate shown.
     */
    private fun loadMore() {
        // itemCount - 1 is the last certificate row, because the footer lives in another adapter
        // and is not counted. On an empty list the index is -1. getItemAt's result is nullable,
        // and a missing row or a row with no time passes null to loadMore.
        val last = listAdapter.getItemAt(listAdapter.itemCount - 1)
        certificatesPresenter.loadMore(last?.localeUpdatedAt, query)
    }

    override fun setCertificates(certificates: List<CertificateEntity>, isRefresh: Boolean) {
        listAdapter.submitList(certificates)
        // A refresh brings a new result set, so the list returns to its first row.
        if (isRefresh) binding.certificatesList.scrollToPosition(0)
    }

    override fun addCertificates(certificates: List<CertificateEntity>) {
        listAdapter.appendItems(certificates)
        // Once a page has arrived, the footer leaves its loading or error state.
        footerAdapter.setDefaultState()
    }

    override fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun enableLoadMore() {
        footerAdapter.showFooter()
    }

    override fun disableLoadMore() {
        footerAdapter.hideFooter()
    }

    override fun showLoadMoreLoading() {
        footerAdapter.setLoadingState()
    }

    override fun showLoadMoreError() {
        footerAdapter.setErrorState()
    }

    override fun showTitle(title: String) {
        // Dropped while detached, since interaction is then null.
        interaction?.showTitle2(title)
    }

    /**
     * Implemented by the host activity: the screen title and the certificate the user tapped.
     */
    interface IExistingCertificatesInteraction {
        fun showTitle2(title: String)

        fun onCertificateSelected(certificateEntity: CertificateEntity?, position: Int)
    }

    companion object {
        fun newInstance(): ExistingCertificatesFragment = ExistingCertificatesFragment()
    }
}
