/*
 * These tests check the app's Room database, obtained as the app obtains it, and its three tables:
 * the exercise table seeded with the workout plan, the reminder table and the weight table. Every
 * read goes through a DAO LiveData query and uses TestSupport.await, which blocks until the
 * observed list meets the given predicate rather than taking the first emission. Writes go one of
 * two ways: a suspend DAO method run inside runBlocking, or a callable object handed with the
 * DAO's database to TestSupport.execute. The @After hook closes the database through TestSupport
 * after every test.
 */
package com.telrania.sixpackabsworkout.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.telrania.sixpackabsworkout.TestSupport.await;
import static com.telrania.sixpackabsworkout.TestSupport.execute;

import androidx.lifecycle.LiveData;
import app.reminder2.Reminder;
import app.reminder2.ReminderDaoImpl;
import app.reminder2.ReminderDeleteCallable;
import app.reminder2.ReminderInsertCallable;
import app.reminder2.ReminderStatusUpdateCallable;
import app.reminder2.ReminderUpdateCallable;
import app.room.exercise.ExerciseDaoImpl;
import app.room.exercise.ExercisesEntity;
import app.room.exercise.UpdateStatusCallable;
import app.weight.WeightDaoImpl;
import app.weight.WeightEntity;
import app.weight.WeightInsertCallable;
import app.workout.plan.WorkoutPlanData;
import com.telrania.sixpackabsworkout.TestSupport;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database as the app gets it, its seeded plan, and its three tables through their DAOs. */
@RunWith(RobolectricTestRunner.class)
public class SlimmerDatabaseTest {

    /**
     * Taken from the companion's getInstance with the Robolectric application, the same route the
     * app uses, so the seeding on creation runs as it would on a device.
     */
    private final SlimmerDatabase database =
            SlimmerDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    /**
     * Cast to the generated implementation so the test can reach its database field, which execute
     * needs.
     */
    private final ExerciseDaoImpl exerciseDao = (ExerciseDaoImpl) database.getExerciseDao();
    /**
     * The number of exercise rows the seeded plan should hold, counted by TestSupport and compared
     * against both the row count and the distinct slots.
     */
    private final int planSize = TestSupport.planSize();

    @After
    public void closeDatabase() throws InterruptedException {
        TestSupport.closeDatabase();
    }

    @Test
    public void newDatabaseHoldsEveryDayOfThePlanWithItsDefaultRepetitions() throws InterruptedException {
        // The predicate waits for the full plan, so the loop below never reads a table that is
        // only partly filled.
        List<ExercisesEntity> exercises = await(exerciseDao.loadAllExercises(), list -> list.size() == planSize);
        Set<String> places = new HashSet<>();
        for (ExercisesEntity exercise : exercises) {
            // A day/position key for each row; the set drops duplicates, so the size check below
            // proves that each slot of the plan appears exactly once.
            places.add(exercise.day + "/" + exercise.position);
            // Days are stored from 1 but the plan arrays are indexed from 0, so day 3 reads row 2
            // of each array.
            int day = exercise.day - 1;
            assertEquals(WorkoutPlanData.defaultRepetitions[day][exercise.position], exercise.repetitions);
            // Plank mode must be set exactly for the rows whose exercise type is 3, and unset for
            // every other row.
            assertEquals(WorkoutPlanData.exerciseTypes[day][exercise.position] == 3, exercise.isPlankMode);
            assertFalse(exercise.status);
        }
        // A duplicated day/position would shrink the set below planSize even when the row count
        // matched.
        assertEquals(planSize, places.size());
    }

    @Test
    public void changedRepetitionsAndDoneStatusReachTheDaysObserver() throws InterruptedException {
        // The same LiveData is observed before and after the writes, so the changes have to arrive
        // through this existing query.
        LiveData<List<ExercisesEntity>> day3 = exerciseDao.loadExercisesByDay(3);
        // Day 3 should hold as many rows as the third entry of exerciseNames.
        ExercisesEntity first = await(day3, list -> list.size() == WorkoutPlanData.exerciseNames[2].length).get(0);
        // updateRepetitions is a suspend function. From Java it receives the continuation that
        // runBlocking supplies, and the test blocks until that update has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> exerciseDao.updateRepetitions(first.id, 40, continuation));
        execute(exerciseDao.database, new UpdateStatusCallable(exerciseDao, true, first.id));

        // The status write comes after the repetitions write. Once the first row shows as done,
        // the new repetition count must already be stored too.
        List<ExercisesEntity> changed = await(day3, list -> list.get(0).status);
        assertEquals(first.id, changed.get(0).id);
        assertEquals(40, changed.get(0).repetitions);
        // The updates go by id, so every other exercise of the day must still be not done.
        for (ExercisesEntity other : changed.subList(1, changed.size())) {
            assertFalse(other.status);
        }
    }

    @Test
    public void reminderIsInsertedUpdatedSwitchedOffAndDeleted() throws InterruptedException {
        ReminderDaoImpl dao = (ReminderDaoImpl) database.getReminderDao();
        // Seven day flags whose true entries, at indexes 0 and 3, line up with the two names
        // passed next.
        boolean[] days = {true, false, false, true, false, false, false};
        execute(dao.database, new ReminderInsertCallable(dao, new Reminder(7, 30, days, new String[] {"Sun", "Wed"}, true)));
        // The generated id of the only row is read back here; the update, switch-off and delete
        // below all use it.
        Reminder stored = await(dao.getAllReminders(), list -> list.size() == 1).get(0);
        assertEquals(7, stored.hour);
        // Both arrays must come back from the table element for element.
        assertArrayEquals(days, stored.checkedValues);
        assertArrayEquals(new String[] {"Sun", "Wed"}, stored.selectedDays);

        boolean[] monday = {false, true, false, false, false, false, false};
        Reminder edited = new Reminder(8, 15, monday, new String[] {"Mon"}, true);
        // Giving the edited reminder the stored id makes the update replace that row instead of
        // matching nothing.
        edited.setId(stored.id);
        execute(dao.database, new ReminderUpdateCallable(dao, edited));
        // The hour changing from 7 to 8 marks the moment the update has reached the observer;
        // minute and days are checked after that.
        Reminder updated = await(dao.getAllReminders(), list -> list.get(0).hour == 8).get(0);
        assertEquals(15, updated.minute);
        assertArrayEquals(monday, updated.checkedValues);
        assertArrayEquals(new String[] {"Mon"}, updated.selectedDays);

        execute(dao.database, new ReminderStatusUpdateCallable(dao, false, stored.id));
        // The wait itself is the check: it returns only once the reminder is switched off.
        await(dao.getAllReminders(), list -> !list.get(0).status);
        execute(dao.database, new ReminderDeleteCallable(dao, stored.id));
        // Deleting by id must leave the reminder table empty.
        await(dao.getAllReminders(), List::isEmpty);
    }

    @Test
    public void weightIsInsertedAndListed() throws InterruptedException {
        WeightDaoImpl dao = (WeightDaoImpl) database.getWeightDao();
        execute(dao.database, new WeightInsertCallable(dao, new WeightEntity(16, 12, 2026, 72.5f)));
        WeightEntity weight = await(dao.getAllWeights(), list -> list.size() == 1).get(0);
        assertEquals(16, weight.day);
        assertEquals(12, weight.month);
        assertEquals(2026, weight.year);
        // A delta of 0 demands exact equality, which works because 72.5 is exactly representable
        // as a float.
        assertEquals(72.5f, weight.weight, 0f);
    }
}
