package app.contracts

import kotlin.SinceKotlin
import kotlin.contracts.ContractBuilder
import kotlin.contracts.ExperimentalContracts

/**
 * Declares a contract; has no effect at runtime.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
private inline fun buildContract(builder: ContractBuilder.() -> Unit) {
}
