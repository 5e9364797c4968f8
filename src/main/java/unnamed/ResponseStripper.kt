/*
 * A coroutine context element found under its companion Key. At construction it builds a copy of
 * the response with the body cleared, and does the same recursively for its prior and network
 * responses.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ResponseStripper(response: ApiResponse) : CoroutineContext.Element {
  override val key: CoroutineContext.Key<*>

  private fun stripBodies(response: ApiResponse): ApiResponse {
    val builder: ApiResponse.Builder = response.newBuilder()
    if (response.body() != null) {
      builder.body(null)
    }
    val priorResponse = response.priorResponse()
    if (priorResponse != null) {
      builder.priorResponse(stripBodies(priorResponse))
    }
    val networkResponse = response.networkResponse()
    if (networkResponse != null) {
      builder.networkResponse(stripBodies(networkResponse))
    }
    return builder.build()
  }

  companion object Key : CoroutineContext.Key<ResponseStripper>

  /**
   * key has no initializer, so it must be assigned here.
   */
  init {
    stripBodies(response)
    key = Key
  }
}
