package app.core

/** Binds the data sources of the graph (AppComponent) to their implementations. */
class DataSourceModule

object SessionStoreFactory {
    @JvmStatic
    fun provide(module: DataSourceModule, source: SessionDataSource): SessionStore = source
}

internal object RemoteDataSourceFactory {
    @JvmStatic
    fun provide(module: DataSourceModule, source: RemoteDataSourceImpl): RemoteDataSource = source
}

object RemoteTokenRepoFactory {
    @JvmStatic
    fun provide(module: DataSourceModule, source: RemoteTokenRepoImpl): FirebaseDataSource = source
}

object ProfileDataSourceFactory {
    @JvmStatic
    fun provide(module: DataSourceModule, source: ProfileDataSourceImpl): SystemDataSource = source
}

internal object WalletServiceFactory {
    @JvmStatic
    fun provide(module: DataSourceModule, source: AlgorandDataSourceImpl): WalletService = source
}

object TerabeeDataSourceFactory {
    @JvmStatic
    fun provide(module: DataSourceModule, source: TerabeeDataSourceImpl): TerabeeDataSource = source
}

object EspRepositoryFactory {
    @JvmStatic
    fun provide(module: DataSourceModule, manager: EspManager): EspGateway = manager
}
