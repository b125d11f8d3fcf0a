/*
 * A lookup table built once when the class loads and sized by the length of r_2.k(9). It maps
 * indexes 0 to 8 to the numbers 1 to 9. Index 6 maps to 3, so indexes 2 to 5 become 4 to 7, while
 * the rest map to index plus one.
 */
package app.mapping;

import r.r_2;

public abstract class ActionSwitchMap {
    public static final int[] indexMap;

    static {
        int[] iArr = new int[r_2.k(9).length];
        // Each store has its own try, so a NoSuchFieldError in one store leaves the others in
        // place. Any slot left unset stays 0.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        indexMap = iArr;
    }
}
