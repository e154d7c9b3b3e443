package com.tortevo.mobile.core.presentation.adapter;

import java.util.function.Function;

/**
 * One kind of row in an MVPAdapter3: which items it takes (toViewType) and how it shows them.
 */
public class Subadapter<VM, AL, T extends Transformator<?, VM, AL>, Domain> {

    private final Function<Domain, Boolean> toViewType;
    private final Transformator<?, ?, ?> transformator;

    private Subadapter(Function<Domain, Boolean> toViewType, Transformator<?, ?, ?> transformator) {
        this.toViewType = toViewType;
        this.transformator = transformator;
    }

    public static <VM, AL, T extends Transformator<?, VM, AL>, Domain> Subadapter<VM, AL, T, Domain> create(
            Function<Domain, Boolean> toViewType, Transformator<? extends Domain, VM, AL> transformator) {
        return new Subadapter<>(toViewType, transformator);
    }

    /**
     * Rows for the items of one class.
     */
    public static <VM, AL, T extends Transformator<?, VM, AL>, Domain> Subadapter<VM, AL, T, Domain> create(
            Class<?> itemClass, Transformator<? extends Domain, VM, AL> transformator) {
        return new Subadapter<>(itemClass::isInstance, transformator);
    }

    public Function<Domain, Boolean> toViewType() {
        return toViewType;
    }

    public Transformator<?, ?, ?> transformator() {
        return transformator;
    }
}
