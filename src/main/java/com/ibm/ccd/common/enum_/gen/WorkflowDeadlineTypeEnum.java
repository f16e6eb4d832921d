/*
 * Two deadline kinds, DATE numbered 0 and DURATION numbered 1, each shown by toString as its
 * database name; no lookup methods are offered.
 */
package com.ibm.ccd.common.enum_.gen;

import com.ibm.ccd.common.enum_.Enum;

public class WorkflowDeadlineTypeEnum extends Enum
{
    public static final Enum DATE_ENUM = new WorkflowDeadlineTypeEnum(0, "DATE");
    public static final Enum DURATION_ENUM = new WorkflowDeadlineTypeEnum(1, "DURATION");

    private WorkflowDeadlineTypeEnum(int num, String db)
    {
        super(num, db);
    }
}
