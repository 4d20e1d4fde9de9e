package app.weight

import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope

class AddWeightCoroutine(
    private val viewModel: WeightViewModel,
    private val weight: WeightEntity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until Room has inserted the weight inside a single transaction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.repository.dao as WeightDaoImpl
        CoroutinesRoom.execute(dao.database, true, WeightInsertCallable(dao, weight))
    }
}
