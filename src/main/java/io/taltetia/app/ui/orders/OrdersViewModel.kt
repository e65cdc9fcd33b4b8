/*
 * Loads the user's order history page by page into one growing list state and lets callers look up
 * a loaded order by its ID.
 */
package io.taltetia.app.ui.orders

import android.app.Application
import app.core.BaseViewModel2
import app.core.ListItem2
import app.core.OrderEntity
import app.core.OrderItem
import app.core.PaginationItem
import app.core.ResultState
import app.core.UserRepository

class OrdersViewModel(
    private val userRepository: UserRepository,
    appContext: Application
) : BaseViewModel2(appContext) {

    val ordersState = ResultState<List<ListItem2>>()
    fun getOrders(page: Int = 0) {
        executeRequest(ordersState) {
            val ordersHistory = userRepository.getOrders(page)

            // Page 0 starts a fresh list; later pages copy the items already held in ordersState.
            val list = if (page == 0) ArrayList<ListItem2>() else ordersState.data.value?.toMutableList()
                ?: ArrayList<ListItem2>()

            val orderItems = ordersHistory.items.map {
                OrderItem(it)
            }

            // The trailing pagination item of the previous page is replaced by the new page
            if (list.lastOrNull() is PaginationItem) list.removeAt(list.lastIndex)
            list.addAll(orderItems)

            // A trailing PaginationItem marks that more remain. With total 25 and pages of 10,
            // sizes go 10, 20, 25, giving PaginationItem(10), PaginationItem(20), then none.
            if (list.size < ordersHistory.total) list.add(PaginationItem(list.size))

            list

        }

    }


    /**
     * Searches only orders already loaded, returning null when none match or nothing has loaded
     * yet.
     */
    fun findOrderById(orderID: String): OrderEntity? {
        return (ordersState.data.value
            ?.firstOrNull { it is OrderItem && it.entity.orderID == orderID } as OrderItem?)?.entity
    }
}
