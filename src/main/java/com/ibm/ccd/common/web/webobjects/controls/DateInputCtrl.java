package com.ibm.ccd.common.web.webobjects.controls;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The date input of the forms: the format in which dates with a time are entered and shown.
 */
public class DateInputCtrl
{
    public static final SimpleDateFormat dateTimeFormat = new SharedDateFormat("yyyy-MM-dd HH:mm");

    /**
     * A strict format that requests may use at the same time.
     */
    private static class SharedDateFormat extends SimpleDateFormat
    {
        SharedDateFormat(String pattern)
        {
            super(pattern);
            setLenient(false);
        }

        public synchronized Date parse(String source, ParsePosition pos)
        {
            return super.parse(source, pos);
        }

        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos)
        {
            return super.format(date, toAppendTo, pos);
        }
    }
}
