package app.preview;

import android.app.Application;

import b.o.A;
import b.o.z;

/**
 * Gives every new ProgressViewModel the same application and exercise id.
 */
public final class ProgressViewModelFactory extends A.d_2 {

    public final int exerciseId;
    public final Application application;

    public ProgressViewModelFactory(Application application, int exerciseId) {
        super();
        this.application = application;
        this.exerciseId = exerciseId;
    }

    @Override
    public <T extends z> T a(Class<T> modelClass) {
        // The requested class is not checked, so only ProgressViewModel should be asked for.
        return (T) new ProgressViewModel(application, exerciseId);
    }
}
