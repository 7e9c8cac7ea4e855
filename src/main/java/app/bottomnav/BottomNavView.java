package app.bottomnav;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.soldelor.translate.languagetranslator.languages.R;

import java.util.ArrayList;

/**
 * Bottom navigation strip whose own width is the sum of its children's widths, not the width it
 * was offered.
 */
public final class BottomNavView extends NavigationBarMenuView {
	public final int selectedItemMinWidth;
	public final int maxItemWidth;
	public final int itemMinWidth;
	public final int itemMaxWidth;

	@Override
	public final void onLayout(boolean changed,int l,int t,int r,int b){
		final int count=getChildCount();
		final int width=r-l;
		final int height=b-t;
		int used=0;
		for(int i=0;i<count;i++) {
			View child=getChildAt(i);
			if (child.getVisibility()==View.GONE) {
				continue;
			}
			if (getLayoutDirection()==View.LAYOUT_DIRECTION_RTL) {
				child.layout(width-used-child.getMeasuredWidth(),0,width-used,height);
			} else {
				child.layout(used,0,used+child.getMeasuredWidth(),height);
			}
			used+=child.getMeasuredWidth();
		}
	}

	@Override
	public final void onMeasure(int wms,int hms) {
		MenuBuilder menuBuilder=getMenu();
		int width = MeasureSpec.getSize(wms);
		// The item count comes from the menu, while the loops run over child views; itemW gets one
		// entry per child index so itemW.get(i) matches getChildAt(i).
		int count=menuBuilder.getVisibleItems().size();
		int activeCount=getChildCount();
		itemW.clear();
		int height = MeasureSpec.getSize(hms);
		int heightSpec = MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY);

		final int layoutMode=getLabelVisibilityMode();
		// Mode -1 turns shifting on only for more than three menu items, mode 0 always turns it
		// on, and any other mode never does.
		final boolean manyLabels =(
				layoutMode==-1?
				count>3:
				layoutMode==0
		);
		if(!(manyLabels &&itemHorizontalTranslationEnabled)){
			// Equal share capped at itemMaxWidth; a count of 0 is treated as 1 so the division
			// cannot fail.
			int v=
					Math.min(
							width/(count!=0 ?count:1),
							itemMaxWidth
					);
			// Leftover pixels go one each to the first visible children, e.g. width 1000 with 3
			// items gives v 333, remaining 1, widths 334, 333, 333.
			int remaining=width-count*v;
			for(int i=0;i<activeCount;i++) {
				if(getChildAt(i).getVisibility()==View.GONE){
					itemW.add(
							0
					);
				} else {
					itemW.add(
							remaining>0?
									v+1:
									v
					);
					remaining--;
				}
			}
		}else{
			// shifting mode: the selected item is measured first and gets the larger share
			final View child=getChildAt(getSelectedItemPosition());
			int selectedWidth=selectedItemMinWidth;
			// If the selected child is GONE, its width stays at selectedItemMinWidth.
			if(child.getVisibility()!=View.GONE){
				child.measure(MeasureSpec.makeMeasureSpec(
						itemMaxWidth,
						MeasureSpec.AT_MOST
				),heightSpec);
				selectedWidth=
						Math.max(
								selectedWidth,
								child.getMeasuredWidth()
						);
			}
			// Menu items other than the selected one, when the selected child is visible.
			int visibleCount=(
					count-
							(child.getVisibility()!=View.GONE?1:0)
			);
			// The selected item gets its measured width, capped by itemMaxWidth and by whatever
			// still leaves itemMinWidth for every other item.
			int selectedItemWidth=Math.min(width-visibleCount*itemMinWidth,
					Math.min(selectedWidth,itemMaxWidth)
			);
			int extra=width-selectedItemWidth;
			// The other items split the rest equally, capped at maxItemWidth; diff holds the
			// pixels lost to integer division.
			int dw=
					Math.min(
							(visibleCount!= 0)?extra/visibleCount:extra,
							maxItemWidth
					);
			int diff=
					extra-visibleCount*dw;
			for(int i=0;i<activeCount;i++){
				int rem;
				View activeChild=getChildAt(i);
				if(activeChild.getVisibility()==View.GONE){
					rem=0;
				}else{
					if( i==getSelectedItemPosition()){
						rem=selectedItemWidth;
					}else{
						rem=dw;
					}
					// Spare pixels go one each to the first visible children, whether selected or
					// not.
					if(diff>0){
						--diff;
						rem++;
					}
				}
				itemW.add(
						rem
				);
			}
		}
		int newWidth=0;
		for(int i=0;i<activeCount;i++){
			View child=getChildAt(i);
			if(child.getVisibility()==View.GONE){
				continue;
			}
			int x=
					MeasureSpec.makeMeasureSpec(
							itemW.get(
									i
							),
							MeasureSpec.EXACTLY
					);
			child.measure(
					x,
					heightSpec
			);
			child.getLayoutParams().width=child.getMeasuredWidth();
			newWidth+=child.getMeasuredWidth();
		}
		// The constructor uses WRAP_CONTENT with CENTER gravity, so this summed width keeps the
		// strip centred in its parent.
		setMeasuredDimension(newWidth,height);
	}

	public final ArrayList<Integer> itemW=new ArrayList<>();
	public boolean itemHorizontalTranslationEnabled;

	/**
	 * Only stores the flag and does not request layout; it takes effect on the next measure.
	 */
	public void setItemHorizontalTranslationEnabled(boolean translationEnabled){
		itemHorizontalTranslationEnabled=translationEnabled;
	}
	@Override
	protected NavigationBarItemView createNavigationBarItemView(Context context){
		return new BottomNavItem(context);
	}

	public BottomNavView(Context context){
		super(context);
		FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT
		);
		layoutParams.gravity=Gravity.CENTER;

		setLayoutParams(layoutParams);
		Resources resources=getResources();
		// Dimensions are read once here, so the widths are fixed for the view's life.
		itemMinWidth=resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
		maxItemWidth=resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
		itemMaxWidth=resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
		selectedItemMinWidth=resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
	}
}
