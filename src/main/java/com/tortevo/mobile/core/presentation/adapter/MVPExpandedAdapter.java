package com.tortevo.mobile.core.presentation.adapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * A list of sections that fold: transformData turns the screen's data into sections (S) with their rows; each
 * section shows its header and, while expanded, its rows. Sections start expanded or folded as
 * isExpandItemsByDefault says; toggleSection flips one. Sections that sectionComparator finds equal share their
 * state, so a section keeps it when the data is reloaded.
 */
public abstract class MVPExpandedAdapter<S, SVM> extends MVPAdapter3<Object> implements ITransformDaraAdapter<Object> {

    protected Map<S, List<Object>> sectionMap = new LinkedHashMap<>();
    private Set<S> toggledSections;

    protected abstract Map<S, List<Object>> transformData(Object data);

    public abstract boolean isExpandItemsByDefault();

    public abstract void setExpandItemsByDefault(boolean isExpandItemsByDefault);

    protected abstract Comparator<S> sectionComparator();

    @Override
    public void setDataToDisplay(Object data) {
        sectionMap = transformData(data);
        showSections();
    }

    public Map<S, List<Object>> getSectionMap() {
        return sectionMap;
    }

    public boolean isSectionExpand(S section) {
        return isExpandItemsByDefault() != toggledSections().contains(section);
    }

    public void toggleSection(S section) {
        if (!toggledSections().remove(section)) {
            toggledSections().add(section);
        }
        showSections();
    }

    private Set<S> toggledSections() {
        if (toggledSections == null) {
            toggledSections = new TreeSet<>(sectionComparator());
        }
        return toggledSections;
    }

    private void showSections() {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<S, List<Object>> section : sectionMap.entrySet()) {
            rows.add(section.getKey());
            if (isSectionExpand(section.getKey())) {
                rows.addAll(section.getValue());
            }
        }
        setData(rows);
    }

    /** Takes the rows whose item is of one class. */
    public static final class Key implements Function<Object, Boolean> {

        private final Class<?> itemClass;

        private Key(Class<?> itemClass) {
            this.itemClass = itemClass;
        }

        public static Key of(Class<?> itemClass) {
            return new Key(itemClass);
        }

        @Override
        public Boolean apply(Object item) {
            return itemClass.isInstance(item);
        }
    }
}
