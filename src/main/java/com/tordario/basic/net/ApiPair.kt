/*
 * Declares a pair of nullable production and test instances of one type.
 */
package com.tordario.basic.net

abstract class ApiPair<T> {
    abstract fun getProduction(): T?
    abstract fun getTest(): T?
}
