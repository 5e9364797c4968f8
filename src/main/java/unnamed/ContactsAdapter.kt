/*
 * Shows contacts in two-line rows of the platform's simple_list_item_2. The adapter keeps its own
 * list, which only updateContacts fills; each call replaces the list whole and redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The contacts list: a contact's name, with its phone or e-mail below; a tap hands the contact to
 * the listener.
 */
class ContactsAdapter(private val listener: OnContactClickListener) : RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

    private val contacts = ArrayList<Contact>()

    class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val detail: TextView = view.findViewById(android.R.id.text2)
    }

    fun updateContacts(list: List<Contact>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // show up only on the next update.
        contacts.clear()
        contacts.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
        ContactViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        // A contact with no name shows its company, and one with no phone shows its e-mail. When
        // both values are null, that line is left empty.
        holder.name.text = contact.name ?: contact.company
        holder.detail.text = contact.phone ?: contact.email
        holder.itemView.setOnClickListener { listener.onContactClick(contact) }
    }
}
