package unnamed

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import com.obretro.data.remote.dto.form.FormEntity
import androidx.core.content.ContextCompat

/**
 * Adapter and holder for the forms RecyclerView
 *
 * @param listType The list type passed back when a form is to be installed
 * @param visibleMode True to offer the show button instead of the hide button
 * @param iFormInteraction Receiver of the form list callbacks
 */
class FormListAdapter constructor(
    private val listType: Int,
    private val visibleMode: Boolean,
    private val iFormInteraction: FormInteraction
) : BaseListAdapter<FormEntity, FormListAdapter.FormViewHolder>() {

    private lateinit var binding: FormBinding
    private val formItems: MutableList<FormEntity> = mutableListOf()
    private var context: Context? = null

    /**
     * Interface for callback methods triggering from the form list
     */
    interface FormInteraction {
        /**
         * Callback method for when a non-installed form gets clicked
         *
         * @param listType The list type of the form in the list
         * @param position The position of the form in the list
         * @param formDto The form object which has been clicked
         * @param wasMainClicked True if the preview button was clicked rather than the row
         */
        fun onInstallForm(listType: Int, position: Int, formDto: FormEntity, wasMainClicked: Boolean)

        /**
         * Callback method for when the row of an installed form gets clicked
         *
         * @param onPreviewForm The form object which has been clicked
         */
        fun onPreviewForm(onPreviewForm: FormEntity)

        /**
         * Callback method for when a (ticked) favorite button gets clicked
         *
         * @param id The id of the form which has been clicked
         */
        fun onRemoveFavorite(id: Long)
        /**
         * Callback method for when an unticked favorite button gets clicked
         *
         * @param id The id of the form which has been clicked
         */
        fun onAddFavorite(id: Long)
        /**
         * Callback method for hiding forms
         *
         * @param ids Array of IDs of the forms to hide
         */
        fun onHideForm(vararg ids: Long)
        /**
         * Callback method for the visibility button on a hidden form
         *
         * @param ids Array of IDs of the forms to show
         */
        fun onShowForm(vararg ids: Long)
        /**
         * Callback method for when the preview button of an installed form gets clicked
         *
         * @param formDto The form object which has been clicked
         */
        fun onOpenForm(formDto: FormEntity)
    }

    /**
     * Form List item holder
     *
     * @param binding The item's view binding
     */
    class FormViewHolder constructor(val binding: FormBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Function to accept new list items
     *
     * @param items The items to place in the adapter
     */
    override fun updateItems(items: List<FormEntity>?) {
        // If items were previously set then clear
        if(formItems.isNotEmpty()) {
            // The list is cleared first, so a null or empty argument leaves the adapter with no
            // items rather than the old ones.
            formItems.clear()
        }

        if(!items.isNullOrEmpty()) {
            // Items are sorted from a copy, so the caller's list is never reordered and later
            // changes to it do not reach the adapter.
            val sortedList = CollectionsHelper.toSortedList(CollectionsHelper.copyOf(items))
            formItems.addAll(sortedList)
        }
    }

    override fun createDiffCallback(newItems: MutableList<FormEntity>): DiffUtil.Callback {
        // The diff compares the adapter's current backing list, not a snapshot, so it must run
        // before updateItems replaces the contents.
        val diffCallback = FormDiffCallback(getFormItems(), newItems)
        return diffCallback
    }

    /**
     * Function which determines the size of the list
     *
     * @return The size of the list
     */
    override fun getItemCount(): Int {
        return formItems.size
    }

    /**
     * A form counts as installed once downloaded with its blank PDF (its properties hold only its
     * layout, no install data).
     */
    private fun checkInstalled(formDto: FormEntity): Boolean {
        return formDto.isInstalled()
    }

    /**
     * Bind incoming data with the form context
     *
     * @param holder FormViewHolder instance
     * @param position The index of the current element
     */
    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val formDto = formItems[position]

        // An empty name leaves the text already on a recycled row, so a previous form's name can
        // remain.
        if(!TextUtils.isEmpty(formDto.formName)) {
            holder.binding.tvFormName.text = formDto.formName
        }

        holder.binding.tvInstalled.visibility = View.VISIBLE
        // Only the installed case sets text and tint, so a recycled row keeps whatever the
        // previous form left there.
        if (checkInstalled(formDto)) {
            holder.binding.tvInstalled.text = context?.getString(R.string.installed)
            holder.binding.imgInstalled.setColorFilter(ContextCompat.getColor( holder.itemView.context, R.color.light_blue))
        }

        holder.binding.btnVisible.visibility = View.GONE

        holder.binding.tvFormName.isSingleLine = false
        holder.binding.tvFormName.setTextColor(ContextCompat.getColor( holder.itemView.context, R.color.cert_label))

        // Exactly one of the hide or show buttons is visible per mode, and the favorite star shows
        // only when forms are not hidden.
        if(!visibleMode) {
            holder.binding.mainHideBtn.visibility = View.VISIBLE
            holder.binding.btnVisible.visibility = View.GONE
            holder.binding.chkFav.visibility = View.VISIBLE

            holder.binding.mainHideBtn.setOnClickListener { view -> onHideClicked(formDto, view)  }
        } else {
            holder.binding.mainHideBtn.visibility = View.GONE
            holder.binding.btnVisible.visibility = View.VISIBLE
            holder.binding.chkFav.visibility = View.GONE
            holder.binding.btnVisible.setOnClickListener { view -> onShowClicked(formDto, view)  }
        }

        if(formDto.isFavorite) {
            holder.binding.chkFav.setTint(R.color.light_blue)
        } else {
            holder.binding.chkFav.setTint(R.color.star_gray)
        }
    }

    /**
     * Callback method for when the Hide button gets clicked
     *
     * @param formDto The form object which has been clicked
     * @param view The button which has been clicked
     */
    private fun onHideClicked(formDto: FormEntity, view: View) {
        iFormInteraction.onHideForm(formDto.formId)
    }

    /**
     * Callback method for when the Display (restore) button gets clicked
     *
     * @param formDto The form object which has been clicked
     * @param view The button which has been clicked
     */
    private fun onShowClicked(formDto: FormEntity, view: View) {
        iFormInteraction.onShowForm(formDto.formId)
    }

    /**
     * Inflate Row View & pass view to Holder
     *
     * @param parent ViewGroup object
     * @param viewType The view type
     *
     * @return New holder instance
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        // The context is captured on first inflation; until then the installed label lookup yields
        // null.
        context = parent.context
        binding = FormBinding.inflate(parent.context.inflater(), parent, false)
        return FormViewHolder(binding)
    }


    override fun onViewAttachedToWindow(holder: FormViewHolder) {
        // Listeners read adapterPosition at click time rather than capturing the bound item, so
        // they stay correct after items move.
        holder.binding.formParent.setOnClickListener(DebouncedClickListener { _ ->
            val position: Int = holder.adapterPosition
            // adapterPosition is -1 (NO_POSITION) while the row is being removed or rebound; such
            // clicks are ignored.
            if (position > -1) {
                val formItem: FormEntity = formItems[position]

                // The 200 ms delay lets the touched-state change below render before the callback
                // runs; the position is re-read inside, so it may differ by then.
                Handler().postDelayed({
                    if (checkInstalled(formItem)) {
                        iFormInteraction.onPreviewForm(formItem)
                    } else {
                        iFormInteraction.onInstallForm(this.listType, holder.adapterPosition, formItem, false)
                    }
                }, 200)

                // Passing the payload "touched" gives a partial rebind of this row only.
                notifyItemChanged(holder.adapterPosition, "touched")
            }
        })

        // Set click listeners for view, favorite & form clicks
        holder.binding.tvPreview.setOnClickListener(DebouncedClickListener { _ ->
            val position: Int = holder.adapterPosition
            if (position > -1) {
                val formItem: FormEntity = formItems[position]

                if (checkInstalled(formItem)) {
                    iFormInteraction.onOpenForm(formItem)
                } else {
                    iFormInteraction.onInstallForm(this.listType, holder.adapterPosition, formItem, true)
                }
            }
        })

        // Favorite button
        holder.binding.chkFav.setOnClickListener(DebouncedClickListener { _ ->
            val position: Int = holder.adapterPosition
            if (position > -1) {
                val formItem: FormEntity = formItems[position]

                // Only notify for forms with a valid id
                if (formItem.isFavorite && formItem.formId != -1L) {
                    iFormInteraction.onRemoveFavorite(formItem.formId)
                } else if (formItem.formId != -1L) {
                    iFormInteraction.onAddFavorite(formItem.formId)
                }

                // Toggle the favorite state of the form item
                formItem.isFavorite = !formItem.isFavorite
                notifyItemChanged(position)
            }
        })

        // Hidden forms button
        if(!visibleMode) {
            // These listeners replace the ones set in onBindViewHolder while the row is attached.
            holder.binding.mainHideBtn.setOnClickListener( DebouncedClickListener { _ ->

                val position: Int = holder.adapterPosition
                if (position > -1) {
                    val formDto = formItems[position]

                    iFormInteraction.onHideForm( formDto.formId )
                }
            } )
        } else {
            holder.binding.btnVisible.setOnClickListener( DebouncedClickListener { _ ->
                val position: Int = holder.adapterPosition
                if (position > -1) {
                    val formDto = formItems[position]

                    iFormInteraction.onShowForm( formDto.formId )
                }
            } )
        }

    }

    /**
     * Clearing every listener on detach stops detached rows from firing callbacks with stale
     * positions.
     */
    override fun onViewDetachedFromWindow(holder: FormViewHolder) {
        holder.binding.formParent.setOnClickListener(null)
        holder.binding.tvPreview.setOnClickListener(null)
        holder.binding.chkFav.setOnClickListener(null)
        holder.binding.mainHideBtn.setOnClickListener(null)
        holder.binding.btnVisible.setOnClickListener(null)
    }

    fun getFormItems(): List<FormEntity> {
        return formItems
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type stops RecyclerView from reusing holders between
        // positions, so every row gets its own holder.
        return position
    }

}
