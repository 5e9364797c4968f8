/*
 * Wires sync into the signed-in graph. provideApiClient adds the graph's worker factory to the
 * Application's factory at most once, guarded by a session-store entry. It returns a Refreshable
 * whose refresh sends an explicit broadcast to SyncReceiver asking for a foreground sync.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obretro.WeWorkTogetherApplication
import com.obretro.background.notifications.SyncReceiver

/**
 * Module of the signed-in graph for WorkManager: gives WorkManager the graph's worker factory and
 * the home screen the hook that starts a sync.
 */
class ApiModule {

    fun provideApiClient(context: Context, sessionStore: SessionStore, workerFactory: WorkerFactory): Refreshable {
        // The Application's factory keeps the first signed-in graph's worker factory for the life
        // of the process; the session store remembers that it was added.
        if (sessionStore.read(WORKER_FACTORY_KEY) == null) {
            sessionStore.write(WORKER_FACTORY_KEY, workerFactory)
            (context.applicationContext as WeWorkTogetherApplication).workerFactory.addFactory(workerFactory)
        }
        return object : Refreshable {
            override fun refresh() {
                // Only SyncReceiver receives this intent, with the tag of SyncType.FOREGROUND
                // under SyncReceiver.SYNC_KEY; every refresh sends a new broadcast.
                context.sendBroadcast(
                    Intent(context, SyncReceiver::class.java)
                        .putExtra(SyncReceiver.SYNC_KEY, SyncType.FOREGROUND.tag)
                )
            }
        }
    }

    private companion object {
        const val WORKER_FACTORY_KEY = "worker_factory"
    }
}
