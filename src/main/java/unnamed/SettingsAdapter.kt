/*
 * Shows settings as a list of one card per named UiSection, followed by a save row with terms and
 * privacy links. setSections appends a null marker, getItemViewType maps the last position to the
 * save layout, and onBindViewHolder flattens each section's elements or form properties into a
 * sorted list for SettingsInteraction.bindElements. The save row's click listener calls
 * OnSaveListener.onSave while the row is attached.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.obretro.R
import com.obretro.data.remote.dto.ui_response.UiElement
import com.obretro.data.remote.dto.ui_response.UiSection
import androidx.core.content.ContextCompat

class SettingsAdapter(private val settingsInteraction: SettingsInteraction,
                      private val onSaveListener: OnSaveListener,
                      private val host: SettingsHost?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Name and section pairs in display order; once setSections has run, the last entry is always
     * the null save marker.
     */
    private val sections: MutableList<Pair<String, UiSection>?> = ArrayList()

    /**
     * Writes each map key into its element's id, so the passed UiElement objects change in place;
     * a null map gives an empty list.
     */
    private fun collectElements(fromElements: Map<String, UiElement>?): List<UiElement> {
        val elements = mutableListOf<UiElement>()

        fromElements?.apply {
            for (elementKey in keys) {
                fromElements[elementKey]?.apply {
                    this.id = elementKey
                    elements.add(this)
                }
            }
        }

        // Order by sequenceOrder; elements without one keep their place
        CollectionsHelper.sortWith(elements, Comparator<UiElement> { first, second ->
            run {
                // Compares by Long value only when both sides have an order; e.g. 2 against 5
                // gives -1, and a missing order on either side gives 0.
                if (first?.sequenceOrder != null && second?.sequenceOrder != null) {
                    if (first.sequenceOrder!!.toLong() > second.sequenceOrder!!.toLong()) {
                        return@Comparator 1
                    } else if (first.sequenceOrder!!.toLong() < second.sequenceOrder!!.toLong()) {
                        return@Comparator -1
                    }
                }
                return@Comparator 0
            }
        })

        return elements
    }

    /**
     * Replaces all rows, appends the null save marker and then redraws the whole list.
     */
    fun setSections(list: List<Pair<String, UiSection>>) {
        if (sections.isNotEmpty()) {
            sections.clear()
        }

        sections.addAll(list)
        // Trailing empty entry stands for the save row
        sections.add(null)

        notifyDataSetChanged()
    }

    private fun onSaveClick(view: View) {
        onSaveListener.onSave()
    }

    override fun getItemCount() : Int = sections.size

    /**
     * View types are the layout ids; the last position is the save row, so an empty section list
     * still shows one save item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position){
            sections.size -1 -> {
                R.layout.item_save_settings
            } else -> {
                R.layout.item_container
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder

        // The save row's TermsViewHolder builds its link spans once, at construction.
        if (viewType == R.layout.item_save_settings) {
            val settingsBinding = SaveSettingsBinding.inflate(inflater, parent, false)
            holder = TermsViewHolder(settingsBinding, host)
        } else {
            val settingsBinding = ItemContainerBinding.inflate(inflater, parent, false)
            holder = SectionViewHolder(settingsBinding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            val section: UiSection? = sections[position]?.second
            val sectionName: String? = sections[position]?.first

            section?.apply {

                // A null or empty label leaves the label view's text as it was.
                if (this.label != null && this.label!!.isNotEmpty()) {
                    holder.binding.itemContainerLabel.text = this.label!!
                }

                // Direct elements win; forms are read only when elements is null or empty.
                if (this@apply.elements != null && !this@apply.elements.isNullOrEmpty()) {
                    settingsInteraction.bindElements(sectionName, holder.binding.itemContainerContentContainer, collectElements(this@apply.elements))
                } else if (this@apply.forms != null && !this@apply.forms.isNullOrEmpty()) {
                    val elements: MutableMap<String, UiElement> = mutableMapOf()

                    // Merges all forms' properties into one map; a key repeated in a later form
                    // replaces the earlier element.
                    this@apply.forms!!.forEach {
                        it.properties?.apply {
                            elements.putAll(this)
                        }
                    }

                    settingsInteraction.bindElements(sectionName, holder.binding.itemContainerContentContainer, collectElements(elements))
                }


            }
        }
    }

    /**
     * The listener exists only while the row is attached, and onSaveClick ignores the view
     * argument.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is TermsViewHolder) {
            holder.binding.saveContainer.setOnClickListener { view -> onSaveClick(view) }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is TermsViewHolder) {
            holder.binding.saveContainer.setOnClickListener(null)
        }
    }

    class SectionViewHolder(val binding: ItemContainerBinding): RecyclerView.ViewHolder(binding.root)

    class TermsViewHolder(val binding: SaveSettingsBinding, private val host: SettingsHost?): RecyclerView.ViewHolder(binding.root) {

        init {
            setupTermsLinks()
        }

        /**
         * Marks both phrases in the term_of_use string with a ColoredTextSpan, a clickable
         * LinkSpan and a primary-color ForegroundColorSpan each.
         */
        private fun setupTermsLinks() {

            val context = binding.root.context
            val termsOfUseCLickableSpan =
                object : LinkSpan() {
                    // The click does nothing when host or its linkOpener is null.
                    override fun onClick(widget: View) {
                        host?.linkOpener()?.openUrl("https://company.example/terms-of-use")
                    }
                }

            val privacyCLickableSpan =
                object : LinkSpan() {
                    override fun onClick(widget: View) {
                        host?.linkOpener()?.openUrl("https://company.example/privacy-policy")

                    }
                }

            val fullText = context.resources.getString(R.string.term_of_use)
            val spanText = SpannableString(fullText)

            // End is the index of "Use" plus its length; e.g. in "Accept the Terms of Use" start
            // is 11 and end is 20+3=23. If either word is missing, indexOf yields -1 and setSpan
            // rejects the range.
            var spanStart = fullText.indexOf("Terms")
            var spanEnd = fullText.indexOf("Use") + 3
            spanText.setSpan(ColoredTextSpan(ContextCompat.getColor(context, R.color.colorPrimary), "Terms of Use"),
                spanStart,
                spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(termsOfUseCLickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spanStart = fullText.indexOf("Privacy")
            // Uses the same bounds rule, adding the six letters of "Policy".
            spanEnd = fullText.indexOf("Policy") + 6
            spanText.setSpan(privacyCLickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(ColoredTextSpan(ContextCompat.getColor(context, R.color.colorPrimary), "Privacy Policy"),
                spanStart,
                spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.termOfUserText.text = spanText
            // Without LinkMovementMethod, taps never reach the spans' onClick.
            binding.termOfUserText.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Replaces ClickableSpan's default drawing, so only the underline is set and the color
         * comes from the other spans.
         */
        private abstract class LinkSpan : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
    }

    /**
     * Lets the adapter hand a section's sorted elements and content container to the caller for
     * view building.
     */
    interface SettingsInteraction {
        fun bindElements(sectionName: String?, parent: LinearLayout, elements: List<UiElement>)
    }
}
