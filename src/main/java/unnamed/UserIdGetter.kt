/*
 * One read-only Long; each implementation decides where userId comes from.
 */
package unnamed

/**
 * The signed-in user's id, read when asked, for repositories that are built once and outlive a
 * change of user.
 */
interface UserIdGetter {
    val userId: Long
}
