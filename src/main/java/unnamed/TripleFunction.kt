package unnamed

/**
 * A three-argument function that is also a ResultCallback for its own return type.
 */
interface TripleFunction<in P1, in P2, in P3, R> : ResultCallback<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
