package app.bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom-nav listener type; adds nothing to NavListenerBase.
 */
public interface BottomNavListener extends NavigationBarView.OnItemReselectedListener {}
