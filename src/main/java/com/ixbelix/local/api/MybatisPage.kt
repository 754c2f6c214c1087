/*
 * Wraps one page of query results as a list of records, empty by default.
 */
package com.ixbelix.local.api

data class MybatisPage<T>(
    val records: List<T> = mutableListOf()
)
