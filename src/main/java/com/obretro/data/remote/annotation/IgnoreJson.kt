package com.obretro.data.remote.annotation

/**
 * Marks a field that holds local-only state and is not part of the JSON exchanged with the server.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreJson
