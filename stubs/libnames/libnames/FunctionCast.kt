// Not a library name: an unchecked cast for the bridges of stubs/libnames. Kotlin's `x as (A, B) -> R` checks the
// function's arity, and a ComposableLambda (a Function2 and a Function3 ... at once) answers 2, so a composable lambda
// cast to a composable function type of another arity throws; a generic cast leaves only the JVM's checkcast.
package libnames

@Suppress("UNCHECKED_CAST")
fun <T> asFunction(value: Any?): T = value as T
