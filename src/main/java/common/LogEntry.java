/*
 * One timestamped line of the in-memory debug log that Utils.log appends to.
 */
package common;

import java.util.Date;

public class LogEntry {
    public final Date time;
    public final String message;

    public LogEntry(Date time, String message) {
        this.time = time;
        this.message = message;
    }
}
