// Stand-in for an Algorand node's REST API (algod v2), the node that AlgorandDataSourceImpl reaches
// through algosdk's AlgodClient: account information, asset information, transaction parameters,
// raw (msgpack) signed transactions, pending/confirmation and node status. In-memory state on a
// loopback port; it keeps balances and asset holdings and applies the asset opt-in and transfer
// transactions that it receives. It holds the app's planet asset and the vote's asset (with the
// vote's two option wallets opted in) from its start; the backend's mint creates an NFT through
// POST /test/nft/{assetId}, and the backend sends an asset to a wallet that opted in through
// POST /test/grant/{assetId}/{address}/{amount}. Accounts start with no funds: only fund() or the
// test route POST /test/fund/{address}/{microAlgos} gives an account Algos.
package stubs.algod

import com.algorand.algosdk.account.Account
import com.algorand.algosdk.crypto.Address
import com.algorand.algosdk.crypto.Digest
import com.algorand.algosdk.transaction.SignedTransaction
import com.algorand.algosdk.transaction.Transaction
import com.algorand.algosdk.transaction.TxGroup
import com.algorand.algosdk.util.Encoder
import com.algorand.algosdk.v2.client.model.AssetHolding
import com.algorand.algosdk.v2.client.model.AssetParams
import com.algorand.algosdk.v2.client.model.NodeStatusResponse
import com.algorand.algosdk.v2.client.model.PendingTransactionResponse
import com.algorand.algosdk.v2.client.model.PostTransactionsResponse
import com.algorand.algosdk.v2.client.model.TransactionParametersResponse
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.Executors
import org.msgpack.core.MessagePack
import com.algorand.algosdk.v2.client.model.Account as AccountModel
import com.algorand.algosdk.v2.client.model.Asset as AssetModel

class AlgorandNode(port: Int = 0) {

    private class Holder {
        var microAlgos = 0L
        val assets = LinkedHashMap<Long, Long>()
        fun minBalance() = MIN_BALANCE * (1 + assets.size)
    }

    private class AssetDef(val id: Long, val name: String, val unitName: String, val decimals: Long, val total: Long, val creator: String)

    private class Rejected(message: String) : Exception(message)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val holders = HashMap<String, Holder>()
    private val assets = HashMap<Long, AssetDef>()
    private val confirmed = HashMap<String, Pair<Long, SignedTransaction>>()
    private val creator = Account().address.toString()
    private val genesisHash = MessageDigest.getInstance("SHA-256").digest(GENESIS_ID.toByteArray())
    private var round = 1L

