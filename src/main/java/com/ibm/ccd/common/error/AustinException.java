/*
 * A checked exception that carries only a message, which getMessage returns.
 */
package com.ibm.ccd.common.error;

public class AustinException extends Exception
{
    public AustinException(String message)
    {
        super(message);
    }
}
