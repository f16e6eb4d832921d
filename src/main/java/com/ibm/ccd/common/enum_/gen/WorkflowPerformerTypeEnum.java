/*
 * Two performer kinds, USER numbered 0 and ROLE numbered 1, each shown by toString as its database
 * name; no lookup methods are offered.
 */
package com.ibm.ccd.common.enum_.gen;

import com.ibm.ccd.common.enum_.Enum;

public class WorkflowPerformerTypeEnum extends Enum
{
    public static final Enum USER_ENUM = new WorkflowPerformerTypeEnum(0, "USER");
    public static final Enum ROLE_ENUM = new WorkflowPerformerTypeEnum(1, "ROLE");

    private WorkflowPerformerTypeEnum(int num, String db)
    {
        super(num, db);
    }
}
