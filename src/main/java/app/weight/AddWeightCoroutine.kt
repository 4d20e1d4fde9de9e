package app.weight

import androidx.room.CoroutinesRoom

class AddWeightCoroutine(
    private val viewModel: WeightViewModel,
    private val weight: WeightEntity
) {
    /**
     * Suspends until Room has inserted the weight inside a single transaction.
     */
    suspend fun addWeight() {
        val dao = viewModel.repository.dao as WeightDaoImpl
        CoroutinesRoom.execute(dao.database, true, WeightInsertCallable(dao, weight))
    }
}
