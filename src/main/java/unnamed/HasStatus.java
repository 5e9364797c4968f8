package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Interface for results having a {@link Status}.
 */
public interface HasStatus {
    /**
     * Never returns null.
     */
    @RecentlyNonNull
    Status getStatus();
}
