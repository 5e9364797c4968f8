package unnamed

/**
 * The settings activity as its fragment sees it: the fragment's download or password progress is
 * shown by the activity's sync views.
 */
interface SettingsActivityView : ProgressView<Boolean>
