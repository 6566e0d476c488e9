package app.contracts

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts

/**
 * Represents the known type of a lambda expression's invocation.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
public enum class InvocationKind {
    /**
     * Provides a guarantee to the caller that the lambda can be
     * invoked zero or one time by the callee.
     */
    AT_MOST_ONCE,

    /**
     * Provides a guarantee to the caller that the lambda can be
     * invoked at least one time by the callee.
     */
    AT_LEAST_ONCE,

    /**
     * Provides a guarantee to the caller that the lambda can be
     * invoked exactly one time by the callee.
     */
    EXACTLY_ONCE,

    /**
     * The number of invocations is unknown.
     */
    UNKNOWN
}
