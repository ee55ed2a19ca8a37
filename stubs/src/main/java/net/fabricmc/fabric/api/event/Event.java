package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Fabric API's Event: the registered handlers, called in order through the invoker. */
public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    /** The invoker is built over the live list of handlers. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(handlers);
    }

    public void register(T handler) {
        handlers.add(handler);
    }

    public T invoker() { return invoker; }
}
