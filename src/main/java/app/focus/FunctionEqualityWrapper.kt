package app.focus

import kotlin.jvm.internal.FunctionAdapter

/**
 * Every instance compares equal to every other instance and shares one hash. Both equals and
 * hashCode derive from FIRST_MAPPER, which keeps the equals/hashCode contract.
 */
class FunctionEqualityWrapper : FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is FunctionEqualityWrapper && StateMapper.FIRST_MAPPER == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = // FunctionAdapter is a Java interface: its getter is overridden as a function
        StateMapper.FIRST_MAPPER

    override fun hashCode(): Int {
        val delegate = StateMapper.FIRST_MAPPER
        val x = delegate.hashCode()
        return x
    }
}
