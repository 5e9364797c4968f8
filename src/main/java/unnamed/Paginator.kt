/*
 * A page source that can also return the page source at a given index.
 */
package unnamed

interface Paginator<T> : PageSource<T> {
    fun pageAt(index: Int): PageSource<T>
}
