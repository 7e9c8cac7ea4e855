package app.bottomnav;

import com.google.android.material.navigation.NavigationBarItemView;

import android.content.Context;

import com.soldelor.translate.languagetranslator.languages.R;

/**
 * Navigation item that supplies the bottom-nav item layout and default margin to the base class.
 */
public final class BottomNavItem extends NavigationBarItemView{
	@Override
	public int getItemLayoutResId(){ return R.layout.mi_bottomnav;}
	@Override
	public int getItemDefaultMarginResId(){return R.dimen.design_bottom_navigation_margin;}
	public BottomNavItem(Context context){
		super(context);
	}
}
