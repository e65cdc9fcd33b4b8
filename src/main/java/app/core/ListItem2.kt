package app.core

/** A row of the order list: an order, or the marker that loads the next page. */
sealed class ListItem2

class OrderItem(val entity: OrderEntity) : ListItem2()

/** The next page starts after [page] orders. */
class PaginationItem(val page: Int) : ListItem2()
