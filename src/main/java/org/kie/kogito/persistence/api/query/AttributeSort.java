/*
 * Immutable pair of an attribute name and a direction, handed in a list to Query.sort.
 */
package org.kie.kogito.persistence.api.query;

public class AttributeSort {

    private final String attribute;
    private final SortDirection sort;

    public AttributeSort(String attribute, SortDirection sort) {
        this.attribute = attribute;
        this.sort = sort;
    }

    public String getAttribute() {
        return attribute;
    }

    public SortDirection getSort() {
        return sort;
    }

    @Override
    public String toString() {
        return "AttributeSort{attribute='" + attribute + "', sort=" + sort + "}";
    }
}
