package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Turns a list item into what its row shows: the row's view, its view model and its actions listener.
 */
public interface Transformator<Domain, VM, AL> {

    BaseDataView2<VM, AL> view();

    VM convert(Domain item, int position);

    AL actionListener(Domain item);

    /**
     * A Transformator made of three functions.
     */
    class Functional<Domain, VM, AL> implements Transformator<Domain, VM, AL> {

        private final Supplier<? extends BaseDataView2<? extends VM, ? super AL>> view;
        private final BiFunction<Domain, Integer, VM> convert;
        private final Function<Domain, AL> actionListener;
        private final Function<Domain, Boolean> filter;
        private final LayoutProvider<Domain> layoutProvider;
        private final ViewListenerBinder<Domain> viewListenerBinder;

        public Functional(Supplier<? extends BaseDataView2<? extends VM, ? super AL>> view, BiFunction<Domain, Integer, VM> convert,
                          Function<Domain, AL> actionListener) {
            this.view = view;
            this.convert = convert;
            this.actionListener = actionListener;
            this.filter = null;
            this.layoutProvider = null;
            this.viewListenerBinder = null;
        }

        /**
         * A data-binding row: its layout, its view model, and the listeners hung on its binding; the binding variable
         * comes with Subadapter.create(BindingProvider, ...).
         */
        public Functional(LayoutProvider<Domain> layoutProvider, BiFunction<Domain, Integer, VM> convert,
                          ViewListenerBinder<Domain> viewListenerBinder) {
            this.view = null;
            this.convert = convert;
            this.actionListener = null;
            this.filter = null;
            this.layoutProvider = layoutProvider;
            this.viewListenerBinder = viewListenerBinder;
        }

        /**
         * Which items the row takes and how it shows them; the view and listener come with Subadapter.create.
         */
        public Functional(Function<Domain, Boolean> filter, BiFunction<Domain, Integer, VM> convert) {
            this.view = null;
            this.convert = convert;
            this.actionListener = null;
            this.filter = filter;
            this.layoutProvider = null;
            this.viewListenerBinder = null;
        }

        LayoutProvider<Domain> layoutProvider() {
            return layoutProvider;
        }

        ViewListenerBinder<Domain> viewListenerBinder() {
            return viewListenerBinder;
        }

        /**
         * Which items the row takes, how it shows them and the listener every row gets; the view comes with
         * Subadapter.createWithView.
         */
        public static <D, VM, AL> Functional<D, VM, AL> filtered(Function<D, Boolean> filter, BiFunction<D, Integer, VM> convert,
                                                             Supplier<AL> actionListener) {
            Functional<D, VM, AL> functional = new Functional<D, VM, AL>(filter, convert);
            return new Functional<D, VM, AL>((Supplier<BaseDataView2<VM, AL>>) null, convert, item -> actionListener.get()) {
                @Override
                public Function<D, Boolean> filter() {
                    return functional.filter();
                }
            };
        }

        public Function<Domain, Boolean> filter() {
            return filter;
        }

        public BiFunction<Domain, Integer, VM> converter() {
            return convert;
        }

        @SuppressWarnings("unchecked")
        @Override
        public BaseDataView2<VM, AL> view() {
            return (BaseDataView2<VM, AL>) view.get();
        }

        @Override
        public VM convert(Domain item, int position) {
            return convert.apply(item, position);
        }

        @Override
        public AL actionListener(Domain item) {
            return actionListener != null ? actionListener.apply(item) : null;
        }
    }

    /**
     * A row that shows the item itself and has no actions listener.
     */
    class FunctionalTrivial<Domain> implements Transformator<Domain, Domain, Object> {

        private final Supplier<? extends BaseDataView2> view;

        public FunctionalTrivial(Supplier<? extends BaseDataView2> view) {
            this.view = view;
        }

        @SuppressWarnings("unchecked")
        @Override
        public BaseDataView2<Domain, Object> view() {
            return view.get();
        }

        @Override
        public Domain convert(Domain item, int position) {
            return item;
        }

        @Override
        public Object actionListener(Domain item) {
            return null;
        }
    }
}
