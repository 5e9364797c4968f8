/*
 * Each call returns a new Calendar set to the current moment.
 */
package unnamed

import java.util.Calendar

/**
 * Hands out calendars in the device's zone and locale.
 */
object CalendarProvider {

    @JvmStatic
    fun createCalendar(): Calendar = Calendar.getInstance()
}
