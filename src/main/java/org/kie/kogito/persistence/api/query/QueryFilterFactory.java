/*
 * Builds query filters and sorts as static calls, each method fixing one FilterCondition. Calls
 * nest to form a filter tree, for example and(asList(equalTo("state", 1), notNull("end"))). The
 * value's shape follows the condition: a single value, a list of values, a list of filters or one
 * filter.
 */
package org.kie.kogito.persistence.api.query;

import java.util.Arrays;
import java.util.List;

import static org.kie.kogito.persistence.api.query.FilterCondition.*;

public final class QueryFilterFactory {

    /**
     * Private, so the class is used only through its static methods.
     */
    private QueryFilterFactory() {
    }

    public static <T> AttributeFilter<T> equalTo(String attribute, T value) {
        return new AttributeFilter<>(attribute, EQUAL, value);
    }

    public static <T> AttributeFilter<List<T>> in(String attribute, List<T> values) {
        return new AttributeFilter<>(attribute, IN, values);
    }

    public static AttributeFilter<String> like(String attribute, String value) {
        return new AttributeFilter<>(attribute, LIKE, value);
    }

    public static AttributeFilter<Object> isNull(String attribute) {
        // The value is null because these conditions carry no operand.
        return new AttributeFilter<>(attribute, IS_NULL, null);
    }

    public static AttributeFilter<Object> notNull(String attribute) {
        return new AttributeFilter<>(attribute, NOT_NULL, null);
    }

    public static <T> AttributeFilter<T> greaterThan(String attribute, T value) {
        return new AttributeFilter<>(attribute, GT, value);
    }

    public static <T> AttributeFilter<T> greaterThanEqual(String attribute, T value) {
        return new AttributeFilter<>(attribute, GTE, value);
    }

    public static <T> AttributeFilter<T> lessThan(String attribute, T value) {
        return new AttributeFilter<>(attribute, LT, value);
    }

    public static <T> AttributeFilter<T> lessThanEqual(String attribute, T value) {
        return new AttributeFilter<>(attribute, LTE, value);
    }

    public static <T> AttributeFilter<List<T>> between(String attribute, T from, T to) {
        // The bounds become a two-element list, from first and to second; Arrays.asList gives it a
        // fixed size.
        return new AttributeFilter<>(attribute, BETWEEN, Arrays.asList(from, to));
    }

    public static <T> AttributeFilter<T> contains(String attribute, T value) {
        return new AttributeFilter<>(attribute, CONTAINS, value);
    }

    /**
     * Takes the whole list as the value, unlike contains, which takes a single value.
     */
    public static <T> AttributeFilter<List<T>> containsAll(String attribute, List<T> values) {
        return new AttributeFilter<>(attribute, CONTAINS_ALL, values);
    }

    public static <T> AttributeFilter<List<T>> containsAny(String attribute, List<T> values) {
        return new AttributeFilter<>(attribute, CONTAINS_ANY, values);
    }

    public static AttributeFilter<List<AttributeFilter<?>>> and(List<AttributeFilter<?>> filters) {
        // Combining filters have no attribute of their own; the list of filters is the value.
        return new AttributeFilter<>(null, AND, filters);
    }

    public static AttributeFilter<List<AttributeFilter<?>>> or(List<AttributeFilter<?>> filters) {
        return new AttributeFilter<>(null, OR, filters);
    }

    public static AttributeFilter<AttributeFilter<?>> not(AttributeFilter<?> filter) {
        // Wraps exactly one filter rather than a list.
        return new AttributeFilter<>(null, NOT, filter);
    }

    public static AttributeSort orderBy(String attribute, SortDirection direction) {
        // Builds a sort order, not a filter.
        return new AttributeSort(attribute, direction);
    }
}
