// Stand-in for ElegantBus (cody.bus, not served by Maven Central): only the members this app calls.
// One channel per key, whatever type it is asked with; a value reaches the observers registered before it
// was posted (not later ones), and an observer that is stopped gets it when it starts again.
package cody.bus;

import java.util.HashMap;
import java.util.Map;

public final class ElegantBus {
    /**
     * Channels here reach only this process; ElegantBus itself can also deliver events between
     * processes.
     */
    private static final Map<String, LiveDataWrapper<Object>> CHANNELS = new HashMap<>();

    private ElegantBus() {
    }

    public static LiveDataWrapper<Object> getDefault(String key) {
        return getDefault(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> LiveDataWrapper<T> getDefault(String key, Class<T> type) {
        LiveDataWrapper<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new LiveDataWrapper<>();
            CHANNELS.put(key, channel);
        }
        return (LiveDataWrapper<T>) channel;
    }
}
