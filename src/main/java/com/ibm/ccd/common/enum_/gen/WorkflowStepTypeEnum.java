/*
 * Three step kinds, GENERAL, MODIFY and APPROVAL, numbered 0 to 2, which can be looked up by
 * database name.
 */
package com.ibm.ccd.common.enum_.gen;

import com.ibm.ccd.common.enum_.Enum;

public class WorkflowStepTypeEnum extends Enum
{
    public static final Enum GENERAL_ENUM = new WorkflowStepTypeEnum(0, "GENERAL");
    public static final Enum MODIFY_ENUM = new WorkflowStepTypeEnum(1, "MODIFY");
    public static final Enum APPROVAL_ENUM = new WorkflowStepTypeEnum(2, "APPROVAL");

    /**
     * Declared after the constants so that it holds them and not nulls; it is typed as Enum, so
     * the lookup casts back.
     */
    private static final Enum[] enums = { GENERAL_ENUM, MODIFY_ENUM, APPROVAL_ENUM };

    private WorkflowStepTypeEnum(int num, String db)
    {
        super(num, db);
    }

    /**
     * An unknown name or null gives null.
     */
    public static WorkflowStepTypeEnum getEnumFromDbName(String db)
    {
        for (int i = 0; i < enums.length; i++)
        {
            if (enums[i].db.equals(db))
            {
                return (WorkflowStepTypeEnum) enums[i];
            }
        }
        return null;
    }
}
