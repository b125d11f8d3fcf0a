// Library names layer: R8's name kotlin.jvm.internal.l_2 = the stdlib's kotlin.jvm.internal.Intrinsics (Kotlin code may
// not declare classes in the kotlin package, so this one is Java). d(value, message) = checkNotNull(value, message).
package kotlin.jvm.internal;

public final class l_2 {
    private l_2() {
    }

    public static void d(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
