package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.function.Function;
import java.util.function.Supplier;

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

    /**
     * Rows made by [view] for the items [transformator] takes, all with the listener [actionListener] gives.
     */
    public static <VM, AL, Domain> Subadapter<VM, AL, Transformator.Functional<Domain, VM, AL>, Domain> create(
            Supplier<? extends BaseDataView2<VM, AL>> view, Transformator.Functional<Domain, VM, AL> transformator,
            Supplier<AL> actionListener) {
        Function<Domain, Boolean> filter = transformator.filter();
        return new Subadapter<>(filter != null ? filter : item -> true,
                new Transformator.Functional<Domain, VM, AL>(view, transformator.converter(), item -> actionListener.get()));
    }

    /**
     * Rows made by [view] for the items [transformator] takes (its filter may be typed to them), with its listener.
     */
    @SuppressWarnings("unchecked")
    public static <VM, AL, D, Domain> Subadapter<VM, AL, Transformator.Functional<D, VM, AL>, Domain> createWithView(
            Supplier<? extends BaseDataView2<VM, AL>> view, Transformator.Functional<D, VM, AL> transformator) {
        Function<D, Boolean> filter = transformator.filter();
        Function<Domain, Boolean> takes = item -> {
            try {
                return filter == null || Boolean.TRUE.equals(filter.apply((D) item));
            } catch (ClassCastException e) {
                return false;
            }
        };
        return new Subadapter<>(takes,
                new Transformator.Functional<D, VM, AL>(view, transformator.converter(), transformator::actionListener));
    }

    public Function<Domain, Boolean> toViewType() {
        return toViewType;
    }

    public Transformator<?, ?, ?> transformator() {
        return transformator;
    }

    /**
     * Data-binding rows of every item: the layout and listeners [transformator] names, the view model in the
     * binding's variable [bindingProvider] gives.
     */
    public static <VM, Domain> Subadapter<VM, Object, Transformator.Functional<Domain, VM, Object>, Domain> create(
            BindingProvider<Domain> bindingProvider, Transformator.Functional<Domain, VM, Object> transformator) {
        int layoutId = transformator.layoutProvider().layoutId(null);
        int bindingId = bindingProvider.bindingId();
        ViewListenerBinder<Domain> binder = transformator.viewListenerBinder();
        Function<Domain, BindingRowView.Binder> listener = item -> binding -> binder.bindViewListener(binding, item, -1);
        return new Subadapter<>(item -> true, new Transformator.Functional<Domain, VM, BindingRowView.Binder>(
                () -> new BindingRowView<VM>(layoutId, bindingId), transformator.converter(), listener));
    }
}
