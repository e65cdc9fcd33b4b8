/*
 * Shows orders in a RecyclerView backed by the activity-scoped OrdersViewModel, with
 * pull-to-refresh, page buttons and a tap that opens the order's detail fragment. onCreateView
 * builds and wires the view, and onResume sets the toolbar title and fetches orders, so the list
 * reloads whenever the screen resumes.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.orders.OrdersActivity
import io.taltetia.app.ui.orders.OrdersViewModel

class OrdersFragment: BaseFragment() {
    private lateinit var binding: FragmentOrdersBinding
    /**
     * Scoped to the hosting activity, so the orders state outlives this fragment's view.
     */
    private val viewModel by activityViewModels<OrdersViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        binding = FragmentOrdersBinding.inflate(inflater, container,false)

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getOrders() }

        val adapter = OrderListAdapter()
        // The success callback replaces the items and toggles the empty view, the error callback
        // shows a generic error, and the last callback stops the refresh spinner when its flag is
        // false.
        viewModel.ordersState.observeResult(viewLifecycleOwner, {
            val isNotEmpty = it.isNotEmpty()
            adapter.items = it
            if (isNotEmpty){
                binding.emptyView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
        }, { requireActivity().showGenericError() }, { if (!it) binding.swipeRefreshLayout.isRefreshing = false })

        adapter.onPaginationClick = {
            viewModel.getOrders(it.page)
        }

        adapter.onOrderClick = {
            val map = Bundle().apply {
                putString("orderID",it.orderID)
            }

            (activity as OrdersActivity).showFragment(OrderDetailFragment().apply { arguments=map })
        }
        binding.recyclerView.adapter = adapter

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        (activity as OrdersActivity).setToolbarTitle(getString(R.string.orders))
        viewModel.getOrders()
    }
}
