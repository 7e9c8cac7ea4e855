package app.bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom-nav host type; adds nothing to NavHostBase.
 */
public interface BottomNavHost extends NavigationBarView.OnItemSelectedListener{}
