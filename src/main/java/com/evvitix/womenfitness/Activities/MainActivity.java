/*
 * Hosts the main screen: a ViewPager whose titles come from MainPagerAdapter, kept in step with a
 * BottomNavigationView in both directions. It also sets up a separate BottomNavigationBar with
 * four items and places a HomeFragment in fragmentContainer. Non-premium users who are online get
 * a banner ad sized by getAdSize, while premium users lose the upgrade animation. The banner
 * container is hidden whenever no banner is loaded. Back presses never close the activity
 * directly; they show a non-cancelable quit dialog with an optional native ad, and its buttons are
 * handled by listener classes.
 */
package com.evvitix.womenfitness.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import adapters.MainPagerAdapter;

import analytics.Analytics;

import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.BaseAdActivity;
import app.ui.handlers.DialogOrDatePickerListener;
import app.ui.handlers.MainActivityCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evvitix.womenfitness.Fragments.HomeFragment;
import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import listeners.QuitClickListener;

import premium.PremiumChecker;

public class MainActivity extends BaseAdActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Used as page index 0; the other pages are written as offsets from it.
     */
    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.bottomNavigation)
    @SuppressLint("NonConstantResourceId")
    public BottomNavigationView bottomNavigation;
    @BindView(R.id.bNavigation)
    @SuppressLint("NonConstantResourceId")
    public BottomNavigationBar bNavigation;
    public com.airbnb.lottie.LottieAnimationView lottieInApp;

    public PremiumChecker premiumChecker;
    @BindView(R.id.tvTitle)
    @SuppressLint("NonConstantResourceId")
    public TextView tvTitle;
    @BindView(R.id.viewPager)
    @SuppressLint("NonConstantResourceId")
    public ViewPager viewPager;
    public MainPagerAdapter pagerAdapter;
    public FragmentManager fragmentManager;

    /**
     * Replaced by a new dialog on each back press; only the latest one is referenced.
     */
    public AlertDialog backDialog;
    /**
     * Taken from the application object; the back dialog checks it for null before use.
     */
    public AdsLoader adsLoader;
    public FrameLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        premiumChecker = new PremiumChecker(this);
        // Must follow setContentView so the @BindView ids exist in the decor view; every bound
        // field is null before this line.
        ButterKnife.bind(this, getWindow().getDecorView());

        SharedPreferences preferences = getSharedPreferences(
                "WorkoutPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // The cast assumes the application object is a MyApplication; any other type throws
        // ClassCastException here.
        adsLoader = ((MyApplication) getApplication()).adsLoader;

        lottieInApp = findViewById(R.id.lottie_in_app);
        TextView tvAdSpace = findViewById(R.id.tv_ad_space);
        bannerContainer = findViewById(R.id.banner_container);

        // Premium users never see the animated upgrade entry. For everyone else it stays visible
        // and is wired to ActivityClickListener with code 0.
        if (premiumChecker.isPremium()) {
            lottieInApp.setVisibility(View.GONE);
        }

        lottieInApp.setOnClickListener(new ActivityClickListener(MainActivity.this, 0));

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // Keeps pages up to four positions away from the current one alive instead of recreating
        // them on each switch.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Titles come from the adapter here, but onNavigationItemSelected writes literal
                // strings, so the two must agree.
                tvTitle.setText(pagerAdapter.titles.get(position));
                // Keeps the bottom menu in step after a swipe. setSelectedItemId fires
                // onNavigationItemSelected, which asks the pager for the page already shown.
                switch (position) {
                    case INITIAL_VALUE:
                        Analytics.logEvent(MainActivity.this, "home_fragment");
                        bottomNavigation.setSelectedItemId(R.id.menuTraining);
                        break;
                    case 1:
                        Analytics.logEvent(MainActivity.this, "workouts_fragment");
                        bottomNavigation.setSelectedItemId(R.id.menuWorkouts);
                        break;
                    case 2:
                        Analytics.logEvent(MainActivity.this, "reports_fragment");
                        bottomNavigation.setSelectedItemId(R.id.menuReports);
                        break;
                    case 3:
                        Analytics.logEvent(MainActivity.this, "settings_fragment");
                        bottomNavigation.setSelectedItemId(R.id.menuSettings);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Items are added in the same order as the pager pages; initialise must come after the
        // last addItem for the items to be drawn.
        bNavigation
                .addItem(new BottomNavigationItem(R.drawable.home_black, "Training"));
        bNavigation
                .addItem(new BottomNavigationItem(R.drawable.workout_black, "Workouts"));
        bNavigation
                .addItem(new BottomNavigationItem(R.drawable.report_black, "Reports"));
        bNavigation
                .addItem(new BottomNavigationItem(R.drawable.settings_black, "Settings")).initialise();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        fragmentManager = getSupportFragmentManager();

        bottomNavigation.setOnNavigationItemSelectedListener(this);

        // HomeFragment goes into fragmentContainer independently of the pager. The title starts as
        // Training to match page 0.
        tvTitle.setText("Training");
        Fragment fragment = new HomeFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();

        // The banner loads only for non-premium users with a network connection; otherwise the
        // container is hidden so it takes no space.
        if (!premiumChecker.isPremium() && hasNetworkConnection()) {
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            adView.setAdSize(getAdSize());

            // Clears any earlier view so the container holds exactly one banner.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);

            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
            adView.setAdListener(new MainActivityCallback(this));
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Menu ids map to pages 0 Training, 1 Workouts, 2 Reports and 3 Settings. The case order
        // differs from the page order, so go by the offsets.
        switch (menuItem.getItemId()) {

            case R.id.menuTraining:
                Analytics.logEvent(MainActivity.this, "home_fragment");
                viewPager.setCurrentItem(INITIAL_VALUE);
                tvTitle.setText("Training");
                return true;
            case R.id.menuReports:
                Analytics.logEvent(MainActivity.this, "reports_fragment");
                viewPager.setCurrentItem(INITIAL_VALUE + 2);
                tvTitle.setText("Reports");
                return true;
            case R.id.menuWorkouts:
                Analytics.logEvent(MainActivity.this, "workouts_fragment");
                viewPager.setCurrentItem(INITIAL_VALUE + 1);
                tvTitle.setText("Workouts");
                return true;
            case R.id.menuSettings:
                Analytics.logEvent(MainActivity.this, "settings_fragment");
                viewPager.setCurrentItem(INITIAL_VALUE + 3);
                tvTitle.setText("Settings");
                return true;
        }
        // Unknown ids still return true, which leaves the tapped item shown as selected.
        return true;
    }


    @Override
    public void onBackPressed() {
        // Each press builds a fresh dialog from back_dialog; nothing is reused from an earlier
        // press.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.back_dialog, null);
        builder.setView(view);

        CardView cardQuit = view.findViewById(R.id.cardQuit);
        CardView cardCancel = view.findViewById(R.id.cardCancel);
        FrameLayout frameBack = view.findViewById(R.id.frame_back);


        // Native ad in the exit dialog, only when online and an ad loader exists
        if (hasNetworkConnection() && adsLoader != null) {
            adsLoader.populateNativeAd(frameBack, R.layout.big_native_lay, false);
        } else {
            // Without a network connection or an ads loader, the ad slot is removed from the
            // dialog.
            frameBack.setVisibility(View.GONE);
        }


        // Cancel and quit go to different listener classes, with codes 0 and 1.
        cardCancel.setOnClickListener(new DialogOrDatePickerListener(MainActivity.this, 0));

        cardQuit.setOnClickListener(new QuitClickListener(MainActivity.this, 1));


        backDialog = builder.create();
        // A transparent window background lets the layout's own cards define how the dialog looks.
        backDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // the two cards.
        backDialog.setCancelable(false);
        backDialog.show();
    }


}
