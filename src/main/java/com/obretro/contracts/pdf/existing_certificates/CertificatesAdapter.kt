/*
 * A RecyclerView adapter that holds at most one row, a load-more footer, and never any certificate
 * rows. showFooter and hideFooter switch the item count between 0 and 1. The three state setters
 * store a LoadState and rebind position 0. Binding wires the button to the onDownloadMore callback
 * and then shows exactly one of the button, the progress bar or the error view.
 */
package com.obretro.contracts.pdf.existing_certificates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemLoadMoreBinding

class CertificatesAdapter(
    private val onDownloadMore: () -> Unit
) :
    RecyclerView.Adapter<CertificatesAdapter.CertificateViewHolder>() {

    /**
     * Only ever 0 or 1, and getItemCount returns it, so the footer is the sole row.
     */
    private var itemCount: Int = 0
    private var state = LoadState.DEFAULT

    @SuppressLint("NotifyDataSetChanged")
    fun showFooter() {
        // Returning early skips a full data-set refresh when the footer is already present.
        if (itemCount == 1) return
        itemCount = 1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideFooter() {
        if (itemCount == 0) return
        itemCount = 0
        notifyDataSetChanged()
    }

    fun setLoadingState() {
        state = LoadState.LOADING
        // Position 0 is the footer, so this rebinds it to pick up the new state.
        notifyItemChanged(0)
    }

    fun setErrorState() {
        state = LoadState.ERROR
        notifyItemChanged(0)
    }

    fun setDefaultState() {
        state = LoadState.DEFAULT
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateViewHolder {
        val binding = ItemLoadMoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CertificateViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
        // The click listener is reattached on every bind, so it always calls the adapter's own
        // callback.
        holder.bindDownloadMore(onDownloadMore)
        when(state) {
            LoadState.LOADING -> holder.showLoadingView()
            LoadState.ERROR -> holder.showErrorView()
            else -> holder.showDefaultView()
        }
    }

    override fun getItemCount(): Int = itemCount

    class CertificateViewHolder(private val binding: ItemLoadMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindDownloadMore(onDownloadMore: () -> Unit) {
            binding.downloadMoreBtn.setOnClickListener { onDownloadMore.invoke() }
        }

        fun showDefaultView() {
            binding.downloadMoreBtn.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.errorView.visibility = View.GONE
        }

        fun showErrorView() {
            binding.downloadMoreBtn.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
        }

        fun showLoadingView() {
            binding.downloadMoreBtn.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
        }
    }

    enum class LoadState {
        DEFAULT, LOADING, ERROR
    }
}
