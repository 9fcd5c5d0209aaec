/*
 * Represents a point in time as whole seconds from the epoch in a plus a nanosecond-of-second in
 * b, and carries out temporal field, unit, query and adjustment operations on that pair. Factories
 * now and ofEpochSecond finish in I, which returns the shared constant c for the epoch and rejects
 * seconds outside the supported range. Unit arithmetic in c funnels into J and back through
 * ofEpochSecond; d, z and h read fields and b replaces them. Both fields are final, so a change
 * yields another instance, or this when the value would not change.
 */
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.time.temporal.p_2;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * An instantaneous point on the time-line, held as seconds from 1970-01-01T00:00:00Z
 * and a nanosecond-of-second.
 */
public final class Instant
    implements Temporal, TemporalAdjuster, Comparable, Serializable
{

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -665713676816604388L;
    /**
     * Constant for the 1970-01-01T00:00:00Z epoch instant.
     */
    public static final Instant c = new Instant(0, 0);
    /**
     * The minimum supported epoch second.
     */
    private static final long MIN_SECOND = -31557014167219200L;
    /**
     * The maximum supported epoch second.
     */
    private static final long MAX_SECOND = 31556889864403199L;
    /**
     * The epoch second of the instant.
     */
    public final long a;
    /**
     * The nanosecond within the second.
     */
    public final int b;

    static {
        ofEpochSecond(MIN_SECOND, 0L);
        ofEpochSecond(MAX_SECOND, 999999999L);
    }

    /**
     * Gets the current instant from the system clock.
     */
    public static Instant now() {
        // The part derived from the milliseconds is cast to int and then multiplied by 1,000,000,
        // turning a millisecond count into nanoseconds.
        long currentTimeMillis = System.currentTimeMillis();
        long l = 1000;
        // split the milliseconds into epoch seconds and nanoseconds
        return I(j$.com.android.tools.r8.a_2.T(currentTimeMillis, l),
                (int) j$.com.android.tools.r8.a_2.S(currentTimeMillis, l) * 1000000);
    }

    /**
     * Obtains an instance using seconds from the epoch and a nanosecond adjustment,
     * normalising the nanoseconds into the second.
     */
    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        long secs = j$.com.android.tools.r8.a_2.O(epochSecond, j$.com.android.tools.r8.a_2.T(nanoAdjustment, 1000000000L));
        return I(secs, (int) j$.com.android.tools.r8.a_2.S(nanoAdjustment, 1000000000L));
    }

    /**
     * Obtains an instance from epoch seconds and nanoseconds, returning the epoch
     * constant for zero and rejecting seconds outside the supported range.
     */
    public static Instant I(long epoch_sec, int nanos) {
        // With nanos widened to long, the OR is zero only when both parts are zero, so the epoch
        // instant built here is always the shared constant c.
        if ((epoch_sec | nanos) == 0) {
            return c;
        }
        // Only the seconds are range-checked; nanos are stored as passed.
        if (epoch_sec < MIN_SECOND || epoch_sec > MAX_SECOND) {
            throw new DateTimeException("Instant exceeds minimum or maximum instant");
        }
        return new Instant(epoch_sec, nanos);
    }

    /**
     * Stores both values without checks; the range test and reuse of c happen only when
     * construction goes through I.
     */
    public Instant(long epoch_sec, int nanos) {
        super();
        this.a = epoch_sec;
        this.b = nanos;
    }

    @Override
    public boolean d(TemporalField field) {
        // Of the ChronoFields only these four are supported; any other ChronoField gives false, a
        // null field gives false, and other fields are passed to their own h with this instant.
        if (field instanceof ChronoField) {
            return field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND;
        }
        return field != null && field.h(this);
    }

    @Override
    public ValueRange j(TemporalField field) {
        return p_2.d(this, field);
    }

    @Override
    public int h(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND: return b;
                case MICRO_OF_SECOND: return b / 1000;
                case MILLI_OF_SECOND: return b / 1000000;
                case INSTANT_SECONDS:
                    ChronoField.INSTANT_SECONDS.b.a(a, ChronoField.INSTANT_SECONDS);
                    break;
            }
            throw new UnsupportedTemporalTypeException(b_2.a("Unsupported field: ", field));
        }
        // Non-ChronoField fields read their long value through z and pass it, with the field, to a
        // on the same range object that j returns.
        return p_2.d(this, field).a(z(field), field);
    }

    @Override
    public long z(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                // Sub-second fields truncate by integer division, e.g. b = 123,456,789 gives
                // 123,456,789 nanos, 123,456 micros and 123 millis.
                case NANO_OF_SECOND: return b;
                case MICRO_OF_SECOND: return b / 1000;
                case MILLI_OF_SECOND: return b / 1000000;
                case INSTANT_SECONDS: return a;
            }
            throw new UnsupportedTemporalTypeException(b_2.a("Unsupported field: ", field));
        }
        return field.u(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object B(TemporalQuery query) {
        // One query yields the NANOS precision, six others yield null, and any further query runs
        // its own queryFrom on this instant.
        if (query == p_2.c) {
            return ChronoUnit.NANOS;
        }
        if (query == p_2.b || query == p_2.a
                || query == p_2.e || query == p_2.d || query == p_2.f || query == p_2.g) {
            return null;
        }
        return query.queryFrom(this);
    }

    /**
     * Sets the epoch seconds and the nanosecond-of-second of the given temporal to this instant's.
     */
    @Override
    public Temporal m(Temporal temporal) {
        return temporal.b(a, ChronoField.INSTANT_SECONDS).b(b, ChronoField.NANO_OF_SECOND);
    }

    @Override
    public Temporal i(LocalDate date) {
        // A null date fails here with NullPointerException before any delegation.
        Objects.requireNonNull(date);
        return (Instant) j$.com.android.tools.r8.a_2.a(date, this);
    }

    @Override
    public Instant c(long amountToAdd, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                // Each ChronoUnit case becomes a seconds and nanos pair for J; e.g. MICROS with
                // 2,500,000 gives J(2, 500,000,000) and MILLIS with 1,500 gives J(1, 500,000,000).
                case NANOS: return J(0, amountToAdd);
                case MICROS: return J(amountToAdd / 1000000, (amountToAdd % 1000000) * 1000);
                case MILLIS: return J(amountToAdd / 1000, (amountToAdd % 1000) * 1000000);
                case SECONDS: return J(amountToAdd, 0);
                // From MINUTES to DAYS the amount is combined with the unit's length in seconds,
                // 60, 3,600, 43,200 or 86,400, and added with zero nanos.
                case MINUTES: return J(j$.com.android.tools.r8.a_2.U(amountToAdd, 60), 0);
                case HOURS: return J(j$.com.android.tools.r8.a_2.U(amountToAdd, 3600), 0);
                case HALF_DAYS: return J(j$.com.android.tools.r8.a_2.U(amountToAdd, 43200), 0);
                case DAYS: return J(j$.com.android.tools.r8.a_2.U(amountToAdd, 86400), 0);
            }
            throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
        }
        // Non-ChronoUnit units are handed to the unit's h, and its result is cast to Instant.
        return (Instant) unit.h(this, amountToAdd);
    }

    /**
     * Returns a copy with the given seconds and nanoseconds added.
     */
    public Instant J(long secondsToAdd, long nanosToAdd) {
        // Adding nothing returns this, skipping the range check and any allocation.
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        // Whole seconds are moved out of nanosToAdd before the rest is added to b, e.g. nanosToAdd
        // 2,500,000,000 adds 2 to the seconds and passes b + 500,000,000 to ofEpochSecond.
        long epochSec = j$.com.android.tools.r8.a_2.O(j$.com.android.tools.r8.a_2.O(a, secondsToAdd), nanosToAdd / 1000000000);
        long nanoAdj = nanosToAdd % 1000000000;
        return ofEpochSecond(epochSec, b + nanoAdj);
    }

    @Override
    public Temporal u(long amountToSubtract, ChronoUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case adds Long.MAX_VALUE and
        // then one more unit instead.
        return (amountToSubtract == Long.MIN_VALUE ? c(Long.MAX_VALUE, unit).c(1, unit) : c(-amountToSubtract, unit));
    }

    @Override
    public Temporal b(long newValue, TemporalField field) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            f.B(newValue);
            switch (f) {
                case MILLI_OF_SECOND: {
                    // The cast binds before the multiply, so, e.g., 250 millis becomes 250,000,000
                    // nanos; only the nano part is replaced, and this is returned when nothing
                    // changes.
                    int nval = (int) newValue * 1000000;
                    return (nval != b ? I(a, nval) : this);
                }
                case MICRO_OF_SECOND: {
                    int nval = (int) newValue * 1000;
                    return (nval != b ? I(a, nval) : this);
                }
                case NANO_OF_SECOND: return (newValue != b ? I(a, (int) newValue) : this);
                // New seconds go through I, so they face the same range check as any factory call.
                case INSTANT_SECONDS: return (newValue != a ? I(newValue, b) : this);
            }
            throw new UnsupportedTemporalTypeException(b_2.a("Unsupported field: ", field));
        }
        return (Instant) field.z(this, newValue);
    }

    /**
     * Gets the number of seconds from the Java epoch of 1970-01-01T00:00:00Z.
     */
    public long getEpochSecond() {
        return a;
    }

    /**
     * Gets the nanosecond within the second.
     */
    public int getNano() {
        return b;
    }

    /**
     * Combines this instant with an offset to create an {@code OffsetDateTime}.
     */
    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.I(this, offset);
    }

    /**
     * Compares by epoch second, then by nanosecond.
     */
    @Override
    public int compareTo(Object ot) {
        // A non-Instant argument fails this cast with ClassCastException, and null fails on
        // reading its seconds.
        Instant otherInstant = (Instant) ot;
        int cmp = Long.compare(a, otherInstant.a);
        if (cmp != 0) {
            return cmp;
        }
        // Equal seconds fall back to the nanos difference, whose sign gives the order.
        return b - otherInstant.b;
    }

    @Override
    public boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        if (otherInstant instanceof Instant) {
            Instant other = (Instant) otherInstant;
            return this.a == other.a &&
                   this.b == other.b;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the upper 32 bits of the seconds into the lower half and adds 51 times the nanos.
        return ((int) (a ^ (a >>> 32))) + 51 * b;
    }

    @Override
    public String toString() {
        return DateTimeFormatter.h.format(this);
    }

    private Object writeReplace() {
        // Java serialization writes the returned object, built with a byte tag and this instant,
        // in place of this instance.
        return new o_2((byte) 2, this);
    }

    /**
     * Always rejects direct deserialization; instances are read through the serialization delegate.
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

}
