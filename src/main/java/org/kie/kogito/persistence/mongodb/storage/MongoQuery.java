/*
 * Collects limit, offset, filters and sorts through fluent setters and touches the database only
 * in execute. That method builds one find from them, applies sort, skip and limit, and maps each
 * returned document through the entity mapper. Filters are translated recursively. Attribute names
 * pass through the mapper so id targets _id, and temporal values become java.util.Date to compare
 * with stored dates.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.bson.Document;
import org.bson.conversions.Bson;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.Query;
import org.kie.kogito.persistence.api.query.SortDirection;

import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.Sorts;

/**
 * Turns attribute filters and sorts into a find on the collection.
 */
public class MongoQuery<V> implements Query<V> {

    /**
     * Characters escaped by likeToRegex so that * is the only wildcard in a LIKE pattern.
     */
    private static final String REGEX_CHARACTERS = "\\^$.|?*+()[]{}";

    private final MongoCollection<Document> collection;
    private final MongoEntityMapper<V> mapper;
    /**
     * Null means the limit is not set. A limit of 0 reaches the driver, where MongoDB treats it as
     * no limit.
     */
    private Integer limit;
    private Integer offset;
    private List<AttributeFilter<?>> filters;
    private List<AttributeSort> sortBy;

    public MongoQuery(MongoCollection<Document> collection, MongoEntityMapper<V> mapper) {
        this.collection = collection;
        this.mapper = mapper;
    }

    @Override
    public Query<V> limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public Query<V> offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public Query<V> filter(List<AttributeFilter<?>> filters) {
        this.filters = filters;
        return this;
    }

    @Override
    public Query<V> sort(List<AttributeSort> sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    @Override
    public List<V> execute() {
        // A null or empty filter list matches every document. Otherwise all filters are joined
        // with and, so each must hold.
        FindIterable<Document> find = filters == null || filters.isEmpty() ? collection.find()
                : collection.find(Filters.and(filters.stream().map(this::toBson).collect(Collectors.toList())));
        if (sortBy != null && !sortBy.isEmpty()) {
            // Sorts keep list order, the first being the primary key. Any direction other than
            // DESC, including null, sorts ascending.
            find.sort(Sorts.orderBy(sortBy.stream().map(sort -> {
                String attribute = mapper.convertToMongoAttribute(sort.getAttribute());
                return sort.getSort() == SortDirection.DESC ? Sorts.descending(attribute) : Sorts.ascending(attribute);
            }).collect(Collectors.toList())));
        }
        // MongoDB applies skip before limit whatever the call order, so offset 20 with limit 10
        // returns the 21st to 30th documents of the sorted result.
        if (offset != null) {
            find.skip(offset);
        }
        if (limit != null) {
            find.limit(limit);
        }
        return find.map(mapper::mapToModel).into(new ArrayList<>());
    }

    private Bson toBson(AttributeFilter<?> filter) {
        // AND, OR and NOT carry nested filters in their value and may have no attribute, so a null
        // attribute is passed through unchanged.
        String attribute = filter.getAttribute() == null ? null : mapper.convertToMongoAttribute(filter.getAttribute());
        Object value = filter.getValue();
        switch (filter.getCondition()) {
            case EQUAL:
            // CONTAINS becomes plain equality. On an array field MongoDB's eq matches when any
            // element equals the value, so it acts as an element test.
            case CONTAINS:
                return Filters.eq(attribute, toMongoValue(value));
            case IN:
            case CONTAINS_ANY:
                // The value must be a List; the elements are converted one by one, so dates inside
                // the list are handled too.
                return Filters.in(attribute, toMongoValues(value));
            case CONTAINS_ALL:
                return Filters.all(attribute, toMongoValues(value));
            case LIKE:
                // The regex is anchored and case-sensitive, so "jo*" matches "john" but not
                // "major".
                return Filters.regex(attribute, likeToRegex((String) value));
            case IS_NULL:
                // In MongoDB, eq null matches both a null value and a missing field, while ne null
                // matches only fields that are present and not null.
                return Filters.eq(attribute, null);
            case NOT_NULL:
                return Filters.ne(attribute, null);
            case GT:
                return Filters.gt(attribute, toMongoValue(value));
            case GTE:
                return Filters.gte(attribute, toMongoValue(value));
            case LT:
                return Filters.lt(attribute, toMongoValue(value));
            case LTE:
                return Filters.lte(attribute, toMongoValue(value));
            case BETWEEN:
                List<Object> range = toMongoValues(value);
                // The first two list elements are the inclusive bounds, so [10, 20] matches 10
                // through 20. Fewer than two elements throws IndexOutOfBoundsException, and
                // further elements are ignored.
                return Filters.and(Filters.gte(attribute, range.get(0)), Filters.lte(attribute, range.get(1)));
            case AND:
                return Filters.and(subFilters(value));
            case OR:
                return Filters.or(subFilters(value));
            case NOT:
                // NOT takes one nested filter and wraps it in nor, matching the documents it does
                // not match.
                return Filters.nor(toBson((AttributeFilter<?>) value));
            default:
                throw new IllegalArgumentException("Unsupported filter condition: " + filter.getCondition());
        }
    }

    private List<Bson> subFilters(Object value) {
        // Each list element must be an AttributeFilter; each one is translated by the same toBson,
        // so nesting has no depth limit.
        return ((List<?>) value).stream().map(filter -> toBson((AttributeFilter<?>) filter)).collect(Collectors.toList());
    }

    private static List<Object> toMongoValues(Object value) {
        return ((List<?>) value).stream().map(MongoQuery::toMongoValue).collect(Collectors.toList());
    }

    /**
     * The three temporal types become a Date at the same instant. Every other value, LocalDate
     * included, is returned unchanged.
     */
    static Object toMongoValue(Object value) {
        if (value instanceof ZonedDateTime) {
            return Date.from(((ZonedDateTime) value).toInstant());
        }
        if (value instanceof OffsetDateTime) {
            return Date.from(((OffsetDateTime) value).toInstant());
        }
        if (value instanceof Instant) {
            return Date.from((Instant) value);
        }
        return value;
    }

    /**
     * Every character except * is matched literally, so "a.b*" becomes ^a\.b.*$; an empty pattern
     * gives ^$ and matches only the empty string.
     */
    static String likeToRegex(String like) {
        StringBuilder regex = new StringBuilder("^");
        for (char c : like.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else {
                if (REGEX_CHARACTERS.indexOf(c) >= 0) {
                    regex.append('\\');
                }
                regex.append(c);
            }
        }
        return regex.append('$').toString();
    }
}
