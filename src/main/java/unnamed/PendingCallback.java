/*
 * Holds a client builder and a completion Runnable as two mutable public fields.
 */
package unnamed;

public final class PendingCallback {

	public ClientBuilder<com.google.android.gms.common.api.a.b, ?> client;

	public Runnable onDone;

}
