package app.exercises;

import android.app.Application;

import b.o.A;
import b.o.z;

import e.d.b.h;

/**
 * Builds ExercisesViewModel for one application and a day fixed at construction.
 */
public final class ExercisesViewModelFactory extends A.d_2 {
    public final Application application;
    public final int day;

    public ExercisesViewModelFactory(Application application, int i) {
        if (application == null) {
            h.a("application");
            throw null;
        }
        super();
        this.application = application;
        this.day = i;
    }

    @Override
    public <T extends z> T a(Class<T> cls) {
        if (cls == null) {
            h.a("modelClass");
            throw null;
        }
        // The requested class is not checked, so asking for any other type fails at the caller's
        // cast.
        return (T) new ExercisesViewModel(this.application, this.day);
    }
}
