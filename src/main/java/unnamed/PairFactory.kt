/*
 * Top-level factory that builds a Pair, exposed to Java as PairFactory.of.
 */
@file:JvmName("PairFactory")

package unnamed

fun <A, B> of(
    first: A,
    second: B,
): Pair<A, B> =
    Pair(first, second)
