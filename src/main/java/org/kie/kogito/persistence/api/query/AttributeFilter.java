package org.kie.kogito.persistence.api.query;

/**
 * A condition on one attribute (a dotted path for nested ones). For AND and OR the value is a list of filters,
 * for NOT a single filter; for BETWEEN a list of two values; for IN and the CONTAINS_* ones a list of values.
 */
public class AttributeFilter<T> {

    private final String attribute;
    private final FilterCondition condition;
    private final T value;

    public AttributeFilter(String attribute, FilterCondition condition, T value) {
        this.attribute = attribute;
        this.condition = condition;
        this.value = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public FilterCondition getCondition() {
        return condition;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "AttributeFilter{attribute='" + attribute + "', condition=" + condition + ", value=" + value + "}";
    }
}
