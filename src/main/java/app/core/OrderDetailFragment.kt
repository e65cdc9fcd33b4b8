package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.orders.OrdersActivity
import io.taltetia.app.ui.orders.OrdersViewModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/**
 * One order of the list (argument "orderID"): its code, date, amount, status, billing address and
 * products. The order comes from the list already loaded in the activity's view model.
 */
class OrderDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentOrderDetailBinding
    private val viewModel by activityViewModels<OrdersViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        val order = viewModel.findOrderById(requireArguments().getString("orderID").orEmpty())
        if (order != null) bind(order)
        return binding.root
    }

    private fun bind(order: OrderEntity) {
        val date = ZonedDateTime.parse(order.date).withZoneSameInstant(TimeZone.getDefault().toZoneId())
        binding.orderCode.setKeyValue(getString(R.string.order_code), order.orderCode)
        binding.date.setKeyValue(getString(R.string.date), DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(date))
        binding.amount.setKeyValue(
            getString(R.string.amount),
            getString(R.string.amount_value, order.currency?.currencySymbol() ?: "", order.amount + order.vat)
        )
        binding.status.setKeyValue(
            getString(R.string.status),
            getString(
                when (order.status) {
                    RefundStatus.COMPLETED -> R.string.completed
                    RefundStatus.PARTIAL_REFUND -> R.string.partial_refund
                    RefundStatus.REFUNDED -> R.string.refunded
                    RefundStatus.FAILED_REFUND -> R.string.failed_refund
                }
            )
        )
        val address = order.billingAddress
        binding.billingAddress.setKeyValue(
            getString(R.string.billing_address),
            listOfNotNull(address.address, address.postcode, address.city, address.province, address.country).joinToString(", ")
        )
        val products = ProductListAdapter()
        products.config = order.currency
        binding.products.adapter = products
        products.products = order.products
    }

    override fun onResume() {
        super.onResume()
        (activity as OrdersActivity).setToolbarTitle(getString(R.string.order_detail))
    }

    /** Back returns to the list. */
    override fun onBackPressed(): Boolean = true
}
