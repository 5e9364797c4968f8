/*
 * Contract for a screen to expose its record group tree, which may be null.
 */
package unnamed

/**
 * A screen that hands its record group tree to the sections it shows.
 */
interface RecordGroupsSource {
    fun getRecordGroupsObservable(): Observable<RecordGroupManager>?
}
