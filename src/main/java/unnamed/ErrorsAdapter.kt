/*
 * Keeps its own copy of the message list. setErrors refills it and redraws every row, and each row
 * is a TextView showing one message.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R

/**
 * Lists the validation messages of a form element, one text row each.
 */
class ErrorsAdapter : RecyclerView.Adapter<ErrorsAdapter.ErrorViewHolder>() {

    private val errors = ArrayList<String>()

    /**
     * Replaces the shown messages with these.
     */
    fun setErrors(errors: List<String>) {
        // The caller's list is copied, not kept, so later edits to it show only after another
        // setErrors.
        this.errors.clear()
        this.errors.addAll(errors)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        // The layout's root must be a TextView for this cast.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_element_error, parent, false) as TextView
        return ErrorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.textView.text = errors[position]
    }

    override fun getItemCount(): Int = errors.size

    class ErrorViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
