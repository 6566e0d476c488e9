package io.objectbox.kotlin

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

/**
 * 返回基于Lambda的[QueryBuilder]语法糖的扩展函数，
 * 会自动调用[QueryBuilder.build]。
 * */
fun <T> Box<T>.query(block: QueryBuilder<T>.() -> Unit): Query<T> =
        query().apply(block).build()
