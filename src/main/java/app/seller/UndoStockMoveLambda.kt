/*
 * Undoes the stock move with moveId through owner.repository.api and returns that call's result
 * unchanged.
 */
package app.seller

class UndoStockMoveLambda(val owner: ProfileViewModel, val moveId: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.repository.api.undoStockMove(moveId)
}
