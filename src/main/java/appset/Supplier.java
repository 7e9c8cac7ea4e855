package appset;

import y3.n_2;

/**
 * A single-method interface, so a lambda can supply the config object.
 */
public interface Supplier {
    n_2 getConfig();
}
