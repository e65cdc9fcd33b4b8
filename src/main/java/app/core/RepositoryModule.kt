package app.core

/** Binds the repositories of the graph (AppComponent) to their implementations. */
class RepositoryModule

object UserRepositoryFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, repository: UserRepositoryImpl): UserRepository = repository
}

object MapRepositoryFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, repository: MapRepositoryImpl): MapRepository = repository
}

object FeatureStoreFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, store: FeatureFlagStore): FeatureStore = store
}

object WalletRepositoryFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, repository: WalletRepositoryImpl): WalletRepository = repository
}

internal object TerabeeDeviceSourceFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, source: TerabeeDataSourceDelegate): TerabeeDeviceSource = source
}

object SensorRepositoryFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, repository: SensorRepositoryImpl): SensorRepository = repository
}

object VoteRepositoryFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, repository: VoteRepositoryImpl): VoteRepository = repository
}

object EspBleSourceFactory {
    @JvmStatic
    fun provide(module: RepositoryModule, source: EspBleDataSource): TurtleRepository = source
}
