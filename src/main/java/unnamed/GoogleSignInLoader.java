/*
 * Loader whose background load counts the clients whose d(this) call returns true, then waits on a
 * semaphore for that many permits for up to five seconds. The load always returns null.
 * resetPermits drains leftover permits before forcing a new load, so permits from an earlier round
 * cannot shorten the next wait.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class GoogleSignInLoader
        extends AsyncLoader
        implements ClientRegistry {

    private final Semaphore permits = new Semaphore(0);

    private final Set<com.google.android.gms.common.api.c> clients;

    public GoogleSignInLoader(Context context, Set<com.google.android.gms.common.api.c> clients) {
        super(context);
        this.clients = clients;
    }

    /**
     * Waits at most five seconds for one permit per client that accepted this loader.
     *
     * @return always null.
     */
    @Override
    public final Object loadInBackground() {
        int x = 0;
        for (com.google.android.gms.common.api.c client : clients) {
            if (client.d(this)) {
                x++;
            }
        }
        try {
            // The tryAcquire result is ignored, so a timeout and a full set of permits end the
            // same way. When x is 0 the call returns at once.
            permits.tryAcquire(x, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Re-sets the interrupt flag that the catch cleared, so code further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected final void resetPermits() {
        permits.drainPermits();
        forceLoad();
    }
}
