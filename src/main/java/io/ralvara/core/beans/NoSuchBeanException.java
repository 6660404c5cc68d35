/*
 * Unchecked error from getBean when no registered type matches the requested one.
 */
package io.ralvara.core.beans;

public class NoSuchBeanException extends RuntimeException {
    public NoSuchBeanException(String message) { super(message); }
}
