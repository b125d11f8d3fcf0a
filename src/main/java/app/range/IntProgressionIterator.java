/*
 * Iterator over an int arithmetic progression that moves from first toward last by step, yields
 * last as its final element and then stops.
 */
package app.range;

import iteration.IntCursor;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntCursor {
    public final int step;
    public boolean hasNext;
    public int next;
    public final int finalElement;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;

        // The progression has elements only if first does not pass last in the step's direction
        boolean isSatisfied;
        if (step > 0) {
            isSatisfied = (first <= last);
        } else {
            isSatisfied = (first >= last);
        }

        this.hasNext = isSatisfied;
        // For an empty progression next is set to last, so the first nextInt call sees
        // finalElement with hasNext false and throws. For example, first 5, last 1 and step 1 is
        // empty.
        this.next = isSatisfied ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Stopping on equality with finalElement requires last to be reachable from first in whole
        // steps. For example, 1 to 7 with step 3 yields 1, 4, 7.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
