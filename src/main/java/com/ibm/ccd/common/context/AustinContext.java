package com.ibm.ccd.common.context;

import java.io.Serializable;

/**
 * What a user's session knows: kept in the session as "ctx".
 */
public class AustinContext implements Serializable
{
    public AustinContext()
    {
    }
}
