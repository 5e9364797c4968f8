/*
 * Works only through the toolbar with that id, so screens without one get no delete item.
 */
package unnamed

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.obretro.R

/**
 * Puts a delete item on the activity's toolbar (once); a tap runs onDelete.
 */
fun ViewUtils.addDeleteAction(activity: Activity, onDelete: () -> Unit) {
    val toolbar = activity.findViewById<Toolbar>(R.id.toolbar) ?: return
    // Removing any earlier item first keeps a single delete item and makes the newest onDelete its
    // only listener.
    toolbar.menu.removeItem(R.id.delete_action)
    toolbar.menu.add(Menu.NONE, R.id.delete_action, Menu.NONE, R.string.pdf_delete)
        .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        .setOnMenuItemClickListener {
            onDelete()
            // Returning true marks the click as handled.
            true
        }
}
