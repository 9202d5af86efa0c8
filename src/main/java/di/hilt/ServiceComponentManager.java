package di.hilt;

import android.app.Application;

import app.di3.SingletonComponentImpl;
import app.di3.ViewModelComponentBuilder;

import com.valdelor.book.pkg.ui.reading.Hilt_ReadingTimerService;

import components.ComponentProvider;

import managers.GeneratedComponentContract;
import managers.Preconditions;

/**
 * Builds the component for the reading timer service lazily and caches it in a field.
 */
public final class ServiceComponentManager implements GeneratedComponentContract {

    public final Hilt_ReadingTimerService service;

    public ViewModelComponentBuilder component;

    public ServiceComponentManager(Hilt_ReadingTimerService service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        // Once built, later calls return the same builder.
        if (component != null) {
            return component;
        }

        Application app = service.getApplication();
        // Fails unless the service's Application exposes generated components.
        Preconditions.checkState(
                app instanceof GeneratedComponentContract,
                "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                app.getClass()
        );

        SingletonComponentImpl selfRef = ((SingletonComponentImpl)
                ComponentProvider.get(ErrorMessageParser.class, app)
        ).selfRef;

        return component = new ViewModelComponentBuilder();
    }
}
