package app.core

import android.content.Context

interface ProfileNavigator {

    fun openOrders(context: Context)
}

typealias OrdersNavigator = ProfileNavigator
