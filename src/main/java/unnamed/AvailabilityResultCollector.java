/*
 * Collects one connection result for each client key and completes a task once every key has
 * reported. If any result was unsuccessful, the task fails with an AvailabilityException holding
 * all results; otherwise it completes with the per-key strings. pendingCount starts at the number
 * of keys and drops on each setResult call.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

public final class AvailabilityResultCollector {
    private ArrayMap<ApiKey<?>, Connection> results;
    private ArrayMap<ApiKey<?>, String> errorMessages;
    private int pendingCount = 0;
    private boolean hasError = false;
    private com.google.android.gms.tasks.d<Map<ApiKey<?>, String>> taskCompletionSource;

    /**
     * One pending result for each client key; the keys are known before any result arrives.
     */
    public AvailabilityResultCollector(Iterable<ApiKey<?>> keys) {
        results = new ArrayMap<>();
        errorMessages = new ArrayMap<>();
        taskCompletionSource = new com.google.android.gms.tasks.d<>();
        for (ApiKey<?> key : keys) {
            // The null placeholder makes getClientKeys return every key before any result arrives.
            results.put(key, null);
            pendingCount++;
        }
    }

    public final Set<ApiKey<?>> getClientKeys() {
        return results.keySet();
    }

    /**
     * Meant to be called once per key, because the count drops on every call whatever the key.
     */
    public final void setResult(ApiKey<?> key, Connection connection, String str) {
        results.put(key, connection);
        errorMessages.put(key, str);
        pendingCount--;
        if (!connection.isSuccess()) {
            this.hasError = true;
        }
        // For example, with two keys where the first fails and the second succeeds, hasError stays
        // true, so the second call fails the task.
        if (pendingCount == 0) {
            if (this.hasError) {
                AvailabilityException exception = new AvailabilityException(results);
                taskCompletionSource.b(exception);
                // Returning here keeps the task from also being completed with the messages.
                return;
            }
            taskCompletionSource.c(errorMessages);
        }
    }
}
