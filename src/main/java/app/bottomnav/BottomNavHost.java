package app.bottomnav;

import app.navigation.NavHostBase;

/**
 * Bottom-nav host type; adds nothing to NavHostBase.
 */
public interface BottomNavHost extends NavHostBase{}
