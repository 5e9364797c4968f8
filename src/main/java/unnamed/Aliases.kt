package unnamed

/*
 * Names under which the decompiled sources refer to library classes.
 */

typealias ValuePair<A, B> = Pair<A, B>
typealias ag0<T> = io.reactivex.Flowable<T>
typealias cb2<T> = io.reactivex.Single<T>
