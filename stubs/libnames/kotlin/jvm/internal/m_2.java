// Library names layer: R8's name kotlin.jvm.internal.m_2 = the stdlib's kotlin.jvm.internal.Lambda, the base class of
// compiled Kotlin lambdas (Java, because Kotlin code may not declare classes in the kotlin package).
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    protected m_2(int arity) {
        super(arity);
    }
}
