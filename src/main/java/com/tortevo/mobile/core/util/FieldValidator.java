package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.util.constraint.Constraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks a field's text against its constraints, in order.
 */
public class FieldValidator {

    private final List<Constraint> constraints;
    private final Map<Class<? extends Constraint>, String> customMessages;

    FieldValidator(List<Constraint> constraints, Map<Class<? extends Constraint>, String> customMessages) {
        this.constraints = constraints;
        this.customMessages = customMessages;
    }

    /** @return the first constraint the value breaks, or null when it keeps them all */
    public ConstraintSatisfactionException check(String value) {
        for (Constraint constraint : constraints) {
            if (!constraint.isSatisfied(value)) {
                return new ConstraintSatisfactionException(constraint.getClass(), customMessages.get(constraint.getClass()));
            }
        }
        return null;
    }

    public static class Builder {
        private final List<Constraint> constraints = new ArrayList<>();
        private final Map<Class<? extends Constraint>, String> customMessages = new HashMap<>();

        public Builder add(Constraint constraint) {
            constraints.add(constraint);
            return this;
        }

        /** The text to show instead of the default one when the given constraint is broken. */
        public Builder addCustomErrorMessage(Class<? extends Constraint> constraint, String message) {
            customMessages.put(constraint, message);
            return this;
        }

        public FieldValidator build() {
            return new FieldValidator(new ArrayList<>(constraints), new HashMap<>(customMessages));
        }
    }
}
