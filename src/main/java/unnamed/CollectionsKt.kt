/*
 * Extensions that report an Iterable's size, or a fallback when it is not a Collection, and merge
 * nested iterables into one list in order.
 */
package unnamed

public fun<T> Iterable<T>.sizeOrDefault(defaultValue: Int) : Int = 
    if(this is Collection) this.size else defaultValue

public fun<T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result = ArrayList<T>()
    for(element in this) {
        result.addAll(element)
    }
    return result
}
