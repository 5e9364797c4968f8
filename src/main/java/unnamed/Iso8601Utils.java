/*
 * Formats a Date as a UTC ISO 8601 timestamp with milliseconds. For example, the epoch gives
 * "1970-01-01T00:00:00.000Z". The calendar is fixed to GMT with Locale.US, so the device's zone
 * and locale do not change the output.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

final class Iso8601Utils {
  static final TimeZone GMT = TimeZone.getTimeZone("GMT");

  public static String format(Date date) {
    Calendar calendar = new GregorianCalendar(GMT, Locale.US);
    calendar.setTime(date);
    // The initial capacity of 24 matches the output length for a four-digit year.
    StringBuilder result = new StringBuilder(24);
    appendPadded(result, calendar.get(Calendar.YEAR), 4);
    result.append('-');
    // Calendar.MONTH is zero-based, so January (0) is written as 01.
    appendPadded(result, calendar.get(Calendar.MONTH) + 1, 2);
    result.append('-');
    appendPadded(result, calendar.get(Calendar.DATE), 2);
    result.append('T');
    appendPadded(result, calendar.get(Calendar.HOUR_OF_DAY), 2);
    result.append(':');
    appendPadded(result, calendar.get(Calendar.MINUTE), 2);
    result.append(':');
    appendPadded(result, calendar.get(Calendar.SECOND), 2);
    result.append('.');
    appendPadded(result, calendar.get(Calendar.MILLISECOND), 3);
    result.append('Z');
    return result.toString();
  }

  private static void appendPadded(StringBuilder result, int value, int count) {
    String s = Integer.toString(value);
    // Pads on the left only. value 7 with count 3 gives "007", and longer values such as a
    // five-digit year are written in full, not cut.
    for (int i = count - s.length(); i > 0; i--) {
      result.append('0');
    }
    result.append(s);
  }
}
