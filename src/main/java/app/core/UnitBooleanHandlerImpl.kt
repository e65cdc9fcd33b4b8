package app.core

/** Back from the first step of the add-sensor flow: the flow closes. */
class UnitBooleanHandlerImpl : UnitBooleanHandler() {
    override suspend fun execute(params: Unit): Boolean = true
}
