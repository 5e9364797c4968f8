/*
 * Holds the outcome of a sync: its status, timestamp, sync type and localCertId, plus a mutable
 * value, a failure and a progress that is kept within bounds.
 */
package unnamed

data class Result<T>(
  val syncEventType: ResultStatus?,
  val timestamp: Long? = null,
  val syncType: SyncType = SyncType.FOREGROUND,
  val localCertId: Long = -1
) {

  private val className: String? = null

  var value: T? = null

  var failure: SyncException? = null

  var progress: Int = 0
    set(value) {
      // Clamps into 0..100; for example, 150 stores 100 and -5 stores 0.
      var p = value

      if (p > 100) p = 100
      else if (p < 0) p = 0

      field = p
    }

  constructor(
    syncEventType: ResultStatus,
    e: Throwable?,
    syncType: SyncType,
    timestamp: Long? = null,
    localCertId: Long = -1
  ) : this(syncEventType, timestamp, syncType, localCertId) {
    // Converts the throwable into the failure field after the primary constructor has run.
    failure = SyncException.fromThrowable(e)
  }


  fun loadClass(): Class<*>? = className?.let { Class.forName(it) }

  override fun toString(): String =
    "SyncEvent(syncEventType=$syncEventType, timestamp=$timestamp, syncType=$syncType, localCertId=$localCertId)"
}
