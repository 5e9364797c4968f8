/*
 * Gathers layout view ids in one object, so callers read ViewIds properties instead of R.id. They
 * are plain vals, so Java reads them through getters on ViewIds.INSTANCE.
 */
package unnamed

import com.obretro.R

/**
 * Ids of the views that dialogs built from a layout look up by hand.
 */
object ViewIds {
    val titleText = R.id.title_text
    val descriptionText = R.id.description_text
    val cancelButton = R.id.cancel_button
    val confirmButton = R.id.confirm_button
    val closeButton = R.id.close_button
    val actionButton = R.id.action_button
    val searchEditText = R.id.search_edit_text
    val titleTextView = R.id.title_text_view
    val contactsRecyclerView = R.id.contacts_recycler_view
}
