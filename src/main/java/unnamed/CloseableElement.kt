/*
 * Abstract closeable element whose companion key narrows a BaseElement by safe cast.
 */
package unnamed

import java.io.Closeable

abstract class CloseableElement : BaseElement(), Closeable {
    /**
     * The lambda returns null for any BaseElement that is not a CloseableElement.
     */
    companion object : ElementSubtypeKey<BaseElement, CloseableElement>(BaseElement.Key, { it as? CloseableElement })
}
