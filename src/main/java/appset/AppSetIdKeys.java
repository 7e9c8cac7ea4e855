package appset;

import T2.d_2;

public abstract class AppSetIdKeys {
    public static final d_2 APP_SET_ID = new d_2("app_set_id");

    /**
     * The array holds the same instance as APP_SET_ID, so identity checks match either one.
     */
    public static final d_2[] APP_SET_ID_ARRAY = {APP_SET_ID};
}
