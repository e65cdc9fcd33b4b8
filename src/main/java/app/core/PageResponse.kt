package app.core

/**
 * One page of the user's orders, and how many orders there are in all.
 */
data class PageResponse(val total: Int, val items: List<OrderEntity>)
