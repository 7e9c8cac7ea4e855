/*
 * Builds activity-scoped UI objects on demand for an ActivityComponent. get() first branches on
 * kind (0 or any other value) and then on variant. Most variants inflate a layout through the
 * owner's activity, check each required child view with ViewFinder in a fixed order, and wrap what
 * was found in a binding object. The local id records the resource whose lookup is in progress, so
 * the NullPointerException at the end of a branch names the first missing view. Two variants do
 * not inflate: one loads an animation resource and one wraps the activity's existing content view.
 * Nothing is cached, so each get() call builds a new object.
 */
package app.ads.di;

import app.ui.binding.AdBannerBinding;
import app.ui.binding.AdBannerView;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityTutorialBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.DictionaryBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.DrawerViews;
import app.ui.binding.EmptyBinding;
import app.ui.binding.FragmentBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LottieBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.FragmentSmsBinding;
import content.ContentViewHolder;
import factory.EmptyFactory;
import javax.inject.Provider;
import scaffold.ScaffoldViews;
import util.ViewFinder;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Creates the view bindings and other activity-scoped objects of an {@link ActivityComponent},
 * selected by {@code kind} and {@code variant}. A missing required view in an inflated layout
 * raises a {@link NullPointerException} naming its resource.
 */
public final class ViewBindingFactory implements Provider {
  /**
   * Implements the raw Provider, so the result is typed as Object and the caller must cast it to
   * what the chosen branch builds. For example, kind 0 with variant 0 returns a ContentBinding,
   * while a nonzero kind with variant 0 returns an Animation. A cast that does not match the
   * branch fails at the call site with ClassCastException, not here.
   */
  @Override
  public Object get() {
    // Only kind 0 has its own branch. Every other value, negative ones included, falls into the
    // default branch, so kind acts as a two-way switch. Both branches reuse variant numbers 0 to 6
    // for different objects, so a variant number means nothing without its kind.
    switch (kind) {
      case 0: {
        // Left unassigned until the first lookup, then overwritten before each one. When a lookup
        // returns null, the nested ifs stop and control drops to the closing throw with id still
        // holding that lookup's ID. A layout missing several views therefore reports only the
        // earliest one in the order the code checks them.
        int id;
        // Read from the final owner field once per call. Every variant in this branch takes its
        // Activity from owner.activity, so a null activity fails at the first inflate or lookup.
        ActivityComponent owner = this.owner;
        // Kind 0 accepts variants 0 to 6. Any other value reaches the AssertionError at the end of
        // this switch.
        switch (variant) {
          case 0: {
            Activity context = owner.activity;
            // Inflated with a null parent and attachToRoot false, so the returned view is the
            // layout's own root and is not added to any view group here. Because nothing is
            // cached, two get() calls produce two separate view trees and two independent
            // bindings.
            View rootView = context.getLayoutInflater().inflate(2131427359, null, false);
            id = 2131230838;
            // Held as a plain View because ContentBinding takes it untyped, so any view class
            // under this ID passes. A null result from ViewFinder.findChildView is the only signal
            // of a missing view that the code acts on.
            View subtitle = ViewFinder.findChildView(id, rootView);
            if (subtitle != null) {
              id = 2131231169;
              View icon = ViewFinder.findChildView(id, rootView);
              if (icon != null) {
                // The banner include is handed to AdBannerBinding.bind as soon as it is found, before the
                // remaining lookups. A view missing further down still throws, and that result is
                // dropped with the rest.
                AdBannerBinding layoutIcon = AdBannerBinding.bind(icon);
                id = 2131231337;
                // The cast runs before the null check. A null result casts without error and is
                // caught by the if below. A view of a different class under this ID throws
                // ClassCastException, and the "Missing required view" message never appears.
                TextView content = (TextView) ViewFinder.findChildView(id, rootView);
                if (content != null) {
                  id = 2131231348;
                  TextView tag = (TextView) ViewFinder.findChildView(id, rootView);
                  if (tag != null) {
                    id = 2131231387;
                    // Must be present as a ScrollView, yet it is not one of the arguments to
                    // ContentBinding, so this lookup only decides whether the layout is accepted.
                    ScrollView scrollView = (ScrollView) ViewFinder.findChildView(id, rootView);
                    if (scrollView != null) {
                      id = 2131231498;
                      TextView title = (TextView) ViewFinder.findChildView(id, rootView);
                      if (title != null) {
                        // The cast assumes the layout root is a ConstraintLayout. A different root
                        // class fails here only after all six lookups have passed. The arguments
                        // follow the constructor order: subtitle, the banner binding, content,
                        // tag, title.
                        return new ContentBinding((ConstraintLayout) rootView, subtitle, layoutIcon, content, tag, title);
                      }
                    }
                  }
                }
              }
            }
            // Shared by all six lookups of this variant. getResourceName turns the numeric ID into
            // the resources' "package:type/entry" form so the message shows a readable name. If id
            // were unknown to the resources, getResourceName would throw
            // Resources.NotFoundException instead of this NullPointerException.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 1: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427360, null, false);
            // This variant has a single required view, and FragmentBinding receives only the root.
            // The lookup therefore guards against a layout without this container rather than
            // supplying the binding.
            id = 2131231010;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewFinder.findChildView(id, rootView);
            if (navHostFragment != null) {
              // The root cast to ConstraintLayout happens only after the check passes. A wrong
              // root class raises ClassCastException here, not the NullPointerException below.
              return new FragmentBinding((ConstraintLayout) rootView);
            }
            // Only one lookup precedes this throw, so id is always 2131231010 when it fires.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 2: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427361, null, false);
            // The included drawer content is found under rootView. The lookups that follow, up to
            // the navigation view, use it as their search root instead, which ties those IDs to
            // the included subtree.
            id = 2131230891;
            View includeDrawerContent = ViewFinder.findChildView(id, rootView);
            if (includeDrawerContent != null) {
              id = 2131230818;
              // Checked but not handed on. AppBarLayout is not a field set on DrawerViews below,
              // so its absence only blocks the binding.
              AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(id, includeDrawerContent);
              if (appBarLayout != null) {
                id = 2131230856;
                LinearLayout drawerAllInstructions = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                if (drawerAllInstructions != null) {
                  id = 2131230924;
                  LinearLayout drawerAllQuotes = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                  if (drawerAllQuotes != null) {
                    id = 2131230927;
                    LinearLayout drawerAllTouFs = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                    if (drawerAllTouFs != null) {
                      id = 2131230996;
                      // Expected to be a ConstraintLayout, unlike the LinearLayout rows around it.
                      // A view of another class here throws ClassCastException before the
                      // following lookups run.
                      ConstraintLayout drawerIncludeAndroidId = (ConstraintLayout) ViewFinder.findChildView(id, includeDrawerContent);
                      if (drawerIncludeAndroidId != null) {
                        id = 2131231009;
                        LinearLayout drawerModBug = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                        if (drawerModBug != null) {
                          id = 2131231047;
                          // Declared as ImageView. The same ID 2131231047 is also looked up as an
                          // ImageView in the kind 0 variant 4 layout, but each branch resolves it
                          // against its own inflated tree.
                          ImageView drawerModBugIcon = (ImageView) ViewFinder.findChildView(id, includeDrawerContent);
                          if (drawerModBugIcon != null) {
                            ConstraintLayout headerNav = (ConstraintLayout) includeDrawerContent;
                            id = 2131231169;
                            View includeBanner = ViewFinder.findChildView(id, includeDrawerContent);
                            if (includeBanner != null) {
                              AdBannerBinding adBannerContainer = AdBannerBinding.bind(includeBanner);
                              id = 2131231251;
                              // TextView is required, but it is not copied into DrawerViews below,
                              // so this lookup is a presence check.
                              TextView drawerAppBtn = (TextView) ViewFinder.findChildView(id, includeDrawerContent);
                              if (drawerAppBtn != null) {
                                id = 2131231309;
                                LinearLayout drawerAllSettings = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                                if (drawerAllSettings != null) {
                                  id = 2131231391;
                                  LinearLayout navDrawer = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                                  if (navDrawer != null) {
                                    id = 2131231428;
                                    // The toolbar ID 2131231428 is shared with kind 0 variants 3
                                    // and 4. Here it is searched inside the drawer content rather
                                    // than the root.
                                    Toolbar tbTopAppBar = (Toolbar) ViewFinder.findChildView(id, includeDrawerContent);
                                    if (tbTopAppBar != null) {
                                      id = 2131231447;
                                      LinearLayout drawerAllShareApp = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                                      if (drawerAllShareApp != null) {
                                        id = 2131231519;
                                        LinearLayout drawerAllInfo = (LinearLayout) ViewFinder.findChildView(id, includeDrawerContent);
                                        if (drawerAllInfo != null) {
                                          // Filled only after every lookup inside the drawer
                                          // content has succeeded, so a half-populated DrawerViews
                                          // never leaves this method. The mapping goes by these
                                          // assignments, not by name order: drawerAllShareApp
                                          // becomes firstFeatureLayout, drawerAllInfo becomes
                                          // secondFeatureLayout, and the instruction, quote and
                                          // ToUF rows fill the third to fifth slots.
                                          DrawerViews drawerContent = new DrawerViews();
                                          drawerContent.thirdFeatureLayout = drawerAllInstructions;
                                          drawerContent.fourthFeatureLayout = drawerAllQuotes;
                                          drawerContent.fifthFeatureLayout = drawerAllTouFs;
                                          drawerContent.premiumLayout = drawerIncludeAndroidId;
                                          drawerContent.sixthFeatureLayout = drawerModBug;
                                          drawerContent.loadingIcon = drawerModBugIcon;
                                          drawerContent.nativeAdHolder = adBannerContainer;
                                          drawerContent.toolbar = tbTopAppBar;
                                          drawerContent.firstFeatureLayout = drawerAllShareApp;
                                          drawerContent.secondFeatureLayout = drawerAllInfo;
                                          // The root cast to DrawerLayout happens after the inner
                                          // chain, so a wrong root class surfaces only once all
                                          // drawer-content views were found. The same reference is
                                          // passed in the first and third argument positions of
                                          // DrawerBinding.
                                          DrawerLayout rootDrawer = (DrawerLayout) rootView;
                                          id = 2131231175;
                                          // Searched under rootView rather than the included
                                          // content. That is why its failure gets its own throw
                                          // just below, which resolves the name through rootView's
                                          // resources.
                                          NavigationView navView = (NavigationView) ViewFinder.findChildView(id, rootView);
                                          if (navView != null) {
                                            // The four arguments are the root drawer, the
                                            // populated DrawerViews, the root drawer again, and
                                            // the navigation view.
                                            return new DrawerBinding(rootDrawer, drawerContent, rootDrawer, navView);
                                          }
                                          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // views missing inside the included drawer content are resolved against it
              throw new NullPointerException("Missing required view with ID: ".concat(includeDrawerContent.getResources().getResourceName(id)));
            }
            // Reached only when the included drawer content itself was missing, so id is
            // 2131230891 at this point.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 3: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427356, null, false);
            id = 2131230818;
            // Looked up only as a requirement. The AppBarLayout is not among the arguments to
            // AdBannerView below.
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(id, rootView);
            if (appBarLayout != null) {
              id = 2131230828;
              View includeContent = ViewFinder.findChildView(id, rootView);
              if (includeContent != null) {
                // Uses a literal ID and leaves id untouched, so it needs its own throw. That throw
                // resolves the name through includeContent's resources because the lookup ran
                // inside the included content.
                View includeBanner = ViewFinder.findChildView(2131230797, includeContent);
                if (includeBanner == null) {
                  throw new NullPointerException("Missing required view with ID: ".concat(includeContent.getResources().getResourceName(2131230797)));
                }
                LinearLayout bannerLayout = (LinearLayout) includeBanner;
                // The included content's root must be a FrameLayout. Otherwise this cast throws
                // ClassCastException before the ScaffoldViews object is built.
                FrameLayout contentFrame = (FrameLayout) includeContent;
                ScaffoldViews banner = new ScaffoldViews(contentFrame, 14, contentFrame);
                id = 2131230965;
                // Lookups return to rootView, and id is assigned again, so a missing view from
                // here on is reported by the shared throw at the end of the variant.
                FloatingActionButton fabPasteImport = (FloatingActionButton) ViewFinder.findChildView(id, rootView);
                if (fabPasteImport != null) {
                  id = 2131231043;
                  ImageView flashToggle = (ImageView) ViewFinder.findChildView(id, rootView);
                  if (flashToggle != null) {
                    id = 2131231283;
                    RecyclerView rcView = (RecyclerView) ViewFinder.findChildView(id, rootView);
                    if (rcView != null) {
                      id = 2131231307;
                      SearchView svSearch = (SearchView) ViewFinder.findChildView(id, rootView);
                      if (svSearch != null) {
                        id = 2131231428;
                        Toolbar tbTopAppBar = (Toolbar) ViewFinder.findChildView(id, rootView);
                        if (tbTopAppBar != null) {
                          id = 2131231429;
                          TextView tvNoItemMsg = (TextView) ViewFinder.findChildView(id, rootView);
                          if (tvNoItemMsg != null) {
                            id = 2131231480;
                            TextView tvRecipeDragHelperText = (TextView) ViewFinder.findChildView(id, rootView);
                            if (tvRecipeDragHelperText != null) {
                              // The ScaffoldViews object goes in as the second argument. The root
                              // must be a ConstraintLayout, and that is checked only here, after
                              // the last lookup.
                              return new AdBannerView((ConstraintLayout) rootView, banner, fabPasteImport, flashToggle, rcView, svSearch, tvNoItemMsg, tvRecipeDragHelperText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Covers the rootView lookups of this variant. The banner lookup inside the included
            // content throws separately before this point can be reached with its ID.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 4: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427362, null, false);
            id = 2131230818;
            // Required but not passed on. ActivityMainBinding receives the root, bottom
            // navigation, drawer icon, pager and toolbar only.
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(id, rootView);
            if (appBarLayout != null) {
              id = 2131230837;
              BottomNavigationView bottomNav = (BottomNavigationView) ViewFinder.findChildView(id, rootView);
              if (bottomNav != null) {
                id = 2131231047;
                ImageView drawerIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                if (drawerIcon != null) {
                  // The root cast sits mid-chain. A layout whose root is not a ConstraintLayout
                  // throws ClassCastException here, even if the pager or toolbar looked up
                  // afterwards are also missing.
                  ConstraintLayout root = (ConstraintLayout) rootView;
                  id = 2131231101;
                  // ViewPager2 is looked up by the ID 2131231101. Its cast, like the others, fails
                  // with ClassCastException if the found view is a different class.
                  ViewPager2 vpPager = (ViewPager2) ViewFinder.findChildView(id, rootView);
                  if (vpPager != null) {
                    id = 2131231428;
                    Toolbar tbTopAppBar = (Toolbar) ViewFinder.findChildView(id, rootView);
                    if (tbTopAppBar != null) {
                      return new ActivityMainBinding(root, bottomNav, drawerIcon, vpPager, tbTopAppBar);
                    }
                  }
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 5: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427363, null, false);
            id = 2131230815;
            // All five views in this variant are checked, with the animation view first.
            // LottieBinding is given only the root, so these lookups decide acceptance of the
            // layout and nothing more.
            LottieAnimationView anim = (LottieAnimationView) ViewFinder.findChildView(id, rootView);
            if (anim != null) {
              id = 2131231257;
              ProgressBar loadProgress = (ProgressBar) ViewFinder.findChildView(id, rootView);
              if (loadProgress != null) {
                id = 2131231472;
                AppCompatTextView tvCookMsg = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
                if (tvCookMsg != null) {
                  id = 2131231473;
                  AppCompatTextView tvMinutes = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
                  if (tvMinutes != null) {
                    id = 2131231474;
                    AppCompatTextView tvSeconds = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
                    if (tvSeconds != null) {
                      // Reached only when all five lookups succeed. For example, if only the
                      // seconds text at 2131231474 is missing, id holds 2131231474 and the throw
                      // below names that view.
                      return new LottieBinding((ConstraintLayout) rootView);
                    }
                  }
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 6: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427365, null, false);
            id = 2131230848;
            // The next button may be any Button. The skip button must be an AppCompatButton:
            // AppCompatButton extends Button, so a plain Button under the skip ID fails the cast
            // below.
            Button btnNext = (Button) ViewFinder.findChildView(id, rootView);
            if (btnNext != null) {
              id = 2131230849;
              AppCompatButton btnSkip = (AppCompatButton) ViewFinder.findChildView(id, rootView);
              if (btnSkip != null) {
                // The root cast comes before the icon and pager lookups. A non-ConstraintLayout
                // root fails here even when those later views are missing.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = 2131231508;
                // The three views at 2131231508 to 2131231510 are held as plain View, so any view
                // class is accepted. They are checked before the pager at 2131231507, so error
                // order follows this code, not ascending ID order.
                View nextIcon = ViewFinder.findChildView(id, rootView);
                if (nextIcon != null) {
                  id = 2131231509;
                  View skipIcon = ViewFinder.findChildView(id, rootView);
                  if (skipIcon != null) {
                    id = 2131231510;
                    View swipe = ViewFinder.findChildView(id, rootView);
                    if (swipe != null) {
                      id = 2131231507;
                      ViewPager2 vpPager = (ViewPager2) ViewFinder.findChildView(id, rootView);
                      if (vpPager != null) {
                        // Seven arguments: root, both buttons, the three untyped views, then the
                        // pager.
                        return new ActivityTutorialBinding(root, btnNext, btnSkip, nextIcon, skipIcon, swipe, vpPager);
                      }
                    }
                  }
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          // AssertionError(int) turns the number into its message. For example, kind 0 with
          // variant 7 throws an AssertionError whose message is "7".
          default: throw new AssertionError(variant);
        }
      }
      // Covers every kind other than 0 and accepts variants 0 to 10.
      default: {
        int id;
        ActivityComponent owner = this.owner;
        // Variants 0 and 7 build objects without inflating a layout. Variants 1 to 6 and 8 to 10
        // inflate and check views like the kind 0 branch.
        switch (variant) {
          case 0: {
            Activity context = owner.activity;
            // No lookups and no NullPointerException path. AnimationUtils.loadAnimation parses the
            // animation resource with the activity as context and returns a new Animation on each
            // call, so callers do not share a running animation. A missing resource would raise
            // Resources.NotFoundException.
            return AnimationUtils.loadAnimation(context, com.soldelor.translate.languagetranslator.languages.R.anim.loading_animation);
          }
          case 1: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427398, null, false);
            id = 2131230835;
            // Required as a ConstraintLayout but not passed to HomeBinding, like the LinearLayout
            // at 2131231080 further down.
            ConstraintLayout adView = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
            if (adView != null) {
              id = 2131231060;
              ImageView settings = (ImageView) ViewFinder.findChildView(id, rootView);
              if (settings != null) {
                id = 2131231068;
                ImageView toTutorialBtn = (ImageView) ViewFinder.findChildView(id, rootView);
                if (toTutorialBtn != null) {
                  id = 2131231079;
                  RelativeLayout llBlankBg = (RelativeLayout) ViewFinder.findChildView(id, rootView);
                  if (llBlankBg != null) {
                    id = 2131231080;
                    // Presence check only. This LinearLayout is not among HomeBinding's arguments.
                    LinearLayout searchBottom = (LinearLayout) ViewFinder.findChildView(id, rootView);
                    if (searchBottom != null) {
                      id = 2131231081;
                      RelativeLayout speakForDetails = (RelativeLayout) ViewFinder.findChildView(id, rootView);
                      if (speakForDetails != null) {
                        id = 2131231169;
                        // The banner ID 2131231169 recurs in several layouts of both branches.
                        // Each branch binds it through AdBannerBinding.bind before continuing with
                        // its own views.
                        View includeBanner = ViewFinder.findChildView(id, rootView);
                        if (includeBanner != null) {
                          AdBannerBinding bottomBanner = AdBannerBinding.bind(includeBanner);
                          id = 2131231283;
                          RecyclerView rcAnimatedAttribution = (RecyclerView) ViewFinder.findChildView(id, rootView);
                          if (rcAnimatedAttribution != null) {
                            id = 2131231345;
                            // Typed by the code as ProgressBar despite the name, and the later
                            // 2131231350 lookup as Spinner. The casts, not the names, decide which
                            // view classes the layout must use.
                            ProgressBar etDrawQuerySpinner = (ProgressBar) ViewFinder.findChildView(id, rootView);
                            if (etDrawQuerySpinner != null) {
                              id = 2131231350;
                              Spinner rvQuotesTop5 = (Spinner) ViewFinder.findChildView(id, rootView);
                              if (rvQuotesTop5 != null) {
                                id = 2131231351;
                                TextView ruleOfTheDayHelperText = (TextView) ViewFinder.findChildView(id, rootView);
                                if (ruleOfTheDayHelperText != null) {
                                  id = 2131231388;
                                  ImageView imgTouch = (ImageView) ViewFinder.findChildView(id, rootView);
                                  if (imgTouch != null) {
                                    id = 2131231434;
                                    // Kept as a plain View here. The same ID 2131231434 is cast to
                                    // ConstraintLayout in variants 2 and 8, so each layout may use
                                    // a different class under it.
                                    View magicText = ViewFinder.findChildView(id, rootView);
                                    if (magicText != null) {
                                      id = 2131231461;
                                      ProgressBar retryProgressBar = (ProgressBar) ViewFinder.findChildView(id, rootView);
                                      if (retryProgressBar != null) {
                                        id = 2131231464;
                                        Spinner textToSpeechModes = (Spinner) ViewFinder.findChildView(id, rootView);
                                        if (textToSpeechModes != null) {
                                          id = 2131231465;
                                          TextView title = (TextView) ViewFinder.findChildView(id, rootView);
                                          if (title != null) {
                                            id = 2131231471;
                                            TextView tvSpeakTitle = (TextView) ViewFinder.findChildView(id, rootView);
                                            if (tvSpeakTitle != null) {
                                              ConstraintLayout root = (ConstraintLayout) rootView;
                                              // Sixteen arguments, in constructor order. The root
                                              // comes first and the banner binding sixth. The two
                                              // layouts checked at 2131230835 and 2131231080 are
                                              // left out.
                                              return new HomeBinding(root, settings, toTutorialBtn, llBlankBg, speakForDetails, bottomBanner, rcAnimatedAttribution, etDrawQuerySpinner, rvQuotesTop5, ruleOfTheDayHelperText, imgTouch, magicText, retryProgressBar, textToSpeechModes, title, tvSpeakTitle);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Shared by all sixteen lookups of this variant. For example, a layout lacking only
            // the speak title at 2131231471 reaches this point with id set to 2131231471.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 2: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427399, null, false);
            id = 2131230838;
            // The included search content is held as a plain View and passed to SearchBinding as
            // is. Unlike the kind 0 drawer variant, the lookups after it still search rootView.
            View includeSearchContent = ViewFinder.findChildView(id, rootView);
            if (includeSearchContent != null) {
              id = 2131230921;
              LinearLayout acIcon = (LinearLayout) ViewFinder.findChildView(id, rootView);
              if (acIcon != null) {
                id = 2131230922;
                LinearLayout dateAddedIcon = (LinearLayout) ViewFinder.findChildView(id, rootView);
                if (dateAddedIcon != null) {
                  id = 2131230923;
                  LinearLayout favoriteIcon = (LinearLayout) ViewFinder.findChildView(id, rootView);
                  if (favoriteIcon != null) {
                    id = 2131231077;
                    Spinner sortOptionsSpinner = (Spinner) ViewFinder.findChildView(id, rootView);
                    if (sortOptionsSpinner != null) {
                      id = 2131231169;
                      View includeBanner = ViewFinder.findChildView(id, rootView);
                      if (includeBanner != null) {
                        AdBannerBinding bottomBanner = AdBannerBinding.bind(includeBanner);
                        id = 2131231257;
                        ProgressBar searchProgress = (ProgressBar) ViewFinder.findChildView(id, rootView);
                        if (searchProgress != null) {
                          id = 2131231271;
                          ConstraintLayout searchAutoComplete = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                          if (searchAutoComplete != null) {
                            id = 2131231302;
                            // Must be an AppCompatEditText. A plain EditText under this ID fails
                            // the cast, while the variant 8 layout accepts any EditText for its
                            // edit field.
                            AppCompatEditText searchEditText = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
                            if (searchEditText != null) {
                              id = 2131231318;
                              AppCompatImageView searchIcon = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
                              if (searchIcon != null) {
                                id = 2131231364;
                                // Three views, at 2131231364, 2131231434 and 2131231448, are
                                // required but not forwarded. Their absence blocks the binding
                                // even though SearchBinding never receives them.
                                RelativeLayout searchInstructions = (RelativeLayout) ViewFinder.findChildView(id, rootView);
                                if (searchInstructions != null) {
                                  id = 2131231434;
                                  ConstraintLayout searchRelevance = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                                  if (searchRelevance != null) {
                                    id = 2131231448;
                                    LinearLayout searchSortingIcons = (LinearLayout) ViewFinder.findChildView(id, rootView);
                                    if (searchSortingIcons != null) {
                                      id = 2131231522;
                                      // A WebView is required under this ID. It is the last
                                      // lookup, so a missing WebView is reported only after every
                                      // earlier view was found.
                                      WebView youtubeVideosBrowser = (WebView) ViewFinder.findChildView(id, rootView);
                                      if (youtubeVideosBrowser != null) {
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        // The root cast comes after the last lookup. Twelve
                                        // arguments, with the banner binding in seventh position.
                                        return new SearchBinding(root, includeSearchContent, acIcon, dateAddedIcon, favoriteIcon, sortOptionsSpinner, bottomBanner, searchProgress, searchAutoComplete, searchEditText, searchIcon, youtubeVideosBrowser);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 3: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427400, null, false);
            id = 2131230838;
            // Held as a plain View. It goes straight into ListItemBinding as its second argument.
            View includeHeader = ViewFinder.findChildView(id, rootView);
            if (includeHeader != null) {
              id = 2131231169;
              View includeBanner = ViewFinder.findChildView(id, rootView);
              if (includeBanner != null) {
                AdBannerBinding bottomBanner = AdBannerBinding.bind(includeBanner);
                id = 2131231283;
                RecyclerView rcItemList = (RecyclerView) ViewFinder.findChildView(id, rootView);
                if (rcItemList != null) {
                  id = 2131231478;
                  TextView tvItemTitle = (TextView) ViewFinder.findChildView(id, rootView);
                  if (tvItemTitle != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    // Five arguments: root, the included header, the banner binding, the list and
                    // its title. If the title at 2131231478 is missing, the throw below names it.
                    return new ListItemBinding(root, includeHeader, bottomBanner, rcItemList, tvItemTitle);
                  }
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 4: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427401, null, false);
            id = 2131230801;
            // Five required views with no other effect on the result. If the list at 2131231283 is
            // absent, id is 2131231283 when the throw below fires.
            ImageView emptyListIcon = (ImageView) ViewFinder.findChildView(id, rootView);
            if (emptyListIcon != null) {
              id = 2131231169;
              View includeBanner = ViewFinder.findChildView(id, rootView);
              if (includeBanner != null) {
                AdBannerBinding bottomBanner = AdBannerBinding.bind(includeBanner);
                id = 2131231283;
                RecyclerView rcItemList = (RecyclerView) ViewFinder.findChildView(id, rootView);
                if (rcItemList != null) {
                  id = 2131231475;
                  TextView tvNoItem = (TextView) ViewFinder.findChildView(id, rootView);
                  if (tvNoItem != null) {
                    id = 2131231471;
                    TextView title = (TextView) ViewFinder.findChildView(id, rootView);
                    if (title != null) {
                      ConstraintLayout root = (ConstraintLayout) rootView;
                      return new EmptyFactory(11);
                    }
                  }
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 5: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427402, null, false);
            id = 2131230801;
            // The longest chains in this class begin here and in variants 8 and 9. Each lookup is
            // nested one level deeper, so any missing view drops straight to the single throw at
            // the end.
            ImageView tutorialIcon2 = (ImageView) ViewFinder.findChildView(id, rootView);
            if (tutorialIcon2 != null) {
              id = 2131231046;
              ImageView tutorialIcon4 = (ImageView) ViewFinder.findChildView(id, rootView);
              if (tutorialIcon4 != null) {
                id = 2131231052;
                ImageView tutorialIcon5 = (ImageView) ViewFinder.findChildView(id, rootView);
                if (tutorialIcon5 != null) {
                  id = 2131231065;
                  ImageView tutorialIcon6 = (ImageView) ViewFinder.findChildView(id, rootView);
                  if (tutorialIcon6 != null) {
                    id = 2131231074;
                    View tutorialImg1 = ViewFinder.findChildView(id, rootView);
                    if (tutorialImg1 != null) {
                      id = 2131231089;
                      LinearLayout searchBottom = (LinearLayout) ViewFinder.findChildView(id, rootView);
                      if (searchBottom != null) {
                        id = 2131231169;
                        View includeBanner = ViewFinder.findChildView(id, rootView);
                        if (includeBanner != null) {
                          AdBannerBinding bottomBanner = AdBannerBinding.bind(includeBanner);
                          // The root must be a NestedScrollView, and it is cast mid-chain. A
                          // different root class fails here with ClassCastException before the
                          // remaining lookups run.
                          NestedScrollView tutorialScroll = (NestedScrollView) rootView;
                          id = 2131231268;
                          ImageView tutorialParadeDisplayIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                          if (tutorialParadeDisplayIcon != null) {
                            id = 2131231285;
                            RecyclerView tutorialRcFeatures = (RecyclerView) ViewFinder.findChildView(id, rootView);
                            if (tutorialRcFeatures != null) {
                              id = 2131231286;
                              RecyclerView tutorialRcSubscriptions = (RecyclerView) ViewFinder.findChildView(id, rootView);
                              if (tutorialRcSubscriptions != null) {
                                id = 2131231336;
                                ConstraintLayout tutorialSubscribeFuture = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                                if (tutorialSubscribeFuture != null) {
                                  id = 2131231337;
                                  TextView tutorialTxtDay = (TextView) ViewFinder.findChildView(id, rootView);
                                  if (tutorialTxtDay != null) {
                                    id = 2131231338;
                                    // Must be an EditText. The variant 8 layout also requires an
                                    // EditText under the same ID 2131231338, but each check runs
                                    // against its own inflated tree.
                                    EditText tutorialTxtDayRate = (EditText) ViewFinder.findChildView(id, rootView);
                                    if (tutorialTxtDayRate != null) {
                                      id = 2131231342;
                                      TextView tutorialTxtMonth = (TextView) ViewFinder.findChildView(id, rootView);
                                      if (tutorialTxtMonth != null) {
                                        id = 2131231343;
                                        TextView tutorialTxtMonthRate = (TextView) ViewFinder.findChildView(id, rootView);
                                        if (tutorialTxtMonthRate != null) {
                                          id = 2131231344;
                                          ConstraintLayout tutorialTxtSubscribe = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                                          if (tutorialTxtSubscribe != null) {
                                            id = 2131231346;
                                            // From here several views are checked only through
                                            // inline casts that keep no variable. Each still sets
                                            // id first, so a missing one is named in the message
                                            // just like a stored view.
                                            if ((ProgressBar) ViewFinder.findChildView(id, rootView) != null) {
                                              id = 2131231348;
                                              TextView tutorialTxtSubscribeAll = (TextView) ViewFinder.findChildView(id, rootView);
                                              if (tutorialTxtSubscribeAll != null) {
                                                id = 2131231349;
                                                TextView tutorialTxtYear = (TextView) ViewFinder.findChildView(id, rootView);
                                                if (tutorialTxtYear != null) {
                                                  id = 2131231350;
                                                  if ((Spinner) ViewFinder.findChildView(id, rootView) != null) {
                                                    id = 2131231351;
                                                    TextView tutorialTxtYearRate = (TextView) ViewFinder.findChildView(id, rootView);
                                                    if (tutorialTxtYearRate != null) {
                                                      id = 2131231353;
                                                      if ((LinearLayout) ViewFinder.findChildView(id, rootView) != null) {
                                                        id = 2131231355;
                                                        if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                          id = 2131231453;
                                                          if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                            id = 2131231454;
                                                            if ((ConstraintLayout) ViewFinder.findChildView(id, rootView) != null) {
                                                              id = 2131231457;
                                                              if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                                id = 2131231480;
                                                                if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                                  id = 2131231499;
                                                                  if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                                    // Reached only after all twenty-eight checks in this
                                                                    // variant pass. The returned EmptyBinding is built
                                                                    // around tutorialImg1, the untyped view at
                                                                    // 2131231074.
                                                                    return new EmptyBinding(tutorialImg1);
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Shared by every check of this variant. For example, if only the final TextView at
            // 2131231499 is missing, the message names 2131231499.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 6: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427403, null, false);
            id = 2131231050;
            ImageView onboardingIcon4 = (ImageView) ViewFinder.findChildView(id, rootView);
            if (onboardingIcon4 != null) {
              id = 2131231056;
              ImageView onboardingIcon5 = (ImageView) ViewFinder.findChildView(id, rootView);
              if (onboardingIcon5 != null) {
                // The root cast is placed after the two icon lookups. A root that is not a
                // ConstraintLayout fails here before the logo and pager views are checked.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = 2131231165;
                RelativeLayout onboardingLogoRl = (RelativeLayout) ViewFinder.findChildView(id, rootView);
                if (onboardingLogoRl != null) {
                  id = 2131231166;
                  TextView onboardingLogoTitle = (TextView) ViewFinder.findChildView(id, rootView);
                  if (onboardingLogoTitle != null) {
                    id = 2131231326;
                    RelativeLayout onboardingSpeakFeaturesRl = (RelativeLayout) ViewFinder.findChildView(id, rootView);
                    if (onboardingSpeakFeaturesRl != null) {
                      id = 2131231327;
                      TextView onboardingSpeakFeaturesTitle = (TextView) ViewFinder.findChildView(id, rootView);
                      if (onboardingSpeakFeaturesTitle != null) {
                        id = 2131231391;
                        LinearLayout onboardingSpeakRl = (LinearLayout) ViewFinder.findChildView(id, rootView);
                        if (onboardingSpeakRl != null) {
                          id = 2131231482;
                          // The two TextViews at 2131231482 and 2131231489 are required through
                          // inline checks only. Either one missing stops the chain with its ID in
                          // id.
                          if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                            id = 2131231489;
                            if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                              id = 2131231520;
                              ViewPager2 onboardingViewPager = (ViewPager2) ViewFinder.findChildView(id, rootView);
                              if (onboardingViewPager != null) {
                                return new EmptyFactory(11);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Covers the ten lookups of this variant. The pager at 2131231520 is last, so it is
            // reported only if everything before it was found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 7: {
            Activity context = owner.activity;
            // Nothing is inflated here. The activity's standard content container is fetched by
            // the platform ID android.R.id.content, so the holder sees whatever the activity has
            // already set as its content.
            View rootView = context.findViewById(android.R.id.content);
            // No lookups and no throw in this variant. The holder receives the activity itself
            // together with that container view.
            return new ContentViewHolder(context, rootView);
          }
          case 8: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427404, null, false);
            id = 2131230944;
            // A RelativeLayout is required here, while variant 9 requires a LinearLayout under the
            // same ID 2131230944. The two layouts may use different classes for the same ID.
            RelativeLayout adView = (RelativeLayout) ViewFinder.findChildView(id, rootView);
            if (adView != null) {
              id = 2131230960;
              EditText etDrawQuery = (EditText) ViewFinder.findChildView(id, rootView);
              if (etDrawQuery != null) {
                id = 2131231046;
                ImageView settings = (ImageView) ViewFinder.findChildView(id, rootView);
                if (settings != null) {
                  id = 2131231052;
                  ImageView toTutorialBtn = (ImageView) ViewFinder.findChildView(id, rootView);
                  if (toTutorialBtn != null) {
                    id = 2131231053;
                    ImageView textToSpeechIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                    if (textToSpeechIcon != null) {
                      id = 2131231055;
                      ImageView drawingIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                      if (drawingIcon != null) {
                        id = 2131231089;
                        LinearLayout searchBottom = (LinearLayout) ViewFinder.findChildView(id, rootView);
                        if (searchBottom != null) {
                          id = 2131231169;
                          View includeBanner = ViewFinder.findChildView(id, rootView);
                          if (includeBanner != null) {
                            AdBannerBinding bottomBanner = AdBannerBinding.bind(includeBanner);
                            id = 2131231279;
                            RelativeLayout voiceToTextRLayout = (RelativeLayout) ViewFinder.findChildView(id, rootView);
                            if (voiceToTextRLayout != null) {
                              id = 2131231336;
                              // The run of IDs from 2131231336 to 2131231355 mirrors the one in
                              // variant 9, with different view classes expected at several
                              // positions, for example 2131231355 as a TextView here and an
                              // ImageView there.
                              ConstraintLayout includeSearch = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                              if (includeSearch != null) {
                                id = 2131231337;
                                TextView searchTitle = (TextView) ViewFinder.findChildView(id, rootView);
                                if (searchTitle != null) {
                                  id = 2131231338;
                                  EditText searchEditText = (EditText) ViewFinder.findChildView(id, rootView);
                                  if (searchEditText != null) {
                                    id = 2131231339;
                                    ImageView searchIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                                    if (searchIcon != null) {
                                      id = 2131231340;
                                      // An inline-cast check: the view must exist with this type
                                      // but is not passed to FragmentSmsBinding. If it is missing, id
                                      // holds 2131231340 in the message.
                                      if ((LinearLayout) ViewFinder.findChildView(id, rootView) != null) {
                                        id = 2131231342;
                                        if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                          id = 2131231343;
                                          if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                            id = 2131231344;
                                            if ((ConstraintLayout) ViewFinder.findChildView(id, rootView) != null) {
                                              id = 2131231347;
                                              LinearLayout searchSortingIcons = (LinearLayout) ViewFinder.findChildView(id, rootView);
                                              if (searchSortingIcons != null) {
                                                id = 2131231348;
                                                TextView searchIconText = (TextView) ViewFinder.findChildView(id, rootView);
                                                if (searchIconText != null) {
                                                  id = 2131231349;
                                                  TextView searchSaveText = (TextView) ViewFinder.findChildView(id, rootView);
                                                  if (searchSaveText != null) {
                                                    id = 2131231350;
                                                    Spinner sortOptionsSpinner = (Spinner) ViewFinder.findChildView(id, rootView);
                                                    if (sortOptionsSpinner != null) {
                                                      id = 2131231351;
                                                      TextView searchTxtInputDone = (TextView) ViewFinder.findChildView(id, rootView);
                                                      if (searchTxtInputDone != null) {
                                                        id = 2131231354;
                                                        TextView searchVoiceToText = (TextView) ViewFinder.findChildView(id, rootView);
                                                        if (searchVoiceToText != null) {
                                                          id = 2131231355;
                                                          TextView searchResultText = (TextView) ViewFinder.findChildView(id, rootView);
                                                          if (searchResultText != null) {
                                                            id = 2131231434;
                                                            // Both closing checks are inline only. If the last
                                                            // TextView at 2131231488 is missing, id holds
                                                            // 2131231488 and the throw below names it.
                                                            if ((ConstraintLayout) ViewFinder.findChildView(id, rootView) != null) {
                                                              id = 2131231488;
                                                              if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                // Seventeen arguments in constructor order, with the
                                                                // banner binding seventh. The views confirmed by
                                                                // inline checks and the RelativeLayout at 2131230944
                                                                // are not included.
                                                                return new FragmentSmsBinding(root, etDrawQuery, settings, toTutorialBtn, textToSpeechIcon, drawingIcon, bottomBanner, searchTitle, searchEditText, searchIcon, searchSortingIcons, searchIconText, searchSaveText, sortOptionsSpinner, searchTxtInputDone, searchVoiceToText, searchResultText);
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Shared by every lookup in this variant, including the inline ones. A
            // ClassCastException from any cast bypasses it.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 9: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427405, null, false);
            id = 2131230944;
            // The longest chain of the class starts here, and the root is cast only after it ends.
            // A wrong root class is therefore discovered only when every lookup has succeeded.
            LinearLayout adView = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (adView != null) {
              id = 2131231046;
              ImageView settings = (ImageView) ViewFinder.findChildView(id, rootView);
              if (settings != null) {
                id = 2131231052;
                ImageView toTutorialBtn = (ImageView) ViewFinder.findChildView(id, rootView);
                if (toTutorialBtn != null) {
                  id = 2131231074;
                  View tutorialImg1 = ViewFinder.findChildView(id, rootView);
                  if (tutorialImg1 != null) {
                    id = 2131231089;
                    RelativeLayout llBlankBg = (RelativeLayout) ViewFinder.findChildView(id, rootView);
                    if (llBlankBg != null) {
                      id = 2131231095;
                      LinearLayout drawingOptionIcons = (LinearLayout) ViewFinder.findChildView(id, rootView);
                      if (drawingOptionIcons != null) {
                        id = 2131231169;
                        View includeBanner = ViewFinder.findChildView(id, rootView);
                        if (includeBanner != null) {
                          AdBannerBinding bottomBanner = AdBannerBinding.bind(includeBanner);
                          id = 2131231336;
                          ConstraintLayout includeSearch = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                          if (includeSearch != null) {
                            id = 2131231337;
                            TextView searchTitle = (TextView) ViewFinder.findChildView(id, rootView);
                            if (searchTitle != null) {
                              id = 2131231338;
                              EditText textToSpeechEdittext = (EditText) ViewFinder.findChildView(id, rootView);
                              if (textToSpeechEdittext != null) {
                                id = 2131231339;
                                ImageView searchIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                                if (searchIcon != null) {
                                  id = 2131231340;
                                  if ((LinearLayout) ViewFinder.findChildView(id, rootView) != null) {
                                    id = 2131231343;
                                    if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                      id = 2131231344;
                                      ConstraintLayout searchAutoComplete = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                                      if (searchAutoComplete != null) {
                                        id = 2131231346;
                                        ProgressBar searchProgress = (ProgressBar) ViewFinder.findChildView(id, rootView);
                                        if (searchProgress != null) {
                                          id = 2131231348;
                                          TextView searchIconText = (TextView) ViewFinder.findChildView(id, rootView);
                                          if (searchIconText != null) {
                                            id = 2131231349;
                                            TextView searchSaveText = (TextView) ViewFinder.findChildView(id, rootView);
                                            if (searchSaveText != null) {
                                              id = 2131231350;
                                              Spinner sortOptionsSpinner = (Spinner) ViewFinder.findChildView(id, rootView);
                                              if (sortOptionsSpinner != null) {
                                                id = 2131231351;
                                                TextView searchTxtInputDone = (TextView) ViewFinder.findChildView(id, rootView);
                                                if (searchTxtInputDone != null) {
                                                  id = 2131231353;
                                                  // Must be a Button, while the same ID 2131231353 is
                                                  // only an inline LinearLayout check in variant 5.
                                                  // Each layout is validated by its own casts.
                                                  Button clearText = (Button) ViewFinder.findChildView(id, rootView);
                                                  if (clearText != null) {
                                                    id = 2131231354;
                                                    TextView saveButton = (TextView) ViewFinder.findChildView(id, rootView);
                                                    if (saveButton != null) {
                                                      id = 2131231355;
                                                      ImageView speakingFaceImg = (ImageView) ViewFinder.findChildView(id, rootView);
                                                      if (speakingFaceImg != null) {
                                                        id = 2131231388;
                                                        ImageView swipeImg = (ImageView) ViewFinder.findChildView(id, rootView);
                                                        if (swipeImg != null) {
                                                          id = 2131231448;
                                                          if ((ConstraintLayout) ViewFinder.findChildView(id, rootView) != null) {
                                                            id = 2131231449;
                                                            TextView textToSpeechDescription = (TextView) ViewFinder.findChildView(id, rootView);
                                                            if (textToSpeechDescription != null) {
                                                              id = 2131231450;
                                                              TextView textToSpeechIcon1 = (TextView) ViewFinder.findChildView(id, rootView);
                                                              if (textToSpeechIcon1 != null) {
                                                                id = 2131231451;
                                                                TextView textToSpeechIcon2 = (TextView) ViewFinder.findChildView(id, rootView);
                                                                if (textToSpeechIcon2 != null) {
                                                                  id = 2131231452;
                                                                  ImageView textToSpeechIcon3 = (ImageView) ViewFinder.findChildView(id, rootView);
                                                                  if (textToSpeechIcon3 != null) {
                                                                    id = 2131231453;
                                                                    if ((LinearLayout) ViewFinder.findChildView(id, rootView) != null) {
                                                                      id = 2131231456;
                                                                      if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                                        id = 2131231457;
                                                                        if ((TextView) ViewFinder.findChildView(id, rootView) != null) {
                                                                          id = 2131231459;
                                                                          TextView textToSpeechModeTxt = (TextView) ViewFinder.findChildView(id, rootView);
                                                                          if (textToSpeechModeTxt != null) {
                                                                            id = 2131231460;
                                                                            ConstraintLayout textToSpeechOptionIcons = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
                                                                            if (textToSpeechOptionIcons != null) {
                                                                              id = 2131231462;
                                                                              TextView textToSpeechRate = (TextView) ViewFinder.findChildView(id, rootView);
                                                                              if (textToSpeechRate != null) {
                                                                                id = 2131231463;
                                                                                TextView textToSpeechTitle = (TextView) ViewFinder.findChildView(id, rootView);
                                                                                if (textToSpeechTitle != null) {
                                                                                  id = 2131231464;
                                                                                  Spinner textToSpeechSpinner = (Spinner) ViewFinder.findChildView(id, rootView);
                                                                                  if (textToSpeechSpinner != null) {
                                                                                    id = 2131231465;
                                                                                    TextView textToSpeechVoiceTxt = (TextView) ViewFinder.findChildView(id, rootView);
                                                                                    if (textToSpeechVoiceTxt != null) {
                                                                                      id = 2131231466;
                                                                                      // Required as a ScrollView but not passed to
                                                                                      // DictionaryBinding. If it is missing, id is
                                                                                      // 2131231466 and the throw below names it even
                                                                                      // though the binding never uses it.
                                                                                      ScrollView voiceProgress = (ScrollView) ViewFinder.findChildView(id, rootView);
                                                                                      if (voiceProgress != null) {
                                                                                        id = 2131231468;
                                                                                        TextView voiceText = (TextView) ViewFinder.findChildView(id, rootView);
                                                                                        if (voiceText != null) {
                                                                                          // The root must be a ScrollView, the only
                                                                                          // ScrollView-rooted layout in this branch. The cast
                                                                                          // comes after the last lookup.
                                                                                          ScrollView root = (ScrollView) rootView;
                                                                                          // Twenty-eight arguments, root first and the banner
                                                                                          // binding fifth. Views confirmed by inline checks,
                                                                                          // and the layouts at 2131230944, 2131231089,
                                                                                          // 2131231095 and 2131231336, are not forwarded.
                                                                                          return new DictionaryBinding(root, settings, toTutorialBtn, tutorialImg1, bottomBanner, searchTitle, textToSpeechEdittext, searchIcon, searchProgress, searchIconText, searchSaveText, sortOptionsSpinner, searchTxtInputDone, clearText, saveButton, speakingFaceImg, swipeImg, textToSpeechDescription, textToSpeechIcon1, textToSpeechIcon2, textToSpeechIcon3, textToSpeechModeTxt, textToSpeechOptionIcons, textToSpeechRate, textToSpeechTitle, textToSpeechSpinner, textToSpeechVoiceTxt, voiceText);
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Shared by the whole chain of this variant. The first null in lookup order decides
            // which name appears.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          case 10: {
            Activity context = owner.activity;
            View rootView = context.getLayoutInflater().inflate(2131427406, null, false);
            id = 2131230914;
            // Both onboarding buttons are TextViews in this layout. Any TextView subclass under
            // these IDs passes the cast.
            TextView onBoardingSkipBtn = (TextView) ViewFinder.findChildView(id, rootView);
            if (onBoardingSkipBtn != null) {
              id = 2131231006;
              TextView onBoardingUpNextBtn = (TextView) ViewFinder.findChildView(id, rootView);
              if (onBoardingUpNextBtn != null) {
                id = 2131231071;
                ImageView onboardingIcon3 = (ImageView) ViewFinder.findChildView(id, rootView);
                if (onboardingIcon3 != null) {
                  ConstraintLayout root = (ConstraintLayout) rootView;
                  // Four arguments: root, skip button, next button and the icon at 2131231071. The
                  // root is cast only after all three lookups have passed.
                  return new OnboardingBinding(root, onBoardingSkipBtn, onBoardingUpNextBtn, onboardingIcon3);
                }
              }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          }
          // Reached for variants outside 0 to 10. For example, variant 11 with kind 1 throws an
          // AssertionError with message "11".
          default: throw new AssertionError(variant);
        }
      }
    }
  }

  /**
   * The parameters come in the order owner, variant, kind, which is not the order of the field
   * declarations. Swapping the two ints still compiles: new ViewBindingFactory(c, 0, 1) yields the
   * Animation, while new ViewBindingFactory(c, 1, 0) yields a FragmentBinding.
   */
  public ViewBindingFactory(ActivityComponent owner, int variant, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.variant = variant;
  }

  /**
   * Compared only with 0 in get(). Every nonzero value selects the same default branch.
   */
  public final int kind;

  /**
   * Dereferenced as owner.activity on every get() without a null check. A null owner therefore
   * surfaces as a NullPointerException on the first get(), not at construction.
   */
  public final ActivityComponent owner;

  /**
   * Valid range depends on kind: 0 to 6 when kind is 0, 0 to 10 otherwise. Values outside the
   * range throw AssertionError from get().
   */
  public final int variant;
}
