package com.tordario.basic.net

abstract class ApiPair<T> {
    abstract val production: T?
    abstract val test: T?
}
