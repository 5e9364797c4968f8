/*
 * Represents an immutable point on the time line as a signed second count in a_4 plus a
 * nanosecond-of-second in b_3. The factories n, o and p normalise their input with floorDiv and
 * floorMod and then go through j, which range-checks the seconds and returns the shared zero
 * instance c. Adding time through g or r goes through q, which again ends in p. Field reads and
 * writes switch over the constants of a, and any other field type is handed to that field's own
 * methods.
 */
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.A;
import j$.time.temporal.B;
import j$.time.temporal.a;
import j$.time.temporal.b;
import j$.time.temporal.k;
import j$.time.temporal.l;
import j$.time.temporal.m;
import j$.time.temporal.o;
import j$.time.temporal.p;
import j$.time.temporal.q;
import j$.time.temporal.r;
import j$.time.temporal.s;
import j$.time.temporal.t;
import j$.time.temporal.u;
import j$.time.temporal.v;
import j$.time.temporal.w;
import j$.time.temporal.x;
import j$.time.temporal.y;
import j$.time.temporal.z;

import java.io.Serializable;

public final class Instant implements k, m, Comparable, Serializable {
    /**
     * a_4 holds the seconds, which may be negative; b_3 holds the nanoseconds within that second,
     * which n, p and q bring into the range 0 to 999,999,999 through floorMod.
     */
    private final long a_4;
    private final int b_3;
    public static final Instant c = new Instant(0, 0);

    // Builds the minimum and maximum supported instants
    static {
        // The results are discarded; the two calls pass the limits through p and j, whose range
        // check is inclusive, so both bounds are accepted.
        p(-31557014167219200L, 0);
        p(31556889864403199L, 999999999);
    }

    public static Instant k(l temporal) {
        if (temporal instanceof Instant) {
            return (Instant) temporal;
        }
        try {
            // Any other accessor is read as INSTANT_SECONDS plus NANO_OF_SECOND through p, so any
            // excess nanoseconds carry into the seconds. A d thrown on the way is rethrown as a d
            // that names the accessor and its class.
            return p(temporal.f(a.INSTANT_SECONDS), temporal.c(a.NANO_OF_SECOND));
        } catch (d ex) {
            throw new d("Unable to obtain Instant from TemporalAccessor: " + temporal + " of type " + temporal.getClass().getName(), ex);
        }
    }

    @Override // j$.time.temporal.k
    public k a(m adjuster) {
        return (Instant) ((h) adjuster).i(this);
    }

    @Override // j$.time.temporal.k
    public k b(p field, long value) {
        if (!(field instanceof a)) {
            return (Instant) field.g(this, value);
        }
        a f = (a) field;
        f.j(value);
        switch (f) {
            case NANO_OF_SECOND:
                // Each branch returns this when the new value equals the current one, so setting
                // an unchanged field allocates nothing.
                return value != ((long) this.b_3) ? j(this.a_4, (int) value) : this;
            case MICRO_OF_SECOND: {
                // value is cast to int before the multiply and replaces the whole nano part, so
                // micro 5 sets the nanos to 5,000 and drops any finer digits.
                int i2 = (int) value * 1000;
                return i2 != this.b_3 ? j(this.a_4, i2) : this;
            }
            case MILLI_OF_SECOND: {
                int i3 = (int) value * 1000000;
                return i3 != this.b_3 ? j(this.a_4, i3) : this;
            }
            case INSTANT_SECONDS:
                return value != this.a_4 ? j(value, this.b_3) : this;
            default:
                throw new A("Unsupported field: " + field);
        }
    }

    @Override // j$.time.temporal.l
    public int c(p field) {
        if (!(field instanceof a)) {
            return o.c(this, field).a(field.c(this), field);
        }
        switch ((a) field) {
            case NANO_OF_SECOND:
                return this.b_3;
            case MICRO_OF_SECOND:
                return this.b_3 / 1000;
            case MILLI_OF_SECOND:
                return this.b_3 / 1000000;
            case INSTANT_SECONDS:
                // the seconds are checked against the field's range, then rejected as an int value
                a.INSTANT_SECONDS.i(this.a_4);
                break;
            default:
                break;
        }
        throw new A("Unsupported field: " + field);
    }

    private Instant(long epochSecond, int nanos) {
        this.a_4 = epochSecond;
        this.b_3 = nanos;
    }

    private static Instant j(long epochSecond, int nanoOfSecond) {
        // The OR is zero only when both arguments are zero, so second 0 with nano 0 always yields
        // the shared c.
        if ((epochSecond | nanoOfSecond) == 0) {
            return c;
        }
        // Only the seconds are range-checked here; the nanos must already be normalised by the
        // caller.
        if (epochSecond < -31557014167219200L || epochSecond > 31556889864403199L) {
            throw new d("Instant exceeds minimum or maximum instant");
        }
        return new Instant(epochSecond, nanoOfSecond);
    }

    public static Instant n(long epochMilli) {
        // floorDiv and floorMod keep the nanos non-negative: -1 ms gives second -1 with
        // 999,000,000 ns.
        return j(Math.floorDiv(epochMilli, (long) 1000), ((int) Math.floorMod(epochMilli, (long) 1000)) * 1000000);
    }

    public static Instant o(long epochSecond) {
        return j(epochSecond, 0);
    }

    public static Instant p(long epochSecond, long nanoAdjustment) {
        // An adjustment of 1,500,000,000 adds one second and leaves 500,000,000 ns, while -1
        // subtracts one second and leaves 999,999,999 ns. addExact throws ArithmeticException on
        // overflow.
        return j(Math.addExact(epochSecond, Math.floorDiv(nanoAdjustment, 1000000000L)), (int) Math.floorMod(nanoAdjustment, 1000000000L));
    }

