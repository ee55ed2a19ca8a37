package dev.galrovo.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;

/**
 * Maps one vanilla option (via its {@link OptionInstance}) to a feature id,
 * optionally with a forcer that sets the option to a fixed value.
 */
public final class OptionForceRule {
    private final String ownerFeatureId;
    private final Function<Options, OptionInstance<?>> accessor;
    /** null → only button removal, no forced value. */
    private final Consumer<Options> valueForcer;

    /**
     * Private so the factories are the only way in; only buttonOnly leaves valueForcer null.
     */
    private OptionForceRule(String ownerFeatureId,
                            Function<Options, OptionInstance<?>> accessor,
                            Consumer<Options> valueForcer) {
        this.ownerFeatureId = ownerFeatureId;
        this.accessor = accessor;
        this.valueForcer = valueForcer;
    }

    public String ownerFeatureId() { return ownerFeatureId; }
    public Function<Options, OptionInstance<?>> accessor() { return accessor; }
    public Consumer<Options> valueForcer() { return valueForcer; }

    /** Remove the widget only. */
    public static OptionForceRule buttonOnly(String featureId,
                                             Function<Options, OptionInstance<?>> accessor) {
        // A null forcer means the rule only hides the widget, so callers must check valueForcer()
        // for null before calling it.
        return new OptionForceRule(featureId, accessor, null);
    }

    /** Remove the widget and force a boolean value. */
    public static OptionForceRule forceValue(String featureId,
                                             Function<Options, OptionInstance<Boolean>> accessor,
                                             boolean value) {
        // Widened to a wildcard so every rule shares one accessor type. The forcer below keeps the
        // typed accessor, so set() stays type-checked.
        Function<Options, OptionInstance<?>> wild = accessor::apply;
        // The accessor is called again on each use, so the value goes to whichever Options is
        // passed in, not one captured here.
        Consumer<Options> forcer = options -> accessor.apply(options).set(value);
        return new OptionForceRule(featureId, wild, forcer);
    }

    /** Remove the widget and force an arbitrary value. */
    public static <T> OptionForceRule force(String featureId,
                                            Function<Options, OptionInstance<T>> accessor,
                                            T value) {
        Function<Options, OptionInstance<?>> wild = accessor::apply;
        Consumer<Options> forcer = options -> accessor.apply(options).set(value);
        return new OptionForceRule(featureId, wild, forcer);
    }
}
