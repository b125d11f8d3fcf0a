/*
 * Closed int range from first to last whose equals and hashCode treat all empty ranges as one
 * value; EMPTY is the range 1..0.
 */
package app.range;

public final class IntRange extends IntProgression {
    public final static IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean contains(int value) {
        // Checks only the two bounds and ignores the step.
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds, so 5..1 equals 1..0. Otherwise both
        // bounds must match.
        if ((!isEmpty()) || (!((IntRange) obj).isEmpty())) {
            IntRange range = (IntRange) obj;
            if ((((this.first != range.first) || this.last != range.last))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which matches equals treating all empty ranges as
            // the same.
            return -1;
        }
        // For 2..5 this gives 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
