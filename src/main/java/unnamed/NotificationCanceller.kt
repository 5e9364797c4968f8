/*
 * The default method cancels a notification by id and does nothing if NotificationManager is
 * unavailable.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.getSystemService

interface NotificationCanceller {

    fun cancelNotification(context: Context, id: Int) {
        context.getSystemService<NotificationManager>()?.cancel(id)
    }
}
