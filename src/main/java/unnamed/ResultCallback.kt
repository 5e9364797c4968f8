/*
 * Member-less callback type; because R is contravariant, a ResultCallback<Any> is accepted where a
 * ResultCallback<String> is expected.
 */
package unnamed

interface ResultCallback<in R>
