/*
 * Creates a UseRequestInterface for a URL with the given options.
 */
package unnamed

interface RequestFactory {
    fun create(url: String, options: UseRequestOptions): UseRequestInterface
}
