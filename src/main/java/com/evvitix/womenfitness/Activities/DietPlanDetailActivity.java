/*
 * Loads the web page of one diet plan into a WebView and shows a native ad for non-premium users.
 * The plan arrives as a Serializable extra under "dietPlan", as DietPlanListActivity.openDetail
 * sends it. Its url field is loaded at the end of onCreate. onResume rechecks premium state,
 * hasNetworkConnection and the ads loader each time the screen returns to the front.
 */
package com.evvitix.womenfitness.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import analytics.Analytics;

import butterknife.ButterKnife;

import com.evvitix.womenfitness.Helpers.MyApplication;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.adsManager.AdsLoader;

import diet.DietPlan;

import app.ui.handlers.BaseAdActivity;

import premium.PremiumChecker;

public class DietPlanDetailActivity extends BaseAdActivity {

    public DietPlan dietPlan;
    public WebView webView;
    public AdsLoader adsLoader;

    public PremiumChecker connectivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan_detail);
        MyApplication application = (MyApplication) getApplication();
        adsLoader = application.adsLoader;
        webView = findViewById(R.id.wikiWebView);
        Analytics.logEvent(this, "diet_plan_details_activity");
        // Consulted only in onResume, through isPremium, to decide whether the ad is shown.
        connectivity = new PremiumChecker(this);
        ButterKnife.bind(this, getWindow().getDecorView());
        SharedPreferences logPref = getSharedPreferences("WorkoutPrefs", 0);
        SharedPreferences.Editor editor = logPref.edit();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Log.e("current", "diet plan");
        Bundle data = getIntent().getExtras();
        // Without extras, dietPlan keeps its initial null. loadUrl below requires a plan to have
        // been passed under "dietPlan".
        if (data != null) {
            dietPlan = (DietPlan) data.getSerializable("dietPlan");
        }
        webView.setWebViewClient(new WebViewClient());

        // JavaScript is enabled so scripts on the loaded plan page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        // Replaces the client set above. Deferring to super leaves each clicked link to load
        // inside this WebView rather than being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.loadUrl(dietPlan.url);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes this screen, and the event still reaches super afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        final FrameLayout adPlaceHolder = findViewById(R.id.fl_adplaceholder1);

        // Any one of the three conditions hides the placeholder. Otherwise the loader fills it
        // using the native_banner_size layout.
        if (connectivity.isPremium() || !hasNetworkConnection() || adsLoader == null) {
            adPlaceHolder.setVisibility(View.GONE);
        } else {
            adsLoader.populateNativeAd(adPlaceHolder, R.layout.native_banner_size, true);
        }
    }
}