    private Instant q(long secondstoAdd, long nanosToAdd) {
        if ((secondstoAdd | nanosToAdd) == 0) {
            return this;
        }
        // Truncating / and % can leave a negative nano remainder, which p normalises. For example,
        // b_3 of 100 plus -200 ns sums to -100, which becomes the previous second with 999,999,900
        // ns.
        return p(Math.addExact(Math.addExact(this.a_4, secondstoAdd), nanosToAdd / 1000000000), ((long) this.b_3) + (nanosToAdd % 1000000000));
    }

    @Override // j$.time.temporal.l
    public boolean d(p field) {
        if (field instanceof a) {
            // Only these four fields of a are supported; for other field types the field itself
            // decides, and null is reported as unsupported rather than throwing.
            return field == a.INSTANT_SECONDS || field == a.NANO_OF_SECOND || field == a.MICRO_OF_SECOND || field == a.MILLI_OF_SECOND;
        }
        return field != null && field.f(this);
    }

    @Override // j$.time.temporal.l
    public B e(p field) {
        return o.c(this, field);
    }

    @Override // j$.time.temporal.l
    public long f(p field) {
        int value;
        if (!(field instanceof a)) {
            return field.c(this);
        }
        switch ((a) field) {
            case NANO_OF_SECOND:
                value = this.b_3;
                break;
            case MICRO_OF_SECOND:
                value = this.b_3 / 1000;
                break;
            case MILLI_OF_SECOND:
                value = this.b_3 / 1000000;
                break;
            // Unlike c, this returns the seconds as a long.
            case INSTANT_SECONDS:
                return this.a_4;
            default:
                throw new A("Unsupported field: " + field);
        }
        return (long) value;
    }

    @Override // j$.time.temporal.l
    public Object h(y query) {
        int unused = x.a;
        // Only s.a is answered, with the unit b.NANOS; the six query constants below get null, and
        // any other query is run against this instant.
        if (query == s.a) {
            return b.NANOS;
        }
        if (query == r.a || query == q.a || query == u.a || query == t.a_4 || query == v.a_4 || query == w.a_4) {
            return null;
        }
        return query.a(this);
    }

    @Override // j$.time.temporal.k
    public k g(long amountToAdd, z unit) {
        if (!(unit instanceof b)) {
            return (Instant) unit.b(this, amountToAdd);
        }
        switch ((b) unit) {
            case NANOS:
                return q(0, amountToAdd);
            case MICROS:
                // Splitting keeps the nano part small: 2,500,000 micros become 2 seconds plus
                // 500,000 * 1000 = 500,000,000 ns.
                return q(amountToAdd / 1000000, (amountToAdd % 1000000) * 1000);
            case MILLIS:
                return q(amountToAdd / 1000, (amountToAdd % 1000) * 1000000);
            case SECONDS:
                return q(amountToAdd, 0);
            case MINUTES:
                // Larger units are converted to seconds with j$.lang.d.e, which throws
                // ArithmeticException if the product overflows a long.
                return q(j$.lang.d.e(amountToAdd, 60), 0);
            case HOURS:
                return q(j$.lang.d.e(amountToAdd, 3600), 0);
            case HALF_DAYS:
                return q(j$.lang.d.e(amountToAdd, 43200), 0);
            case DAYS:
                return q(j$.lang.d.e(amountToAdd, 86400), 0);
            default:
                break;
        }
        throw new A("Unsupported unit: " + unit);
    }

    public long l() {
        return this.a_4;
    }

    public int m() {
        return this.b_3;
    }

    public Instant r(long secondsToAdd) {
        return q(secondsToAdd, 0);
    }

    public long toEpochMilli() {
        long millis;
        int nanosPart;
        long seconds = this.a_4;
        // For a negative second with a non-zero nano part, the count starts from seconds + 1,
        // which keeps the product one second nearer zero, and then subtracts 1000 ms. For example,
        // seconds -1 with nanos 500,000,000 give 0 + (500 - 1000) = -500 ms.
        if (seconds >= 0 || this.b_3 <= 0) {
            millis = j$.lang.d.e(seconds, 1000);
            nanosPart = this.b_3 / 1000000;
        } else {
            millis = j$.lang.d.e(seconds + 1, 1000);
            nanosPart = (this.b_3 / 1000000) - 1000;
        }
        return Math.addExact(millis, (long) nanosPart);
    }

    public String toString() {
        return DateTimeFormatter.i.a(this);
    }

    public int i(Instant otherInstant) {
        int cmp = Long.compare(this.a_4, otherInstant.a_4);
        if (cmp != 0) {
            return cmp;
        }
        // With both nano parts between 0 and 999,999,999, the difference fits in an int, so plain
        // subtraction gives the order.
        return this.b_3 - otherInstant.b_3;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        Instant otherInstant = (Instant) obj;
        int cmp = Long.compare(this.a_4, otherInstant.a_4);
        if (cmp == 0) {
            return this.b_3 - otherInstant.b_3;
        }
        return cmp;
    }

    @Override // java.lang.Object
    public boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        if (!(otherInstant instanceof Instant)) {
            return false;
        }
        Instant other = (Instant) otherInstant;
        if (this.a_4 == other.a_4 && this.b_3 == other.b_3) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long seconds = this.a_4;
        // The seconds are folded by XOR of their high and low 32 bits, and the nanos are added
        // with a factor of 51.
        return ((int) (seconds ^ (seconds >>> 32))) + (this.b_3 * 51);
    }
}
