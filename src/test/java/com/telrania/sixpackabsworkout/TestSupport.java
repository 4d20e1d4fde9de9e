package com.telrania.sixpackabsworkout;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.room.exercise.ExerciseDaoImpl;
import app.workout.plan.WorkoutPlanData;
import com.telrania.sixpackabsworkout.room.SlimmerDatabase;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** What the Robolectric tests share: waits on the main looper, and a new database for each test. */
public final class TestSupport {

    private TestSupport() {
    }

    /** How many exercises the 30-day plan holds. */
    public static int planSize() {
        int size = 0;
        for (int[] day : WorkoutPlanData.exerciseNames) {
            size += day.length;
        }
        return size;
    }

    /** Runs a DAO callable in a Room transaction, as the app's coroutines do. */
    public static void execute(RoomDatabase db, Callable<?> callable) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CoroutinesRoom.execute(db, true, callable, continuation));
    }

    /** Runs the main looper, as the screens see it, until the wait ends; fails after ten seconds. */
    public static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("still waiting for " + what);
    }

    /** The first value of the LiveData that fits, as an observer gets it. */
    public static <T> T await(LiveData<T> liveData, Predicate<T> fits) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        liveData.observeForever(observer);
        try {
            idleUntil("a fitting value", () -> last.get() != null && fits.test(last.get()));
            return last.get();
        } finally {
            liveData.removeObserver(observer);
        }
    }

    /** Closes the app's database once its plan is seeded, so that the next test gets a new one. */
    public static void closeDatabase() throws InterruptedException {
        SlimmerDatabase database = SlimmerDatabase.INSTANCE;
        if (database == null) {
            return;
        }
        await(((ExerciseDaoImpl) database.getExerciseDao()).loadAllExercises(), list -> list.size() == planSize());
        database.close();
        SlimmerDatabase.INSTANCE = null;
    }
}
