/*
 * The navigator may be null, so callers must check it before opening links.
 */
package unnamed

/**
 * The screen that holds the settings list; it opens the terms and privacy links.
 */
interface SettingsHost {
    fun linkOpener(): ActivityNavigator?
}
