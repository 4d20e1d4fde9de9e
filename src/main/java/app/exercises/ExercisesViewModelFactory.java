package app.exercises;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds ExercisesViewModel for one application and a day fixed at construction.
 */
public final class ExercisesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final int day;

    public ExercisesViewModelFactory(Application application, int i) {
        super();
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.application = application;
        this.day = i;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls == null) {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            throw null;
        }
        // The requested class is not checked, so asking for any other type fails at the caller's
        // cast.
        return (T) new ExercisesViewModel(this.application, this.day);
    }
}
