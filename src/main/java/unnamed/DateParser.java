/*
 * Converts between epoch milliseconds, Calendar values and date strings in a fixed set of
 * patterns. getFormat and getJavaTimeFormatter lazily build one formatter per known pattern, keep
 * it in a static field and hand that same instance to every later caller. The formatting helpers
 * fetch their formatter from these two and return null when the input is null or empty. Some
 * SimpleDateFormat patterns are pinned to UTC and the rest follow the device's default zone, so
 * one instant can print differently depending on the pattern asked for.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateParser
{
    /**
     * Lazily created caches, one per pattern; each stays null until the first matching getFormat
     * or getJavaTimeFormatter call.
     */
    private static SimpleDateFormat dayMonthYearFormat;
    private static SimpleDateFormat isoDateFormat;
    private static SimpleDateFormat shortTimeFormat;
    private static SimpleDateFormat time24Format;
    private static SimpleDateFormat shortDateTimeFormat;
    private static SimpleDateFormat isoDateTimeFormat;
    private static SimpleDateFormat isoDateHourMinuteFormat;
    private static DateTimeFormatter isoDateTimeFormatter;
    private static DateTimeFormatter isoUtcFormatter;

    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    /**
     * Returns the cached formatter for an exact pattern string, or null for null, empty or any
     * other pattern, so "dd/MM/yyyy" gives null. Only the "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd H:mm"
     * and "H:mm" formatters are set to UTC; the other four format in the default zone.
     */
    public static SimpleDateFormat getFormat(String dateFormatter)
    {
        if(!TextUtils.isEmpty(dateFormatter))
        {
            switch(dateFormatter)
            {
                case "yyyy-MM-dd HH:mm:ss":
                    if(isoDateTimeFormat == null)
                    {
                        isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        isoDateTimeFormat.setTimeZone(utcZone);
                    }
                    return isoDateTimeFormat;
                case "yyyy-MM-dd H:mm":
                    if(isoDateHourMinuteFormat == null)
                    {
                        isoDateHourMinuteFormat = new SimpleDateFormat("yyyy-MM-dd H:mm", Locale.getDefault());
                        isoDateHourMinuteFormat.setTimeZone(utcZone);
                    }
                    return isoDateHourMinuteFormat;
                case "hh:mm a 'on' dd MMM yy":
                    if(shortDateTimeFormat == null)
                    {
                        shortDateTimeFormat = new SimpleDateFormat("hh:mm a 'on' dd MMM yy", Locale.getDefault());
                    }
                    return shortDateTimeFormat;
                case "dd MMM yyyy":
                    if(dayMonthYearFormat == null)
                    {
                        dayMonthYearFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    }
                    return dayMonthYearFormat;
                case "H:mm":
                    if(shortTimeFormat == null)
                    {
                        shortTimeFormat = new SimpleDateFormat("H:mm", Locale.getDefault());
                        shortTimeFormat.setTimeZone(utcZone);
                    }
                    return shortTimeFormat;
                case "HH:mm":
                    if(time24Format == null)
                    {
                        time24Format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    }
                    return time24Format;
                case "yyyy-MM-dd":
                    if(isoDateFormat == null)
                    {
                        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    }
                    return isoDateFormat;
            }
        }

        return null;
    }

    /**
     * Same lazy caching as getFormat, for the two java.time patterns; these formatters carry no
     * zone, so they only shape LocalDateTime text.
     */
    public static DateTimeFormatter getJavaTimeFormatter(String formatString)
    {


        if(!TextUtils.isEmpty(formatString))
        {
            switch(formatString)
            {
                case "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'":
                    if(isoUtcFormatter == null)
                    {
                        isoUtcFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    }
                    return isoUtcFormatter;

                case "yyyy-MM-dd HH:mm:ss":
                    if(isoDateTimeFormatter == null)
                    {
                        isoDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                    }
                    return isoDateTimeFormatter;

            }
        }

        return null;
    }


     /**
      * Prints the calendar's instant as "yyyy-MM-dd HH:mm:ss" in UTC, whatever zone the calendar
      * itself holds, because the cached formatter is pinned to UTC.
      */
     public static String formatCalendarIso(Calendar calendarEntry)
    {
        if(calendarEntry != null)
        {
            SimpleDateFormat formatter = getFormat("yyyy-MM-dd HH:mm:ss");
            if(formatter != null)
            {
                return formatter.format(calendarEntry.getTime());
            }

        }
        return null;
    }

    public static String formatCalendarWithPattern(String pattern, Calendar calendarEntry)
    {

        if(calendarEntry != null && !TextUtils.isEmpty(pattern))
        {

            // SimpleDateFormat reads 'Y' as week-year, which differs from the calendar year around
            // New Year, so "dd/MM/YYYY" is rewritten to "dd/MM/yyyy" before use.
            if(pattern.contains("Y"))
            {
                pattern = pattern.replace('Y', 'y');
            }


            // A fresh formatter in the default zone; an invalid pattern makes this constructor
            // throw IllegalArgumentException, which reaches the caller.
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());

            return formatter.format(calendarEntry.getTime());
        }

        return null;
    }

    /**
     * Turns epoch millis into a day such as "06 Feb 2024" in the default zone, with month names
     * taken from the default locale.
     */
    public static String formatDate(long date)
    {
        Calendar calendarEntry = CalendarProvider.createCalendar();
        calendarEntry.setTimeInMillis(date);
        SimpleDateFormat formatter = getFormat("dd MMM yyyy");

        if(formatter != null)
        {
            return formatter.format(calendarEntry.getTime());
        }
        return null;
    }

    /**
     * Formats the calendar's time with a form element's pattern, e.g. "dd/MM/yyyy HH:mm"; null
     * when the pattern is not a valid one.
     */
    public static String formatDate(String pattern, Calendar calendar)
    {
        try
        {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            // Uses the calendar's own zone, unlike the cached formatters, so the text matches the
            // fields the calendar holds.
            formatter.setTimeZone(calendar.getTimeZone());
            return formatter.format(calendar.getTime());
        }
        catch(IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Null millis give null; otherwise the value prints in the default zone, with an English
     * locale as "08:50 PM on 06 Feb 24".
     */
    public static String formatDateTime(Long date)
    {

        if(date != null)
        {
            Calendar calendarEntry = CalendarProvider.createCalendar();
            calendarEntry.setTimeInMillis(date);
            SimpleDateFormat formatter = getFormat("hh:mm a 'on' dd MMM yy");

            if(formatter != null)
            {
                return formatter.format(calendarEntry.getTime());
            }
        }

        return null;
    }

    //2024-02-06T20:50:00.000Z => 2024-02-06 20:50:00
    public static String convertIsoToDateTime(String isoDate)
    {
        if(!TextUtils.isEmpty(isoDate))
        {
            // The 'Z' is a quoted literal, so the text is read as a zoneless LocalDateTime with no
            // shift from UTC, and exactly three fraction digits are required; any other shape
            // throws, is logged and yields null.
            DateTimeFormatter isoFormatter = getJavaTimeFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            DateTimeFormatter requiredFormatter = getJavaTimeFormatter("yyyy-MM-dd HH:mm:ss"); // Output format


            if(isoFormatter != null && requiredFormatter != null)
            {
                try
                {
                    LocalDateTime localDateTime = LocalDateTime.parse(isoDate, isoFormatter);


                    // Convert LocalDateTime to the required format
                    return localDateTime.format(requiredFormatter);
                } catch(Exception e)
                {
                    ErrorLogger.logError(e);
                }
            }
        }

        return null;
    }

    /**
     * Current wall-clock time of the default zone in "yyyy-MM-dd HH:mm:ss", unlike now(), which
     * prints the same instant in UTC.
     */
    public static String nowAsIsoString()
    {
        DateTimeFormatter requiredFormatter = getJavaTimeFormatter("yyyy-MM-dd HH:mm:ss"); // Output format
        if(requiredFormatter != null)
        {
            try
            {

                // Get the current date and time
                LocalDateTime currentDateTime = LocalDateTime.now();

                // Convert LocalDateTime to the required format
                return currentDateTime.format(requiredFormatter);
            } catch(Exception e)
            {
                ErrorLogger.logError(e);
            }
        }


        return null;
    }

    /**
     * Now as the server writes its times: "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    public static String now()
    {
        return formatCalendarIso(CalendarProvider.createCalendar());
    }

    /**
     * Turns epoch millis into "HH:mm" in the default zone, not through the UTC-pinned "H:mm"
     * formatter.
     */
    public static String formatTime(long time)
    {

        Calendar calendarEntry = CalendarProvider.createCalendar();
        calendarEntry.setTimeInMillis(time);
        SimpleDateFormat formatter = getFormat("HH:mm");


        if(formatter != null)
        {
            return formatter.format(calendarEntry.getTime());
        }
        return null;
    }

    //yyyy-MM-dd HH:mm:ss
    public static Long parseToEpochMillis(String date)
    {
        // Empty input returns 0. A "yyyy-MM-dd HH:mm:ss" string is read as UTC, so "1970-01-01
        // 00:00:01" gives 1000.
        if(!TextUtils.isEmpty(date))
        {
            DateTimeFormatter requiredFormatter = getJavaTimeFormatter("yyyy-MM-dd HH:mm:ss");
            LocalDateTime localDateTime = LocalDateTime.now();
            if(requiredFormatter != null)
            {
                try
                {
                    // Parse the string to LocalDateTime using the required formatter
                    localDateTime = LocalDateTime.parse(date, requiredFormatter);
                } catch(Exception e)
                {
                    try
                    {
                        // Fallback for numeric strings, taken as epoch seconds: "1707252600" fails
                        // the pattern and returns 1707252600000.
                        return Long.parseLong(date) * 1000;
                    } catch(NumberFormatException ne)
                    {
                        // Log the error or handle it accordingly
                        ErrorLogger.logError(e);

                    }
                }
                // Treats the parsed wall-clock value as UTC when turning it into epoch millis.
                return localDateTime.atZone(ZoneOffset.UTC).toInstant().toEpochMilli();
            }

        }

        return 0L;
    }







}
