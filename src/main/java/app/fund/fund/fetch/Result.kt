/*
 * Outcome of a load: either the allow-list entries or the exception that caused failure.
 */
package app.fund.fund.fetch

import app.fund.fund.data.store.AllowListEntry as Item

sealed class Result {
    data class Success(@JvmField val items: List<Item>) : Result()
    data class Failure(@JvmField val error: Exception) : Result()
}
