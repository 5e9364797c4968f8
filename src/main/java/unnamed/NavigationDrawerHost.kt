package unnamed

/**
 * An activity that hosts the navigation drawer and scrolls to the section picked in it.
 */
interface NavigationDrawerHost
