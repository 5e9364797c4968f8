/*
 * Exposes read-only access to the current access token, which may be null.
 */
package com.obretro.repositories

/**
 * Access token manager
 */
interface ITokenManager {
    val accessToken: String?
}
