/*
 * Turns MediatorLiveData into a one-shot event stream. Every observer is wrapped in a
 * PendingObserver kept in the shared observers set. setValue and postValue flag all wrappers as
 * pending, and a wrapper forwards a change only while it is flagged, clearing the flag first. A
 * newly registered observer therefore skips the value already held, since its wrapper starts
 * unflagged.
 */
package com.elmeren.keyboardledtheme.common;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class LiveEvent<T> extends MediatorLiveData<T> {
    private ArraySet<PendingObserver<T>> observers = new ArraySet<>();

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        // wrap given observer
        PendingObserver<T> pendingObserver = new PendingObserver<>(observer);
        synchronized (observers) {
            observers.add(pendingObserver);
        }
        super.observe(owner, pendingObserver);
    }

    @Override
    @MainThread
    public void observeForever(@NonNull Observer observer) {
        PendingObserver<T> pendingObserver = new PendingObserver<>(observer);
        synchronized (observers) {
            observers.add(pendingObserver);
        }
        super.observeForever(pendingObserver);
    }

    @Override
    public void postValue(T value) {
        // mark as pending
        synchronized (observers) {
            for (PendingObserver<T> observer : observers) {
                observer.markPending();
            }
        }
        super.postValue(value);
    }

    @Override
    @MainThread
    public void removeObserver(@NonNull Observer observer) {
        synchronized (observers) {
            // Callers normally pass their own observer, not its wrapper. When direct removal
            // fails, the wrapper is found by the identity of its inner observer and dropped from
            // both the set and LiveData; an unknown observer is ignored.
            if (!observers.remove(observer)) {
                for (PendingObserver<T> pending : observers) {
                    if (pending.observer == observer) {
                        observers.remove(pending);
                        super.removeObserver(pending);
                        return;
                    }
                }
                return;
            }
        }

        super.removeObserver(observer);
    }

    @Override
    @MainThread
    public void setValue(T value) {
        // mark as pending
        for (PendingObserver<T> observer : observers) {
            observer.markPending();
        }
        super.setValue(value);
    }

    private static class PendingObserver<T> implements Observer<T> {
        private final Observer<T> observer;
        private volatile boolean pending = false;

        public PendingObserver(Observer<T> observer) {
            this.observer = observer;
        }

        public void markPending() {
            pending = true;
        }

        @Override
        public void onChanged(Object o) {
            // Example: setValue(a) flags the wrapper, so a is forwarded once. A later re-dispatch
            // of a, such as on lifecycle restart, finds the flag cleared and is dropped.
            if (pending) {
                pending = false;
                //noinspection unchecked
                observer.onChanged((T) o);
            }
        }
    }
}
