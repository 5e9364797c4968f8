package unnamed;

/**
 * Cubic easing functions.
 */
public final class CubicEasing
{
  /**
   * Cubic ease-in-out.
   *
   * @param time is the current position. Between 0 and duration.
   * @param start is the start value.
   * @param end is the total change added to the start value.
   * @param duration is the complete duration.
   *
   * @return the eased value.
   */
  public static float easeInOutCubic(float time, float start, float end, float duration) 
  {
    float x = time;
    float y = start;
    float diff = end;
    float d = duration;

    float returnValue = 0f;

    // Converts time into half-durations, 0 to 2; a duration of 0 gives Infinity or NaN, not an
    // exception.
    x /= d/2f;

    // First half accelerates, e.g. x 0.5 gives start plus end times 0.0625.
    if (x < 1f) {
      returnValue = y + diff/2f*x*x*x;

      return returnValue;
    }

    // Shifts to -1..0 so the curve decelerates and reaches start plus end at x 0.
    x -= 2f;

    returnValue = y + diff/2f*(x*x*x + 2f);

    return returnValue;
  }

  /**
   * Cubic ease-out.
   *
   * @param time is the current position. Between 0 and duration.
   * @param start is the start value.
   * @param end is the total change added to the start value.
   * @param duration is the complete duration.
   *
   * @return the eased value.
   */
  public static float easeOutCubic(float time, float start, float end, float duration) 
  {
    // Time equal to duration gives x 1, then 0 after the shift, so the result is start plus end.
    float x = time/duration;

    x -= 1.0f;

    // Easing value.
    float result = x*x*x + 1f;

    float returnValue = start + (end*result);

    return returnValue;
  }
}
