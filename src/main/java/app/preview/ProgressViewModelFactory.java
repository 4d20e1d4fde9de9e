/*
 * Builds ProgressViewModel instances for a ViewModelProvider, using a fixed day.
 */
package app.preview;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives every new ProgressViewModel the same application and day.
 */
public final class ProgressViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final int day;
    public final Application application;

    public ProgressViewModelFactory(Application application, int day) {
        super();
        this.application = application;
        this.day = day;
    }

    /**
     * modelClass is ignored. A ProgressViewModel is always returned and cast to T, so this factory
     * only suits requests for that class.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ProgressViewModel(application, day);
    }
}
