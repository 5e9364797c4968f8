/*
 * Base for mutable sets whose size always comes from the subclass's count().
 */
package unnamed

import java.util.AbstractSet

abstract class SizedSet<E> protected constructor(): AbstractSet<E>(), MutableSet<E> {

    final override val size: Int
        get() = count()

    abstract fun count(): Int
}
