/*
 * Factory whose strategy is a new ThreadLocalRandomProvider on each call. The class is open so
 * subclasses can return another RandomSource.
 */
package unnamed

open class DefaultStrategyFactory : BaseStrategyFactory() {
    override fun createStrategy(): RandomSource {
        return ThreadLocalRandomProvider()
    }
}
