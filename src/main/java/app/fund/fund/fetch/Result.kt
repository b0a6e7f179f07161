package app.fund.fund.fetch

import app.fund.fund.data.model.Item

/**
 * Outcome of a load: either the loaded items or the exception that stopped it.
 */
sealed class Result {
    data class Success(val items: List<Item>) : Result()
    data class Failure(val error: Exception) : Result()
}
