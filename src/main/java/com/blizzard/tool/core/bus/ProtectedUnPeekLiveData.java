package com.blizzard.tool.core.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData that does not replay: an observer gets only the values set after it subscribed.
 * Each value has a version; each observer is wrapped with the version current when it subscribed.
 */
public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {

    private int version;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        // The version goes up before dispatch, so every wrapper made earlier sees a higher version
        // and passes the value on.
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // An observer that was never wrapped is removed as given.
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        // LiveData hands a new observer its current value. The version still equals since at that
        // point, so the replay is dropped.
        final int since = version;
        Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (version > since) observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
