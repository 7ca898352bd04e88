// Stand-in for ElegantBus's observer (cody.bus, not served by Maven Central).
package cody.bus;

public abstract class ObserverWrapper<T> {
    public abstract void onChanged(T value);
}
