/*
 * Declares the app_set_id feature at version 1, alone and as a one-element array.
 */
package appset;

import com.google.android.gms.common.Feature;

public abstract class AppSetIdKeys {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);

    public static final Feature[] APP_SET_ID_ARRAY = {APP_SET_ID};
}
