// Stand-in for ElegantBus's channel (cody.bus, not served by Maven Central): post from any thread, observe with a lifecycle.
package cody.bus;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataWrapper<T> {
    /** A posted value with its sequence number, so an observer can skip what was posted before it came. */
    private static final class Event {
        final long number;
        final Object value;

        Event(long number, Object value) {
            this.number = number;
            this.value = value;
        }
    }

    private final MutableLiveData<Event> data = new MutableLiveData<>();
    private long posted;

    public void post(T value) {
        Event event;
        synchronized (this) {
            event = new Event(++posted, value);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(event);
        } else {
            data.postValue(event);
        }
    }

    @SuppressWarnings("unchecked")
    public void observe(LifecycleOwner owner, ObserverWrapper<T> observer) {
        final long[] seen = new long[1];
        synchronized (this) {
            seen[0] = posted;
        }
        data.observe(owner, event -> {
            if (event.number > seen[0]) {
                seen[0] = event.number;
                observer.onChanged((T) event.value);
            }
        });
    }
}
