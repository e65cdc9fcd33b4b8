package app.core

/** Binds the use cases of the graph (AppComponent) to their implementations. */
class UseCaseModule

object DeleteCascadeUseCaseFactory {
    @JvmStatic
    fun provide(module: UseCaseModule, useCase: RefreshWalletUseCase): DeleteCascadeUseCase = useCase
}
