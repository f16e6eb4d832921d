/*
 * Loads one workflow of the context's company by id, then its steps in ascending id order,
 * appending each through Workflow's package-private add. An unknown id, or one of another company,
 * raises AustinException before the step query runs.
 */
package com.ibm.ccd.workflow.common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * Loads the company's workflows with their steps.
 */
public class WorkflowMgr
{
    private AustinContext ctx;

    public WorkflowMgr(AustinContext ctx)
    {
        this.ctx = ctx;
    }

    public IWorkflow getWorkflowById(int id) throws SQLException, AustinException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT wfl_name, wfl_container_type FROM wfl_workflow WHERE wfl_id = ? AND wfl_cmp_id = ?");
        ps.setInt(1, id);
        ps.setInt(2, ctx.getCompanyId());
        ResultSet rs = ps.executeQuery();
        if (!rs.next())
        {
            ps.close();
            throw new AustinException("no workflow of id " + id);
        }
        // The columns are read before close because closing the statement also closes its result
        // set.
        Workflow workflow = new Workflow(id, rs.getString(1), rs.getString(2));
        ps.close();
        // Steps are filtered by workflow id only; the company was checked by the first query.
        ps = ctx.getDBContext().getConnection().prepareStatement("SELECT stp_id, stp_name FROM wfl_step WHERE stp_wfl_id = ? ORDER BY stp_id");
        ps.setInt(1, id);
        rs = ps.executeQuery();
        while (rs.next())
        {
            workflow.add(new WorkflowStep(rs.getInt(1), rs.getString(2)));
        }
        ps.close();
        return workflow;
    }
}
