/*
 * Implements WalletService against an Algorand node: it opts an account into assets, reads account
 * holdings, signs asset transfers and fetches asset parameters. Node calls go through ensureClient
 * first, which rebuilds the AlgodClient whenever the stored access token changes, so the client
 * and the Authorization header always use the same token. Opt-in builds one atomic group of accept
 * transactions and signs each one. It then submits the concatenated bytes and blocks in
 * pollConfirmation until the node reports a confirmed round or a retry budget runs out. Suggested
 * parameters are fetched through OkHttp and parsed by hand in TransactionParamsCallback.
 */
package app.core

import android.util.Base64
import com.algorand.algosdk.account.Account
import com.algorand.algosdk.crypto.Address
import com.algorand.algosdk.transaction.Transaction
import com.algorand.algosdk.transaction.TxGroup
import com.algorand.algosdk.util.Encoder
import com.algorand.algosdk.v2.client.common.AlgodClient
import com.algorand.algosdk.v2.client.model.TransactionParametersResponse
import com.google.gson.Gson
import java.io.IOException
import java.math.BigInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * planetAssetId marks the one asset that getAccountSummary returns and listAssets hides.
 * apiAddress, apiPort and the stored token are what ensureClient builds the client from.
 */
internal class AlgorandDataSourceImpl(
    private val preferences: EncryptedPreferences,
    private val accountMapper: AccountMapper,
    private val assetMapper: AssetMapper,
    private val httpClient: OkHttpClient,
    private val apiAddress: String,
    private val apiPort: Int,
    private val planetAssetId: Long
) : WalletService {

    /**
     * Created lazily by ensureClient. The !! uses below rely on ensureClient having run earlier in
     * the same call path.
     */
    private var algodClient: AlgodClient? = null
    /**
     * The token the current algodClient was built with, also sent as the Authorization header in
     * fetchTransactionParams.
     */
    private var authorization: String? = null

    /**
     * Budget of polls that find the transaction still pending. Each such poll waits for one more
     * block.
     */
    private val maxRounds = 100
    /**
     * Separate budget for failed or throwing pending-info requests. The two counters are tracked
     * independently and neither resets the other.
     */
    private val maxErrorCount = 5

    override suspend fun optInAssets(
        accountMnemonic: String?,
        assetIds: List<Long>
    ): Boolean {
        // Returns before the mnemonic is parsed, so an empty list never touches the key or the
        // network.
        if (assetIds.isEmpty()) return true

        val account = Account(accountMnemonic)
        // Get suggested parameters from the node.

        val suggestedParams = fetchTransactionParams() ?: return false

        log("init asset, account ${account.address}, assets: ${assetIds.joinToString()}")

        // One opt-in transaction per asset id, all built from the same suggested parameters.
        val unsignedTransactions = assetIds.map { assetIndex ->
            return@map Transaction.AssetAcceptTransactionBuilder()
                .acceptingAccount(account.address)
                .assetIndex(assetIndex)
                .suggestedParams(suggestedParams)
                .build()
        }
        log("unsignedTransactions size: ${unsignedTransactions.size}")

        // The group ID is a hash over the whole unsigned set, so the node accepts all of the
        // transactions or none. It must be computed after every transaction is built and before
        // any is signed.
        val groupId = TxGroup.computeGroupID(*unsignedTransactions.toTypedArray())
        log("Transaction groupId: $groupId")

        val signedTransactions = unsignedTransactions.map {
            // The group field is covered by the signature, so it must be assigned before
            // signTransaction. Signing first would produce signatures that no longer match the
            // grouped transactions.
            it.assignGroupID(groupId)
            account.signTransaction(it)
        }
        log("signedTransactions size: ${signedTransactions.size}")

        // The group is sent as the msgpack encodings of the signed transactions, one after another
        val signedTransaction =
            Encoder.encodeToMsgPack(signedTransactions.first())

        var encodedTransactionsBytes: ByteArray = signedTransaction

        // takeLast(size - 1) is every transaction after the first. For example, three assets give
        // enc(s0)+enc(s1)+enc(s2) in group order, and a single asset adds nothing.
        signedTransactions.takeLast(signedTransactions.size - 1).forEach { signedTransaction ->
            log("partial encodedTransactionsBytes: ${encodedTransactionsBytes.joinToString()}")

            val msgPack = Encoder.encodeToMsgPack(signedTransaction)
            encodedTransactionsBytes += msgPack
        }
        log("encodedTransactionsBytes: ${encodedTransactionsBytes.joinToString()}")
        // send tx
        val rawtxResponse = algodClient!!.RawTransaction().rawtxn(encodedTransactionsBytes).execute()


        log("response is null: ${rawtxResponse == null}")
        log("response is successful: ${rawtxResponse.isSuccessful}")

        val body = rawtxResponse.body()
        // Acceptance by the node only yields a txId. True is returned only once
        // waitForConfirmation sees a confirmed round.
        if (rawtxResponse.isSuccessful && body != null) {
            log("body: $body")

            val txId = body.txId
            log("Successfully sent tx with ID: $txId")

            // Wait for confirmation
            val result = waitForConfirmation(txId)

            log("result: $result")
            return result
        } else {
            // A rejected submission is logged with its status and recorded as a non-fatal
            // exception. It is then reported as false without a retry.
            val message = rawtxResponse.message()
            log("failure message: ${message.orEmpty()}")
            val code = rawtxResponse.code()
            log("response code: $code")

            getCrashlytics(LoggerContext.DEFAULT)
                .recordException(Throwable("Add planet asset failure"))

            return false
        }
    }

    /**
     * Loads the account from the node on each call. Returns null when the account cannot be loaded
     * or does not hold assetId.
     */
    override fun getAssetBalance(assetId: Long, accountAddress: String): BigInteger? {
        val account = loadAccount(accountAddress)
        return account?.assets?.firstOrNull { it.assetId == assetId }?.amount
    }

    /**
     * Works on the already loaded entity with no network call, and leaves out the planet asset,
     * which getAccountSummary returns instead.
     */
    override fun listAssets(account: AccountEntity?): List<NftAsset>? {
        return account?.assets?.filter {
            it.assetId != planetAssetId
        }
    }

    /**
     * Every message goes both to the crash reporter's breadcrumb log and to AppLogger.
     */
    private fun log(message: String?) {
        getCrashlytics(LoggerContext.DEFAULT).log(message)
        AppLogger.info("AlgorandDatasource: $message")
    }

    /**
     * The node client only supplies the URL, and OkHttp sends the request asynchronously. The
     * coroutine resumes on OkHttp's callback thread with the parsed parameters or null.
     */
    private suspend fun fetchTransactionParams() =
        suspendCoroutine<TransactionParametersResponse?> { continuation ->
            ensureClient()

            val url = algodClient!!.TransactionParams().requestUrl
            val request = Request.Builder()
                .get()
                .url(url)
                .header("Authorization", authorization!!)
                .build()

            httpClient.newCall(request)
                .enqueue(TransactionParamsCallback(continuation))
        }

    override fun getAccountSummary(account: AccountEntity?): NftAsset? {
        return account?.assets?.firstOrNull { it.assetId == planetAssetId }
    }

    /**
     * Any exception, unsuccessful status or empty body collapses to null, so callers cannot tell a
     * missing account from a network failure.
     */
    override fun loadAccount(address: String): AccountEntity? {
        ensureClient()

        val response = try {
            algodClient!!.AccountInformation(Address(address)).execute()
        } catch (e: Exception) {
            return null
        }

        val responseBody = response?.body()
        if (response == null || !response.isSuccessful || responseBody == null) {
            return null
        }

        return accountMapper.map(responseBody)
    }

    /**
     * Signs a transfer of the sender's whole holding of assetId and returns it Base64-encoded
     * without submitting it. The amount is read from the passed entity, not from the node.
     */
    override suspend fun sendAsset(
        assetId: Long,
        fromAccount: AccountEntity,
        toAccount: String
    ): String? {
        // Get the mnemonic from the account
        val mnemonic = fromAccount.mnemonic
        // A missing mnemonic throws instead of returning null.
        val account = mnemonic?.let { Account(it) }
            ?: run {
                AppLogger.error("Mnemonic cannot be null")
                throw Exception("Mnemonic cannot be null")
            }

        val amount = fromAccount.assets?.firstOrNull { it.assetId == assetId }?.amount
        // Holding zero or not holding the asset at all both throw.
        if (amount == null || amount <= BigInteger.valueOf(0)) {
            throw Exception("Nft amount must greater than 0")
        }

        // Get suggested parameters from the node.
        val suggestedParams = fetchTransactionParams()

        val unsignedTransaction = Transaction.AssetTransferTransactionBuilder()
            .suggestedParams(suggestedParams)
            .assetIndex(assetId)
            .sender(account.address)
            .assetReceiver(toAccount)
            .assetAmount(amount)
            .build()

        val signedTransaction = account.signTransaction(unsignedTransaction)

        val encodedTxBytes = Encoder.encodeToMsgPack(signedTransaction)

        // NO_WRAP keeps the encoded transaction on one line with no line breaks.
        return Base64.encodeToString(encodedTxBytes, Base64.NO_WRAP)
    }

    /**
     * The node call is blocking and runs inside the suspendCoroutine block on the caller's thread.
     * Each branch resumes exactly once, with null for an error status or any exception.
     */
    override suspend fun getAssetParams(assetId: Long): AssetInfo? {
        return suspendCoroutine { continuation ->
            try {
                ensureClient()
                // Make the API call to fetch asset parameters
                val response = algodClient!!.GetAssetByID(assetId).execute()

                if (response.isSuccessful) {
                    val params = assetMapper.map(response.body())
                    continuation.resume(params)
                } else {
                    continuation.resume(null)
                }
            } catch (e: Exception) {
                AppLogger.error(e)
                continuation.resume(null)
            }
        }
    }

    // Recreates the client when the stored access token is not the one in use
    private fun ensureClient() {
        // !== compares references, so a different String object holding the same token also causes
        // a rebuild. A rebuild replaces the client and the header value together.
        if (preferences.getAccessToken() !== authorization) {
            val accessToken = preferences.getAccessToken()
            authorization = accessToken
            algodClient = AlgodClient(apiAddress, apiPort, accessToken)
        }
    }

    /**
     * pollConfirmation runs synchronously inside this block, so the continuation is resumed before
     * suspendCoroutine returns.
     */
    private suspend fun waitForConfirmation(txId: String) =
        suspendCoroutine<Boolean> { continuation ->
            pollConfirmation(txId, 0, 0, ConfirmationCallback(continuation))
        }

    /**
     * Each call blocks the caller's thread on network requests and recurses once per retry, so
     * recursion depth is bounded by maxRounds + maxErrorCount.
     */
    private fun pollConfirmation(
        txId: String,
        errorCount: Int,
        roundCount: Int,
        callback: (Boolean) -> Unit
    ) {
        ensureClient()

        log("Wait for confirmation. TxId: $txId")

        // The node's latest round is read before the pending check, and every retry waits for the
        // block after it. This request sits outside the try, so its failures are not counted in
        // errorCount.
        val start = algodClient!!
            .GetStatus()
            .execute()
            .body()
            .lastRound

        try {
            log("pendingInfoResponse requested")

            val pendingInfoResponse =
                algodClient!!.PendingTransactionInformation(txId).execute()
            val pendingInfoResponseBody = pendingInfoResponse.body()

            log("pendingInfoResponse code: ${pendingInfoResponse.code()}")
            log("pendingInfoResponse body: ${pendingInfoResponseBody}")

            if (pendingInfoResponse.isSuccessful) {
                log("pendingInfoResponse isSuccessful")

                val confirmedRound = pendingInfoResponseBody.confirmedRound
                log("pendingInfoResponse confirmedRound: $confirmedRound")

                // A positive confirmed round is the only success. A null or zero round means the
                // transaction is still pending.
                if (confirmedRound != null && confirmedRound > 0) {
                    log("Transaction $txId confirmed in round $confirmedRound")

                    log("waitForConfirmation completed with success")
                    callback(true)
                } else {
                    // Starting at 0, up to 100 pending results each wait one block and poll again.
                    // The 101st pending result gives false.
                    if (roundCount < maxRounds) {
                        log("waitForConfirmation roundCount $roundCount")
                        algodClient!!.WaitForBlock(start + 1).execute()
                        pollConfirmation(txId, errorCount, roundCount + 1, callback)
                    } else {
                        log("waitForConfirmation completed with failure (round timeout)")
                        callback(false)
                    }
                }

            } else {
                // An unsuccessful status draws on the error budget. The first five failures each
                // wait a block and retry, and the sixth reports false.
                if (errorCount < maxErrorCount) {
                    log("waitForConfirmation failure count $errorCount")
                    algodClient!!.WaitForBlock(start + 1).execute()
                    pollConfirmation(txId, errorCount + 1, roundCount, callback)
                } else {
                    log("waitForConfirmation completed with failure (error timeout)")
                    callback(false)
                }
            }

        } catch (e: Exception) {
            // Exceptions from the pending request share the same error budget as unsuccessful
            // statuses.
            if (errorCount < maxErrorCount) {
                log("waitForConfirmation, response exception failure count $errorCount")
                algodClient!!.WaitForBlock(start + 1).execute()
                pollConfirmation(txId, errorCount + 1, roundCount, callback)
            } else {
                log("waitForConfirmation completed with failure, response exception (error timeout)")
                callback(false)
            }
        }
    }

    /**
     * Gson reads the JSON into a plain map, so numbers arrive as Double and are cast, then
     * truncated to Long. A missing key, a wrong type or an unreadable body makes the whole result
     * null.
     */
    private class TransactionParamsCallback(private val continuation: Continuation<TransactionParametersResponse?>) : Callback {
        /**
         * A transport failure resumes with null, which optInAssets treats as failure.
         */
        override fun onFailure(call: Call, e: IOException) {
            continuation.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            val result: TransactionParametersResponse? = try {
                val json = response.body?.string()
                val transactionParams = Gson()
                    .fromJson(
                        json,
                        HashMap::class.java
                    ) as Map<String, Any?>?

                val suggestedParams = TransactionParametersResponse()
                suggestedParams.consensusVersion = transactionParams!!["consensus-version"] as String
                suggestedParams.fee = (transactionParams["fee"] as Double).toLong()
                // The node sends the genesis hash as Base64 text, while the builder needs raw
                // bytes.
                suggestedParams.genesisHash = Base64.decode(transactionParams["genesis-hash"] as String, Base64.DEFAULT)
                suggestedParams.genesisId = transactionParams["genesis-id"] as String
                suggestedParams.lastRound = (transactionParams["last-round"] as Double).toLong()
                suggestedParams.minFee = (transactionParams["min-fee"] as Double).toLong()
                suggestedParams
            } catch (e: Exception) {
                null
            }

            continuation.resume(result)
        }
    }

    /**
     * Adapts pollConfirmation's boolean callback to the coroutine. It must be invoked only once,
     * because a continuation can be resumed only once.
     */
    private class ConfirmationCallback(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            continuation.resume(result)
        }
    }
}
