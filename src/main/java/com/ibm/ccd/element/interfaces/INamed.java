/*
 * Gives an element a single accessor for its name.
 */
package com.ibm.ccd.element.interfaces;

public interface INamed
{
    String getName();
}
