/*
 * Runtime-visible marker; create injects such fields by type after instantiation.
 */
package io.ralvara.core.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Autowired {
}
