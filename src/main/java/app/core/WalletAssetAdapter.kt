/*
 * Shows wallet asset items in a RecyclerView and opens dialogs from each row. Each holder gets
 * three callbacks: the caller's detail action, one that opens the account detail dialog and one
 * that opens the add-to-wallet dialog. Confirming the add dialog looks up the account's balance
 * through the view model and calls initAssets only when that balance is nonzero; otherwise an
 * error text is shown. Both dialogs use the child fragment manager. When context is null, errors
 * are not shown, but the dialog is still dismissed.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.algorand.algosdk.crypto.Address
import io.taltetia.app.R
import io.taltetia.app.ui.home.wallets.WalletViewModel
import io.taltetia.framework.api.request.AlgorandAccount

class WalletAssetAdapter(
    private val context: FragmentHostActivity?,
    private val walletViewModel: WalletViewModel,
    private val childFragmentManager: FragmentManager,
    private val items: List<WalletAssetItem>,
    private val showAssetsDetail: (WalletAssetItem) -> Unit,
    private val refreshViews: (() -> Unit)?
) :
    RecyclerView.Adapter<AssetViewHolder>() {

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        val item = items[position]
        // The item is stored as the row view's tag, so code that holds only the view can reach its
        // item.
        holder.itemView.tag = item
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = AssetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = AssetViewHolder(
            binding,
            { item -> showAssetsDetail(item) },
            { item -> showAccountDetailDialog(item.account) },
            { item -> showAddToWalletDialog(item) }
        )
        // Row content is clipped to the view's outline.
        holder.itemView.clipToOutline = true
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun addAssetToWallet(item: WalletAssetItem, dialog: AddToWalletDialog) {
        val address = item.account.address

        // This stays 0 when the lookup returns null, and the zero check below then treats the
        // account as having no balance.
        var amount = 0L

        // A failed lookup is printed, its error is shown and the dialog is dismissed.
        try {
            amount = walletViewModel.findAccount(Address(address))?.amount ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let {
                it.showTextDialog(e.localizedMessage ?: e.toString(), "ErrorDialog")
            }
            dialog.dismiss()
            return
        }

        // A zero balance or an unknown account shows the message and skips
        // initAssets.
        if (amount == 0L) {
            context?.let {
                it.showTextDialog(it.getString(R.string.insufficient_funds), "ErrorDialog")
            }
            dialog.dismiss()
            return

        }

        walletViewModel.initAssets(address, 27165954L)
        dialog.dismiss()


    }

    private fun showAccountDetailDialog(account: AlgorandAccount) {
        // The second argument tells the dialog whether the view model holds a wallet.
        val dialog = AccountDetailDialog(account, walletViewModel.hasWallet())
        // When the dialog reports an update, the account is removed from the view model and then
        // refreshViews is invoked, if it was given.
        dialog.setOnAccountUpdatedListener(
            object : AccountDetailDialog.OnAccountUpdatedListener {
                override fun onAccountUpdated() {
                    walletViewModel.removeAccount(account)
                    refreshViews?.invoke()
                }
            })
        dialog.show(childFragmentManager, "accountDetailDialog")

    }

    private fun showAddToWalletDialog(item: WalletAssetItem) {
        val dialog = AddToWalletDialog()
        dialog.setOnAddListener(
            object : AddToWalletDialog.OnAddListener {
                // The listener captures the dialog, so addAssetToWallet can dismiss it on every
                // path.
                override fun onAdd() {
                    addAssetToWallet(item, dialog)
                }
            })

        dialog.show(childFragmentManager, "addToPlanetToWalletDialog")

    }


}
