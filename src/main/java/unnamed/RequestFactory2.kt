/*
 * Builds a Request from an operation and a loading mode.
 */
package unnamed

interface RequestFactory2 {

    fun create(
        shouldShowLoading: LoadingMode,
        operation: Operation<*, *, *>,
    ): Request
}
