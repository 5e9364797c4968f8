package unnamed

/*
 * Names under which the decompiled sources refer to library classes.
 */

typealias ValuePair<A, B> = Pair<A, B>
