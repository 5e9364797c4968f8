package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
  public static final TimeInterpolator easeInOutInterpolator = new EaseInOutInterpolator();
  public static final TimeInterpolator easeInInterpolator = new EaseInInterpolator();
  public static final TimeInterpolator easeOutInterpolator = new EaseOutInterpolator();
  public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

  /**
   *  Linear interpolate between a and b with parameter t. The parameter
   *  is not clamped.
   */
  public static float lerp(float a, float b, float t) {
    // Example: lerp(10, 20, 1.5) returns 25, since t outside 0..1 extrapolates.
    return a + t * (b - a);
  }

  /**
   *  Maps v from the range [rA, rB] onto [a, b]. Values below rA give a,
   *  values above rB give b.
   */
  public static float lerpClamped(float a, float b, float rA, float rB, float v) {
    if (v < rA) {
      return a;
    }
    if (v > rB) {
      return b;
    }

    // Example: lerpClamped(0, 100, 10, 20, 15) uses t = 0.5 and returns 50. If rA equals rB and v
    // equals both, this is 0/0 and gives NaN.
    return lerp(a, b, (v - rA) / (rB - rA));
  }

}
