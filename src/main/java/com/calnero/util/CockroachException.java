/*
 * An unchecked exception that carries only a message string.
 */
package com.calnero.util;

public class CockroachException extends RuntimeException {

    public CockroachException(String err) {
        super(err);
    }
}
