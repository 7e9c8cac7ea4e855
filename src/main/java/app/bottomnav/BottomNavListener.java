package app.bottomnav;

import app.navigation.NavListenerBase;

/**
 * Bottom-nav listener type; adds nothing to NavListenerBase.
 */
public interface BottomNavListener extends NavListenerBase {}
