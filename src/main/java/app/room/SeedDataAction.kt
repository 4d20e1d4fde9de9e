package app.room

import app.room.exercise.ExerciseDaoImpl
import app.room.exercise.ExercisesEntity
import app.workout.plan.WorkoutPlanData
import com.telrania.sixpackabsworkout.room.SlimmerDatabase

/**
 * Seeds a new database with the 30-day plan: one row for each exercise of each day (1-based), in
 * plan order, timed exercises in plank mode, at the plan's default repetitions and not done.
 */
class SeedDataAction {

    suspend fun seed() {
        val dao = SlimmerDatabase.INSTANCE.exerciseDao as ExerciseDaoImpl
        // One transaction for the whole plan, around the DAO's insert adapter.
        dao.database.runInTransaction(Runnable {
            for (day in WorkoutPlanData.exerciseNames.indices) {
                for (position in WorkoutPlanData.exerciseNames[day].indices) {
                    dao.insertAdapter.insert(ExercisesEntity(day + 1, position,
                        WorkoutPlanData.exerciseTypes[day][position] == 3,
                        WorkoutPlanData.defaultRepetitions[day][position], false))
                }
            }
        })
    }
}
