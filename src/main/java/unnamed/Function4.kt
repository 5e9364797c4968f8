/*
 * Marks a function type that takes four parameters and returns R as a FunctionBase.
 */
package unnamed

interface Function4<P1, P2, P3, P4, R> : FunctionBase<R>