    /** algod writes zero values in its JSON (algosdk's own Encoder leaves them out). */
    private val jsonMapper = ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)

    val port: Int get() = server.address.port
    val host = "http://127.0.0.1"

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Rejected) {
                error(exchange, 400, e.message.orEmpty())
            } catch (e: Exception) {
                error(exchange, 400, e.toString())
            }
        }
        server.executor = Executors.newCachedThreadPool { Thread(it, "algod-stand-in").apply { isDaemon = true } }
        createAsset(PLANET_ASSET_ID, "Reward asset", "RWD", 6, 10_000_000_000_000_000L)
        createAsset(VOTE_ASSET_ID, "Vote", "VOTE", 0, 1_000_000L)
        VOTE_WALLETS.forEach { holder(it).assets[VOTE_ASSET_ID] = 0L }
    }

    fun start(): AlgorandNode = apply { server.start() }

    fun stop() = server.stop(0)

    /** Test-only: gives an account Algos (in microAlgos). */
    @Synchronized
    fun fund(address: String, microAlgos: Long) {
        holder(address).microAlgos += microAlgos
    }

    /** Test-only: creates an asset whose whole supply the node's own creator account holds. */
    @Synchronized
    fun createAsset(id: Long, name: String, unitName: String, decimals: Long, total: Long) {
        assets[id] = AssetDef(id, name, unitName, decimals, total, creator)
        holder(creator).assets[id] = total
    }

    /**
     * Test-only, and the backend's sends: moves an amount of an asset to an account that opted in,
     * from the other account that holds the most of it (its creator, or an NFT's holder), as the
     * asset's clawback can.
     */
    @Synchronized
    fun grant(assetId: Long, address: String, amount: Long) {
        val to = Address(address).toString()
        val from = holders.filterKeys { it != to }.maxByOrNull { it.value.assets[assetId] ?: -1L }?.key ?: creator
        transfer(assetId, from, to, amount)
    }

    @Synchronized
    fun balance(address: String): Long = holder(address).microAlgos

    @Synchronized
    fun holding(address: String, assetId: Long): Long? = holder(address).assets[assetId]

    private fun holder(address: String) = holders.getOrPut(Address(address).toString()) { Holder() }

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/').split('/').drop(1)
        val get = exchange.requestMethod == "GET"
        when {
            get && path == listOf("v2", "status") -> json(exchange, status())
            get && path.size == 4 && path.take(3) == listOf("v2", "status", "wait-for-block-after") ->
                json(exchange, status())
            get && path == listOf("v2", "transactions", "params") -> json(exchange, params())
            !get && path == listOf("v2", "transactions") ->
                json(exchange, PostTransactionsResponse().apply { txId = submit(exchange.requestBody.readBytes()) })
            get && path.size == 4 && path.take(3) == listOf("v2", "transactions", "pending") -> pending(exchange, path[3])
            get && path.size == 3 && path.take(2) == listOf("v2", "accounts") -> json(exchange, account(path[2]))
            get && path.size == 3 && path.take(2) == listOf("v2", "assets") -> asset(exchange, path[2].toLong())
            !get && path.size == 4 && path.take(2) == listOf("test", "fund") -> {
                fund(path[2], path[3].toLong())
                json(exchange, account(path[2]))
            }
            !get && path.size == 3 && path.take(2) == listOf("test", "nft") -> {
                createAsset(path[2].toLong(), "NFT ${path[2]}", "NFT", 0, 1)
                json(exchange, mapOf("index" to path[2].toLong()))
            }
            !get && path.size == 5 && path.take(2) == listOf("test", "grant") -> {
                grant(path[2].toLong(), path[3], path[4].toLong())
                json(exchange, account(path[3]))
            }
            else -> error(exchange, 404, "unknown path ${exchange.requestURI.path}")
        }
    }

    @Synchronized
    private fun status() = NodeStatusResponse().apply {
        lastRound = round
        timeSinceLastRound = 0L
        catchupTime = 0L
        lastVersion = CONSENSUS
        nextVersion = CONSENSUS
        nextVersionRound = round + 1
        nextVersionSupported = true
        stoppedAtUnsupportedRound = false
    }

    @Synchronized
    private fun params() = TransactionParametersResponse().apply {
        consensusVersion = CONSENSUS
        fee = 0L
        minFee = MIN_FEE
        genesisId = GENESIS_ID
        genesisHash = this@AlgorandNode.genesisHash
        lastRound = round
    }

    @Synchronized
    private fun account(address: String): AccountModel {
        val holder = holder(address)
        return AccountModel().apply {
            address(address)
            amount = holder.microAlgos
            amountWithoutPendingRewards = holder.microAlgos
            minBalance = holder.minBalance()
            pendingRewards = 0L
            rewards = 0L
            round = this@AlgorandNode.round
            status = "Offline"
            totalAppsOptedIn = 0L
            totalAssetsOptedIn = holder.assets.size.toLong()
            totalCreatedApps = 0L
            totalCreatedAssets = 0L
            assets = holder.assets.map { (id, amount) ->
                AssetHolding().apply {
                    assetId = id
                    this.amount = BigInteger.valueOf(amount)
                    isFrozen = false
                }
            }
        }
    }

    @Synchronized
    private fun asset(exchange: HttpExchange, id: Long) {
        val def = assets[id] ?: return error(exchange, 404, "asset does not exist")
        json(exchange, AssetModel().apply {
            index = def.id
            params = AssetParams().apply {
                creator = def.creator
                name = def.name
                unitName = def.unitName
                decimals = def.decimals
                total = BigInteger.valueOf(def.total)
                defaultFrozen = false
            }
        })
    }

    @Synchronized
    private fun pending(exchange: HttpExchange, txId: String) {
        val (confirmedRound, stx) = confirmed[txId] ?: return error(exchange, 404, "txn does not exist")
        val body = PendingTransactionResponse().apply {
            this.confirmedRound = confirmedRound
            poolError = ""
            txn = stx
        }
        if (exchange.requestURI.query.orEmpty().contains("format=msgpack")) {
            send(exchange, 200, "application/msgpack", Encoder.encodeToMsgPack(body))
        } else {
            json(exchange, body)
        }
    }

    /**
     * Decodes the msgpack signed transactions laid one after another, checks each signature, the
     * group, the fees and the validity window, then applies all of them or none: a new round per
     * submission. Returns the first transaction's id, as algod does.
     */
    @Synchronized
    private fun submit(bytes: ByteArray): String {
        val group = split(bytes).map { Encoder.decodeFromMsgPack(it, SignedTransaction::class.java) }
        if (group.isEmpty()) throw Rejected("empty transaction group")
        group.forEach { check(it) }
        checkGroup(group.map { it.tx })
        val snapshot = holders.mapValues { (_, h) -> Holder().also { it.microAlgos = h.microAlgos; it.assets.putAll(h.assets) } }
        try {
            group.forEach { apply(it.tx) }
        } catch (e: Rejected) {
            holders.clear()
            holders.putAll(snapshot)
            throw e
        }
        round++
        group.forEach { confirmed[it.tx.txID()] = round to it }
        return group.first().tx.txID()
    }

    private fun split(bytes: ByteArray): List<ByteArray> {
        val unpacker = MessagePack.newDefaultUnpacker(bytes)
        val parts = mutableListOf<ByteArray>()
        while (unpacker.hasNext()) {
            val start = unpacker.totalReadBytes.toInt()
            unpacker.skipValue()
            parts += bytes.copyOfRange(start, unpacker.totalReadBytes.toInt())
        }
        return parts
    }

    private fun check(stx: SignedTransaction) {
        val tx = stx.tx
        val signature = stx.sig ?: throw Rejected("only single-signature transactions are accepted")
        val verifier = java.security.Signature.getInstance("EdDSA")
        verifier.initVerify(tx.sender.toVerifyKey())
        verifier.update(tx.bytesToSign())
        if (!verifier.verify(signature.bytes)) throw Rejected("transaction ${tx.txID()}: invalid signature")
        if (!tx.genesisHash.bytes.contentEquals(genesisHash)) throw Rejected("transaction ${tx.txID()}: genesis hash mismatch")
        if (tx.fee < BigInteger.valueOf(MIN_FEE)) throw Rejected("transaction ${tx.txID()}: fee ${tx.fee} below threshold $MIN_FEE")
        val next = BigInteger.valueOf(round + 1)
        if (tx.firstValid > next || tx.lastValid < next) throw Rejected("transaction ${tx.txID()}: txn dead or not yet valid at round $next")
        if (confirmed.containsKey(tx.txID())) throw Rejected("transaction already in ledger: ${tx.txID()}")
    }

    private fun checkGroup(txs: List<Transaction>) {
        val groups = txs.map { it.group }
        val none = Digest()
        if (txs.size == 1 && groups[0] == none) return
        txs.forEach { it.group = none }
        val expected = TxGroup.computeGroupID(*txs.toTypedArray())
        txs.forEachIndexed { i, tx -> tx.group = groups[i] }
        if (groups.any { it != expected }) throw Rejected("transaction group id mismatch")
    }

    private fun apply(tx: Transaction) {
        if (tx.type != Transaction.Type.AssetTransfer) throw Rejected("transaction type ${tx.type.toValue()} is not served here")
        val sender = tx.sender.toString()
        val payer = holder(sender)
        if (payer.microAlgos < tx.fee.toLong()) {
            throw Rejected("overspend (account $sender, data {MicroAlgos:${payer.microAlgos}}, tried to spend {${tx.fee}})")
        }
        payer.microAlgos -= tx.fee.toLong()
        val assetId = tx.xferAsset.toLong()
        if (!assets.containsKey(assetId)) throw Rejected("asset $assetId does not exist or has been deleted")
        val receiver = tx.assetReceiver.toString()
        val amount = tx.assetAmount?.toLong() ?: 0L
        if (receiver == sender && amount == 0L) {
            payer.assets.putIfAbsent(assetId, 0L)
        } else {
            transfer(assetId, sender, receiver, amount)
        }
        if (payer.microAlgos < payer.minBalance()) {
            throw Rejected(
                "account $sender balance ${payer.microAlgos} below min ${payer.minBalance()} (${payer.assets.size} assets)"
            )
        }
    }

    private fun transfer(assetId: Long, from: String, to: String, amount: Long) {
        val source = holder(from)
        val target = holder(to)
        val held = source.assets[assetId] ?: throw Rejected("asset $assetId missing from $from")
        if (!target.assets.containsKey(assetId)) throw Rejected("asset $assetId missing from $to")
        if (held < amount) throw Rejected("underflow on subtracting $amount from sender amount $held")
        source.assets[assetId] = held - amount
        target.assets[assetId] = target.assets.getValue(assetId) + amount
    }

    private fun json(exchange: HttpExchange, body: Any) =
        send(exchange, 200, "application/json", jsonMapper.writeValueAsBytes(body))

    private fun error(exchange: HttpExchange, code: Int, message: String) =
        send(exchange, code, "application/json", jsonMapper.writeValueAsBytes(mapOf("message" to message)))

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        const val MIN_FEE = 1000L
        const val MIN_BALANCE = 100_000L
        const val GENESIS_ID = "stand-in-v1"
        const val CONSENSUS = "stand-in"

        /** The app's planet asset id (WalletAssetsDetailActivity). */
        const val PLANET_ASSET_ID = 27165954L

        /** The active vote's asset, and the wallets of its two options, which receive the votes. */
        const val VOTE_ASSET_ID = 99_001L
        val VOTE_WALLETS = listOf(1, 2).map { n -> Address(ByteArray(32) { n.toByte() }).toString() }
    }
}

/**
 * Starts the node on 127.0.0.1:PORT (default 4001); Ctrl-C stops it.
 */
fun main(args: Array<String>) {
    val node = AlgorandNode(args.firstOrNull()?.toInt() ?: 4001)
    node.start()
    println("Algorand node stand-in on ${node.host}:${node.port}")
    Thread.currentThread().join()
}
