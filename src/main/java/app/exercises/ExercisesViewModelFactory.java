/*
 * Factory that passes an Application and a day number into ExercisesViewModel. The constructor
 * stores both so the ViewModelProvider can create the model later.
 */
package app.exercises;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final int day;

    public ExercisesViewModelFactory(Application application, int day) {
        super();
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.application = application;
        this.day = day;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        }
        // modelClass is only null-checked; every request builds an ExercisesViewModel, so asking
        // for any other ViewModel type fails with ClassCastException at the caller.
        return (T) new ExercisesViewModel(this.application, this.day);
    }
}
