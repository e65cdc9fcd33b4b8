package app.core

/** Binds the use cases of the graph (AppComponent) to their implementations. */
class UseCaseModule

object DeleteCascadeUseCaseFactory {
    @JvmStatic
    fun provide(module: UseCaseModule, useCase: RefreshWalletUseCase): DeleteCascadeUseCase = useCase
}

object UnitBooleanHandlerFactory {
    @JvmStatic
    fun provide(module: UseCaseModule, handler: UnitBooleanHandlerImpl): UnitBooleanHandler = handler
}

object KeyStorageFactory {
    @JvmStatic
    fun provide(module: UseCaseModule, storage: KeyStorageImpl): KeyStorage = storage
}
