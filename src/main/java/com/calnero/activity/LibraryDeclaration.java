/*
 * Type-level annotation carrying one boolean flag, with the default class retention.
 */
package com.calnero.activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface LibraryDeclaration {
    boolean is可视类库();
}
