/*
 * Single-method interface that hands callers an ActivityNavigator via getDispatcher.
 */
package unnamed

interface DispatcherProvider {
   fun getDispatcher(): ActivityNavigator
}
