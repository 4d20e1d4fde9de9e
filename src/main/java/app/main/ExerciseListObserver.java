package app.main;

import androidx.lifecycle.Observer;

import com.telrania.sixpackabsworkout.main.MainActivity;

import java.util.List;

/**
 * Forwards each emitted value, cast to a List, straight to the activity's item setter.
 */
public final class ExerciseListObserver<T> implements Observer {
    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        MainActivity.setItems(this.activity, list);
    }

    public ExerciseListObserver(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}
