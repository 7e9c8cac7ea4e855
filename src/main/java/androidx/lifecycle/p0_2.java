package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory under the name the activities' d() returns: of() wraps a factory. */
public interface p0_2 extends ViewModelProvider.Factory {
    static p0_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof p0_2) {
            return (p0_2) factory;
        }
        return new p0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
