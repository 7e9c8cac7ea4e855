/*
 * Declares a single method that returns an untyped Task for a configuration.
 */
package appset;

import com.google.android.gms.tasks.Task;

public interface Supplier {
    Task getConfig();
}
