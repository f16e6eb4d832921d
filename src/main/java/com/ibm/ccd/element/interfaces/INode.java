/*
 * Gives a node an integer id, the only member it requires.
 */
package com.ibm.ccd.element.interfaces;

public interface INode
{
    int getId();
}
