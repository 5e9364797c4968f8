/*
 * Function marker with input types P1 through P8 and result R.
 */
package unnamed

interface NineArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : Function<R>
