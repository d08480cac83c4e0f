/*
 * Declares the qualifier and a literal form of it, which Producer builds from configuration to
 * look up the matching bean.
 */
package org.kie.kogito.persistence.api.factory;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Qualifier;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Names the persistence type (the value of kogito.persistence.type) that a StorageService implements.
 */
@Qualifier
@Retention(RUNTIME)
@Target({ TYPE, METHOD, FIELD, PARAMETER })
public @interface StorageQualifier {

    // A binding member, so a bean matches only when its annotation carries this exact string.
    String value();

    // AnnotationLiteral supplies equals and hashCode over value(), which CDI compares with each
    // bean's annotation, so a value known only at runtime can select a bean through
    // Instance.select.
    final class Literal extends AnnotationLiteral<StorageQualifier> implements StorageQualifier {

        private final String value;

        public Literal(String value) {
            this.value = value;
        }

        @Override
        public String value() {
            return value;
        }
    }
}
