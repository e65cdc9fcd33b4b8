package app.core

open class RefreshWalletUseCase constructor(
    private val userRepository: UserRepository,
    private val walletRepository: WalletRepository,
) : DeleteCascadeUseCase() {

    /**
     * clear always runs and deleteAll only when onDelete is set. The result comes from clearing the
     * user's local info alone.
     */
    override suspend fun execute(params: Params): Boolean {
        walletRepository.clear()
        if (params.onDelete) walletRepository.deleteAll()
        return userRepository.clearSession()
    }
}
