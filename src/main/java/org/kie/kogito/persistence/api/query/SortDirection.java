/*
 * Two sort orders, ascending and descending, that a query can request.
 */
package org.kie.kogito.persistence.api.query;

public enum SortDirection {
    ASC,
    DESC
}
